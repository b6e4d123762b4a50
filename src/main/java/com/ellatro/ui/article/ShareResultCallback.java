package com.ellatro.ui.article;

import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback with an empty result handler; the activity reference is held but not used.
 */
class ShareResultCallback extends ShareUtils.ShareStartAdapter {
    private final ArticleDetailActivity activity;

    ShareResultCallback(final ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }
}
