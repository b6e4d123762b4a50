/*
 * Hosts the article editor on top of ArticleModel: intent extras seed its state, instance-state
 * saves write the disk cache, and touches are routed around the emoji panel. obtainViewModel
 * creates both view models and must run before the other callbacks use them.
 */
package com.ellatro.ui.release.article;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.model.DraftArticle;
import com.ellatro.ui.mine.emoji.EmojiModel;

import java.util.Locale;

public class EditArticleActivity extends BaseActivity<ArticleModel> {
    private EmojiModel emojiModel;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!emojiModel.panelVisible.get()) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            articleModel.touchEvent.setValue(ev);
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    private ArticleModel articleModel;

    @Override
    public void onBackPressed() {
        articleModel.clearPendingEvent();
    }

    @Override
    protected void initContent2(ViewGroup contentView, Bundle savedInstanceState) {
        //填充布局
        inflateBinding(contentView, R.layout.activity_new_article);
        //浅色状态栏，内容延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onIntent(Bundle data) {
        articleModel.getState().articleType = data.getInt("type", 0);
        articleModel.getState().rewardAmount = data.getInt("price", 0);
        articleModel.getState().userId = data.getString("userId");
        // price arrives in hundredths, so 1250 becomes the priceText 12.50.
        articleModel.priceText.set(String.format(Locale.getDefault(), "%.2f", (float) articleModel.getState().rewardAmount * 1f / 100));
        articleModel.getState().draft = (DraftArticle) data.getSerializable("draft");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // While autoCache holds, every state save writes the cache.
        if (articleModel.getState().autoCache) {
            Log.e("TAG", "onSaveInstanceState: cache");
            articleModel.saveCache(this);
        }
    }

    @Override
    public ArticleModel obtainViewModel() {
        // Both models are scoped to this activity, and these assignments set the fields the other
        // callbacks use.
        articleModel = ViewModelProviders.of(this).get(ArticleModel.class);
        emojiModel = ViewModelProviders.of(this).get(EmojiModel.class);
        return articleModel;
    }
}
