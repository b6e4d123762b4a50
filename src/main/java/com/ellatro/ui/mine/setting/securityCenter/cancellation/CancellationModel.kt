/*
 * View model for the account cancellation screen. The view binds the reason text to keyword, and
 * submitCancellation sends it through AccountManager. The outcome arrives on the LiveData from
 * getCancelResult, and logout goes through UserInfoRepo.
 */
package com.ellatro.ui.mine.setting.securityCenter.cancellation

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.dorriza.base.utils.ToastUtils
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.UserInfoRepo
import com.ellatro.api.manager.AccountManager

class CancellationModel(application: Application?) : UIViewModel(application) {
    private val keyword: ObservableField<String> = ObservableField()
    private val accountManager: AccountManager = AccountManager(this)
    private val userInfoRepo: UserInfoRepo = UserInfoRepo.getInstance(application)

    fun getKeyword(): ObservableField<String> {
        return keyword
    }

    fun getAccountManager(): AccountManager {
        return accountManager
    }

    override fun getState(): ViewState? {
        return null
    }

    override fun setState(state: ViewState?) {
    }

    fun logout(){
        userInfoRepo.logout()
    }

    /**
     * A null or empty reason shows a toast asking for a reason and returns without a request.
     * Otherwise the text is sent untrimmed, so a reason made only of spaces passes the check.
     */
    fun submitCancellation() {
        val keyword = keyword.get()
        if (keyword.isNullOrEmpty()) {
            ToastUtils.show(baseApp, "请输入注销原因")
            return
        }
        accountManager.submitFeedback(keyword)
    }

    fun getCancelResult(): LiveData<Any>? {
        return accountManager.getFeedbackResult()
    }
}
