/*
 * Pairs a tab's type string with its display name.
 */
package com.ellatro.model

data class SelectTab(val type: String, val name: String)
