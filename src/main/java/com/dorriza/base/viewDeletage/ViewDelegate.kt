/*
 * Defines the view delegate contract: create returns an activity-backed delegate, attach installs
 * it, and subclasses build views from inflation attributes.
 */
package com.dorriza.base.viewDeletage

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class ViewDelegate {

    companion object{
        @JvmStatic
        fun  create(activity: Activity): ViewDelegate {

            return ActivityViewDelegate(activity)
        }
    }

     abstract fun attach()

     protected abstract fun createView(
         parent: View?,
         name: String?,
         context: Context,
         attrs: AttributeSet
     ):View?
}
