/*
 * Share listener that keeps a reference to the invitation screen; its result callback does nothing
 * when a share completes.
 */
package com.ellatro.ui.mine.invitation;

import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareCallback extends ShareUtils.ShareStartAdapter {
    final InvitationActivity activity;

    ShareCallback(final InvitationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }
}
