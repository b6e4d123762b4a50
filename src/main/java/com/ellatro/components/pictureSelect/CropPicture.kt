/*
 * Wraps a caller-built crop Intent as an activity-result contract whose result is only whether the
 * crop activity returned RESULT_OK.
 */
package com.ellatro.components.pictureSelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CropPicture : ActivityResultContract<Intent, Boolean>() {
    override fun createIntent(context: Context, input: Intent?): Intent {
        // With no Intent supplied, launching fails with a RuntimeException.
        return input ?: throw RuntimeException("请配置裁切的Intent")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

}
