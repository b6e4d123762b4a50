/*
 * Share filter keeping only activities whose class name equals one fixed name.
 */
package com.dorriza.log

object CoolapkFeedFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.coolapk.market.view.feedv8.ShareFeedV8Activity")
    }
}
