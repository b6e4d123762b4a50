/*
 * Lets the user request account cancellation. The submit button asks the model to submit, and when
 * the model's cancel result emits a non-null value the screen logs the user out, shows a toast and
 * goes back.
 */
package com.ellatro.ui.mine.setting.securityCenter.cancellation

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.databinding.ActivityCancellationBinding

class CancellationActivity : BaseActivity<CancellationModel>() {

    /**
     * Created lazily so that obtainViewModel and the data binding share one ViewModel instance for
     * this activity.
     */
    val model by lazy {
        ViewModelProviders.of(this).get(CancellationModel::class.java)
    }

    override fun obtainViewModel(): CancellationModel {
        return model
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.cancellation)
    }

    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        val binding = inflateBinding(parent, R.layout.activity_cancellation) as ActivityCancellationBinding
        binding.model =  model

        binding.submit.setOnClickListener {

            model.submitCancellation()

        }

        // If getCancelResult() returns null, no observer is attached and the screen never reacts
        // to a submission.
        model.getCancelResult()?.observe(this) {
            // Null emissions are ignored, so only a real result triggers logout and closing.
            if(it == null) return@observe
            model.logout()
            ToastUtils.show(this,"申请已提交")
            onBackPressed()
        }

    }
}
