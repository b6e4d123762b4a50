/*
 * Refreshes the dynamic auth strategy in a coroutine as soon as the activity is created. On
 * success it forwards the launching intent's extras and data to MainActivity and finishes; on
 * failure it only finishes. The coroutine runs in lifecycleScope, so it is cancelled if the
 * activity is destroyed first. Other code enters through start(), which puts a JumpInfo under
 * "wxOpenApp"; forwardToMain later copies it through with the other extras.
 */
package com.ellatro.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.R
import com.ellatro.api.manager.DynamicAuthManager
import com.ellatro.databinding.ActivityLauncherBinding
import com.ellatro.model.JumpInfo
import kotlinx.coroutines.launch

/**
 * 先获取动态鉴权策略，成功后转发到 MainActivity，失败则直接关闭。
 */
class StrategyGateActivity : BaseActivity<StrategyGateModel>() {

    private var model: StrategyGateModel? = null
    private var binding: ActivityLauncherBinding? = null

    override fun initContent2(container: ViewGroup?, savedInstanceState: Bundle?) {
        // The binding stays null when the base class passes no container.
        binding = if (container != null) inflateBinding(container, R.layout.activity_launcher) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, so the refresh starts again each time.
        checkAndForward()
    }

    override fun obtainViewModel(): StrategyGateModel {
        // The view model is scoped to this activity. The field is assigned before it is returned,
        // so the !! cannot fail here.
        model = ViewModelProviders.of(this).get(StrategyGateModel::class.java)
        return model!!
    }

    override fun getTitleText(): String? = null

    private fun checkAndForward() {
        Log.e(TAG, "dynamic auth strategy not ready, fetching before forward")
        lifecycleScope.launch {
            // The suspended boolean result alone picks between forwarding and closing.
            val success = DynamicAuthManager.refreshWithRetry(this@StrategyGateActivity)
            if (success) {
                forwardToMain()
            } else {
                finish()
            }
        }
    }

    private fun forwardToMain() {
        val originIntent = intent
        val target = Intent(this, MainActivity::class.java)
        // Copying all extras carries the "wxOpenApp" JumpInfo set by start() on to MainActivity.
        if (originIntent.extras != null) target.putExtras(originIntent.extras!!)
        if (originIntent.data != null) target.data = originIntent.data
        // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
        // cleared.
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(target)
        // Finishing keeps the gate out of the back stack once MainActivity is shown.
        finish()
    }

    companion object {
        private const val TAG = "StrategyGateActivity"

        fun start(context: Context, wxOpenApp: JumpInfo?) {
            val launcher = Intent(context, StrategyGateActivity::class.java)
            launcher.putExtra("wxOpenApp", wxOpenApp)
            context.startActivity(launcher)
        }
    }
}
