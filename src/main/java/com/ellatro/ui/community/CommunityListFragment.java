/*
 * Shows one article list page of the community pager, for the category string passed as the "type"
 * argument, which defaults to "choose". It shares the parent fragment's CommunityModel, loads
 * pages through it, and scrolls to the top and reloads on its first resume and whenever the parent
 * writes this page's type to keyword. Only a "choose" page can show its footer notice, whose text
 * comes from the hot-notice resource and whose visibility depends on the shared initialLoad flag
 * and sort value.
 */
package com.ellatro.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;

import java.util.List;
import java.util.Objects;

import paging.PageData;

public class CommunityListFragment extends ArticleListFragment {

    private CommunityModel communityModel;
    private String listType;
    private View noticeView;
    /**
     * Limits the resume-time refresh to the first resume of this instance.
     */
    private boolean firstResume = true;

    /**
     * The category becomes listType, which also selects the posts and the cache key.
     */
    public static CommunityListFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("type", category);
        CommunityListFragment fragment = new CommunityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isChooseType() {
        return Objects.equals(listType, "choose");
    }

    private boolean isPlazaType() {
        return Objects.equals(listType, "plaza");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listType = getArguments().getString("type", "choose");
        articleModel.expanded.set(true);
        // keyword is shared by all list pages; each one reacts only to its own type.
        communityModel.keyword.observe(getViewLifecycleOwner(), this::onTypeReloaded);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        return view;
    }

    /**
     * For example keyword "plaza" reloads only the plaza page and leaves the choose page as it is.
     */
    private void onTypeReloaded(String keyword) {
        if (Objects.equals(keyword, listType)) {
            scrollToTopAndRefresh();
            updateNoticeVisibility();
        }
    }

    @Override
    protected boolean isFollowEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            scrollToTopAndRefresh();
            firstResume = false;
        }
    }

    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int page) {
        return communityModel.loadPosts(page, listType, getPage());
    }

    @Override
    public View createFooterView(ViewGroup viewGroup) {
        noticeView = LayoutInflater.from(requireContext()).inflate(R.layout.view_notice, viewGroup, false);
        // Reads listType again so the checks below see the argument even if this runs before
        // onCreateView assigns it.
        listType = getArguments().getString("type", "choose");
        if (isChooseType()) {
            // The hot notice is re-requested only while initialLoad is set; closing the notice
            // clears it.
            if (communityModel.initialLoad) {
                communityModel.tabRepository.refreshHotNotice();
            }
        }
        updateNoticeVisibility();
        noticeView.findViewById(R.id.close).setOnClickListener(this::onNoticeClose);
        TextView contentView = noticeView.findViewById(R.id.content);
        // Only a successful resource updates the text; loading or error states keep the old text.
        communityModel.tabRepository.getHotNotice().observe(this, resource -> bindNoticeText(contentView, resource));
        return noticeView;
    }

    @Override
    public boolean canLoadMore() {
        // Mirrors the pull-to-refresh frame's load-more flag, reporting false before the frame
        // exists.
        if (getPtrFrame() != null) return getPtrFrame().isLoadMoreEnabled();
        return false;
    }

    public void refreshList() {
        if (getPtrFrame() != null) getPtrFrame().autoRefresh();
    }

    private void onNoticeClose(View view) {
        // initialLoad lives on the shared model, so closing here also keeps the notice hidden and
        // stops hot-notice refreshes for later pages.
        communityModel.initialLoad = false;
        noticeView.setVisibility(View.GONE);
    }

    private static void bindNoticeText(TextView contentView, Resource resource) {
        if (resource == null) return;
        if (resource.getStatus() == Status.SUCCESS) contentView.setText((CharSequence) resource.getData());
    }

    public void updateNoticeVisibility() {
        // Visible only for choose lists while initialLoad is set and the sort value is 1.
        if (isChooseType() && communityModel.initialLoad && communityModel.getSortLive().getValue() == 1) {
            noticeView.setVisibility(View.VISIBLE);
        } else {
            noticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataUpdated(List<Article> list) {
        super.onDataUpdated(list);
    }

    @Override
    protected String getCacheKey() {
        // For example type "plaza" caches under "community_listplaza", keeping each page's cache
        // apart.
        return "community_list" + listType;
    }

    @Override
    public ArticleListModel createViewModel() {
        // Resolves the parent's CommunityModel before initViewModels, so sort, keyword and notice
        // state come from the same instance CommunityFragment uses.
        communityModel = ViewModelProviders.of(requireParentFragment()).get(CommunityModel.class);
        return initViewModels();
    }
}
