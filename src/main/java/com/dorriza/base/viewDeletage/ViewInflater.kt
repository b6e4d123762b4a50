package com.dorriza.base.viewDeletage

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Creates views as AppCompat would have (AppCompatTextView for TextView, ...), since the delegate's
 * factory takes AppCompat's place on the Activity's inflater. Null lets the inflater create the view.
 */
class ViewInflater {

    fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is AppCompatActivity) {
            ctx = ctx.baseContext
        }
        val activity = ctx as? AppCompatActivity ?: return null
        return activity.delegate.createView(parent, name ?: return null, context, attrs)
    }
}
