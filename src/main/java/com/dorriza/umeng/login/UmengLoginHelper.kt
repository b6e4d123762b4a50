/*
 * Starts a one-tap login through SingleLogin and reports the outcome as a LiveData of Bundles.
 * Each startLogin call makes a fresh MutableLiveData, wraps it in a LoginResultCallback and
 * returns it, and the callback turns each (token result, verifyId) pair into a posted bundle.
 * preload only calls SingleLogin.requestToken and creates no LiveData.
 */
package com.dorriza.umeng.login

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.umeng.R
import com.umeng.umverify.model.UMTokenRet

class UmengLoginHelper {
    private class LoginResultCallback(
        private val activity: FragmentActivity,
        private val data: MutableLiveData<Bundle>
    ) : (Pair<UMTokenRet?, String>) -> Unit {
        private fun finishLoginPage() {
            SingleLogin.quitLoginPage()
        }

        override fun invoke(result: Pair<UMTokenRet?, String>) {
            handleResult(result)
        }

        fun handleResult(result: Pair<UMTokenRet?, String>) {
            val ret = result.first
            val verifyId = result.second
            // Code 600001 is dropped: nothing is posted and the login page is left open.
            if (ret?.code == "600001") {
                return
            }
            if (ret?.code == "600000") {
                // For 600000 the page is closed on the UI thread, whatever thread invokes the
                // callback.
                activity.runOnUiThread {
                    finishLoginPage()
                }
            }
            // postValue works from any thread, and a null ret yields null code, msg and token
            // entries.
            data.postValue(bundleOf("type" to "umeng", "code" to ret?.code, "msg" to ret?.msg, "token" to ret?.token, "verifyId" to verifyId))
            if (ret?.code == "600015") {
                val toastText = activity.getString(R.string.umeng_single_login_timeout)
                // An empty string resource suppresses the toast.
                if (toastText.isNotEmpty()) {
                    Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    fun startLogin(activity: FragmentActivity, loading: Boolean): LiveData<Bundle> {
        val liveData = MutableLiveData<Bundle>()
        val singleLogin = SingleLogin
        singleLogin.setAccelerate(loading)
        singleLogin.loginWithActivity(activity, LoginResultCallback(activity, liveData))
        return liveData
    }

    fun preload(context: Context) {
        SingleLogin.requestToken(context)
    }
}
