/*
 * Turns one industry article record into display text: colored user-attribution and title labels,
 * a reformatted publish time, a top or rank tag, and images decoded from JSON. Methods read only
 * fields and the given Context, so call order does not matter.
 */
package com.ellatro.model

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellatro.R
import com.ellatro.utils.formatDate
import com.ellatro.utils.parseDateTime
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import base.BaseModel

data class IndustryItem(
    val title: String,
    val industryId: String,
    val titleRed:Int,
    val titleBold:Int,
    val author: String?,
    val imgs: String,
    val keyword: String,
    val content: String,
    val is_top: Int,
    val status: Int,
    val sort_no: Int,
    val forward_count: Int,
    val browsers_count: Int,
    val index: Int = 0,
    val hasKeyword:Boolean = false,
    val updateTime: String? = null
) : BaseModel() {

    fun fromUser(context: Context): CharSequence {
        // Only null hides the label; an empty author still gets the prefix and "@".
        if (author == null) {
            return ""
        }

        return "来自用户：".append2("@$author".foregroundColor(context.resources.getColor(R.color.colorPrimary)))
    }

    /**
     * Subclassing TypeToken keeps List<String> available at runtime for Gson.
     */
    private class ImagesTypeToken : TypeToken<List<String>>() {

    }

    fun getImages(): List<String> {
        // imgs must hold a JSON array of strings, e.g. ["a.png","b.png"] yields two entries.
        return Gson().fromJson(imgs, ImagesTypeToken().type)
    }

    fun getSubTitle(context: Context): String {
        // Reparses createTime from the full pattern with seconds into a shorter month-day
        // hour-minute form.
        val date = createTime.parseDateTime("yyyy-MM-dd HH:mm:ss")
        return "发布时间：" + date?.formatDate("MM-dd HH:mm")
    }

    fun goneFromUser(): Boolean {
        return author.isNullOrEmpty()
    }

    fun showTagText(context: Context): CharSequence {
        if (is_top == 1) {
            return context.resources.getString(R.string.new_str)
        }

        // Only ranks 1 to 3 are colored; index 5 renders plain "5.", and the default 0 renders
        // "0.".
        val color = when (index) {
            1 -> "#d03d29"
            2 -> "#ff8006"
            3 -> "#feb624"
            else -> null
        }

        return if (color != null) {
            "${index}.".foregroundColor(Color.parseColor(color))
        } else {
            "${index}."
        }
    }

    fun getTitle(context: Context): CharSequence {
        return if (author == null) {
            title
        } else {
            title.append2("@用户贡献".foregroundColor(context.resources.getColor(R.color.colorPrimary)))
        }
    }

    fun getUpdateTime(context: Context): String {
        return "作者在${updateTime}修改文章"
    }
}
