/*
 * Resolves which file path of a LocalMedia to use, and reads a video path and cut time from an
 * Intent.
 */
package com.luck.picture.lib

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia

val LocalMedia.realUrl: String
    get() {
        // Compressed media yields the compress path even when cut; otherwise a cut yields the cut
        // path, else the original path.
        return when {
            (isCut() && !isCompressed()) -> {
                getCutPath()!!
            }
            (!isCompressed() && (!isCut() || !isCompressed())) -> {
                getPath()!!
            }
            else -> {
                getCompressPath()!!
            }
        }

    }

fun getSelCover(intent: Intent?): Pair<String?, Float> {
    return intent?.getStringExtra("VideoFilePath") to (intent?.getFloatExtra(
        "cut_time",
        0F
    )
        ?: 0F)
}
