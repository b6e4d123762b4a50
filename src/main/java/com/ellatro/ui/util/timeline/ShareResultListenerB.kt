/*
 * Share start listener whose onResult does nothing for any share platform.
 */
package com.ellatro.ui.util.timeline

import com.ellatro.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResultListenerB : ShareUtils.ShareStartAdapter() {
    override fun onResult(shareMedia: SHARE_MEDIA) {
    }
}
