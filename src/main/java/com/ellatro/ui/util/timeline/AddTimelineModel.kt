/*
 * Holds the form input for a new timeline event as LiveData, checks it and hands it to UtilManager
 * for submission. When an image path is set, publishing goes through the inherited upload:
 * getUploadEntities supplies the path and onUploadFinished submits with the URL the upload
 * returns. Otherwise it submits at once. The outcome of either path is exposed through
 * publishResult, and a separate ViewState slot is kept for the UI.
 */
package com.ellatro.ui.util.timeline

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.UtilManager
import com.ellatro.components.UploadOSSDefaultModel
import com.ellatro.components.UploadOSSModel
import com.ellatro.utils.formatDate
import java.util.Date

class AddTimelineModel(application: Application?) : UploadOSSDefaultModel(application) {
    val eventName = MutableLiveData<String>("")
    val eventInterpretation = MutableLiveData<String>("")
    val eventDate = MutableLiveData<Date?>(null)
    val imageUrl = MutableLiveData<String?>(null)

    fun validateAndPublish(): Boolean {
        // Checks run name, date, interpretation; the first failure shows its message, stops
        // publishing and answers false.
        if (eventName.value.isNullOrEmpty()) {
            showMessage("请输入事件名称")
            return false
        }
        if(eventDate.value == null){
            showMessage("请选择事件日期")
            return false
        }
        if (eventInterpretation.value.isNullOrEmpty()) {
            showMessage("请输入事件解读")
            return false
        }
        val imageUrlValue = imageUrl.value
        // Any non-empty imageUrl, whatever its prefix, satisfies the first test and starts the
        // upload. A null or empty value publishes at once with that value as the image.
        if (!imageUrlValue.isNullOrEmpty() || imageUrlValue != null && !imageUrlValue.startsWith("http")) {
            showMessage("正在上传图片")
            startUpload()
        } else {
            // The fallbacks (current time, empty name and text) are never reached after the checks
            // above. The method answers true on both branches.
            publisher.submitNewsItem(eventDate.value?:Date(),eventName.value?:"",eventInterpretation.value?:"",imageUrlValue)
        }
        return true
    }

    override fun getUploadEntities(): MutableList<UploadOSSModel.UploadEntity> {
        // Wraps the single image path in a one-element list for the upload.
        return  UploadOSSModel.UploadEntity.fromPaths(listOf(imageUrl.value),0)

    }

    override fun onUploadFinished(result: MutableList<Pair<String, String>>?, requestCode: Int) {
        // Takes the second element of the first result pair as the image URL. A null result
        // publishes with no image.
        publisher.submitNewsItem(eventDate.value?:Date(),eventName.value?:"",eventInterpretation.value?:"",result?.get(0)?.second)
    }

    /**
     * UI 数据
     */
    class ViewState: UIViewModel.ViewState() {

    }
    /**
     * 针对事件日期格式化
     */
    val eventDateText: LiveData<String>
        get() {
            // Each read builds a new mapped LiveData. A null date maps to an empty string.
            return eventDate.map { date -> date?.let { it.formatDate("yyyy-MM-dd") } ?: "" }
        }

    /**
     * UI 可操作数据
     */
    private var uiState: ViewState? = null

    override fun getState(): ViewState {
        // The fallback ViewState is not stored, so each call without a saved state returns a fresh
        // object.
        return uiState ?: ViewState()
    }


    override fun setState(state: UIViewModel.ViewState?) {
        // A state of any other type clears the slot to null instead of failing.
        uiState = state as? ViewState
    }


    fun getUiState(): ViewState? {
        return uiState
    }

    fun setUiState(value: ViewState?) {
        uiState = value
    }

    /**
     * Created in declaration order after the form fields. It serves both submission paths and
     * publishResult.
     */
    val publisher = UtilManager(this)

    val publishResult:LiveData<Resource<Any>>
        get() {
            return publisher.observeNewsSubmit
        }



}
