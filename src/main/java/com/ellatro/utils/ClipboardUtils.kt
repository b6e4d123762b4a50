/*
 * Extension helpers write values, intents and URIs to the system clipboard and read its primary
 * clip back. Every call goes through getClipboardManager. The ClipFormat argument picks whether
 * text, HTML or URI data is written or read, and the text readers return an empty string rather
 * than null.
 */
package com.ellatro.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import java.io.File

fun <T> Context.copyToClipboard(o: T, type: ClipFormat = PlainTextClipFormat.INSTANCE, label: String = "label") {
    val clip = when {
        type == PlainTextClipFormat.INSTANCE -> {
            ClipData.newPlainText(label, o.toString())
        }

        type == HtmlClipFormat.INSTANCE -> {
            ClipData.newHtmlText(label, o.toString(), o.toString())
        }

        // newUri is handed the content resolver so it can look up the URI's MIME type.
        o is String && o.startsWith("content://") -> {
            ClipData.newUri(contentResolver, label, o.toUri())
        }

        else -> {
            // A File becomes a file-scheme URI. Any other value is parsed from its toString(), so
            // a format object not matched above always ends up as a raw URI clip.
            val uri = when (o) {
                is File -> o.toUri()
                else -> o.toString().toUri()
            }
            ClipData.newRawUri(label, uri)
        }
    }
    getClipboardManager().setPrimaryClip(clip)
}

fun Context.copyIntent(intent: Intent) {
    getClipboardManager().setPrimaryClip(ClipData.newIntent("label", intent))
}

fun Context.getClipItems(): List<ClipData.Item> {
    return if (getClipboardManager().hasPrimaryClip()) {
        val clip = getClipboardManager().primaryClip
        // A primary clip that reads as null despite hasPrimaryClip yields an empty list.
        val count = clip?.itemCount ?: return emptyList()
        val result = ArrayList<ClipData.Item>()
        for (i in 0..<count) {
            val item = clip.getItemAt(i)
            result.add(item)
        }
        return result
    } else {
        emptyList()
    }
}

fun Context.getClipboardManager() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun Context.getClipText(type: ClipFormat = PlainTextClipFormat.INSTANCE): String {
    return if (getClipboardManager().hasPrimaryClip()) {
        // Only the first item is read. A missing item or a missing field falls through to "".
        val text = getClipboardManager().primaryClip?.getItemAt(0)?.let {
            when (type) {
                PlainTextClipFormat.INSTANCE -> {
                    it.text?.toString()

                }

                HtmlClipFormat.INSTANCE -> {
                    it.htmlText

                }

                else -> {
                    it.uri?.toString()
                }
            }
        }
        text ?: ""
    } else {
        ""
    }
}

fun Context.getClipIntent(): Intent? {
    return if (getClipboardManager().hasPrimaryClip()) {
        getClipboardManager().primaryClip?.getItemAt(0)?.intent
    } else {
        null
    }
}

fun Context.getClipCharSequence(): CharSequence {
    // There is no hasPrimaryClip check here. The null-safe chain alone turns an absent clip into
    // "".
    val char = getClipboardManager().primaryClip?.getItemAt(0)?.text
    return char ?: ""
}

fun Context.getClipUri(): Uri? {
    // UriClipFormat matches neither text type, so the first item's URI is read.
    return getClipText(UriClipFormat.INSTANCE).takeIf { it.isNotEmpty() }?.toUri()
}
