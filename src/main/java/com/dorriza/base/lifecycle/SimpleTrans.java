/*
 * A MediatorLiveData driven by a private input LiveData. Each static factory registers that input
 * as a source with an observer that turns every input into either an output value or a LiveData
 * whose values are forwarded to the result. Callers push input with postInput, so mapping starts
 * on the main thread once the post is handled and only while the result is observed. mergeSwitch,
 * mergeAll and mergeLiveData combine several existing LiveData instead, and the paged factories
 * build a new PagedList for each input.
 */
package com.dorriza.base.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.network.callback.ApiListener;
import com.dorriza.base.AppExecutor;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.CenterRepository;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import paging.PageData;
import response.ApiResult;

public class SimpleTrans<I, O> extends MediatorLiveData<O> {

    /**
     * Holds the latest posted input; it feeds the result only after a factory has added it as a
     * source.
     */
    private MutableLiveData<I> inputLiveData = new MutableLiveData<I>();

    @MainThread
    public static <I, O> SimpleTrans<I, O> switchMap(LiveDataMapper<I, O> mapper) {
        SimpleTrans<I, O> result = new SimpleTrans<I, O>();
        result.addSource(result.inputLiveData, new Observer<I>() {
            // The LiveData currently forwarded into result; this observer is the only place that
            // changes it.
            LiveData<O> source;

            @Override
            public void onChanged(@Nullable I o) {
                LiveData<O> newLiveData = mapper.apply(o);
                // The same instance returned again is left subscribed, so its stored value isn't
                // delivered to result a second time.
                if (source == newLiveData) {
                    return;
                }
                if (source != null) {
                    // The old source is removed before the new one is added, so late values from
                    // the previous input can't overwrite the new input's output.
                    result.removeSource(source);
                }
                source = newLiveData;
                // A null mapping just stops forwarding, and result keeps its last value.
                if (source != null) {
                    result.addSource(source, result::setValue);
                }
            }
        });
        return result;
    }


    @MainThread
    public static <I, O> SimpleTrans<I, O> mapSync(Mapper<I, O> mapper) {
        SimpleTrans<I, O> result = new SimpleTrans<>();
        result.addSource(result.inputLiveData, (I o) -> {
            // The mapper runs on the main thread for every input, including null.
            result.setValue(mapper.apply(o));
        });
        return result;
    }


    public static <I, O> SimpleTrans<I, O> mapAsync(Executor executor, Mapper<I, O> mapper) {
        SimpleTrans<I, O> result = new SimpleTrans<>();
        // The mapper runs on the executor and postValue carries the output back to the main
        // thread; with several inputs in flight, the one that finishes last sets the final value.
        result.addSource(result.inputLiveData, it -> executor.execute(() -> result.postValue(mapper.apply(it))));
        return result;
    }

    /**
     * Like {@link #switchMap}, but the mapper runs on the io executor and the
     * sources are swapped on the main executor.
     */
    public static <I, O> SimpleTrans<I, O> switchMapAsync(AppExecutor appExecutor, LiveDataMapper<I, O> mapper) {
        SimpleTrans<I, O> result = new SimpleTrans<>();
        result.addSource(result.inputLiveData, new Observer<I>() {
            LiveData<O> source;

            @Override
            public void onChanged(@Nullable I o) {
                // Only the mapping runs in the background; source is read and swapped on the main
                // executor, so all changes to it happen on that executor.
                appExecutor.getBackgroundExecutor().execute(() -> {
                    LiveData<O> newLiveData = mapper.apply(o);
                    appExecutor.getMainExecutor().execute(() -> {
                        if (source == newLiveData) {
                            return;
                        }
                        if (source != null) {
                            result.removeSource(source);
                        }
                        source = newLiveData;
                        if (newLiveData != null) {
                            result.addSource(newLiveData, result::setValue);
                        }
                    });
                });
            }
        });
        return result;
    }

    public static <O> LiveData<O> just(O value) {
        MutableLiveData<O> result = new MutableLiveData<>();
        // setValue must run on the main thread, so just must be called there.
        result.setValue(value);
        return result;
    }

    public static <I, O> SimpleTrans<I, Resource<O>> mapToResource(ApiListener apiListener, RepoMapper<I, O> mapper) {
        return switchMap(input -> {
            LiveData<ApiResponse<ApiResult<O>>> response = mapper.apply(input);
            // A null response gives a LiveData holding Resource.loading(null) instead of calling
            // loadResource.
            if (response == null) {
                MutableLiveData<Resource<O>> result = new MutableLiveData<>();
                result.setValue(Resource.loading(null));
                return result;
            }
            return CenterRepository.loadResource(response,apiListener);
        });
    }

    public static <I, O> SimpleTrans<I, O> mapToRepo(ApiListener apiListener, RepoMapper<I, O> mapper) {
        return switchMap(input -> {
            LiveData<ApiResponse<ApiResult<O>>> response = mapper.apply(input);
            return CenterRepository.loadData(response,apiListener);
        });
    }

    /**
     * rxJava里面的 switchMap
     * 合并多个数据源
     */
    public static <I, O> LiveData<O> mergeSwitch(LiveDataMapper<I, O> combineMapper, LiveData<I>... inputLiveDatas) {

        MediatorLiveData<O> result = new MediatorLiveData<O>();


        // Each input gets its own observer and current. For example, if input A maps to X and then
        // input B maps to Y, both X and Y stay as sources, and whichever emits last sets result.
        for (LiveData<I> liveData : inputLiveDatas) {

            result.addSource(liveData, new Observer<I>() {
                LiveData<O> current;

                @Override
                public void onChanged(@Nullable I o) {
                    LiveData<O> newLiveData = combineMapper.apply(o);
                    if (current == newLiveData) {
                        return;
                    }
                    if (current != null) {
                        result.removeSource(current);
                    }
                    current = newLiveData;
                    if (current != null) {
                        result.addSource(current, result::setValue);
                    }

                }
            });
        }

        return result;
    }

    public static <O> LiveData<O> mergeAll(List<LiveData<O>> inputLiveDatas) {
        MediatorLiveData<O> result = new MediatorLiveData<O>();


        for (LiveData<O> liveData : inputLiveDatas) {

            // Each input gets a new observer, so listing the same LiveData twice makes addSource
            // throw IllegalArgumentException.
            result.addSource(liveData, (o -> {
                result.setValue(o);
            }));
        }

        return result;
    }

    public static <O> LiveData<O> mergeLiveData(LiveData<O> ...all){
        // The varargs array is wrapped as a fixed-size list and passed to mergeAll.
        return mergeAll(Arrays.asList(all));
    }


    public interface LiveDataMapper<I, O> {
        LiveData<O> apply(I input);
    }

    public interface RepoMapper<I, O> {
        LiveData<ApiResponse<ApiResult<O>>> apply(I input);
    }

    public interface Mapper<I, O> {
        O apply(I input);
    }

    public interface PagedLoader<I, O> {
        LiveData<ApiResponse<PageData<O>>> loadPaged(I input, int page, int offset);
    }

    public static <I, O> SimpleTrans<I, PagedList<O>> pagedMapped(
            PagedList.Config config, PagedLoader<I, O> pagedLoader) {
        // Each input builds a fresh data source and PagedList that capture that input for every
        // fetchPage call.
        return mapSync(objInput -> {
            PageDataSource<O> dataSource = new PageDataSource<O>() {
                @Override
                public LiveData<ApiResponse<PageData<O>>> fetchPage(int pageSize, int offset) {
                    return pagedLoader.loadPaged(objInput, pageSize, offset);
                }

            };
            // Handler::post serves as the Executor, so fetches and notifications run as later
            // messages on the main looper, which matches loadRange's @MainThread.
            Executor mainExecutor = new Handler(Looper.getMainLooper())::post;
            PagedList<O> pagedList = new PagedList.Builder<>(dataSource, config)
                    .setNotifyExecutor(mainExecutor).setFetchExecutor(mainExecutor).build();
            return pagedList;
        });
    }

    public static <I, O> SimpleTrans<I, PagedList<O>> pagedMappedWithModel(UIViewModel uiViewModel, int pageSize,
                                                                       PagedLoader<I, O> pagedLoader) {
        return mapSync(objInput -> {
            PageDataSource<O> dataSource = new PageDataSource<O>() {
                @Override
                public LiveData<ApiResponse<PageData<O>>> fetchPage(int loadSize, int offset) {
                    return pagedLoader.loadPaged(objInput, loadSize, offset);
                }

            };

            // Built with only a page size, so the other PagedList settings keep their defaults;
            // both executors are the app's main executor reached through the view model.
            PagedList<O> pagedList = new PagedList.Builder<>(dataSource, pageSize)
                    .setNotifyExecutor(uiViewModel.getBaseApp().getAppExecutor().getMainExecutor())
                    .setFetchExecutor(uiViewModel.getBaseApp().getAppExecutor().getMainExecutor()).build();
            return pagedList;
        });
    }

    public void postInput(I in) {
        // postValue allows calls from any thread, but several posts before the main thread runs
        // leave only the last input.
        inputLiveData.postValue(in);
    }

    public LiveData<O> postAndReturn(I in) {
        postInput(in);
        // Returns this same object, so the caller can post and observe the result in one
        // expression.
        return this;
    }


    public LiveData<O> getSelf() {
        return this;
    }

    @Override
    public void postValue(O value) {
        super.postValue(value);
    }

    @Override
    public void setValue(O value) {
        super.setValue(value);
    }
}
