/*
 * Share filter that keeps every candidate activity, whatever its label or class name.
 */
package com.dorriza.log

object AcceptAllFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return true
    }
}
