/*
 * An off-screen view that draws a share card for opinion items. The card has a fixed 375dp width
 * and shows a list of items with tag views, a QR code and a timestamped tip. bind fills the card
 * and lays it out again without a window. saveShareImage then draws it into a bitmap, saves that
 * as a temporary JPEG and returns a small thumbnail. The single adapter is reused, and each bind
 * replaces its items.
 */
package com.ellatro.ui.action.opinion

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.RGB_565
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.createBitmap
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import com.google.zxing.encoding.EncodingHandler
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.dorriza.base.utils.DateUtils
import com.dorriza.base.utils.DensityUtils
import com.ellatro.ktx.ImageUtils
import com.ellatro.R
import com.ellatro.databinding.ViewItemOpinionShareBinding
import com.ellatro.databinding.ViewOpinionShareBinding
import com.ellatro.model.OpinionItem
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.createTagView
import java.io.File
import java.util.Date

@SuppressLint("SetTextI18n")
class OpinionShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates into this FrameLayout and attaches to it; the first access happens in init.
     */
    private val bindingLazy = lazy {
        ViewOpinionShareBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter = object : SimpleListAdapter<OpinionItem>() {
        override fun getLayoutId(viewType: Int, index: Int) = R.layout.view_item_opinion_share

        override fun bindItem(binding: ViewDataBinding?, data: OpinionItem, position: Int) {
            super.bindItem(binding, data, position)
            Log.e("TAG", "onBindData: $data")
            binding as ViewItemOpinionShareBinding
            // Each bound row gets its own VoteItemAdapter for its options list.
            binding.options.adapter = VoteItemAdapter()

            // The title is cut back to its single first child, then this item's tag views are added.
            if (binding.title.childCount > 1) {
                val tv = binding.title[0]
                binding.title.removeAllViews()
                binding.title.addView(tv)
            }
            data.tags.forEach {
                binding.title.addView(createTagView(this@OpinionShareView.context, it))
            }
        }
    }

    init {
        getBinding().text1.text = "下载示例财经APP，体验基本面研究神器"
        reLayout()
    }


    private fun reLayout() {
        // The width is exactly 375dp in pixels, and the height is left unspecified, so it follows
        // the content. Without this measure and layout a detached view keeps a size of 0, and
        // createBitmap would throw.
        measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 375f), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val h = measuredHeight
        Log.e("TAG", "reLayout--------: $h")
        layout(0, 0, measuredWidth, h)
    }

    private fun getBinding() = bindingLazy.value

    fun saveShareImage(): Pair<File, Bitmap> {
        val h = height
        Log.e("TAG", "makeFile: $h")

        // RGB_565 has no alpha channel, so any transparent area is drawn opaque.
        val bitmap = createBitmap(width, h, RGB_565)
        draw(Canvas(bitmap))

        // The file name comes from the current time in milliseconds. Two saves in the same
        // millisecond would share a name.
        val result = ImageUtils.saveTempBitmap(context, bitmap, "${System.currentTimeMillis()}.jpg")
        // The thumbnail is forced to 100x100, so a tall card is squashed rather than cropped.
        return Pair(File(result), Bitmap.createScaledBitmap(bitmap, 100, 100, true))
    }

    fun bind(key: String, datas: List<OpinionItem>) {
        val date = Date()
        // The share row binding reads no "multiple" flag, so the items are shown as they are.
        val list = datas

        adapter.setItems(list)
        bindingLazy.value.content.adapter = adapter
        // The QR code opens the app's download page, as text1 asks. If encoding throws, ivQr
        // keeps its previous image.
        val result = runCatching {
            // The QR side length is 54dp converted to pixels.
            EncodingHandler.createQRCode(ApiConfig.getAppApiHost() + "/jystock-app/download-app", DensityUtils.dpToPx(context, 54f))
        }
        result.onSuccess {
            bindingLazy.value.ivQr.setImageBitmap(it)
        }

        // The visibility flag is true only for the "today" key.
        getBinding().setVisible(key == "today")
        // The tip shows the moment bind ran, formatted to the minute.
        getBinding().tips.text = context.getString(R.string.opinion_share_tips, DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"))

        // Measures again so the height fits the new items; saveShareImage depends on this size.
        reLayout()
    }


}
