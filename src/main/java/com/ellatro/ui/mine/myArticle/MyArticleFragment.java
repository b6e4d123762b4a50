/*
 * Lists one type of the current user's posts by reusing ArticleListFragment and fetching pages
 * through the activity-scoped MyArticleModel. Each article's popup menu either toggles its pin,
 * through the shared model, or opens a delete confirmation. Deletion acts on the inherited
 * pendingArticle rather than on the menu's article argument. A successful pin toggle scrolls the
 * list to the top and reloads it.
 */
package com.ellatro.ui.mine.myArticle;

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
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;
import com.ellatro.ui.dialog.ArticleMorePopup;
import com.ellatro.ui.dialog.ConfirmationDialog;

import paging.PageData;

public class MyArticleFragment extends ArticleListFragment {
    /**
     * Taken from the activity's ViewModelProvider in createViewModel, so all pages and the host
     * activity share one instance.
     */
    private MyArticleModel myArticleModel;

    /**
     * Read from the "type" argument in onCreate and passed to every page request.
     */
    private int type;


    private ConfirmationDialog confirmDialog;
    private ArticleMorePopup menu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Confirm deletes pendingArticle through the inherited article model. Dismiss clears
        // pendingArticle, so a later confirm needs a new article to be set first.
        confirmDialog = ConfirmationDialog.newInstance()
                .setTitle("是否确认删除？")
                .setSubmitText("删除")
                .setCancelText("取消")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        articleModel.getArticleManager().deleteArticle(pendingArticle.articleId);
                    }

                    @Override
                    public void onDismiss() {
                        confirmDialog.dismiss();
                        pendingArticle = null;
                    }
                });
        menu = new ArticleMorePopup(this, isShowStock())
                .setOnItemClickListener(this::onMenuItemClick);
        // Every page shares the same toggle LiveData, so a success refreshes every page whose view
        // is alive. A view created later also receives the last stored result when it starts
        // observing.
        myArticleModel.getToggleResult().observe(getViewLifecycleOwner(), this::onToggleResult);
        return view;
    }

    private void onMenuItemClick(View view, int i, Article article){
        // Item 0 toggles the pin, and any other index asks for delete confirmation. The menu
        // closes in both cases.
        if (i == 0) {
            myArticleModel.toggleTop(article);
        } else {
            confirmDialog.showDialog(getChildFragmentManager());
        }
        menu.dismiss();
    }

    private void onToggleResult(Resource r){
        // Only SUCCESS triggers a reload; null and any other status are ignored.
        if (r == null) {
            return;
        }
        if (r.getStatus() == Status.SUCCESS) {
            scrollToTopAndRefresh();
        }
    }

    /**
     * Storing type in the arguments lets it survive fragment recreation; onCreate reads it back.
     */
    public static MyArticleFragment newInstance(int type) {
        Bundle args = new Bundle();
        MyArticleFragment fragment = new MyArticleFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = requireArguments().getInt("type");
    }

    @Override
    protected boolean isShowComments() {
        return true;
    }

    @Override
    protected boolean isShowAttachments() {
        return true;
    }

    @Override
    protected boolean isShowStock() {
        return true;
    }

    @Override
    protected boolean isShowAvatar(){
        return true;
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    /**
     * position is the page number; the model pairs it with type and a page size of 10.
     */
    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int position) {
        return myArticleModel.getArticles(type, position);
    }

    /**
     * myArticleModel must be assigned here before delegating, because requestData and the toggle
     * observer use it.
     */
    @Override
    public ArticleListModel createViewModel() {
        myArticleModel = ViewModelProviders.of(requireActivity()).get(MyArticleModel.class);
        return super.initViewModels();
    }

    /**
     * After the base handling, the popup is bound to this article and anchored below the tapped
     * view.
     */
    @Override
    protected void setPendingArticle(View view, Article article) {
        super.setPendingArticle(view, article);
        menu.setArticle(article).showAsDropDown(view);
    }
}
