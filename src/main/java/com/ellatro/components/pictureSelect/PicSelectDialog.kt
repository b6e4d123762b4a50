/*
 * Shows a bottom dialog that lets the user take a photo, record a video or pick documents,
 * optionally crops a single image, and posts the chosen URIs to PicSelectConfig.selectedUris.
 * Output file URIs are created in onAttach, replaced by saved ones in onCreate and stored again in
 * onSaveInstanceState, so a camera result written before the fragment is recreated is still found.
 * initContent gets a fragment-scoped PicSelectModel, registers one result launcher per source, and
 * observes the model's actionEvents and stateEvents to start capture or picking and to reveal
 * buttons. Result handlers end in finishWithUris, and onDismiss posts an empty array only while
 * the model's cropEnabled is still true.
 */
package com.ellatro.components.pictureSelect

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import com.ellatro.R
import com.ellatro.components.GlideEngine
import com.ellatro.databinding.UiDialogPicSelectBinding
import com.ellatro.ui.dialog.ConfirmationDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File

class PicSelectDialog : BaseDialogFragment() {

    var picSelectModel: PicSelectModel? = null
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    private lateinit var takeVideoLauncher: ActivityResultLauncher<Uri>
    private lateinit var singleSelectLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var selectLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var cropLauncher: ActivityResultLauncher<Intent>
    /**
     * The three URIs below are lateinit and set in onAttach, which runs before onCreate, so any
     * value restored there wins over the fresh ones.
     */
    private lateinit var takePictureUri: Uri
    private lateinit var takeVideoUri: Uri
    private lateinit var cropUri: Uri
    private lateinit var binding: UiDialogPicSelectBinding
    private val permissionDialog by lazy {
        ConfirmationDialog().apply {
            setTitle("权限说明")
            setRemark("请求拍照权限，以获取照片")
        }
    }

    /**
     * Clearing cropEnabled before dismiss stops onDismiss from posting an empty array; postValue
     * keeps only the last pending value, so that empty array could otherwise replace this result
     * before observers see it.
     */
    private fun finishWithUris(uris: Array<Uri>) {
        PicSelectConfig.selectedUris.postValue(uris)
        picSelectModel?.cropEnabled = false
        dismiss()
    }

    private fun createOutputUri(type: Int = 0): Uri {
        val outputFile = createOutputFile(type)
        // PicSelectConfig.title is used as the FileProvider authority; FileProvider throws if the
        // file's directory is not covered by that provider's configured paths.
        return FileProvider.getUriForFile(requireContext(), PicSelectConfig.title, outputFile)
    }

    private fun createPictureUri(): Uri = createOutputUri()

    private fun createVideoUri(): Uri = createOutputUri(1)

    private fun createCropUri(): Uri = createOutputUri(2)

    private fun getCaptureDirectory(): String {
        val directory = PicSelectConfig.saveDirectory
        if (directory.isEmpty()) {
            return requireContext().externalCacheDir.toString()
        }
        return directory
    }

    // type 0: photo, 1: video, 2: cropped image
    private fun createOutputFile(type: Int = 0): File {
        // The three kinds get distinct names for the same timestamp, e.g. 1234 gives JPG_1234.png,
        // 1234.mp4 and Crop_1234.png, so the URIs made together in onAttach don't collide.
        var fileName = "JPG_${System.currentTimeMillis()}.png"
        if (type == 1) {
            fileName = "${System.currentTimeMillis()}.mp4"
        }
        if (type == 2) {
            fileName = "Crop_${System.currentTimeMillis()}.png"
        }
        return File(getCaptureDirectory(), fileName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        takePictureUri = createPictureUri()
        takeVideoUri = createVideoUri()
        cropUri = createCropUri()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<Uri>("takePictureUri")?.let { takePictureUri = it }
        savedInstanceState?.getParcelable<Uri>("takeVideoUri")?.let { takeVideoUri = it }
        savedInstanceState?.getParcelable<Uri>("cropUri")?.let { cropUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("takePictureUri", takePictureUri)
        outState.putParcelable("takeVideoUri", takeVideoUri)
        outState.putParcelable("cropUri", cropUri)
    }

    /**
     * Any exception from opening the URI, or a null descriptor, turns into false; only a file with
     * at least one byte counts as recorded.
     */
    private fun hasVideoOutput(): Boolean = runCatching {
        requireContext().contentResolver.openFileDescriptor(takeVideoUri, "r")?.use { it.statSize > 0 }
    }.getOrNull() == true

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        picSelectModel?.cropEnabled = true
        binding = inflateBinding(parent, R.layout.ui_dialog_pic_select)
        // The model is scoped to this fragment, so it survives configuration changes along with
        // croppedUri and cropEnabled.
        picSelectModel = ViewModelProviders.of(this).get(PicSelectModel::class.java)
        picSelectModel!!.stateEvent.postValue(PicSelectConfig.flags)
        withGravity(Gravity.BOTTOM)
        binding.model = picSelectModel
        withDialogTheme(R.style.bottomDialogAnimStyle)

        val takePictureContract = ActivityResultContracts.TakePicture()
        val takeVideoContract = ActivityResultContracts.TakeVideo()
        val singleSelectContract = ActivityResultContracts.OpenDocument()
        val multiSelectContract = ActivityResultContracts.OpenMultipleDocuments()
        val cropContract = CropPicture()

        // Launchers are registered up front because a launch only works through a launcher
        // registered early in the fragment's lifecycle; launching any of them before initContent
        // would hit an uninitialized lateinit.
        takePictureLauncher = registerForActivityResult(takePictureContract) { isSuccess ->
            if(isSuccess){
                // When configured, a successful photo goes to cropping instead of being returned
                // directly.
                if (PicSelectConfig.configured){
                    startCrop(takePictureUri)
                }else{
                    finishWithUris(arrayOf(takePictureUri))
                }
            }else {
                finishWithUris(arrayOf())
            }
        }

        // TakeVideo returns a thumbnail that may be null. Null counts as success when the output
        // file has content.
        takeVideoLauncher = registerForActivityResult(takeVideoContract) {
            if (it != null || hasVideoOutput()) {
                finishWithUris(arrayOf(takeVideoUri))
            } else {
                finishWithUris(arrayOf())
            }
        }

        // config.permissions is passed as the MIME-type array the picker filters by, both here and
        // for multiple selection.
        singleSelectLauncher = registerForActivityResult(singleSelectContract) {
            if (it != null) {
                if (PicSelectConfig.configured){
                    startCrop(it)
                }else{
                    finishWithUris(arrayOf(it))
                }
            } else {
                finishWithUris(arrayOf())
            }
        }


        selectLauncher = registerForActivityResult(multiSelectContract) {
            // Multiple selection never crops; an empty list and a non-empty one both end in
            // finishWithUris, just with different arrays.
            if (it.isNotEmpty()) {
                finishWithUris(it.toTypedArray())
            } else {
                finishWithUris(arrayOf())
            }
        }

        cropLauncher = registerForActivityResult(cropContract) { isSuccess ->
            if (isSuccess) {
                finishWithUris(arrayOf(cropUri))
            } else {
                // On a failed or cancelled crop this returns the source image that startCrop
                // stored, or an empty array if none was stored.
                finishWithUris(picSelectModel?.croppedUri?.let { arrayOf(it) } ?: arrayOf())
            }
        }
        // action 2 opens the document picker, any other value captures with the camera
        picSelectModel?.actionEvents?.observe(this) { action ->
            if (action == 2) {
                val config = PicSelectConfig
                when {
                    // For action 2, showCamera true opens the multi-document picker and false the
                    // single one, which may crop.
                    config.showCamera -> selectLauncher.launch(config.permissions)
                    else -> singleSelectLauncher.launch(config.permissions)
                }
            } else {
                // The explanation dialog is shown whenever the camera permission is missing.
                // Otherwise capture starts directly.
                if (!requireActivity().hasAllPermissions(arrayOf(Manifest.permission.CAMERA))
                ) {
                    // The confirmation dialog is dismissed as soon as the permission request
                    // starts; capture runs only if the permission is granted.
                    permissionDialog.setConfirmListener(ConfirmationDialog.ConfirmedListener {
                        requestSinglePermission(Manifest.permission.CAMERA) {
                            if (it) {
                                launchCapture(action!!)
                            }
                        }
                        it.dismiss()
                    }).showDialog(childFragmentManager)
                } else {
                    launchCapture(action!!)
                }
            }
        }

        picSelectModel?.stateEvents?.observe(this) {
            // State 0 makes the dialog transparent and hands control to the model via postEventTwo
            // instead of showing buttons.
            if (it == 0) {
                makeTransparent()
                picSelectModel?.postEventTwo()
            } else {
                // Buttons are only set to VISIBLE here, so a button the flags don't allow keeps
                // its layout visibility.
                if (picSelectModel!!.canTakePicture(it!!)) {
                    binding.takePicture.visibility = View.VISIBLE
                }
                if (picSelectModel!!.canTakeVideo(it)) {
                    binding.takeVideo.visibility = View.VISIBLE
                }
            }
        }
    }

    // action 0 takes a picture, any other value records a video
    private fun launchCapture(action: Int) {
        if (action == 0){
            takePictureLauncher.launch(takePictureUri)
        } else {
            takeVideoLauncher.launch(takeVideoUri)
        }
    }

    private fun launchMatisse() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .restrictOrientation(-1)
            .thumbnailScale(0.85F)
            .imageEngine(GlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(273)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // when(273) compares the constant with requestCode, so this branch runs only for
            // request code 273, the one launchMatisse uses.
            when (273) {
                requestCode -> {
                    val resultParseFromIntent = Matisse.obtainPathResult(data)
                    // An empty path list returns without posting or dismissing, leaving the dialog
                    // open.
                    if (resultParseFromIntent.isEmpty()) {
                        return
                    }
                    val uri = Uri.fromFile(File(resultParseFromIntent[0]))
                    finishWithUris(arrayOf(uri))
                }
            }
        }
    }

    private fun startCrop(uri: Uri) {
        // The source is remembered so the crop handler can fall back to it when cropping fails.
        picSelectModel?.croppedUri = uri
        val config = PicSelectConfig
        val cropIntent = createFragmentCropIntent(uri, cropUri, config.compress, config.cropSize)
        if (cropIntent != null) {
            cropLauncher.launch(cropIntent)
        } else {
            // When no crop intent can be built, the source image is returned uncropped.
            finishWithUris(arrayOf(uri))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // True here means no finishWithUris ran, so observers get an empty array for the
        // dismissal.
        if (picSelectModel?.cropEnabled == true) {
            PicSelectConfig.selectedUris.postValue(arrayOf())
        }
    }
}
