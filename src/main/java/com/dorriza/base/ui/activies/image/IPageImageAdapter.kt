/*
 * Pager adapter in which each page shows the image at one URL string in a zoomable image view.
 * Binding a page downloads the image on a background thread with an insecure OkHttp client. The
 * image view's post then passes the byte stream to the view on its UI thread, and 1.5 seconds
 * later the adapter reports page 0 to the page listener. A long press on the image sends its URL
 * to viewerListener, which must be set by then.
 */
package com.dorriza.base.ui.activies.image

import androidx.databinding.ViewDataBinding
import com.dorriza.base.R
import com.dorriza.base.databinding.ViewItemViewerImageBinding
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.Request

class IPageImageAdapter : SimplePagerAdapter<String>() {

    var viewerListener: ImageViewerActivity.ImageViewerActions? = null

    private var pageListener: PageSelectListener? = null

    fun setPageListener(listener: PageSelectListener) {
        pageListener = listener
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.view_item_viewer_image
    }

    override fun bindItem(binding: ViewDataBinding?, item: String?, position: Int) {
        super.bindItem(binding, item, position)
        (binding as? ViewItemViewerImageBinding)?.imageView?.apply {
            // The zoom range lets the image shrink to a tenth of its size and grow tenfold.
            minimumScale = 0.1f
            maximumScale = 10f
            val url = item
            val request = Request.Builder()
                .get()
                .url(url!!)
                .build()
            thread {
                val response = try {
                    // An IOException gives a null response, and the view then gets a null stream.
                    ApiManager.createInsecureClient().newCall(request).execute()
                } catch (e: IOException) {
                    null
                }
                post {
                    postDelayed({
                        // This reports position 0 whatever position was bound.
                        pageListener?.onPageSelected(0)
                    }, 1500)
                    setImage(response?.body?.byteStream())
                }
            }
            setOnLongPressListener {
                viewerListener!!.onSaveRequested(url)
            }
        }
    }

    interface PageSelectListener {
        fun onPageSelected(position: Int)
    }


}
