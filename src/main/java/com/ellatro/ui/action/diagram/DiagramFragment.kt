/*
 * Shows a diagram image whose URL comes from the activity-shared ActionModel's diagramUrl
 * LiveData. An empty URL shows the empty view; any other URL is stored in model.url and loaded
 * with Glide. A tap opens the image viewer. A long press offers save or WeChat share, and the save
 * and share buttons do the same. Saving needs WRITE_EXTERNAL_STORAGE: if it is missing, a
 * confirmation dialog explains why, confirming requests it through the base class, and the grant
 * callback then saves. Both save and share fetch the image through model.loadImage and show a
 * loading indicator until a value arrives.
 */
package com.ellatro.ui.action.diagram

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.dorriza.base.ui.activies.image.ImageViewerActivity
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.MediaFileUtils
import com.ellatro.R
import com.ellatro.components.loadWithRatio
import com.ellatro.databinding.FragmentDiagramBinding
import com.ellatro.ui.action.ActionModel
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.utils.ShareUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * 图解
 */
class DiagramFragment : BaseFragment<ActionModel>() {
    /**
     * Accessing this before createViewModel runs throws UninitializedPropertyAccessException.
     */
    lateinit var model: ActionModel

    override fun createViewModel(): ActionModel {
        // Scoping to requireActivity() shares one ActionModel with anything else using the same
        // activity scope.
        model = ViewModelProviders.of(requireActivity()).get(ActionModel::class.java)
        return model
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val binding: FragmentDiagramBinding =
            inflateBinding(group, R.layout.fragment_diagram)
        model.diagramUrl.observe(viewLifecycleOwner, Observer {
            // TextUtils.isEmpty is true for both null and "". In either case model.url keeps its
            // previous value.
            if (TextUtils.isEmpty(it)) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                // Every click handler reads model.url, so they all act on the last non-empty URL
                // received.
                model.url = it
                binding.emptyView.visibility = View.GONE
                Glide.with(this)
                    .load(it)
                    .loadWithRatio(binding.diagram)
            }
        })
        binding.diagram.setOnLongClickListener { onDiagramLongClick(it) }
        binding.share.setOnClickListener { onShareClick(it) }
        binding.save.setOnClickListener { onSaveClick(it) }
        binding.diagram.setOnClickListener { onDiagramClick(it) }
        return binding.root
    }

    private fun onDiagramLongClick(view: View): Boolean {
        showShareOptions(model.url)
        // Returning true consumes the long press, so the click listener does not also fire.
        return true
    }

    private fun onShareClick(view: View) {
        shareImage(model.url)
    }

    private fun onSaveClick(view: View) {
        when {
            // Request code 0 is used for every permission check in this fragment.
            hasPermissionsFor(0) -> {
                saveImage(model.url)
            }
            else -> {
                ConfirmationDialog()
                    .setTitle("权限说明")
                    .setRemark("请求存储权限，以保存图片")
                    .setConfirmListener { onSaveRationaleConfirmed(it) }
                    .showDialog(childFragmentManager)
            }
        }
    }

    private fun onSaveRationaleConfirmed(dialog: ConfirmationDialog) {
        requestPermissionsFor(0)
        dialog.dismiss()
    }

    private fun onDiagramClick(view: View) {
        model.loading = true
        ImageViewerActivity.preview(requireContext(), model.url)
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onPermissionsDenied(requestCode, permissions, grantResults)
        // A denial only shows a toast; nothing is retried.
        showToast("请同意存储权限才能保存图片")
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onPermissionsGranted(requestCode, permissions, grantResults)
        // Every request uses code 0, so any grant saves model.url. The long-press path passes that
        // same value, so both paths save the same image.
        saveImage(model.url)
    }

    private fun saveImage(url: String) {
        startLoading()
        // Each call adds a new observer. Every emission stops the loading indicator, writes the
        // value to the gallery and shows a toast.
        model.loadImage(url).observe(this) {
            stopLoading()
            MediaFileUtils.saveToGallery(
                context,
                it
            )
            showToast("保存成功")
        }
    }

    private fun shareImage(url: String) {
        startLoading()
        model.loadImage(url).observe(viewLifecycleOwner) {
            stopLoading()
            // The loaded value is wrapped as a UMImage and shared only to the WeChat platform.
            val image = UMImage(context, it)
            ShareAction(requireActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(object : ShareUtils.ShareStartAdapter() {
                    override fun onResult(share_media: SHARE_MEDIA) {
                    }
                })
                .share()
        }
    }

    private fun showShareOptions(url: String) {
        val dialog = AlertDialog.Builder(requireContext())
        // There are two items: index 0 saves and index 1 shares.
        dialog.setItems(arrayOf("保存", "转发到微信")) { di, i ->
            onShareOptionSelected(url, di, i)
        }
        dialog.show()
    }

    private fun onShareOptionSelected(url: String, di: DialogInterface, i: Int) {
        if (i == 0) {

            when {
                hasPermissionsFor(0) -> saveImage(url)
                else -> {
                    ConfirmationDialog()
                        .setTitle("权限说明")
                        .setRemark("请求存储权限，以保存图片")
                        .setConfirmListener { onSaveFromShareRationaleConfirmed(it) }
                        .showDialog(childFragmentManager)
                }
            }
        } else {
            shareImage(url)
        }
    }

    private fun onSaveFromShareRationaleConfirmed(dialog: ConfirmationDialog) {
        requestPermissionsFor(0)
        dialog.dismiss()
    }

    override fun getPermissionsFor(requestCode: Int): Array<String> {
        // The same single storage permission is returned whatever the request code is.
        return arrayOf(WRITE_EXTERNAL_STORAGE)
    }
}
