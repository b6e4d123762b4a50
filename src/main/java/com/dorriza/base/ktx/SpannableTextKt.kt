/*
 * Builds styled text for Android views. Each CharSequence helper wraps the text in a Spannable and
 * attaches a span through applySpan, which clamps the range and returns the same object, so calls
 * can be chained. Helpers that go through spannableBuilder add the span to the receiver itself
 * when it is already a SpannableStringBuilder, and to a new copy otherwise; italic, strikethrough
 * and the image helpers always copy into a SpannableString. The marker helpers strip their markers
 * and shift the end index before styling, and the remaining functions handle dimension resources,
 * URL encoding, casing, deletion in an EditText and click handling.
 */
@file:JvmName("SpannableTextKt")

package com.dorriza.base.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DimenRes
import java.net.URLDecoder
import java.net.URLEncoder

@JvmOverloads
fun CharSequence.foregroundColor(color: Int, start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(ForegroundColorSpan(color), start, end)

fun CharSequence.backgroundColor(color: Int, start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(BackgroundColorSpan(color), start, end)

fun CharSequence.bold(start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(StyleSpan(Typeface.BOLD), start, end)

fun CharSequence.italic(start: Int = 0, end: Int = length): CharSequence =
    SpannableString(this).applySpan(StyleSpan(Typeface.ITALIC), start, end)

fun CharSequence.underline(start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(UnderlineSpan(), start, end)

fun CharSequence.strikethrough(start: Int = 0, end: Int = length): CharSequence =
    SpannableString(this).applySpan(StrikethroughSpan(), start, end)

fun CharSequence.relativeSize(proportion: Float, start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(RelativeSizeSpan(proportion), start, end)

fun CharSequence.scaleX(proportion: Float, start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(ScaleXSpan(proportion), start, end)

/**
 * The true flag makes AbsoluteSizeSpan read the size in density-independent pixels. So a value of
 * 12 is scaled by screen density.
 */
fun CharSequence.absoluteSize(sizePx: Int, start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(AbsoluteSizeSpan(sizePx, true), start, end)

/**
 * By default only the last character is raised and shrunk to 70%. On empty text the start of -1 is
 * clamped to 0 and no span is set.
 */
fun CharSequence.superscript(start: Int = length - 1, end: Int = length): CharSequence =
    spannableBuilder().applySpan(SuperscriptSpan(), start, end).applySpan(RelativeSizeSpan(0.7f), start, end)

fun CharSequence.subscript(start: Int = length - 1, end: Int = length): CharSequence =
    spannableBuilder().applySpan(SubscriptSpan(), start, end).applySpan(RelativeSizeSpan(0.7f), start, end)

fun CharSequence.urlSpan(url: String, start: Int = 0, end: Int = length): CharSequence =
    spannableBuilder().applySpan(URLSpan(url), start, end)

@JvmOverloads
fun CharSequence.addImageResourceSpan(
    context: Context,
    drawable: Int,
    start: Int = 0,
    end: Int = length
): CharSequence = SpannableString(this).applySpan(ImageSpan(context, drawable), start, end)

fun CharSequence.addBitmapSpan(
    context: Context,
    bitmap: Bitmap,
    start: Int = 0,
    end: Int = length
): CharSequence = SpannableString(this).applySpan(ImageSpan(context, bitmap), start, end)

fun CharSequence.addUriImageSpan(
    context: Context,
    uri: Uri,
    start: Int = 0,
    end: Int = length
): CharSequence = SpannableString(this).applySpan(ImageSpan(context, uri), start, end)

fun CharSequence.addDrawableSpan(
    drawable: Drawable,
    start: Int = 0,
    end: Int = length
): CharSequence = SpannableString(this).applySpan(ImageSpan(drawable), start, end)

/**
 * If the receiver is a SpannableStringBuilder, it is appended to and returned itself, not copied.
 */
fun CharSequence.concat(other: CharSequence): CharSequence =
    spannableBuilder().append(other)

infix fun CharSequence.append2(other: CharSequence): CharSequence =
    spannableBuilder().append(other)

/**
 * Reusing an existing builder means chained calls pile their spans onto one object instead of
 * copying the text at each step.
 */
private fun CharSequence.spannableBuilder(): SpannableStringBuilder =
    this as? SpannableStringBuilder ?: SpannableStringBuilder(this)

// Clamps the range to the text and only sets the span when the range is not empty.
fun Spannable.applySpan(span: CharacterStyle, start: Int, end: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): Spannable {
    val safeStart = if (start < 0) 0 else start
    // An end before the start is read as the end of the text. For example, on length 5, start 3
    // and end 1 give 3..5, while start 7 gives no span.
    val safeEnd = if (end < safeStart || end > length) length else end
    if (safeEnd > safeStart) {
        setSpan(span, safeStart, safeEnd, flags)
    }
    return this
}

fun Context.resourceDimension(@DimenRes dimen: Int): Float = resources.getDimension(dimen)

/**
 * getDimension already returns pixels, so the size is set in pixel units to avoid scaling it a
 * second time.
 */
fun TextView.setTextSizeRes(@DimenRes dimen: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resourceDimension(dimen))

/**
 * URLEncoder does form encoding, so a space becomes '+'. An unknown charset name throws
 * UnsupportedEncodingException.
 */
fun String.urlEncode(enc: String = "utf8"): String = URLEncoder.encode(this, enc)

fun String.urlDecode(dec: String = "utf8"): String = URLDecoder.decode(this, dec)

/**
 * Char.uppercase returns a String, so one character may turn into more than one. A first character
 * that is not lowercase is kept.
 */
fun String.capitalize(): String =
    if (isNotEmpty()) this[0].run { if (isLowerCase()) uppercase() else toString() } + substring(1)
    else this

fun String.decapitalize(): String =
    if (isNotEmpty()) this[0].run { if (isUpperCase()) lowercase() else toString() } + substring(1)
    else this

/**
 * Because \s* also matches empty runs, the default pattern deletes every whitespace character
 * anywhere. For example, " a b\tc " becomes "abc".
 */
fun String.removeMatches(regex: Regex = "\\s*|\t|\r|\n".toRegex()): String =
    regex.replace(this, "").trim()

// Shrinks the text between the first and last occurrence of the marker, optionally removing the markers.
fun CharSequence.shrinkSegment(icon: String = "v", remove: Boolean = true): CharSequence {
    val start = indexOf(icon)
    var end = lastIndexOf(icon)
    // With no marker, both indexes are -1, so the end becomes the length and applySpan clamps the
    // start to 0, which shrinks the whole text.
    if (end <= start) end = length
    // Removing the markers moves the end back by the markers before it; the start stays put.
    else if (remove) end = start + subSequence(start, end).toString().replace(icon, "").length
    // For "10v5v": start 2, end 4, "v5" minus markers gives end 3 on "105", so only "5" shrinks.
    // Without removal, the span is 2..4, covering "v5".
    val string = if (remove) toString().replace(icon, "") else this
    return SpannableString(string).applySpan(RelativeSizeSpan(0.6f), start, end)
}

fun CharSequence.caretToSuperscript(): CharSequence {
    val start = indexOf("^")
    var end = lastIndexOf("^")
    // With a single caret, the end stays at the old length, one past the new text, and applySpan
    // clamps it back.
    if (end <= start) end = length
    else end = start + subSequence(start, end).toString().replace("^", "").length
    // For "x^2^": start 1, end 1 + "2".length = 2, giving "x2" with "2" raised and scaled to 70%.
    return Regex("\\^").replace(this, "").superscript(start, end)
}

// Deletes the selection, or the whole styled span when the cursor sits inside exactly one.
fun EditText.deleteStyledSpan() {
    var start = selectionStart
    val end = selectionEnd
    val editable = text
    // A cursor or selection starting at the very beginning deletes nothing.
    if (start == 0) return
    if (start == end) {
        // A collapsed cursor steps back one so that the range covers the character before it.
        start--
    }
    editable.getSpans(start, end, CharacterStyle::class.java)
        .singleOrNull()
        ?.let {
            val spanStart = editable.getSpanStart(it)
            val spanEnd = editable.getSpanEnd(it)
            if (spanStart != -1) {
                editable.delete(spanStart, spanEnd)
            }
        }
        ?: editable.delete(start, end)
}

fun TextView.makeClickable(
    start: Int = 0,
    end: Int = text.length,
    linkColor: Int? = null,
    underline: Boolean = false,
    onClick: (View) -> Unit
) {
    // LinkMovementMethod is what passes touches on the text on to the click handlers of its spans.
    movementMethod = LinkMovementMethod.getInstance()
    // The text is set again because makeClickable may return a new builder rather than the current
    // text.
    text = text.makeClickable(start, end, linkColor, underline, onClick)
}

fun CharSequence.makeClickable(
    start: Int = 0,
    end: Int = length,
    linkColor: Int? = null,
    underline: Boolean = false,
    onClick: (View) -> Unit
): CharSequence {
    // The anonymous LinkSpan receives the text, colour and underline flag, and forwards each click
    // to the given lambda with the clicked view.
    val span = object : LinkSpan(this, linkColor, underline) {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }
    }
    return spannableBuilder().applySpan(span, start, end)
}
