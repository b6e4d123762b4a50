/*
 * Share filter keeping any of four exact class names, the ones GoogleTranslateFilter,
 * GoogleTasksFilter, GoogleKeepFilter and YoutubeUploadFilter each match alone; the label is
 * ignored.
 */
package com.dorriza.log

object GoogleShareGroupFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.google.android.apps.translate.TranslateActivity" ||
            activityName == "com.google.android.apps.tasks.ui.ShareWithTaskListsActivity" ||
            activityName == "com.google.android.keep.activities.ShareReceiverActivity" ||
            activityName == "com.google.android.youtube.UploadIntentHandlingActivity")
    }
}
