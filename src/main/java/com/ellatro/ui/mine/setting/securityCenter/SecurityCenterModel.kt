/*
 * View model for the security center list. It reads the securityItems string array once at
 * construction and exposes it either raw or as NamedItem objects.
 */
package com.ellatro.ui.mine.setting.securityCenter

import android.app.Application

import androidx.lifecycle.LiveData

import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.R
import com.ellatro.model.NamedItem

class SecurityCenterModel(app: Application) : UIViewModel(app) {
    private  val securityItems= app.resources.getStringArray(R.array.securityItems)
    /**
     * The outer lambda never reads its input, so posting null still yields one NamedItem per array
     * entry, in array order.
     */
    private val itemsTrans = SimpleTrans.mapSync<Any, List<NamedItem>> {
        securityItems.map {
            NamedItem().apply {
                name = it
            }
        }
    }

    fun getItems(): LiveData<List<NamedItem>> {
        return itemsTrans.postAndReturn(null)
    }

    fun getSecurityItems(): Array<String> {
        return securityItems
    }

    /**
     * No view state is kept: getState returns null and setState ignores its argument.
     */
    override fun getState(): ViewState? {
        return null
    }

    override fun setState(state: ViewState?) {
    }
}
