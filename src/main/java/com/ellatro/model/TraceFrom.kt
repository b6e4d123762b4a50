/*
 * Pairs an action string with a source string, both required.
 */
package com.ellatro.model

data class TraceFrom (val action:String,val source:String)
