package com.ellatro.ui.article;

import android.view.View;

import com.ellatro.model.ArticleContent;

/**
 * Click callbacks of a comment row, as view_item_comment's binding calls them: onAvatarClick the
 * reply count (opens the thread), onPayClick reply, onCancelClick like, onRuleClick more,
 * onShareClick step, onLinkClick a mention, onCommentClick share out the bounty,
 * onRewardClick(view, comment) the avatar (opens the author's page).
 */
public interface ArticleActionListener {

    void onAvatarClick(View view);

    void onPayClick(View view);

    void onCancelClick(View view);

    void onRuleClick(View view);

    void onShareClick(View view);

    void onLinkClick(String type, String id);

    void onCommentClick(View view);

    void onRewardClick(View view, ArticleContent data);
}
