/*
 * Shows the detail of one announcement. onIntent reads "id" and asks AnnouncementModel to load it.
 * initContent2 observes the result, stores a successful item in selectedCategory and renders its
 * content with the non-empty "keywords" extras. The attach button opens OfficeReaderActivity with
 * the stored item's pdf.
 */
package com.ellatro.ui.util.notice

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.R
import com.ellatro.databinding.ActivityAnnouncementBinding
import com.ellatro.ui.article.OfficeReaderActivity

class AnnouncementActivity : BaseActivity<AnnouncementModel>() {

    private lateinit var model: AnnouncementModel
    private lateinit var binding: ActivityAnnouncementBinding

    override fun getTitleText() = "详情"

    override fun initContent2(container: ViewGroup?, savedInstanceState: Bundle?) {

        // container is force-unwrapped, so a null container throws here.
        binding = inflateBinding(container!!, R.layout.activity_announcement)
        binding.model = model
        val preferences = getSharedPreferences(baseApplication.packageName, Activity.MODE_PRIVATE)
        binding.scale = preferences.getFloat("textScale", 1f)
        model.getAnnouncementDetail().observe(this, Observer {
            // Statuses other than SUCCESS are ignored, leaving the screen unchanged.
            if (it.status == Status.SUCCESS) {
                model.selectedCategory.value = it.data
                // A missing extra gives an empty array, and blank keywords are removed.
                val keyword = intent.getStringArrayExtra("keywords")?.filter { it.isNotEmpty() }?.toTypedArray()
                    ?: arrayOf()
                binding.content.loadContent(it.data!!.content, keyword)
            }
        })


        binding.attach.setOnClickListener {
            // Until a successful load arrives this is null, so null is passed as the pdf.
            val data = model.selectedCategory.value
            OfficeReaderActivity.start(it.context, data?.pdf)
        }
    }

    override fun onIntent(bundle: Bundle?) {
        super.onIntent(bundle)
        val id = bundle?.getString("id") ?: ""
        model.loadAnnouncementDetail(id)
    }

    override fun obtainViewModel() =
        ViewModelProviders.of(this).get(AnnouncementModel::class.java).also { model = it }
}
