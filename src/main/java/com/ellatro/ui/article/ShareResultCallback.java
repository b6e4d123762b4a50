package com.ellatro.ui.article;

import android.util.Log;

import com.ellatro.model.ShareTarget;
import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback. For an article (ArticleDetailActivity) the result handler is empty and the
 * activity reference is held but not used; for a comment (CommentDetailActivity) a finished share
 * is reported through the activity's view model.
 */
class ShareResultCallback extends ShareUtils.ShareStartAdapter {
    private final ArticleDetailActivity articleActivity;
    final ShareTarget shareTarget;
    final CommentDetailActivity activity;

    ShareResultCallback(final ArticleDetailActivity activity) {
        this.articleActivity = activity;
        this.activity = null;
        this.shareTarget = null;
    }

    ShareResultCallback(final CommentDetailActivity activity, final ShareTarget shareTarget) {
        this.articleActivity = null;
        this.activity = activity;
        this.shareTarget = shareTarget;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (activity == null) {
            return;
        }
        Log.e("TAG", "onResult: 分享成功");
        // Only targets of type 0 report the share; other types just log.
        if (shareTarget.type == 0) {
            activity.viewModel.getCommentApi().loadComment(shareTarget.commentId);
        }
    }
}
