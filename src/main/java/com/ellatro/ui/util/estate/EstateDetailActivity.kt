/*
 * Shows one industry detail item, requested by the intent's "id" extra. When the observed result
 * succeeds, the data goes into the view model, the WebView gets HTML holding one img paragraph per
 * image, and model.title keeps a fuller HTML of content plus images for image sharing. The buttons
 * expand the text, save images once storage permission is held, or open a popup. The popup either
 * shares a web link or renders a ShareView into the share layout, captures it on a background
 * thread and shares the bitmap. Page script calls back into showImage through the "android"
 * bridge.
 */
package com.ellatro.ui.util.estate

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.activies.image.ImageViewerActivity
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.HtmlTemplates
import com.ellatro.R
import com.ellatro.components.ShareView
import com.ellatro.databinding.ActivityEstateDetailBinding
import com.ellatro.databinding.ShareViewLayoutBinding
import com.ellatro.databinding.ViewItemImgBinding
import com.ellatro.model.Article
import com.ellatro.model.ShareTarget
import com.ellatro.model.UserProfile
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.ShareUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * 行业详情
 */
class EstateDetailActivity : BaseActivity<EstateDetailModel>() {

    /**
     * Set by obtainViewModel; it must be assigned before initContent2 reads it through
     * binding.model and model.manager.
     */
    lateinit var model: EstateDetailModel
    lateinit var binding: ActivityEstateDetailBinding
    /**
     * Inflated by createOtherView inside initContent2. Share code adds ShareViews to its
     * shareLayout and clears it afterwards, so no share may run before it exists.
     */
    private lateinit var otherBinding: ShareViewLayoutBinding
    private lateinit var morePopup: MoreMenuPopup

    /**
     * Each item is an image URL that Glide decodes as a bitmap and hands to ImageReadyTarget for
     * the row.
     */
    val adapter = object : SimpleListAdapter<String>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_img
        }

        override fun bindItem(binding: ViewDataBinding?, item: String?, position: Int) {
            super.bindItem(binding, item, position)
            binding as ViewItemImgBinding
            Glide.with(this@EstateDetailActivity).asBitmap().load(item).into(ImageReadyTarget(binding))
        }
    }

    override fun getTitleText(): String {
        return "详情"
    }

    override fun initContent2(parent: ViewGroup?, savedInstanceState: Bundle?) {
        BuriedPoint.tracker.send(R.id.Event_Tools_Industry_Detail)

        // The share view is inflated here, before any click listener is set, so otherBinding is
        // ready for every share path.
        binding = inflateBinding(parent!!, R.layout.activity_estate_detail)
        var otherView = createOtherView(binding.other)
        binding.other.addView(otherView)

        binding.model = model
        val id = intent.getStringExtra("id") ?: ""
        model.manager.requestIndustry(id)
        // Script must be enabled for the page to reach showImage under the bridge name "android".
        binding.images.settings.javaScriptEnabled = true
        binding.images.addJavascriptInterface(this, "android")

        model.manager.observeIndustry.observe(this) {
            // Only SUCCESS is handled, so other statuses leave the view unchanged.
            when (it.status) {
                Status.SUCCESS -> {
                    model.detail.postValue(it.data)
                    var imageInserts = ""
                    // Each URL is HTML-escaped before it goes into the src attribute. For example,
                    // two images give two cover paragraphs, in list order.
                    for (item in it.data.getImages()) {
                        imageInserts =
                            imageInserts + "<p><img class=\"cover\" src=\"" + TextUtils.htmlEncode(item) + "\"/></p>"
                    }
                    // The WebView shows only the images, while model.title also holds the content;
                    // shareImg later uses it as the article body.
                    val title = it.data.content + imageInserts
                    model.title = HtmlTemplates.buildDarkHtml(title)

                    val html = HtmlTemplates.buildDarkHtml(imageInserts)
                    Log.e("TAG", "\n" + html + "\n")

                    binding.images.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
                }
                else -> {}
            }
        }
        // Popup index 0 shares a web link; every other index shares a rendered image.
        morePopup = MoreMenuPopup(this) {
            if (it == 0) share() else shareImg()
        }

        binding.more.setOnClickListener {
            toggleMaxLines(it)
        }
        binding.save.setOnClickListener {
            onSaveClick(it)
        }
        binding.share.setOnClickListener {
            showMorePopup(it)
        }
    }

    override fun onPermissionDenied(code: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onPermissionDenied(code, permissions, grantResults)
        showToast("请同意存储权限才能保存图片")
    }

    override fun onPermissionGranted(code: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onPermissionGranted(code, permissions, grantResults)
        model.saveImages()
    }

    /**
     * The content switches between 2 lines and unlimited. model.loading becomes true exactly when
     * expanding from 2 lines and false when collapsing.
     */
    private fun toggleMaxLines(it: View?) {
        val currentMaxLines = binding.content.maxLines
        model.loading.value = currentMaxLines == 2
        binding.content.maxLines = if (currentMaxLines == 2) Int.MAX_VALUE else 2
    }

    private fun onSaveClick(it: View?) {
        // Saving does nothing until the detail has loaded.
        model.detail.value ?: return
        // Without the permission, a dialog explains it first. Confirming requests it with code 0,
        // and onPermissionGranted then runs saveImages.
        if (hasPremissions()) {
            model.saveImages()
        } else {
            ConfirmationDialog().setTitle("权限说明").setMessage("请求存储权限，保存图片")
                .setConfirmCallback {
                    requestStoragePermission(it)
                }.showDialog(supportFragmentManager)
        }
    }

    private fun requestStoragePermission(dialog: ConfirmationDialog) {
        requestPagePermission(0)
        dialog.dismiss()
    }

    private fun showMorePopup(it: View?) {
        morePopup.show(binding.root)
    }

    /**
     * Each share request gets its own thread, so the wait, capture and upload stay off the UI
     * thread.
     */
    private fun startShareThread(v: ShareView, n: ShareTarget) {
        Thread {
            shareBitmapInBackground(v)
        }.apply {
            start()
        }
    }

    private fun shareBitmapInBackground(v: ShareView) {
        // give the share view time to lay out before it is captured
        SystemClock.sleep(100)
        // The pair's first bitmap is the shared image and the second is its thumbnail.
        val pair = v.capture()
        val image = UMImage(this, pair.first)
        image.setThumb(UMImage(this, pair.second))
        ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).share()
        // View changes must happen on the UI thread, so the cleanup is posted back to it.
        otherBinding.shareLayout.post {
            dismissSharePopup()
        }
    }

    /**
     * Removing the captured ShareView means the next share starts with an empty layout.
     */
    private fun dismissSharePopup() {
        otherBinding.shareLayout.removeAllViews()
        morePopup.dismiss()
    }

    override fun obtainViewModel(): EstateDetailModel {
        model = ViewModelProviders.of(this).get(EstateDetailModel::class.java)
        return model
    }

    protected fun createOtherView(container: ViewGroup?): View? {
        otherBinding = ShareViewLayoutBinding.inflate(layoutInflater, container, false)
        // INVISIBLE views are still laid out, so the share view can be measured and captured
        // without showing.
        otherBinding.layout.visibility = View.INVISIBLE
        return otherBinding.root
    }

    override fun requirePermissions(): Array<String>? {
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 分享
     */
    fun share() {
        // A web link needs the loaded detail; it points at the share page for the detail's
        // industryId.
        val detail = model.detail.value ?: return

        val media = ShareUtils.buildWebMedia(
            this, ApiConfig.getWebHost() + "/h5/share_industry/" + detail.industryId,
            null, detail.title, getString(R.string.share_remark)
        )

        ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(media)
            .setCallback(object : ShareUtils.ShareStartAdapter() {
                override fun onResult(share_media: SHARE_MEDIA) {
                    // The popup closes only once the share result arrives.
                    morePopup.dismiss()
                }
            }).share()
    }

    fun shareImg() {
        val article = Article()
        val detail = model.detail.value
        // If the detail has not loaded, an empty article is still passed on for sharing.
        if (detail != null) {
            article.title = detail.title
            // The body is the HTML built from content and images, not plain text.
            article.content = model.title
            val userProfile = UserProfile()
            userProfile.avatar = "https://cdn.example/PC/ic_default_touxiang%402x.png"
            userProfile.nickname = detail.author
            article.user = userProfile
            article.articleId = detail.industryId
            article.createTime = detail.createTime
        }
        shareWithView(article)
    }

    fun shareWithView(article: Article) {
        val v = ShareView(this)
        v.bind(
            1,
            article.articleId,
            null,
            article.user,
            article.title,
            article.content,
            "",
            article.createTime,
            2
        )
        otherBinding.shareLayout.addView(v)
        // Sharing starts only when the ShareView's listener fires with a chosen target.
        v.setListener { startShareThread(v, it) }
    }

    /**
     * Page script calls this through the "android" bridge. The array is copied into a list for the
     * image viewer, which opens at the given index.
     */
    @JavascriptInterface
    fun showImage(images: Array<String>, index: Int) {
        val list = ArrayList<String>()
        for (image in images)
            list.add(image)
        ImageViewerActivity.preview(this, list, index)
    }
}
