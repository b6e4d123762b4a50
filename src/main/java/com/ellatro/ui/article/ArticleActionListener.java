package com.ellatro.ui.article;

import android.view.View;

import com.ellatro.model.ArticleContent;

/**
 * Click callbacks for article views; onRewardClick also receives the content that was tapped.
 */
public interface ArticleActionListener {

    void onAvatarClick(View view);

    void onPayClick(View view);

    void onCancelClick(View view);

    void onRuleClick(View view);

    void onShareClick(View view);

    void onLinkClick(String url, String title);

    void onCommentClick(View view);

    void onRewardClick(View view, ArticleContent data);
}
