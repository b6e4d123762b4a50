package com.ellatro.ui.util.estate

import android.app.Application
import android.graphics.Bitmap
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class EstateDetailModel(application: Application?) : UIViewModel(application) {

    val manager = UtilManager(this)
    var title = ""

    val detail: MutableLiveData<IndustryItem> = MutableLiveData()
    val loading = MutableLiveData(false)

    /**
     * Every read returns a new ViewState, and any value assigned is discarded.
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
    }

    /**
     * Suspends until Glide hands the decoded bitmap to BitmapTarget.
     */
    suspend fun loadBitmap(url:String): Bitmap {
        return suspendCancellableCoroutine {
             Glide.with(baseApp).asBitmap().load(url).into(BitmapTarget(it))
        }
    }

    fun saveImages(){
        viewModelScope.launch {
            // Images are downloaded one at a time in list order, and each one is saved before the
            // next download starts. A null detail or image list saves nothing.
            detail.value?.getImages()?.forEach {
                val bitmap = loadBitmap(it)
                MediaFileUtils.saveToGallery(baseApp, bitmap)
            }
        }
        BuriedPoint.send(R.id.Event_Industry_SaveImages)
        showMessage("保存成功")
    }
}
