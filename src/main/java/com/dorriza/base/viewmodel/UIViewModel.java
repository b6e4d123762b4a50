/*
 * Base view model that turns network callbacks and screen actions into one-shot LiveData events
 * for toasts, errors, payloads and a loading flag. Because it implements ApiListener, it passes
 * itself to the CenterRepository helpers as the listener for each call. A screen calls
 * ObserverBinder.bindActivity or bindFragment so that toasts and errors are shown while its
 * lifecycle is active. Subclasses supply a ViewState snapshot and may subscribe to the default
 * EventBus, which onCleared undoes.
 */
package com.dorriza.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ApiListener;
import app.network.error.ApiError;

import com.dorriza.base.BaseApp;
import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.CenterRepository;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.concurrent.Executor;

import response.ApiResult;

public abstract class UIViewModel extends AndroidViewModel implements ApiListener {


    /**
     * Carries only 0 or 1 from updateLoading, never the raw count.
     */
    private MutableLiveData<Integer> loadingCountData = new SingleLiveEvent<>();

    private MutableLiveData<String> toastMessage = new SingleLiveEvent<>();

    private MutableLiveData<ApiError> errorEvent = new SingleLiveEvent<>();

    private MutableLiveData<Object> dataEvent = new SingleLiveEvent<>();

    private CenterRepository centerRepository = null;

    /**
     * Number of outstanding show requests, changed only under updateLoading's lock and never below
     * 0.
     */
    private Integer loadingCount = 0;


    public UIViewModel(Application application) {
        super(application);
        // Only a BaseApp gets a repository; otherwise it stays null and getCenterRepository
        // throws.
        if (application instanceof BaseApp) {
            centerRepository = new CenterRepository((BaseApp) application);
        }
    }



    @Override
    public void onResponse(ApiResponse<?> apiResponse, ApiResult e) {
        // TextUtils.isEmpty covers null too, so only non-empty messages from the ApiResult become
        // toasts.
        if (!TextUtils.isEmpty(e.getMessage())) {
            showMessage(e.getMessage());
        }
    }


    @Override
    public void onError(ApiError apiError) {
        // LiveData.setValue requires the main thread, so this callback must arrive there.
        errorEvent.setValue(apiError);
    }

    public void showMessage(String message) {
        toastMessage.setValue(message);
    }

    public BaseApp getBaseApp(){
        // Throws ClassCastException when the application is not a BaseApp; getExecutor depends on
        // this cast.
        return (BaseApp) getApplication();
    }

    public Executor getExecutor() {
        return getBaseApp().getAppExecutor().getBackgroundExecutor();
    }


    public MutableLiveData<ApiError> getErrorEvent() {
        return errorEvent;
    }

    public LiveData<Integer> getLoadingCountData() {
        return loadingCountData;
    }

    public MutableLiveData<Object> getDataEvent() {
        return dataEvent;
    }

    public CenterRepository getCenterRepository() {
        if (centerRepository == null) {
            throw new IllegalStateException("centerRepository null.");
        }
        return centerRepository;
    }

    public String getString(@StringRes int res) {
        return getApplication().getResources().getString(res);
    }

    public LiveData<String> getToastMessage(){
        return this.toastMessage;
    }

    protected void registerEventBus() {
        // Call at most once per instance, because the default bus rejects a second registration;
        // onCleared removes it.
        EventBus.getDefault().register(this);
    }

    public static class ViewState implements Serializable {

    }

    /**
     * Snapshot of screen state that a subclass returns and later restores through setState.
     */
    public abstract ViewState getState();

    public abstract void setState(ViewState viewState);


    /**
     * 尽量都使用单线程更新loading
     */
    public synchronized void updateLoading(boolean show) {

        // Example: two shows give count 2 and post 1; one hide gives 1 and still posts 1; the
        // second hide gives 0 and posts 0; a further hide leaves 0.
        if (show) {
            loadingCount = loadingCount + 1;
        } else {
            if (loadingCount > 0) {
                loadingCount = loadingCount - 1;
            }
        }
        // The full count is kept, and the posted value is clamped to 0..1 as a flag, so the loader
        // stays shown until every show has been matched by a hide.
        Integer shownCount = loadingCount;
        if (shownCount > 1) {
            shownCount = 1;
        }
        if (loadingCount < 0) {
            loadingCount = 0;
        }
        // postValue hands the value to the main thread, so callers on background threads can use
        // this; quick successive posts may collapse into the last one.
        loadingCountData.postValue(shownCount);
    }

    protected void postData(Object data) {
        // Uses setValue, so call this on the main thread.
        dataEvent.setValue(data);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected <T> LiveData<T> unwrapData(LiveData<ApiResponse<ApiResult<T>>> responseLiveData) {
        // Passes this view model to CenterRepository as the ApiListener for the call.
        return CenterRepository.loadData(responseLiveData, this);
    }

    protected <T> LiveData<Resource<T>> toResultData(LiveData<ApiResponse<ApiResult<T>>> call) {
        // Same as unwrapData, but returns the Resource wrapper instead of the bare data.
        return CenterRepository.loadResource(call, this);
    }

    public static class ObserverBinder {
        private ObserverBinder() {
        }

        private static void showActivityToast(AppCompatActivity activity, String message) {
            ToastUtils.show(activity, message);
        }

        private static void showActivityError(AppCompatActivity activity, ApiError apiError) {
            // Null errors are ignored.
            if (apiError != null) {
                ApiManager.handleApiError(activity, apiError);
            }
        }

        private static void showFragmentToast(Fragment fragment, String message){
            FragmentActivity activity=fragment.getActivity();
            // getActivity returns null when the fragment is not attached, so the toast is skipped
            // then.
            if (activity!=null){
                ToastUtils.show(activity, message);
            }
        }

        private static void showFragmentError(Fragment fragment, ApiError apiError){
            if (apiError != null) {
                FragmentActivity activity=fragment.getActivity();
                if (activity!=null){
                    ApiManager.handleApiError(activity, apiError);
                }
            }
        }

        public static void bindActivity(UIViewModel viewModel, AppCompatActivity activity) {
            viewModel.getToastMessage().observe(activity, message -> showActivityToast(activity,message));
            viewModel.getErrorEvent().observe(activity, apiError -> showActivityError(activity,apiError));
        }

        public static void bindFragment(UIViewModel viewModel, Fragment fragment) {
            // Observes with the fragment itself as lifecycle owner, not its view lifecycle.
            viewModel.getToastMessage().observe(fragment, message -> showFragmentToast(fragment,message));
            viewModel.getErrorEvent().observe(fragment, apiError -> showFragmentError(fragment,apiError));

        }

    }



}
