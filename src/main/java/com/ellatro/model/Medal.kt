/*
 * Holds a medal's title and builds a label by passing the "[图]" placeholder and the medal drawable
 * to addImageResourceSpan, then appending a space and the title.
 */
package com.ellatro.model

import android.content.Context
import base.BaseModel
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.addImageResourceSpan
import com.ellatro.R

class Medal : BaseModel() {
    var articleId: String? = null
        private set
    val title: String = ""

    fun getTitle(context: Context): CharSequence {
        return "[图]".addImageResourceSpan(context, R.drawable.ic_medal).append2(" $title")
    }
}
