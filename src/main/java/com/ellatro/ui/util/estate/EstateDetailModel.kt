/*
 * A view model that holds one industry item and saves that item's images to the device gallery.
 * Each image URL is fetched as a bitmap through Glide, with a small target object turning Glide's
 * callback into a coroutine resume. The images are then saved one after another inside
 * viewModelScope. A tracking event and a message are sent only when every image was saved.
 */
package com.ellatro.ui.util.estate

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.utils.MediaFileUtils
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.R
import com.ellatro.api.manager.UtilManager
import com.ellatro.model.IndustryItem
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class EstateDetailModel(application: Application?) : UIViewModel(application) {

    val manager = UtilManager(this)
    var title = ""

    val detail: MutableLiveData<IndustryItem> = MutableLiveData()
    val loading = MutableLiveData(false)

    /**
     * A new ViewState is built on each call, and setState ignores its argument, so this model
     * keeps no view state.
     */
    override fun getState(): ViewState {
            return ViewState()
        }

    override fun setState(value: ViewState?) {}

    // Resumes the waiting coroutine once Glide has decoded the bitmap
    class BitmapTarget(private val cont: CancellableContinuation<Bitmap>) : SimpleTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            cont.resume(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Resuming with an exception makes loadBitmap throw, and saveImages counts that throw
            // as a failure.
            cont.resumeWithException(IllegalStateException("Image load failed"))
        }
    }

    /**
     * Suspends until BitmapTarget resumes the continuation, with either the bitmap or an
     * exception.
     */
    suspend fun loadBitmap(url:String): Bitmap {
        return suspendCancellableCoroutine {
             Glide.with(baseApp).asBitmap().load(url).into(BitmapTarget(it))
        }
    }

    fun saveImages(){
        viewModelScope.launch {
            var saved = 0
            var failed = false
            // If detail is null or has no image list, the loop never runs, saved stays 0 and
            // nothing is reported.
            detail.value?.getImages()?.forEach {
                try {
                    val bitmap = loadBitmap(it)
                    // A null result from saveToGallery counts as a failure, just like a load
                    // error.
                    if (MediaFileUtils.saveToGallery(baseApp, bitmap) != null) saved++ else failed = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failed = true
                }
            }
            // With three images where two are saved and one fails, saved is 2 and failed is true,
            // so neither the event nor the message is sent.
            if (saved > 0 && !failed) {
                BuriedPoint.send(R.id.Event_Industry_SaveImages)
                showMessage("保存成功")
            }
        }
    }
}
