/*
 * Holds picture-selection UI state: one-shot action events carrying 0, 1 or 2, a state event
 * stream, the cropped image Uri, a crop toggle, and bit tests on a capability mask.
 */
package com.ellatro.components.pictureSelect

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SingleLiveEvent
import com.dorriza.base.viewmodel.UIViewModel

class PicSelectModel(app: Application) : UIViewModel(app) {

    override fun getState(): UIViewModel.ViewState? = null

    override fun setState(state: UIViewModel.ViewState?) {}

    private val actionEvent = SingleLiveEvent<Int>()
    val actionEvents: LiveData<Int> = actionEvent

    val stateEvent = SingleLiveEvent<Int>()
    val stateEvents: LiveData<Int> = stateEvent

    var croppedUri: Uri? = null

    var cropEnabled = true

    fun canTakePicture(state: Int): Boolean {
        // Tests bit 1 of the mask. For example, state 3 allows both picture and video, while state
        // 2 allows only video.
        return state and 1 == 1
    }

    fun canTakeVideo(state: Int): Boolean {
        return state and 2 == 2
    }

    fun postEventZero() = actionEvent.postValue(0)

    fun postEventOne() = actionEvent.postValue(1)

    fun postEventTwo() = actionEvent.postValue(2)

}
