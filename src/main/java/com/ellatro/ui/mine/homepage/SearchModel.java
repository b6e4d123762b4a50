/*
 * Holds search state as two LiveData keywords: a pending one set through setPendingKeyword, and a
 * committed one that changes only through commitKeyword and is the one fetchArticles searches for.
 * fetchArticles pages through a user's homepage articles via UserApi, so setUser must be called
 * first. It keeps no ViewState: getState returns null and setState ignores its argument.
 */
package com.ellatro.ui.mine.homepage;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.UserApi;

import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

import paging.PageData;

public class SearchModel extends UIViewModel {

    private MutableLiveData<String> pendingKeyword=new MutableLiveData<>();
    private MutableLiveData<String> searchKeyword=new MutableLiveData<>();

    private UserProfile user;
    private UserApi api;


    public MutableLiveData<String> getPendingKeyword() {
        return pendingKeyword;
    }
    public LiveData<ApiResponse<PageData<Article>>> fetchArticles(int page) {
        // Sends the committed keyword, the user's id and 0, then a two-element array holding the
        // page index followed by 10.
        return api.getHomepageArticles(searchKeyword.getValue(), user.userId, 0, new int[]{page, 10});
    }
    public SearchModel(Application application) {
        super(application);
        api = ApiManager.createApi(application,
                ApiConfig.getApiBase(),
                UserApi.class);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public void setPendingKeyword(String value) {
        // setValue must run on the main thread and notifies observers synchronously.
        pendingKeyword.setValue(value);
    }

    /**
     * Copies the pending keyword into the committed one unless nothing would change: an empty
     * pending keyword before any search, or one equal to the current committed keyword. This means
     * committing the same keyword twice does not notify observers again. For example, committed
     * "phone" with pending "" sets "", which the fragment treats as cleared.
     */
    public void commitKeyword() {
        if (searchKeyword.getValue() == null
                && "".equals(pendingKeyword.getValue())) {
            return;
        }

        if (searchKeyword.getValue() != null
                && searchKeyword.getValue().equals(pendingKeyword.getValue())) {
            return;
        }

        searchKeyword.setValue(pendingKeyword.getValue());
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }

    public MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public UserProfile getUser() {
        return user;
    }
}
