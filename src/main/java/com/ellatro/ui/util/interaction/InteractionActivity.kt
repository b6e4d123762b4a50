/*
 * Shows the detail of one interaction. onIntent asks the model to load the record for the intent's
 * "id", and initContent2 binds the model and the stored text scale to the layout and then observes
 * the detail result. On success it stores the item in selectedTag and shows it in an
 * InteractionContentFragment, built with the intent's "keyword" array, inside R.id.content. model
 * is assigned only in obtainViewModel, and reading it before that throws because it is lateinit.
 */
package com.ellatro.ui.util.interaction

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.R
import com.ellatro.databinding.ActivityInteractionBinding
import com.ellatro.ui.util.notice.AnnouncementModel

class InteractionActivity : BaseActivity<AnnouncementModel>() {

    private lateinit var model: AnnouncementModel

    private lateinit var binding: ActivityInteractionBinding

    override fun getTitleText(): String {
        return "详情"
    }

    override fun initContent2(viewGroup: ViewGroup?, savedInstanceState: Bundle?) {
        // The !! throws if the base class passes a null container.
        binding = inflateBinding<ActivityInteractionBinding>(viewGroup!!, R.layout.activity_interaction) as ActivityInteractionBinding
        binding.announcementModel = model
        // Reads the preferences file named after the package, and falls back to 1f when
        // "textScale" was never saved.
        binding.scale = getSharedPreferences(baseApplication.packageName, Context.MODE_PRIVATE).getFloat("textScale", 1f)
        // The observer follows this activity's lifecycle. Statuses other than SUCCESS, and a null
        // data, change nothing.
        model.getDetailResult().observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                it.data?.let {
                    model.selectedTag.value = it
                    val html ="${it.F001V}<br><br>${it.F002V}".also { Log.e("TAG", "onCreateContentView: ${it}") }
                    val keyword = intent.getStringArrayExtra("keyword")
// A missing "keyword" extra becomes an empty array, so the fragment always gets a non-null keyword
// list.
val fc=InteractionContentFragment.newInstance(it,keyword?: arrayOf())
                    // A recreated activity already holds the restored fragment.
                    if (supportFragmentManager.findFragmentById(R.id.content) == null) supportFragmentManager.beginTransaction().add(R.id.content,fc
                ).commit()

                }
            }

        })

    }

    override fun onIntent(bundle: Bundle?) {
        super.onIntent(bundle)
        // A missing bundle or id loads id 0L.
        model.loadInteraction(bundle?.getLong("id") ?: 0L)
    }


    override fun obtainViewModel(): AnnouncementModel {
        // ViewModelProviders scoped to this activity returns the same model after a configuration
        // change.
        model = ViewModelProviders.of(this).get(AnnouncementModel::class.java)

        return model
    }
}
