/*
 * Sends block requests through UserApi.blockTarget, pairing the current query string with a page
 * number, and exposes each mapped Resource as LiveData. No view state is saved or restored.
 */
package com.ellatro.ui.dialog.more

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import app.api.UserApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.AccountManager
import com.ellatro.utils.ApiConfig

class MoreModel(application: Application?) : UIViewModel(application) {

    private val api = ApiManager.createApi(
        application, ApiConfig.getApiBase(), UserApi::class.java
    )
    private val pairTrans = SimpleTrans.mapToResource(this) { input: Pair<String, Int> ->
        api.blockTarget(input.first, input.second)
    }
    val manager = AccountManager(this)
    var query = ""


    override fun getState(): UIViewModel.ViewState? {
        return null
    }

    override fun setState(state: UIViewModel.ViewState?) {}


    fun loadPage(page:Int){
        // Query is read when this is called, so assign it before calling loadPage.
        pairTrans.postInput(Pair(query,page))
    }

    /**
     * Returns the same pairTrans object, typed as LiveData.
     */
    val results:LiveData<Resource<Any>>?
        get()=pairTrans

}
