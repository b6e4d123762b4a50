/*
 * Holds the profile page's state: the shown user, the selected tab, and request pipelines for the
 * profile, blocking, rewards and medals. Each SimpleTrans pairs an input set through postInput
 * with a UserApi call, and the activity observes the SimpleTrans itself as LiveData. Profile,
 * reward and article calls read the user id from userLiveData, so setUser must run before them.
 * Follow changes arrive as UserHolder events and are passed on through postData.
 */
package com.ellatro.ui.mine.homepage;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.Article;
import com.ellatro.model.Medal;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.FollowUIModel;
import com.ellatro.utils.ApiConfig;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.wrapper.UserHolder;
import paging.PageData;

public class HomepageModel extends FollowUIModel {

    private UserInfoRepo userInfoRepo;
    private MutableLiveData<Integer> tabLiveData = new MutableLiveData<>();
    private MutableLiveData<UserProfile> userLiveData = new MutableLiveData<>();
    private SimpleTrans<Object, UserProfile> userTrans;
    private SimpleTrans<Pair<String, Integer>, Resource<Object>> blockTrans;
    private SimpleTrans<Float, Resource<Object>> rewardTrans;
    private SimpleTrans<String, List<Medal>> medalTrans;
    private UserApi userApi;
    public boolean needsRefresh=false;
    public HomepageModel(Application application) {
        super(application);
        userInfoRepo = UserInfoRepo.getInstance(application);
        userApi = ApiManager.createApi(application, ApiConfig.getApiBase(), UserApi.class);

        // Profile and medal loads use mapToRepo, while block and reward calls use mapToResource
        // and are observed as Resource results.
        userTrans = SimpleTrans.mapToRepo(this, v -> fetchHomepage(v));
        blockTrans = SimpleTrans.mapToResource(this,
                input -> setBlockState(input));
        rewardTrans = SimpleTrans.mapToResource(this, input -> rewardIntegral(input));
        medalTrans = SimpleTrans.mapToRepo(this, input-> loadMedals(input));
        registerEventBus();
    }

    /**
     * The input is ignored; refreshUser posts null, and the request uses the id of the user held
     * at that time.
     */
    private LiveData fetchHomepage(Object input){
        return userApi.getHomepage(getUserId());
    }

    private LiveData setBlockState(Pair<String, Integer> value){
        return userApi.blockTarget(value.first, value.second);
    }

    private LiveData rewardIntegral(Float input){
        return userApi.giftIntegral(getUserId(), input);
    }

    private LiveData loadMedals(String userId){
        return userApi.getMedals(userId);
    }

    /**
     * Sends the held user's id with the given type; the activity uses 1 to block and 0 to unblock.
     */
    public void setBlockType(int type) {
        String userId = getUser().userId;
        blockTrans.postInput(new Pair<>(userId, type));
    }

    public LiveData<Resource<Object>> getBlockResult() {
        return blockTrans;
    }

    public LiveData<UserProfile> getUserSource() {
        return userTrans;
    }

    /**
     * Requests pages of 10 starting at offset, so offset 20 asks for items 20 to 29.
     */
    public LiveData<ApiResponse<PageData<Article>>> loadArticles(int offset, int type) {
        return userApi.getHomepageArticles("", getUserId(), type,
                new int[]{offset, 10});
    }

    public LiveData<List<Medal>> getMedalList() {
        return medalTrans.getSelf();
    }

    public MutableLiveData<Integer> getTabLiveData() {
        return tabLiveData;
    }

    public MutableLiveData<UserProfile> getUserLiveData() {
        return userLiveData;
    }

    /**
     * Throws NullPointerException while no user is held, so a caller must not run before setUser.
     */
    public String getUserId() {
        UserProfile user = userLiveData.getValue();
        Objects.requireNonNull(user);
        return user.userId;
    }

    public UserProfile getUser() {
        UserProfile user = userLiveData.getValue();
        Objects.requireNonNull(user);
        return user;
    }

    public void submitReward(float value) {
        rewardTrans.postInput(value);
    }

    public LiveData<Resource<Object>> getRewardResult() {
        return rewardTrans;
    }

    public boolean isLoggedIn(){
        return userInfoRepo.isLoggedIn();
    }
    /**
     * A null or empty user id counts as not self; otherwise the id is compared with the logged-in
     * id from UserInfoRepo.
     */
    public boolean isSelf() {
        if(TextUtils.isEmpty(getUserId())){
            return false;
        }
        return getUserId().equals(userInfoRepo.getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(UserHolder userHolder) {
        postData(userHolder.user);
    }

    public void refreshUser() {
        userTrans.postInput(null);
    }

    public void loadMedalList() {
        medalTrans.postInput(getUserId());
    }

    public void selectTab(int position) {
        tabLiveData.setValue(position);
    }

    @Override
    public UIViewModel.ViewState getState() {
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {
    }

    /**
     * HomepageActivity.onMore reads remarkName from this field; it stays null until setUser runs.
     */
    public UserProfile loadedUser;
    /**
     * Keeps loadedUser in step with the LiveData value. setValue must be called on the main
     * thread.
     */
    public void setUser(UserProfile data) {
        loadedUser = data;
        userLiveData.setValue(data);
    }

}
