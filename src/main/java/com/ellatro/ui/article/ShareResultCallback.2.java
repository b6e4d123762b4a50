package com.ellatro.ui.article;

import android.util.Log;

import com.ellatro.model.ShareTarget;
import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Reports a finished share for a comment through the activity's view model.
 */
class ShareResultCallback extends ShareUtils.ShareStartAdapter {
    final ShareTarget shareTarget;
    final CommentDetailActivity activity;

    ShareResultCallback(final CommentDetailActivity activity, final ShareTarget shareTarget) {
        this.activity = activity;
        this.shareTarget = shareTarget;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.e("TAG", "onResult: 分享成功");
        // Only targets of type 0 report the share; other types just log.
        if (shareTarget.type == 0) {
            activity.viewModel.getCommentApi().reportShare(shareTarget.commentId);
        }
    }
}
