/*
 * Loads a URL for a product web screen by choosing an API call from the action string. A caller
 * sets action, userId and orderId, then calls load, which sends them as a Triple to requestTrans;
 * that maps the chosen call into a Resource LiveData. A second path builds an MD5 signature over
 * the request parameters and enqueues a signed request whose body ResponseCallback pushes into its
 * own LiveData.
 */
package com.ellatro.ui.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.GzgApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.Md5Utils
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.model.ProductPayResult
import com.ellatro.utils.ApiConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.SecureRandom

class ProWebModel(app: Application?) : UIViewModel(app) {

    private val api = ApiManager.createApi(app, ApiConfig.getApiBase(), GzgApi::class.java)

    var url: String? = ""
    var action = ""
    var userId = ""
    var orderId = ""

    var chooserMimeType = ""

    private val random = SecureRandom()

    /**
     * Triple is action, userId, orderId: "getSignUrl" sends both ids, "getPayUrl" only userId, and
     * "getContinuePayUrl" only orderId. Any other action, including the empty default, goes to
     * getResignUrl.
     */
    private var requestTrans: SimpleTrans<Triple<String, String, String>, Resource<Any>>? = SimpleTrans.mapToResource(this) { input: Triple<String, String, String> ->
        val type = input.first
        when(type){
            "getSignUrl" -> api.getSignUrl(input.second,input.third)
            "getPayUrl" ->  api.getPayUrl(input.second)
            "getContinuePayUrl" -> api.getContinuePayUrl(input.third)
            else -> api.getResignUrl(input.second, input.third)
        }
    }


    @Deprecated("")
    private val payTrans = SimpleTrans.switchMap<Triple<String, String, String>, ProductPayResult> {
        val type = it.first
        val userId = it.second
        val orderId = it.third

        val key = "appKey"
        val value = "YOUR_APP_KEY"

        val  method = "order.$type"
        val nonce = randomString()
        // For getPayUrl the orderId is left out, so userId "7" gives {userId:"7"}; other types
        // carry both ids.
        val paramJson = if(type == "getPayUrl") "{userId:\"$userId\"}" else "{userId:\"$userId\",orderId:\"$orderId\"}"
        val timestamp = System.currentTimeMillis().toString()
        val version = "1"
        val appSecret = "YOUR_APP_SECRET"
        // Signature source: each parameter name followed by its value, the app secret appended last
        val token = "$key$value" + "method$method" + "nonce$nonce" +
            "paramJson$paramJson" + "timestamp$timestamp" + "version$version$appSecret"
        // The double-bang throws if md5 returns null, so no unsigned request is posted.
        val sign = Md5Utils.md5(token)!!

        postOrder(type,value,method,nonce,paramJson,timestamp,version,sign)
    }

    fun load(): LiveData<Resource<Any>>? {
        // The fields are read when load is called, so set them first; the result is null while
        // requestTrans is null.
        return requestTrans?.postAndReturn(Triple(action, userId, orderId))
    }

    /**
     * No view state is kept, so nothing is saved or restored.
     */
    override fun getState(): UIViewModel.ViewState? {
        return null
    }

    override fun setState(state: UIViewModel.ViewState?) {
        return
    }

    @Deprecated("")
    private fun postOrder(type: String?, appkey: String, method: String, nonce: String, paramJson: String, timestamp: String, version: String, signature: String):LiveData<ProductPayResult> {
        val data = MutableLiveData<ProductPayResult>()
        // enqueue runs asynchronously, so the returned LiveData has no value until the callback
        // fires.
        api.getSignedRequest("https://testinvest.example/openApi/order/$type", appkey, method, nonce, paramJson, timestamp, version, signature).enqueue(ResponseCallback(data))
        return data
    }


    class ResponseCallback(private val data: MutableLiveData<ProductPayResult>) : Callback<ProductPayResult> {
        override fun onFailure(call: Call<ProductPayResult>, t: Throwable) {
            // On failure the LiveData is never set, so observers receive nothing.
            t.printStackTrace()
        }

        override fun onResponse(call: Call<ProductPayResult>, response: Response<ProductPayResult>) {
            // Retrofit's body() is null for non-success responses, so observers can get null.
            data.value = response.body()
        }
    }

    // Builds a random string, retrying until it contains at least two digits
    private fun randomString(numOnly: Boolean = true, len: Int = 5): String {
        val chars = if (numOnly) "1234567890" else "1234567890abcdefghijkmnpqrstuvwxyz"
        val chrLen = chars.length
        var numCount: Int
        var r: String
        // With numOnly true every character is a digit, so any len of at least 2 passes on the
        // first try; for example, len 5 gives five digits.
        do {
            r = ""
            numCount = 0
            for (i in 0 until len) {
                val index = random.nextInt(chrLen)
                val ch = chars[index]
                if (ch in '0'..'9') {
                    ++numCount
                }
                r += chars[index]
            }
        } while (numCount < 2)
        return r
    }

}
