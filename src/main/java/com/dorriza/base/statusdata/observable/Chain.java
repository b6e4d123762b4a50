/*
 * Runs step LiveData sources one after another and reports, through one LiveData of Resource, the
 * value of a main source tagged with the chain's progress. While steps run, main values come out
 * as LOADING, and once the last step reports SUCCESS they come out as SUCCESS. The first ERROR
 * stops the chain and tags them as ERROR with that step's message. Each provider is called only
 * when the step before it succeeds, except the first, which is called during build. An optional
 * observer per step sees every Resource that step emits.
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

public class Chain {
    public static Builder<Void> empty() {
        // Gives a builder whose data type is Void, for chains where only the step outcomes matter.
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
        final List<Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> sources
                = new ArrayList<>();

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
                // Each built LiveData gets its own iterator, so its place in the steps is kept
                // apart from any other built LiveData.
                final Iterator<Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> iterator
                        = sources.iterator();

                {
                    // While steps run, every value of mainSource is re-emitted as LOADING.
                    addSource(mainSource, this::postLoading);
                    {
                        // The first step is taken without a hasNext check, so at least one step
                        // must be added before build. Its provider is called here, while later
                        // providers are called from onChanged.
                        Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>> pair = iterator.next();
                        LiveData<Resource<Object>> source = pair.first.getSource();
                        Observer<Resource<Object>> second = pair.second;
                        addSource(source, new Observer<Resource<Object>>() {
                            // One observer object is reused for every step, and these two fields
                            // move forward as the chain advances.
                            LiveData<Resource<Object>> currentSource = source;
                            Observer<Resource<Object>> currentObserver = second;

                            @Override
                            public void onChanged(@Nullable Resource<Object> tResource) {
                                // A null step value throws NullPointerException.
                                Objects.requireNonNull(tResource);
                                if (currentObserver != null) {
                                    // The step's observer sees each value first, including LOADING
                                    // and the final SUCCESS or ERROR.
                                    currentObserver.onChanged(tResource);
                                }
                                switch (tResource.getStatus()) {
                                    case ERROR:
                                        // ERROR ends the chain. mainSource is re-attached so its value is
                                        // emitted as ERROR with the step's message, and later
                                        // providers are never called.
                                        removeSource(currentSource);
                                        // mainSource is removed and added again because
                                        // MediatorLiveData refuses a source already registered
                                        // with a different observer. Adding it again delivers its
                                        // latest value to the new observer.
                                        removeSource(mainSource);
                                        addSource(mainSource, o -> postError(tResource, o));
                                        break;
                                    case SUCCESS:
                                        removeSource(currentSource);
                                        if (iterator.hasNext()) {
                                            Pair<SourceProvider<LiveData<Resource<Object>>>, Observer<Resource<Object>>> pair = iterator.next();
                                            // Example with steps A and B: A's SUCCESS detaches A,
                                            // and only then is B's provider called. An ERROR from
                                            // B with message "x" makes main value m come out as
                                            // ERROR(m, "x"); a SUCCESS from B makes it SUCCESS(m).
                                            LiveData<Resource<Object>> source = pair.first.getSource();
                                            currentSource = source;
                                            currentObserver = pair.second;
                                            // Passing this reuses the same observer, so every
                                            // later step goes through the same status handling.
                                            addSource(source, this);
                                        } else {
                                            // After the last step succeeds, the value of mainSource is
                                            // emitted as SUCCESS. LOADING values from steps fall
                                            // through the switch unhandled.
                                            removeSource(mainSource);
                                            addSource(mainSource, this::postSuccess);
                                        }
                                        break;
                                }
                            }

                            @SuppressWarnings("unchecked")
                            private void postSuccess(Object o) {
                                // The emitted data always comes from mainSource, never from a step. The
                                // cast to T is unchecked.
                                setValue(Resource.success((T) o));
                            }

                            @SuppressWarnings("unchecked")
                            private void postError(Resource<Object> tResource, Object o) {
                                setValue(Resource.error((T) o, tResource.getMessage()));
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
