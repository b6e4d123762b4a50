/*
 * Builds a crop Intent for an image Uri, resolves a Uri's MIME type, and checks runtime permission
 * grants for an activity. MIME lookup first uses the DocumentFile type, then MimeTypeMap on the
 * extension, then MimeTypeMapper. createCropIntent relies on that chain and returns null when it
 * finds no type or a non-image type.
 */
package com.ellatro.components.pictureSelect

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment

import java.io.File

fun Context.createCropIntent(
    sourceUri: Uri,
    targetUri: Uri,
    useAspectRatio: Boolean = false,
    outputSize: Pair<Int, Int>? = null
): Intent? {
    val cropIntent = Intent("com.android.camera.action.CROP")
    // A null MIME type ends here with null, and so does any type not starting with image, such as
    // video/mp4.
    val mimeType = sourceUri.getMimeType(this)?:return null
    if (mimeType.startsWith("image")) {
        cropIntent.setDataAndType(sourceUri, mimeType)
        cropIntent.putExtra("crop", "true")
        if (useAspectRatio) {
            cropIntent.putExtra("aspectX", 9998)
            cropIntent.putExtra("aspectY", 9999)
        }
        if (outputSize != null) {
            cropIntent.putExtra("outputX", outputSize.first)
            cropIntent.putExtra("outputY", outputSize.second)
        }
        cropIntent.putExtra("scale", true)
        cropIntent.putExtra("scale", true)
        // From API 24 the output Uri is also placed in ClipData alongside the read and write grant
        // flags, so the app handling the crop gets access to targetUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropIntent.addFlags(
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            cropIntent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, targetUri))
        }
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, targetUri)
        cropIntent.putExtra(
            "outputFormat",
            Bitmap.CompressFormat.JPEG.toString()
        )
        // The cropped result goes to targetUri instead of coming back as bitmap data in the
        // result.
        cropIntent.putExtra("return-data", false)
        cropIntent.putExtra("noFaceDetection", true)
        return cropIntent
    }
    return null
}

fun Fragment.createFragmentCropIntent(
    sourceUri: Uri,
    targetUri: Uri,
    useAspectRatio: Boolean = false,
    outputSize: Pair<Int, Int>? = null
): Intent? = context?.createCropIntent(sourceUri, targetUri, useAspectRatio, outputSize)

/**
 * With a context, DocumentFile.fromSingleUri is tried; without one, or if that gives null, the Uri
 * string is treated as a file path.
 */
fun Uri.toDocumentFile(context: Context? = null): DocumentFile = (if (context != null) {
    DocumentFile.fromSingleUri(
        context,
        this
    )
} else {
    null
}) ?: File(toString()).fileToDocumentFile()

fun File.fileToDocumentFile(): DocumentFile = DocumentFile.fromFile(this)


/**
 * Returns only the permissions whose check is not PERMISSION_GRANTED, in input order; an empty
 * input gives an empty array.
 */
fun Activity.filterDeniedPermissions(permissions: Array<String>): Array<String> {
    val permittedPermissions = mutableListOf<String>()
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permittedPermissions.add(permission)
        }
    }

    return permittedPermissions.toTypedArray()
}

/**
 * Stops at the first ungranted permission; an empty array yields true.
 */
fun Activity.hasAllPermissions(permissions: Array<String>): Boolean {
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

fun Uri.getMimeType(context: Context? = null): String? {
    val sourceArr = toDocumentFile(context).type
    return if (sourceArr.isNullOrEmpty()) {
        resolveMimeType(toString())
    } else {
        sourceArr
    }
}


/**
 * MimeTypeMap is queried with the extension that MimeTypeMapper extracts; a null or empty answer
 * falls back to MimeTypeMapper's lookup on the whole string.
 */
fun resolveMimeType( uri: String): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(
        MimeTypeMapper.getExtensionFromUri(
            uri
        )
    ).let {
        if (it.isNullOrEmpty()) {
            MimeTypeMapper.getMimeTypeFromUri(uri)
        } else {
            it
        }
    }
}
