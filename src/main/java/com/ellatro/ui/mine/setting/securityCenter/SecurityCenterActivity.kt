/*
 * Shows the security center as a vertical list of NamedItem rows supplied by SecurityCenterModel's
 * getItems LiveData. The view model is created lazily and handed to the base activity through
 * obtainViewModel. initContent2 then inflates the layout, attaches a RecycleAdapter and replaces
 * the adapter's items on each emission. Only the row at position 0 reacts to taps, opening
 * CancellationActivity.
 */
package com.ellatro.ui.mine.setting.securityCenter

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.ellatro.R
import com.ellatro.databinding.ActivitySecurityCenterBinding
import com.ellatro.model.NamedItem
import com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationActivity

class SecurityCenterActivity : BaseActivity<SecurityCenterModel>() {

    /**
     * The lazy delegate defers the provider lookup until first use, and model and obtainViewModel
     * then return the same cached instance.
     */
    private val modelLazy by lazy {
        ViewModelProviders.of(this).get(SecurityCenterModel::class.java)
    }

    val model: SecurityCenterModel
        get() = modelLazy

    override fun obtainViewModel(): SecurityCenterModel {
        return model
    }

    override fun getTitleText(): String = resources.getString(R.string.security_center)

    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        var binding: ActivitySecurityCenterBinding = inflateBinding(parent, R.layout.activity_security_center)

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.content.layoutManager = manager
        var adapter = object : RecycleAdapter<NamedItem?>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.view_item_security_center
            }

            override fun bindItem(binding: ViewDataBinding?, item: NamedItem?, position: Int) {
                super.bindItem(binding, item, position)
                // Rows at any other position get no click listener from this adapter.
                if (position == 0) {
                    binding?.root?.setOnClickListener {
                        this@SecurityCenterActivity.toPage(CancellationActivity::class.java)
                    }
                }
            }
        }

        binding.content.adapter = adapter
        // Each emission clears the list, then refills it and redraws, so the screen always mirrors
        // the latest list; a null list throws at the non-null assertion.
        model.getItems().observe(this) {
            adapter.items.clear()
            adapter.items.addAll(it!!)
            adapter.refresh()
        }
    }
}
