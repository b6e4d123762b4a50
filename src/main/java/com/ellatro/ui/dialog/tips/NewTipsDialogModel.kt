/*
 * A ViewModel behind NewTipsDialog that reports tip clicks to ProductApi. markRead posts a dialog
 * id into responseTrans, whose mapping calls incrementDialogClick, and getDialogData exposes the
 * resulting LiveData. View state goes unused: setState ignores its input and getState returns a
 * new ViewState on each call.
 */
package com.ellatro.ui.dialog.tips

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.ProductApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.utils.ApiConfig

class NewTipsDialogModel(application: Application?) : UIViewModel(application) {

    override fun setState(state: UIViewModel.ViewState?) = Unit

    override fun getState(): UIViewModel.ViewState = UIViewModel.ViewState()

    private var api: ProductApi = ApiManager.createApi(application,ApiConfig.getApiBase(), ProductApi::class.java)

    private var responseTrans: SimpleTrans<String, Any> = SimpleTrans.mapToRepo(this) {
        api.incrementDialogClick(it)
    }

    fun markRead(id:String){
        responseTrans.postInput(id)
    }

    fun getDialogData():LiveData<Any>?{
        return responseTrans.self
    }
}
