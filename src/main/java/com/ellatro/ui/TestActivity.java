/*
 * Test screen launched with an article and its content. It inflates the activity_test layout,
 * reads both objects back from the intent and uses a MainModel scoped to this activity.
 */
package com.ellatro.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityTestBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleContent;

public class TestActivity extends BaseActivity<MainModel> {

    private MainModel viewModel;

    /**
     * Stores the two objects under the keys article and comment, which initContent2 reads back
     * with getSerializableExtra, so both must be Serializable.
     */
    public static void start(Context context, Article article, ArticleContent content) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("article", article);
        intent.putExtra("comment", content);
        context.startActivity(intent);

    }

    @Override
    protected String getTitleText() {

        return null;
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        ActivityTestBinding binding = (ActivityTestBinding) inflateBinding(container, R.layout.activity_test);
        Article article = (Article) getIntent().getSerializableExtra("article");
        ArticleContent content = (ArticleContent) getIntent().getSerializableExtra("comment");
        if (content != null && article.type == 0) {
            String json = article.actionInfo.expound;
        }
    }


    @Override
    public MainModel obtainViewModel() {
        // The model is scoped to this activity, so it is a separate instance from the MainModel of
        // any other activity.
        viewModel = ViewModelProviders.of(this).get(MainModel.class);
        return viewModel;
    }
}
