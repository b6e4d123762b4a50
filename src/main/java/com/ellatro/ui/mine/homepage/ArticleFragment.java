/*
 * Shows one article list, chosen by a type argument, on a user's homepage. It reads its data
 * through a HomepageModel scoped to the host activity, so it shares user and follow state with
 * that activity and its other fragments. homepageModel is assigned in createViewModel, so
 * getEmptyLayoutRes, requestData and onCreateView depend on the base class calling it first. When
 * the user profile changes, the empty view is rebuilt. A profile with status 1 gets a separate
 * empty layout. The first resume after the view is created scrolls the list to the top and
 * refreshes it.
 */
package com.ellatro.ui.mine.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;
import com.ellatro.ui.dialog.ConfirmationDialog;

import paging.PageData;

/**
 * 文章
 *
 */
public class ArticleFragment extends ArticleListFragment {
    private HomepageModel homepageModel;
    private ConfirmationDialog confirmDialog;
    private int type;
    /**
     * Set once per fragment instance and never reset, so the refresh on resume runs a single time
     * even if the view is recreated.
     */
    private boolean loadOnResume = true;
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && loadOnResume) {
            scrollToTopAndRefresh();
            loadOnResume = false;
        }
    }

    /**
     * The type travels in the arguments bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static ArticleFragment newInstance(int type) {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getEmptyLayoutRes() {
        UserProfile userProfile = homepageModel.getUserLiveData().getValue();
        // A missing profile falls through to the base empty layout.
        if (userProfile != null && userProfile.status == 1) {
            return R.layout.view_item_disable;
        }
        return super.getEmptyLayoutRes();
    }

    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int page) {
        return homepageModel.loadArticles(page, type);
    }

    @Override
    public ArticleListModel createViewModel() {
        // Scoped to the activity, not to this fragment, so every fragment in the activity gets the
        // same model.
        homepageModel = ViewModelProviders.of(requireActivity()).get(HomepageModel.class);
        return initViewModels();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The app-bar scroll link is added only when the host is HomepageActivity; other hosts get
        // a plain list.
        if (requireActivity() instanceof HomepageActivity) {
            getRecyclerView().addOnScrollListener(((HomepageActivity) requireActivity()).getAppBarScrollListener(getPtrFrame(), getRecyclerView()));
        }

        // Tied to the view lifecycle, so the observer ends with the view instead of building up on
        // the fragment.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) this::onLifecycleEvent);

        confirmDialog = ConfirmationDialog.newInstance()
                .setCancelText(null).setSubmitText("我知道了").setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming resets the shared model's followState to 0 before the dialog
                        // closes.
                        homepageModel.followState = 0;
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        homepageModel.getUserSource().observe(getViewLifecycleOwner(), userProfile -> {
            // Recomputes the empty layout, since getEmptyLayoutRes depends on the current profile
            // status.
            refreshEmptyView();
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so requestData can pass it to loadArticles.
        type = requireArguments().getInt("type");
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected boolean isShowStock() {
        return true;
    }

}
