/*
 * Holds an ad setting as an integer enable flag plus a time string.
 */
package com.ellatro.model

data class AdConfig(val enable: Int, val time: String)
