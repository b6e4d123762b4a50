/*
 * Handles a tap on a timeline theme by logging a switch-tag event and opening
 * TimelineEstateActivity from the given fragment, passing the theme's name under "keyword" with
 * request code 101.
 */
package com.ellatro.ui.util

import androidx.core.os.bundleOf
import com.dorriza.base.buriedPoint.BuriedPoint
import com.ellatro.R
import com.ellatro.model.TimelineTheme
import com.ellatro.ui.util.timeline.TimelineEstateActivity

class TagClickHandler(private val fragment: TimelineFragment) : (TimelineTheme) -> Unit {
    override fun invoke(theme: TimelineTheme) {
        BuriedPoint.tracker.send(R.id.Event_Timeline_SwitchTag)
        fragment.launchActivityForResultWithExtras(
            TimelineEstateActivity::class.java,
            bundleOf("keyword" to theme.name),
            101
        )
    }
}
