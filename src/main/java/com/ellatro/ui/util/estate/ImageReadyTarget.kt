/*
 * A Glide target that puts each loaded bitmap straight into the row binding's image view, for the
 * detail screen's image list adapter.
 */
package com.ellatro.ui.util.estate

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellatro.databinding.ViewItemImgBinding

class ImageReadyTarget(val binding: ViewItemImgBinding) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.image.setImageBitmap(resource)
    }
}
