/*
 * Hooks into an activity's view inflation. attach registers this object as the Factory2 of the
 * activity's LayoutInflater, so each inflated tag passes through an onCreateView overload into
 * createView, which hands it to a ViewInflater.
 */
package com.dorriza.base.viewDeletage

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.LayoutInflaterCompat

class ActivityViewDelegate(val activity: Activity):ViewDelegate(),LayoutInflater.Factory2 {

    private var inflater: ViewInflater? = null
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
         return createView(parent, name, context, attrs)
    }

    /**
     * The parentless overload forwards a null parent, so both paths share one createView.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
          return  createView(null,name,context,attrs)
    }

    override fun createView(
        parent: View?,
        name: String?,
        context: Context,
        attrs: AttributeSet
    ): View? {

        // One ViewInflater is built on first use and reused for every later view of this activity.
        if(inflater==null){
            inflater = ViewInflater()
        }

        return inflater!!.createView(parent,name,context,attrs)
    }

    override fun attach() {
           val inflater = activity.layoutInflater
            LayoutInflaterCompat.setFactory2(inflater,this)
    }
}
