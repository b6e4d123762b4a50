/*
 * Binds each TimelineEvent into the single timeline row layout. The title shows the event's title
 * with its theme text appended, built with a TagClickHandler on the owning fragment. Tapping the
 * title folds or unfolds the row. Tapping anywhere else on the row opens TimeLineDetailActivity
 * for the event's articleId, with request code 100.
 */
package com.ellatro.ui.util

import android.text.method.LinkMovementMethod
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ktx.append2
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.ellatro.R
import com.ellatro.databinding.ViewItemTimelineEventBinding
import com.ellatro.model.TimelineEvent
import com.ellatro.ui.util.timeline.TimeLineDetailActivity

class TimelineAdapter(private val fragment: TimelineFragment) : SimpleListAdapter<TimelineEvent>() {
    override fun getLayoutId(position: Int, itemType: Int): Int {
        return R.layout.view_item_timeline_event
    }


    override fun bindItem(binding: ViewDataBinding?, event: TimelineEvent?, pos: Int) {
        super.bindItem(binding, event, pos)
        (binding as? ViewItemTimelineEventBinding)?.apply {
            this.title.text = event?.getTitle(root.context)?.append2(event.getTheme(root.context, TagClickHandler(fragment)))
            // Without LinkMovementMethod, clickable spans in the appended theme text would not
            // react to taps.
            this.title.movementMethod = LinkMovementMethod.getInstance()
            this.title.setOnClickListener {
                // A null or false isUnfold both count as folded, so the first tap always unfolds
                // the row.
                event?.isUnfold = event?.isUnfold != true
                refresh()
            }
            root.setOnClickListener { view ->
                fragment.launchActivityForResultWithExtras(TimeLineDetailActivity::class.java, bundleOf("EXTRA_ARTICLE" to event?.articleId), 100)
            }
        }
    }
}
