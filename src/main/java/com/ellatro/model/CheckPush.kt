/*
 * Holds a push-check result and an optional reason, defaulting to unchecked.
 */
package com.ellatro.model

data class CheckPush(
    val check: Boolean = false,
    val reason: String? = null
)
