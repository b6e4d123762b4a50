/*
 * Holds state shared by the "my posts" screen and its pages: the selected tab, paged article
 * queries for the logged-in user, and the pin-toggle request. toggleTop posts an (article id, new
 * pin flag) pair into toggleTrans. toggleTrans runs setArticleTop and exposes the outcome as a
 * Resource through getToggleResult.
 */
package com.ellatro.ui.mine.myArticle;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ArticleApi;
import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

import paging.PageData;

public class MyArticleModel extends UIViewModel {

    private UserInfoRepo userInfoRepo;

    /**
     * The input is the article id and the target pin value; the output wraps the API reply as a
     * Resource.
     */
    private SimpleTrans<Pair<String,Integer>,Resource<Object>> toggleTrans;

    private UserApi userApi;

    public MutableLiveData<Integer> getTabSelection() {
        return tabSelection;
    }

    private MutableLiveData<Integer> tabSelection = new MutableLiveData<>();

    public MyArticleModel(Application application){
        super(application);
        userInfoRepo = UserInfoRepo.getInstance(application);
        userApi = ApiManager.createApi(application, ApiConfig.getApiBase(),UserApi.class);
        ArticleApi articleApi = ApiManager.createApi(application,ApiConfig.getApiBase(),ArticleApi.class);
        // articleApi is captured only by this lambda; every posted pair becomes one setArticleTop
        // call.
        toggleTrans = SimpleTrans.mapToResource(this, i->requestToggle(articleApi, i));
    }

    private static LiveData requestToggle(ArticleApi api,Pair p){
        return api.setArticleTop((String)p.first,(Integer)p.second);
    }

    public LiveData<Resource<Object>> getToggleResult(){
        return toggleTrans;
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public LiveData<ApiResponse<PageData<Article>>> getArticles(int type, int page){
        // The array carries the page number and a fixed page size of 10; the user id comes from
        // the cached profile.
        return  userApi.getHomepageArticles("",getUserId(),type,new int[]{page,10});
    }

    public LiveData<UserProfile> getUserInfo(){
        return userInfoRepo.getUserLiveData();
    }

    /**
     * Requires the profile LiveData to already hold a value; a null value here makes the field
     * access throw.
     */
    public String getUserId(){
        return getUserInfo().getValue().userId;
    }

    public void selectTab(int tab){
        // setValue must be called on the main thread.
        tabSelection.setValue(tab);
    }

    public void toggleTop(Article a){
        // Flips a 0/1 flag: a pinned article with isUserTop 1 sends 1 - 1 = 0 to unpin, and 0
        // sends |0 - 1| = 1 to pin.
        toggleTrans.postInput(new Pair<>(a.articleId,Math.abs(a.isUserTop - 1)));
    }

}
