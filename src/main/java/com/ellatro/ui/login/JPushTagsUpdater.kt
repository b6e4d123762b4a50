package com.ellatro.ui.login

import com.jiguang.JiguangSdk
import java.util.HashSet

object JPushTagsUpdater : (Set<String>?) -> Unit {
    fun updateTags(tags: Set<String>?) {
        // Null means no tag update is sent at all.
        if (tags == null) return
        // An empty set is sent with action 4, a non-empty one with action 2
        if (tags.isEmpty()) {
            // A fresh empty set is passed, not the caller's.
            JiguangSdk.getInstance().setTags(4, HashSet<String>())
        } else {
            JiguangSdk.getInstance().setTags(2, tags)
        }
    }

    override fun invoke(tags: Set<String>?) = updateTags(tags)
}
