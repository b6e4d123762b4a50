package com.ellatro.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import com.dorriza.base.utils.MediaFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Saving the images a web page shows (long press in the investment page): from an http URL or
 * from a base64 data URL.
 */
object ImageUtils {

    fun downloadAndSaveImage(context: Context, url: String) {
        val appContext = context.applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = MediaFileUtils.downloadBitmap(url)
            withContext(Dispatchers.Main) {
                if (bitmap == null) {
                    Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show()
                } else {
                    saveBitmapToGallery(appContext, bitmap)
                    Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    suspend fun decodeBase64Image(dataUrl: String): Bitmap? = withContext(Dispatchers.Default) {
        try {
            val bytes = Base64.decode(dataUrl.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        MediaFileUtils.saveToGallery(context, bitmap)
    }

    /** Writes bitmap as a JPEG named fileName in the cache folder and returns its path. */
    fun saveTempBitmap(context: Context, bitmap: Bitmap, fileName: String): String {
        val file = java.io.File(context.cacheDir, fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}

/**
 * The Content-Type of a URL without its parameters ("application/pdf"), from a HEAD request; null
 * when the request fails.
 */
suspend fun fetchContentTypeSuspend(url: String): String? = withContext(Dispatchers.IO) {
    try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        try {
            connection.contentType?.substringBefore(';')?.trim()
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}
