/*
 * Converts drafts between the server form (a DraftArticle whose content is a JSON-serialized
 * DraftArticleForm) and the local ArticleDraft bundle of Article, ArticleClazz and StockTab rows,
 * and shows draft HTML in an EditText. toArticleBundle and toDraftEntity mirror each other: type
 * names go through typeCodes and typeNames, and the flag fields are packed into Article.extra as
 * one colon-separated string that toDraftEntity splits again. setHtmlWithEmoji rewrites emoji img
 * tags, parses the HTML and styles 21px bold titles. It then swaps image spans on a background
 * thread and posts the finished text to the view. The stream helpers turn downloaded bytes into
 * drawables and return null when decoding fails.
 */
@file:JvmName("DraftUtilsKt")

package com.ellatro.ui.mine.drafxBox

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorriza.base.network.api.ApiManager
import com.ellatro.App
import com.ellatro.model.DraftArticle
import com.ellatro.model.DraftArticleForm
import com.ellatro.model.FileAttachment
import com.ellatro.model.CategoryItem
import com.ellatro.model.StockPo
import com.ellatro.ui.mine.emoji.EmojiSpanHelper
import com.ellatro.utils.EditUtils
import entity.Article
import entity.ArticleClazz
import entity.ArticleDraft
import entity.StockTab
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.concurrent.thread
import okhttp3.Request

/**
 * Code-to-name table, the inverse of typeCodes; codeToType falls back to "long" for any code not
 * listed.
 */
val typeNames = mapOf(
    0 to "long",
    1 to "documents",
    2 to "link",
    3 to "ask",
    4 to "garden",
    5 to "live"
)

val typeCodes = mapOf(
    "long" to 0,
    "documents" to 1,
    "link" to 2,
    "ask" to 3,
    "garden" to 4,
    "live" to 5
)

/**
 * Builds a new DraftArticle from articleDraftId, localId and the re-serialized form, changing only
 * money, which the form stores as a string.
 */
fun DraftArticle.withMoney(money: Int): DraftArticle {
    return DraftArticle(this.articleDraftId, this.localId, Gson().toJson(this.getContentObj().copy(money = money.toString())))
}

fun DraftArticle.toArticleBundle(): ArticleDraft {
    val draftArticleForm = this.getContentObj()

    val article = Article()
    article.title = draftArticleForm.title
    article.id = this.localId
    article.content = normalizeRemoteHtml(draftArticleForm.content)
    // read_limit and money are strings in the form; null or non-numeric values become 0.
    article.limitTime = draftArticleForm.read_limit?.toIntOrNull() ?: 0
    article.rewardAmount = draftArticleForm.money?.toIntOrNull() ?: 0
    article.type = typeToCode(draftArticleForm.type)
    article.createTime = this.date
    article.updateTime = this.date
    article.uri = Gson().toJson(draftArticleForm.attach_list)
    // Packs the flags as "copyLimit:readIntegral:fansLimit:isBackGarden:interestDisclosure", with
    // the 1/0 flags written as true/false, e.g. "true:10:false:true:2"; toDraftEntity reads this
    // order back.
    article.extra =
        "${draftArticleForm.copy_limit == 1}:${draftArticleForm.read_integral}:" +
            "${draftArticleForm.fans_limit == 1}:${draftArticleForm.is_back_garden == 1}:" +
            "${draftArticleForm.interest_disclosure}"
    // A null stock_list yields no tabs; each stock becomes a tab keyed by the draft's localId.
    val tabs = draftArticleForm.stock_list?.map { stockPo ->
        StockTab().apply {
            articleId = localId
            stockId = stockPo.id
            stockName = stockPo.value
        }
    }.orEmpty()

    return ArticleDraft().also {
        it.article = article
        // Each category id becomes an ArticleClazz row tied to localId; a null list gives an empty
        // one.
        it.clazzes = draftArticleForm.category_list?.map { id ->
            ArticleClazz().apply {
                articleId = localId
                categoryId = id
            }
        }.orEmpty()
        it.tabs = tabs
    }
}

/**
 * The given date is passed as the first DraftArticle argument, while the content JSON is rebuilt
 * from the article and its rows.
 */
fun ArticleDraft.toDraftEntity(date: String?): DraftArticle {
    val attachList = toAttachList()
    var interestDisclosure = 0
    var copyLimit = 0
    var fansLimit = 0
    var readIntegral = ""
    var isBackGarden = 0
    if (TextUtils.isEmpty(this.article.extra)) {
        interestDisclosure = 0
        copyLimit = 0
        fansLimit = 0
        readIntegral = ""
        isBackGarden = 0
    } else {
        // extra is "copyLimit:readIntegral:fansLimit:isBackGarden:interestDisclosure"
        val temp =
            this.article.extra.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Trailing empty pieces were dropped, so "true:5:false::" leaves three pieces and
        // isBackGarden and interestDisclosure default to 0; flags accept both "true" and "1".
        copyLimit = if (temp.isNotEmpty()) temp[0].toFlagInt() else 0
        readIntegral =
            if (temp.size > 1) temp[1] else ""
        fansLimit =
            if (temp.size > 2) temp[2].toFlagInt() else 0
        isBackGarden =
            if (temp.size > 3) temp[3].toFlagInt() else 0
        // Unlike the flags, interestDisclosure is read as a plain integer, so "true" here gives 0.
        interestDisclosure = if (temp.size > 4) temp[4].toIntOrNull() ?: 0 else 0
    }

    val stockList = tabs.map { tab ->
        StockPo(tab.stockId, tab.stockName)
    }

    // Category names are copied, but only the ids reach the form below.
    val clazzes =
        clazzes?.map { classify ->
            CategoryItem().apply {
                categoryId = classify.categoryId
                this.name = classify.name
            }
        } ?: emptyList()

    val categoryIds = clazzes.map { it.categoryId }

    // Arguments are positional and must follow DraftArticleForm's constructor order; reward and
    // limit are stringified to match the form's string fields.
    val draftArticleForm = DraftArticleForm(
        isBackGarden,
        fansLimit,
        copyLimit,
        interestDisclosure,
        article.content ?: "",
        readIntegral,
        article.rewardAmount.toString(),
        this.article.limitTime.toString(),
        stockList,
        categoryIds,
        article.title ?: "",
        codeToType(article.type),
        attachList,
    )

    return DraftArticle(date, this.article.id, Gson().toJson(draftArticleForm))
}

/**
 * Numbers pass through ("2" gives 2), "true" gives 1, and anything else, including "false" or
 * "abc", gives 0.
 */
private fun String.toFlagInt(): Int {
    return toIntOrNull() ?: if (toBooleanStrictOrNull() == true) 1 else 0
}

fun ArticleDraft.toAttachList(): List<FileAttachment> {
    val uri = this.article.uri
    val attachList = mutableListOf<FileAttachment>()
    if (TextUtils.isEmpty(uri)) {
        return attachList
    }
    // A value starting with "[" is the JSON list written by toArticleBundle; any other value is
    // treated as one attachment URL whose title is the article content.
    if (uri!!.startsWith("[")) {
        return Gson().fromJson(uri, object : TypeToken<List<FileAttachment>>() {}.type)
    } else {
        val attach = FileAttachment()
        attach.url = uri
        attach.title = this.article.content
        attachList.add(attach)
    }

    return attachList
}

/**
 * Shows [html] in [editText], replacing emoji and image spans with loaded images on a background thread.
 */
@Suppress("DEPRECATION")
fun setHtmlWithEmoji(
    editText: EditText,
    html: String
) {
    // Emoji img tags are rewritten before parsing so they reach the spannable as jcEmoji image
    // spans.
    val spanned = Html.fromHtml(replaceEmojiImages(html))
    val spannable = spanned as SpannableStringBuilder
    // Title styling reads the original html but applies ranges to the parsed text.
    applyTitleSpans(spannable, html)
    val emojiHandler = (editText.context.applicationContext as App).emojiHandler
    // The spans are collected up front, and the loop then rewrites the spannable before it is
    // shown.
    val imageSpans = spannable.getSpans(0, spannable.length, ImageSpan::class.java)
    // Runs off the main thread because image downloads block; the spannable is not attached to the
    // view until the post below.
    thread {
        for (imageSpan in imageSpans) {
            val source = imageSpan.source
            if (EmojiSpanHelper.hasEmojiSource(imageSpan)) {
                val builder = emojiHandler!!.createImageSpan(editText.context, imageSpan.source, 3)
                spannable.replaceSpan(imageSpan!!, builder!!)
            } else if (source!!.startsWith("http")) {
                try {
                    val request = Request.Builder().url(source).get().build()
                    ApiManager.createInsecureClient().newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            val stream = response.body?.byteStream()
                            val drawable = stream?.toDrawable()
                            if (drawable != null) {
                                val builder = ImageSpan(drawable, source)
                                spannable.replaceSpan(imageSpan!!, builder)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // keep the original span when the image cannot be loaded
                }
            } else {
                // Any other source is loaded as a content or file URI.
                val builder = ImageSpan(editText.context, Uri.parse(source))
                spannable.replaceSpan(imageSpan!!, builder)
            }
        }
        // The text is set once, on the UI thread, after every span has been handled.
        editText.post { editText.setText(spannable) }
    }
}

/**
 * Returns the HTML unchanged.
 */
fun normalizeRemoteHtml(remoteHtml: String): String {
    return remoteHtml
}

fun typeToCode(type: String): Int {
    return typeCodes[type] ?: 0
}

fun codeToType(type: Int):String{
    return typeNames[type] ?: "long"
}

/**
 * The range is read before removeSpan because a removed span no longer reports its start and end.
 */
fun SpannableStringBuilder.replaceSpan(oldSpan: ImageSpan, newSpan: ImageSpan) {
    val spanStart = getSpanStart(oldSpan)
    val spanEnd = getSpanEnd(oldSpan)
    removeSpan(oldSpan)
    setSpan(newSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Finds the 21px bold title blocks in [html] and applies the title style to the matching ranges of [content].
 */
@Suppress("DEPRECATION")
fun applyTitleSpans(content: SpannableStringBuilder, html: String) {
    // The first list holds whole title tags and the second only their inner text; both are matched
    // by index below.
    val patternTitle = EditUtils.findAll("<span style=\"font-size:21px\";><b>([^<>]*?)</b></span>", html)
    val patternContent = EditUtils.findAll("(?<=<span style=\"font-size:21px\";><b>)([^<>]*?)(?=</b></span>)", html)
    val startMarker = Html.toHtml(SpannableString("<start>"))
    val size = patternTitle.size
    var firstIndex = 0
    var markedHtml = html
    for (index in 0 until size) {
        // Each title tag is replaced by the marker followed by its text, so the titles can be
        // found in the plain text.
        markedHtml = markedHtml.replace(patternTitle[index], startMarker + patternContent[index])
    }
    val markedText = Html.fromHtml(markedHtml).toString()
    var offset = 0
    while (true) {
        // 11 is the length of the "\n\n<start>\n\n" marker
        firstIndex = markedText.indexOf("\n\n<start>\n\n", if (firstIndex == 0) firstIndex else 11 + firstIndex)
        if (firstIndex == -1) {
            return
        }
        // Each earlier marker is absent from content, so the position shifts back 11 per marker: a
        // second marker found at 60 maps to 49.
        val startIndex = firstIndex - offset * 11
        val endIndex =
            Html.fromHtml(patternContent[offset]).toString().length + startIndex
        offset++
        applyTitleStyle(content, startIndex, endIndex)
    }
}

/**
 * Applies a 21dp size (the true argument selects dip units) and bold over the same range.
 */
fun applyTitleStyle(editable: SpannableStringBuilder, startIndex: Int, endIndex: Int) {
    editable.setSpan(
        AbsoluteSizeSpan(21, true),
        startIndex,
        endIndex,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    editable.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Rewrites emoji images named like "[name]" into jcEmoji image tags.
 */
fun replaceEmojiImages(content: String): String {
    var htmlString = content
    // Matches img tags whose name attribute is bracketed, e.g. name="[smile]"; String.replace
    // rewrites every identical copy of a tag at once.
    for (joined in EditUtils.findAll("<img[^>]*name=\"\\[[^\"]*\\]\"[^>]*>", content)) {
        // The new tag's src is whatever findFirst returns for the bracketed name.
        val patternContent = EditUtils.findFirst("\\[([^\\[\\]]*?)\\]", joined)
        htmlString = htmlString.replace(
            joined!!,
            String.format(
                "<img class=\"jcEmoji\" src=\"%s\">",
                patternContent
            )
        )
    }
    return htmlString
}

/**
 * Any exception while reading or decoding gives null instead of propagating.
 */
fun InputStream.decodeBitmapOrNull(): Bitmap? {
    return try {
        readStreamBytes(this).toBitmapOrNull()
    } catch (e: Exception) {
        null
    }
}

fun ByteArray.toBitmapOrNull(): Bitmap? {
    return try {
        BitmapFactory.decodeStream(ByteArrayInputStream(this))
    } catch (e: Exception) {
        null
    }
}

@Throws(IOException::class)
fun readStreamBytes(stream: InputStream?): ByteArray {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    while (true) {
        val read = stream!!.read(buffer)
        if (read == -1) {
            break
        }
        output.write(buffer, 0, read)
    }
    return output.toByteArray()
}

@Suppress("DEPRECATION")
fun InputStream.toDrawable(): Drawable? {
    // Bounds match the bitmap's pixel size so the ImageSpan lays it out at that size; non-positive
    // sizes become 0.
    val bitmap = decodeBitmapOrNull() ?: return null
    val drawable: Drawable = BitmapDrawable(bitmap)
    drawable.setBounds(
        0,
        0,
        bitmap.width.takeIf { it > 0 } ?: 0,
        bitmap.height.takeIf { it > 0 } ?: 0
    )
    return drawable
}
