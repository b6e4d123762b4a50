/*
 * When a share to any platform starts, asks the activity-shared ActionModel's ArticleManager to
 * load the detail of the share target's article id.
 */
package com.ellatro.ui.action;

import com.ellatro.model.ShareTarget;
import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareCallback extends ShareUtils.ShareResultAdapter {

    final ActionListFragment fragment;
    final ShareTarget shareTarget;

    ShareCallback(final ActionListFragment fragment, final ShareTarget shareTarget) {
        this.fragment = fragment;
        this.shareTarget = shareTarget;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

        fragment.actionModel.getActionManager().loadDetail(shareTarget.articleId);

    }
}
