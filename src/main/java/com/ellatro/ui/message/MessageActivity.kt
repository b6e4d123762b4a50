/*
 * Shows the message screen by putting a new MessageFragment in flContainer and hiding the nav bar.
 * It also copies the launch extras into MainModel, which is held by this activity's own ViewModel
 * store, as currentMessagePair.
 */
package com.ellatro.ui.message

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.R
import com.ellatro.ui.MainModel

class MessageActivity : BaseActivity<MessageModel>() {

    /**
     * Created on first access and scoped to this activity; obtainViewModel hands this same
     * instance to the base class.
     */
    val model: MessageModel by lazy { ViewModelProviders.of(this).get(MessageModel::class.java) }

    val mainModel: MainModel by lazy { ViewModelProviders.of(this).get(MainModel::class.java) }

    override fun initContent2(container: ViewGroup?, savedInstanceState: Bundle?) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flContainer, MessageFragment.newInstance())
            .commit()
        navBar?.visibility = View.GONE
        intent.extras?.run {
            val currentIndex = getInt("position", 0)
            val currentUid = getString("target", "")
            // Without extras the pair is left unchanged; with extras but no matching keys it
            // becomes (0, "").
            mainModel.currentMessagePair = Pair(currentIndex, currentUid)
        }
    }

    override fun getTitleText(): String? {
        return null
    }

    override fun obtainViewModel(): MessageModel {
        return model
    }

}
