/*
 * Shows a list of users whose rows open that user's homepage and whose follow button drives a
 * follow workflow through UserListModel. Tapping an unfollowed user starts a normal follow, and
 * tapping a followed user opens a menu whose choice runs the matching model call. Replies arrive
 * in onFollowResult, which posts a UserFansHolder on the EventBus. UserListModel receives that
 * event and feeds getFollowChanges, so onFollowStatusChanged updates the matching row. Subclasses
 * switch on selection mode or remark names by overriding the three hooks.
 */
package com.ellatro.ui.fans;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemUserBinding;
import com.ellatro.model.UserProfile;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;

import app.wrapper.UserFansHolder;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class UserListFragment extends ListFragment<UserProfile, UserListModel> {

    private ConfirmationDialog confirmDialog;
    private ChooseDialog chooseDialog;
    protected UserListModel model;

    /**
     * A value of -1 means no plain follow request is outstanding; onFollowClick ignores further
     * taps until onFollowResult puts it back to -1.
     */
    private int pendingPosition = -1;
    private SimpleListAdapter<UserProfile> userAdapter = new SimpleListAdapter<UserProfile>() {


        @Override
        protected int getLayoutId(int position, int itemViewType) {
            return R.layout.view_item_user;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, UserProfile data, int position) {
            super.bindItem(binding, data, position);
            ViewItemUserBinding userBinding = (ViewItemUserBinding) binding;
            // The row's isBlack flag follows selection mode and showRemarkName follows
            // showFollowButton, so subclasses restyle rows only through those overrides.
            userBinding.setIsBlack(isSelectMode());
            userBinding.setShowRemarkName(showFollowButton());
            userBinding.getRoot().setOnClickListener(v -> openHomepage(data, v));
            userBinding.tvFollow.setOnClickListener(v -> onFollowClick(data, v));
        }

        private void openHomepage(UserProfile item, View v) {
            BuriedPoint.send(R.id.kMessageMyFansHomePageEventId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_USER", item);
            launchActivityWithExtras(HomepageActivity.class, bundle);
        }

        private void onFollowClick(UserProfile item, View v) {
            if (isSelectMode()) {
                onUserSelected(item);
                return;
            }
            if (model.isLogin()) {
                if (pendingPosition != -1) return;
                // The user is stored before either branch because onFollowResult and onChooseItem
                // act on currentUser after the reply or the menu choice arrives.
                model.currentUser = item;
                if (item.isFollowed()) {
                    showChooseDialog(item);
                } else {
                    startLoading();
                    pendingPosition = model.normalFollow(item);
                }
            } else {
                navigateToLogin();
            }
        }
    };

    /**
     * Scopes the model to this fragment and keeps it in model; this must happen before
     * onCreateView, which reads model.menuItems and observes the model.
     */
    protected UserListModel createUserListModel() {
        return model = ViewModelProviders.of(this).get(UserListModel.class);
    }

    public boolean showFollowButton(){
        return false;
    }

    public boolean isSelectMode() {
        return false;
    }

    public void onUserSelected(UserProfile user) {}

    /**
     * loadMenu runs first so the menu is prepared for this user before the dialog appears.
     */
    private void showChooseDialog(UserProfile data) {
        model.loadMenu(data);
        chooseDialog.showDialog(getChildFragmentManager());
    }

    @Override
    protected List<UserProfile> getLocalData() {
        Type type = new TypeToken<List<UserProfile>>() {}.getType();
        // With no cache key null is returned; otherwise the disk cache entry is read back as a
        // List<UserProfile> using the TypeToken's generic type.
        if (getCacheKey() == null) return null;
        return (List<UserProfile>) getBaseApp().getDiskCache().getObject(getCacheKey(), type);
    }

    /**
     * Null and LOADING values are ignored; any other status stops loading and releases
     * pendingPosition, even on failure. On success, followState 0 copies the returned followType
     * and followStatus onto currentUser and reopens the menu for it, while any other followState
     * shows the model's title and remark pair, if one exists.
     */
    private void onFollowResult(Resource<FollowInfo> resource) {
        if (resource == null) return;
        if (resource.getStatus() == Status.LOADING) return;
        stopLoading();
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new UserFansHolder(resource.getData()));
            if (model.followState == 0) {
                UserProfile item = model.currentUser;
                item.followType = resource.getData().followType;
                item.followStatus = resource.getData().followStatus;
                showChooseDialog(item);
            } else {
                Pair pair = model.getResultMessage();
                if (pair != null) {
                    confirmDialog.setTitle((CharSequence) pair.first)
                            .setRemark((CharSequence) pair.second)
                            .showDialog(getChildFragmentManager());
                }
            }
        }
        pendingPosition = -1;
    }

    /**
     * Only the first row whose userId equals fansId is changed, but the whole list is redrawn even
     * when no row matches.
     */
    private void onFollowStatusChanged(FollowInfo followInfo) {
        if (followInfo == null) return;
        for (UserProfile item : userAdapter.getItems()) {
            if (item.userId.equals(followInfo.fansId)) {
                item.followStatus = followInfo.followStatus;
                break;
            }
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Ids map as 1 to special follow, 2 back to normal follow and 3 to cancel special follow, each
     * acting on currentUser; the dialog closes for any id.
     */
    private void onChooseItem(View v, TitledItem titledItem, int position) {
        startLoading();
        if (titledItem.id == 1) {
            model.specialFollow(model.currentUser);
        } else if (titledItem.id == 2) {
            model.toNormalFollow(model.currentUser);
        } else if (titledItem.id == 3) {
            model.cancelSpecialFollow(model.currentUser);
        }
        chooseDialog.dismiss();
    }

    private void observeModel() {
        model.getFollowResult().observe(getViewLifecycleOwner(), this::onFollowResult);
        model.getFollowChanges().observe(getViewLifecycleOwner(), this::onFollowStatusChanged);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        confirmDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming puts followState back to 0, the state in which a later follow
                        // result reopens the menu instead of this dialog.
                        model.followState = 0;
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        // The model must already exist here because the dialog takes model.menuItems.
        chooseDialog = ChooseDialog.newInstance()
                .setItems(model.menuItems)
                .setListener(this::onChooseItem);

        // Done after super.onCreateView. Observers are bound to the view lifecycle, not the
        // fragment lifecycle.
        setAdapter(userAdapter);
        observeModel();
        return root;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        finishRefresh();
    }
}
