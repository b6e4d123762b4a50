/*
 * Sends follow and unfollow requests and, on success, updates push tags for the affected fan id.
 * Each action posts (user id, (code, code)) to followTrans. followResult maps each emitted
 * resource through handleFollowResult, which sets a tag and passes the resource on unchanged.
 * Transformations.map only watches its source while the result has an active observer, so tags are
 * updated only while getFollowResult is observed.
 */
package com.ellatro.api.manager;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.api.FansApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.viewmodel.UIViewModel;
import com.jiguang.JiguangSdk;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

import java.util.HashSet;
import java.util.Set;

public class UserFollowManager {

    private FansApi api;
    /**
     * Inputs are (user id, (first code, second code)), passed in that order to followUser.
     */
    private SimpleTrans<Pair<String, Pair<Integer, Integer>>, Resource<FollowInfo>> followTrans;
    private LiveData<Resource<FollowInfo>> followResult;

    public UserFollowManager(UIViewModel viewModel) {
        api = ApiManager.createApi(viewModel.getApplication(), ApiConfig.getApiBase(), FansApi.class);
        followTrans = SimpleTrans.mapToResource(viewModel, this::requestFollow);
        followResult = Transformations.map(followTrans, UserFollowManager::handleFollowResult);
    }

    private LiveData<ApiResponse<ApiResult<FollowInfo>>> requestFollow(Pair<String, Pair<Integer, Integer>> pair) {
        return api.followUser(pair.first, pair.second.first, pair.second.second);
    }

    // Passes the fan id with action code 1 or 3 depending on the resulting follow status
    private static Resource<FollowInfo> handleFollowResult(Resource<FollowInfo> resource) {
        // Only SUCCESS triggers tagging; loading and error resources pass through untouched. A
        // success must carry data, because info.fansId is read without a check.
        if (resource.getStatus() == Status.SUCCESS) {
            FollowInfo info = resource.getData();
            Set<String> tagSet = new HashSet<>(); // 新建集合
            tagSet.add(info.fansId);
            // followStatus 1 or 3 sets the fan id with code 1; any other status, such as 0 or 2,
            // uses code 3.
            switch (info.followStatus) {
                default:
                    JiguangSdk.getInstance().setTags(3, tagSet);
                    break;
                case 1:
                case 3:
                    JiguangSdk.getInstance().setTags(1, tagSet);
                    break;
            }
        }
        return resource;
    }

    /**
     * Returns 0 when already followed and 1 otherwise. The second code is always 0, so
     * un-following here sends (0, 0) like unfollowMutual, not (0, 1) like unfollow.
     */
    public int toggleFollow(UserProfile profile) {
        int isFollowed = profile.isFollowed() ? 0 : 1;
        followTrans.postInput(new Pair<>(profile.userId, new Pair<>(isFollowed, 0)));
        return isFollowed;
    }

    public void follow(UserProfile profile) {
        followTrans.postInput(new Pair<>(profile.userId, new Pair<>(1, 0)));
    }

    public void unfollow(UserProfile profile) {
        followTrans.postInput(new Pair<>(profile.userId, new Pair<>(0, 1)));
    }

    public void followMutual(UserProfile profile) {
        followTrans.postInput(new Pair<>(profile.userId, new Pair<>(1, 1)));
    }

    public void unfollowMutual(UserProfile profile) {
        followTrans.postInput(new Pair<>(profile.userId, new Pair<>(0, 0)));
    }

    public LiveData<Resource<FollowInfo>> getFollowResult() {
        return followResult;
    }
}
