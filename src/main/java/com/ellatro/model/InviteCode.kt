/*
 * Wraps a single code string; equality compares only that code.
 */
package com.ellatro.model

data class InviteCode(
    val code: String
){
    override fun toString(): String {
        return "InviteCode(code=$code)"
    }
}
