/*
 * Turns the shared user-list page into a blacklist: pages come from BlackModel.loadBlackList, and
 * selecting a user sends a cancel request for that user's id. The cancel result LiveData drives
 * onResultChanged, which shows a non-cancelable confirmation dialog on success; confirming it
 * calls finishRefresh and dismisses. The dialog and the observer are both set up in onCreateView,
 * so onResultChanged relies on confirmDialog being built there before any result arrives.
 */
package com.ellatro.ui.mine.blackList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.fans.UserListFragment;
import com.ellatro.ui.fans.UserListModel;

import paging.PageData;

public class BlackListFragment extends UserListFragment {

    private BlackModel viewModel;
    private ConfirmationDialog confirmDialog;
    /**
     * Last Resource acted on, compared by identity, so the same object delivered again, for
     * example when the observer reattaches after the view is recreated, does not reopen the
     * dialog.
     */
    private Resource handledResult;

    private void onResultChanged(Resource resource) {
        // Null and already-handled results are ignored; non-success statuses are recorded as
        // handled but show nothing.
        if (resource == null || resource == handledResult) {
            return;
        }
        handledResult = resource;
        if (resource.getStatus() == Status.SUCCESS) {
            confirmDialog.showDialog(getChildFragmentManager());
        }
    }


    public static BlackListFragment newInstance(){
        Bundle args = new Bundle();
        BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(args);
        return fragment;
    }





    @Override
    public void onUserSelected(UserProfile profile) {
        super.onUserSelected(profile);
        // The user's id goes into the model's cancel stream; the outcome comes back later through
        // getCancelResult and onResultChanged.
        viewModel.cancelBlack(profile.userId);
    }

    @Override
    public UserListModel createViewModel() {
        // Keeps the activity-scoped BlackModel for blacklist requests, but hands the base class
        // createUserListModel() rather than BlackModel.
        viewModel = ViewModelProviders.of(requireActivity()).get(BlackModel.class);
        return createUserListModel();
    }

    @Override
    protected String getCacheKey() {
        return "black_list";
    }

    @Override
    protected LiveData<ApiResponse<PageData<UserProfile>>> requestData(int page) {
        // Delegates paging to BlackModel, which asks for 10 users per page.
        return viewModel.loadBlackList(page);
    }

    @Override
    public boolean isSelectMode() {
        // Returns true on every call, so the base list always treats this page as being in select
        // mode.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the list view first; the dialog and observer are set up after it,
        // on each view creation.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        (confirmDialog = ConfirmationDialog.newInstance()
                .setTitle("取消拉黑")
                .setRemark("您已成功取消拉黑该用户")
                .setCancelText(null)
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Asks the base class to refresh only once the user acknowledges the
                        // dialog, then closes it.
                        finishRefresh();
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                }))
                .setCancelable(false);
        // Bound to the view lifecycle, so observation stops when the view is destroyed and is
        // registered again on the next onCreateView.
        viewModel.getCancelResult().observe(getViewLifecycleOwner(), this::onResultChanged);
        return root;
    }
}
