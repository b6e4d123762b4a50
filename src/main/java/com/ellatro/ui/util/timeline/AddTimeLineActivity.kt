/*
 * Screen for adding a timeline event. It pre-fills the date from an optional "date" extra in
 * yyyy-MM-dd form, lets the user pick an image and a date, and submits through the view model. The
 * calendar field holds the chosen date, so the picker opens on it and every pick writes back to
 * both the calendar and model.eventDate. The add button stays disabled while a publish is pending;
 * publishResult re-enables it, and on SUCCESS it shows a toast, sends a tracking event and leaves.
 * model is lateinit and read in initContent2 and the callbacks, so obtainViewModel must have run
 * first.
 */
package com.ellatro.ui.util.timeline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.ktx.absoluteSize
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.R
import com.ellatro.components.pictureSelect.PicSourceOptions
import com.ellatro.components.pictureSelect.launchPicSelectFromActivity
import com.ellatro.databinding.ActivityAddTimelineBinding
import com.ellatro.utils.parseDateTime
import java.util.Calendar

class AddTimeLineActivity : BaseActivity<AddTimelineModel>() {
    lateinit var binding: ActivityAddTimelineBinding

    lateinit var model: AddTimelineModel

    /**
     * Starts at the current time, is overwritten by a parsed "date" extra, and supplies the
     * picker's initial year, month and day.
     */
    val calendar= Calendar.getInstance()

    override fun obtainViewModel(): AddTimelineModel {
        model= ViewModelProviders.of(this).get(AddTimelineModel::class.java)
        return model
    }

    override fun getTitleText(): String {
        return "添加事件"
    }

    /**
     * 相册选择
     */
    private val photoSelect: () -> Unit by lazy {
        // Built lazily on the first tap and then reused. A null or empty picked URI is ignored.
        // The cast requires model.imageUrl to be a MutableLiveData at runtime.
        launchPicSelectFromActivity {
            enableFlagOne()
            permissions = PicSourceOptions.getMediaTypes()
            title = "com.ellatro.fileprovider"
            showCamera = false

            this@AddTimeLineActivity.observeUri { uri ->
                val url = uri?.toString() ?: ""
                if (url.isNotEmpty()) {
                    (model.imageUrl as MutableLiveData<String>).value = url
                }
            }
        }
    }

    /**
     * 拼接标签文字与着色的提示文字
     */
    private fun labelWithHint(labelId: Int, hintId: Int): CharSequence {
        return getString(labelId).append2(
            getString(hintId).absoluteSize(13).foregroundColor(resources.getColor(R.color.color9))
        )
    }

    override fun initContent2(parent: ViewGroup?, savedInstanceState: Bundle?) {
        // parent!! throws if the base class passes a null parent.
        binding = inflateBinding<ActivityAddTimelineBinding>(parent!!, R.layout.activity_add_timeline)
        val dateString = intent.getStringExtra("date")
        if (dateString != null) {
            // If the extra does not parse, eventDate stays unset and the calendar keeps the
            // current time.
            val date=dateString.parseDateTime("yyyy-MM-dd")
            if (date != null) {
                model.eventDate.value = date
                calendar.time=date
            }
        }
        binding.model=model
        binding.titleLabel.text = labelWithHint(R.string.event_title, R.string.required)
        binding.dateLabel.text = labelWithHint(R.string.event_date, R.string.required)
        binding.descLabel.text = labelWithHint(R.string.event_content, R.string.restrict_300)
        binding.imageLayout.setOnClickListener {
            photoSelect.invoke()
        }
        binding.addButton.setOnClickListener {
            // Disabled to block repeat taps; it is re-enabled when publishResult emits, or at once
            // when a check fails and nothing is published.
            it.isEnabled=false
            if (!model.validateAndPublish()) it.isEnabled=true
        }

        // DatePickerDialog and Calendar both use zero-based months, so picking 5 March gives
        // month=2 and passes straight through. calendar.set keeps the calendar's existing time of
        // day.
        val  selectDate:(View)->Unit={
            DatePickerDialog(this,{
                    data, year, month, dayOfMonth ->
                calendar.set(year,month,dayOfMonth)
                model.eventDate.value=calendar.time
            }, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // The label and the edit field open the same picker.
        binding.dateLabel.setOnClickListener {
                selectDate.invoke(it)
        }
        binding.dateEdit.setOnClickListener {
            selectDate.invoke(it)
        }

        model.publishResult.observe(this, Observer {
                    // Re-enabled on every emitted status, not only SUCCESS; the screen closes only
                    // on SUCCESS.
                    binding.addButton.isEnabled=true
            if (it.status== Status.SUCCESS){
                showToast("发布成功")
                BuriedPoint.tracker.send(R.id.Event_Timeline_Add)
                onBackPressed()
            }
        })
    }
}
