/*
 * Holds two date-time strings, the last and the first.
 */
package com.ellatro.model

data class IndustrySetting(val last_date_time:String,val first_date_time:String)
