/*
 * Opens a share chooser limited to the ACTION_SEND activities a filter accepts. shareContent
 * resolves every handler for the MIME type and passes each one's app label and class name to the
 * filter. Each kept handler gets its own intent aimed at that exact class, carrying the text,
 * subject and optional stream URI. The first becomes the chooser's base and the rest are added as
 * initial intents.
 */
package com.dorriza.log

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable

/**
 * Returns silently when nothing resolves, nothing passes the filter, or building or starting the
 * chooser throws; the caller cannot tell these apart.
 */
fun Context.shareContent(
    content: String = "",
    mimeType: String = textMimeType,
    subject: String = "",
    uri: Uri? = null,
    filter: (String, String) -> Boolean = AcceptAllFilter,
) {
    val mainIntent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
    }
    // MATCH_DEFAULT_ONLY keeps only activities that answer implicit intents, and this list's order
    // decides which kept target becomes the chooser base.
    val resInfoList = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY)
    if (resInfoList.isNotEmpty()) {
        val intents = ArrayList<Intent>()
        var mainSharedIntent: Intent? = null
        resInfoList.forEach { resolveInfo ->
            val shareIntent = mainIntent.clone() as Intent
            val activityInfo = resolveInfo.activityInfo
            val label = activityInfo.applicationInfo
                .loadLabel(applicationContext.packageManager).toString()
            val className = activityInfo.name!!
            if (filter.invoke(label, className)) {
                if (uri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.setPackage(activityInfo.packageName)
                // Pinning package and class makes each intent open exactly this activity, so two
                // activities of one app stay separate entries.
                shareIntent.setClassName(activityInfo.packageName, resolveInfo.activityInfo.name)
                intents.add(shareIntent)
            }
        }
        if (intents.size == 0) {
            return
        }
        try {
            // removeAt keeps the base intent out of the initial list; with three kept intents, one
            // is wrapped and two become EXTRA_INITIAL_INTENTS.
            mainSharedIntent = Intent.createChooser(intents.removeAt(0), "分享") ?: return
            mainSharedIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray<Parcelable>(),
            )
            startActivity(mainSharedIntent)
        } catch (_: Exception) {
        }
    }
}

val imageMimeType = "image/*"
val audioMimeType = "audio/*"
val videoMimeType = "video/*"
val textMimeType = "text/*"
val applicationMimeType = "application/*"
/**
 * Prefix that the Wechat filter objects join to fixed class-name suffixes before comparing.
 */
val wechatUiPrefix = "com.tencent.mm.ui.tools."
/**
 * Function-typed references to the filter objects, so a caller can write filter = qqShareFilter.
 */
val wechatUiFilter: (String, String) -> Boolean = WechatUiFilter
val wechatShareImgFilter: (String, String) -> Boolean = WechatShareImgFilter
val wechatTimelineFilter: (String, String) -> Boolean = WechatTimelineFilter
val wechatFavoriteFilter: (String, String) -> Boolean = WechatFavoriteFilter
val qqShareFilter: (String, String) -> Boolean = QqShareFilter
val baiduShareFilter: (String, String) -> Boolean = BaiduShareFilter
val baiduReceiverFilter: (String, String) -> Boolean = BaiduReceiverFilter
val baiduEnterFileFilter: (String, String) -> Boolean = BaiduEnterFileFilter
val dewmobileStartupFilter: (String, String) -> Boolean = DmStartupFilter
val ucAddFavoriteFilter: (String, String) -> Boolean = UcAddFavoriteFilter
val ucDownloadFilter: (String, String) -> Boolean = UcDownloadFilter
val weiboComposerFilter: (String, String) -> Boolean = WeiboComposerFilter
val csdnPublishFilter: (String, String) -> Boolean = CsdnPublishFilter
val wikipediaSearchFilter: (String, String) -> Boolean = WikipediaSearchFilter
val googleKeepFilter: (String, String) -> Boolean = GoogleKeepFilter
val googleTasksFilter: (String, String) -> Boolean = GoogleTasksFilter
val googleTranslateFilter: (String, String) -> Boolean = GoogleTranslateFilter
val googleShareGroupFilter: (String, String) -> Boolean = GoogleShareGroupFilter
val coolapkFeedFilter: (String, String) -> Boolean = CoolapkFeedFilter
val ssSearchFilter: (String, String) -> Boolean = SsSearchFilter
val zhihuFeedFilter: (String, String) -> Boolean = ZhihuFeedFilter
val zhihuShareToMessageFilter: (String, String) -> Boolean = ZhihuShareToMessageFilter
val zhihuMessageOrFeedFilter: (String, String) -> Boolean = ZhihuMessageOrFeedFilter
val youkuUploadFilter: (String, String) -> Boolean = YoukuUploadFilter
val youtubeUploadFilter: (String, String) -> Boolean = YoutubeUploadFilter
val xmindMainFilter: (String, String) -> Boolean = XmindMainFilter
val kingsoftComposeFilter: (String, String) -> Boolean = KingsoftComposeFilter
