/*
 * Named, keyed group of opinions; the list defaults to empty.
 */
package com.ellatro.model

data class OpinionList(val name: String, val key:String,val opinions: List<OpinionItem> = emptyList())
