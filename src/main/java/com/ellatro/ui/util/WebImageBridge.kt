/*
 * Loads a web page in a WebView and receives images back from that page as base64 strings through
 * the JavaScript object "android". When the page calls setImage, the string is decoded to a Bitmap
 * and written to a temporary JPEG file. The file and a 100x100 thumbnail are then passed to body.
 */
package com.ellatro.ui.util

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.ellatro.ktx.ImageUtils
import java.io.File

class WebImageBridge(private val parent:ViewGroup, private val body:(Pair<File,Bitmap>)->Unit) {

    /**
     * The WebView is built and added to parent in the constructor, so each bridge adds one view to
     * parent and loadUrl can be called right away.
     */
    private val loadUrl = WebView(parent.context).apply {
        // This setting applies to the whole process and is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            defaultFontSize = 15
            displayZoomControls = false
            useWideViewPort = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
        }
        // Page scripts reach setImage through the "android" object.
        addJavascriptInterface(this@WebImageBridge, "android")
        this@WebImageBridge.parent.addView(this)
    }

    // Drops a data-URI header such as "data:image/png;base64," when present.
    private fun stripDataPrefix(s: String): String =
        if (s.contains(",")) s.substringAfter(",") else s

    fun decompressBitmapFromBase64(base64String: String): Bitmap? {
        return runCatching {
            // Base64.decode throws on malformed input, and decodeByteArray returns null for bytes
            // that are not an image, so both cases end as a null result.
            val data = Base64.decode(stripDataPrefix(base64String), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(data, 0, data.size)
        }.getOrNull()
    }

    fun loadUrl(url:String){
        loadUrl.loadUrl(url)
    }

    /**
     * WebView calls this from its own background thread rather than the main thread, so body runs
     * on that thread too.
     */
    @JavascriptInterface
    fun setImage(data: String) {

        Log.e("TAG", "setImage: ---" )

        val bitmap = decompressBitmapFromBase64(data)?:return

        val file = File(ImageUtils.saveTempBitmap(parent.context,bitmap,"${System.currentTimeMillis()}.jpg"))

        // The thumbnail is always exactly 100x100, so a 400x200 image is stretched into a square.
        // The file keeps the full-size bitmap.
        val firstSegmentBitmap = Bitmap.createScaledBitmap(bitmap,100,100,true)

        body(Pair(file,firstSegmentBitmap))

    }


}
