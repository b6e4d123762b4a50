/*
 * Styles the view passed to it: a child with id back, when present, calls
 * SingleLogin.quitLoginPage on click, and the view gets the background color resource.
 */
package com.ellatro.ui.login

import android.view.View
import com.dorriza.umeng.login.SingleLogin
import com.ellatro.R

object BackButtonStyler : (View?) -> Unit {
    override fun invoke(view: View?) {
        view?.let {
            it.findViewById<View>(R.id.back)
                ?.also { back ->
                    back.setOnClickListener { SingleLogin.quitLoginPage() }
                }
            it.setBackgroundResource(R.color.background)
        }
    }

}
