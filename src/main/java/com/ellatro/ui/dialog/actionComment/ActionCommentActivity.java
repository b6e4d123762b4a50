/*
 * Hosts the comment list for one article as a sheet that slides up from the bottom. initContent2
 * makes the status bar transparent and adds ActionCommentListFragment into commentLayout. A tap on
 * the outer layout or the fragment's close callback finishes the activity. onIntent reads the
 * Article extra and closes with a toast if it has no id. Otherwise it stores the article in the
 * shared view model and starts the article reload.
 */
package com.ellatro.ui.dialog.actionComment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityActionCommentBinding;
import com.ellatro.model.Article;

public class ActionCommentActivity extends BaseActivity<ActionCommentModel> {

    private ActivityActionCommentBinding binding;
    private ActionCommentModel viewModel;

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action_comment);
        getStatusBar().setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Only the enter animation is set here. finish applies the exit animation, so the sheet
        // slides out however the activity ends.
        overridePendingTransition(R.anim.popup_bottom_in, 0);
        //把一个fragment填充到FragmentLayout里
        ActionCommentListFragment actionCommentListFragment = ActionCommentListFragment.newInstance();
        //如果关闭则监听关闭事件
        actionCommentListFragment.setCloseListener(this::finish);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.commentLayout, actionCommentListFragment)
                .commit();
        binding.layout.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.popup_bottom_out);
    }

    @Override
    public void onIntent(Bundle extras) {
        super.onIntent(extras);
        Article article = (Article) extras.getSerializable("article");
        // A missing extra or an empty article id ends the activity, because the model's loaders
        // all read articleState.article.articleId.
        if (article == null || TextUtils.isEmpty(article.articleId)) {
            showToast("不存在该文章");
            finish();
            return;
        }
        // viewModel is assigned in obtainViewModel, which must have run before this.
        viewModel.getState().article = article;
        viewModel.reloadArticle();
    }

    @Override
    public ActionCommentModel obtainViewModel() {
        // Assigns the field as a side effect. The fragment gets this same instance through the
        // activity scope.
        return viewModel = ViewModelProviders.of(this).get(ActionCommentModel.class);
    }
}
