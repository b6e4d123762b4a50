/*
 * Holds the add-estate form fields and the picked image URIs. It uploads the images through the
 * base upload model and then sends an IndustryForm through UtilManager. submit first checks the
 * estate field. It then either starts an upload, in which case onUploadFinished sends the form, or
 * sends the form at once with the addresses it already has. imageUrls and uploadedImages record
 * which image set the current addresses belong to, so an unchanged set is not uploaded twice.
 */
package com.ellatro.ui.util.estate

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.UtilManager
import com.ellatro.components.UploadOSSDefaultModel
import com.ellatro.components.UploadOSSModel
import com.ellatro.model.IndustryForm

class AddEstateModel(application: Application?) : UploadOSSDefaultModel(application) {

    var uiState:UiState? = null
    class UiState:UIViewModel.ViewState()

    val estate = MutableLiveData<String>("")
    val introduce =MutableLiveData<String>("")
    val singleStock =MutableLiveData<String>("")


    val selectedImages = MutableLiveData<Set<String>>(emptySet())

    /** The first picked picture, which the form's preview shows ("" while none is picked). */
    val image: LiveData<String> = androidx.lifecycle.Transformations.map(selectedImages) { it.firstOrNull() ?: "" }


    val toastMessage = MutableLiveData<String>()

    override fun getState(): UIViewModel.ViewState {
        // The state is created on the first call, and the same instance is returned after that.
        return  uiState ?:UiState().apply { uiState = this }
    }

    override fun setState(state: UIViewModel.ViewState?) {
        if(state is AddEstateModel.UiState)uiState = state
    }


    override fun onUploadFinished(list: List<Pair<String, String>>?, total: Int) {

        // Joins the uploaded addresses with commas.
        imageUrls = list?.fold("") { acc, item ->
            if (acc.isEmpty()) item.second
            else acc + ",${item.second}"
        } ?:""

        submitApi.submitForm(
                IndustryForm(imageUrls,
                        introduce.value,
                        estate.value ?:"",
                        singleStock.value
                        ))
    }

    override fun getUploadEntities(): List<UploadOSSModel.UploadEntity> {
        return UploadOSSModel.UploadEntity.fromPaths(selectedImages.value?.toList(), 0)
    }


    /**
     * Nothing happens while the value is null. Removing a URI that is not present assigns an equal
     * set.
     */
    fun removeImage(data:String){
        selectedImages.value?.apply {

            selectedImages.value = this -data

        }
    }

    val submitApi = UtilManager(this)

    fun submit(){

        // An empty estate shows a message and returns without sending, so submitResult does not
        // emit.
        if(estate.value.isNullOrEmpty()){
            showMessage("请输入产业")
            return
        }


        // Images are uploaded first; the form is sent once their addresses are known.
        if (!selectedImages.value.isNullOrEmpty() && (imageUrls.isNullOrEmpty() || uploadedImages != selectedImages.value)){
            // imageUrls is cleared first so it holds no addresses from an earlier set while this
            // upload runs.
            imageUrls = ""
            uploadedImages = selectedImages.value
            showMessage("正在上传图片")
            startUpload()
        }else{
            // With no images, the form is sent without addresses even if an earlier upload left
            // some.
            if (selectedImages.value.isNullOrEmpty()) imageUrls = ""
            submitApi.submitForm(IndustryForm(imageUrls,
                    introduce.value,
                    estate.value ?:"",
                    singleStock.value
                    ))
        }
    }

    var imageUrls :String = ""

    private var uploadedImages: Set<String>? = null

    val submitResult: LiveData<Resource<Any>> get() = submitApi.observeFormSubmit


}
