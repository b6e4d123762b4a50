/*
 * Runs step LiveData sources one after another and publishes the value of a main source wrapped in
 * a Resource; a step that ends in ERROR does not stop the sequence. Any step reaching SUCCESS or
 * ERROR is detached, and the next provider is called. Main values are tagged LOADING while steps
 * run and SUCCESS after the last step. A provider that returns null stops the run early, and main
 * values then carry the status and message of the step just finished. An optional observer per
 * step sees every Resource that step emits.
 */
package com.dorriza.base.statusdata.observable;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.AbsentLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Queue {
    public static Builder<Void> empty() {
        return new Builder<Void>(
                AbsentLiveData.create()
        );
    }

    public static <T> Builder<T> of(LiveData<T> source) {
        return new Builder<T>(source);
    }

    public interface SourceProvider<T> {
        T getSource();
    }


    public static class Builder<T> {
        LiveData<T> mainSource;

        /**
         * Each entry pairs a provider with its optional observer, in the order then or thenObserve
         * was called.
         */
        final List<Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> sources = new ArrayList<>();

        public Builder(LiveData<T> source) {
            mainSource = source;
        }

        public <S> Builder<T> then(SourceProvider<LiveData<? super Resource<S>>> provider) {
            return thenObserve(provider, null);
        }

        public <S> Builder<T> thenObserve(@NonNull SourceProvider<LiveData<? super Resource<S>>> provider,
                                          @Nullable Observer<? super Resource<S>> ob) {
            // The raw Pair lets providers and observers of any step type sit in one list typed for
            // Resource of Object.
            sources.add(new Pair(provider, ob));
            return this;
        }

        public LiveData<Resource<T>> build() {
            return new MediatorLiveData<Resource<T>>() {
                // Each built LiveData gets its own iterator, so its place in the queue is kept
                // apart from any other built LiveData.
                final Iterator<Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> iterator
                        = sources.iterator();

                {
                    // While steps run, every value of mainSource is re-emitted as LOADING.
                    addSource(mainSource, this::postLoading);
                    {
                        // The first step is taken without a hasNext check, so at least one step
                        // must be added before build. Its provider is called here, during build.
                        Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>> pair = iterator.next();
                        LiveData<Resource<Object>> source = pair.first.getSource();
                        Observer<Resource<Object>> second = pair.second;
                        addSource(source, new Observer<Resource<Object>>() {
                            LiveData<Resource<Object>> currentSource = source;
                            // One observer object is reused for every step, and these two fields
                            // move forward as the queue advances.
                            Observer<Resource<Object>> currentObserver = second;

                            @Override
                            public void onChanged(@Nullable Resource<Object> tResource) {
                                // A null step value throws NullPointerException.
                                Objects.requireNonNull(tResource);
                                if (currentObserver != null) {
                                    // The step's observer sees each value first, including LOADING
                                    // and the final status.
                                    currentObserver.onChanged(tResource);
                                }
                                // Only ERROR and SUCCESS advance the queue. A LOADING value
                                // reaches the step's observer and is otherwise ignored.
                                switch (tResource.getStatus()) {
                                    case ERROR:
                                    case SUCCESS:
                                        // The finished step is detached before the next provider
                                        // is called, so its later values are no longer seen.
                                        removeSource(currentSource);
                                        if (iterator.hasNext()) {
                                            Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>> pair = iterator.next();
                                            LiveData<Resource<Object>> source = pair.first.getSource();
                                            // A provider returning null ends the queue early. mainSource is
                                            // then emitted with the status and message of the step
                                            // that just finished.
                                            if (source == null) {
                                                removeSource(mainSource);
                                                // Example with steps A, B and C: A ends in ERROR
                                                // with message "e" and B's provider returns null.
                                                // C's provider is then never called, and main value
                                                // m is emitted as ERROR(m, "e").
                                                addSource(mainSource, o -> postWithStatus(tResource, o));
                                                return;
                                            }
                                            currentSource = source;
                                            currentObserver = pair.second;
                                            // Passing this reuses the same observer, so every
                                            // later step goes through the same handling.
                                            addSource(source, this);
                                        } else {
                                            // mainSource is removed and added again because
                                            // MediatorLiveData refuses a source already registered
                                            // with a different observer. Adding it again delivers
                                            // its latest value to the new observer.
                                            removeSource(mainSource);
                                            // After the last step, the value of mainSource is emitted as
                                            // SUCCESS even if that step ended in ERROR.
                                            addSource(mainSource, this::postSuccess);
                                        }
                                        break;
                                }
                            }

                            @SuppressWarnings("unchecked")
                            private void postWithStatus(Resource tResource, Object o) {
                                // Copies status and message from the step's Resource, but the data
                                // is the value of mainSource.
                                setValue(new Resource<>(
                                        tResource.getStatus(),
                                        (T) o,
                                        tResource.getMessage()
                                ));
                            }

                            @SuppressWarnings("unchecked")
                            private void postSuccess(Object o) {
                                setValue(Resource.success((T) o));
                            }

                        });
                    }
                }

                @SuppressWarnings("unchecked")
                private void postLoading(Object o) {
                    // LOADING carries the main value, so observers see data while steps are still
                    // running.
                    setValue(Resource.loading((T) o));
                }
            };
        }
    }
}
