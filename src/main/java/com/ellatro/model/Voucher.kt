/*
 * Holds three integer voucher counters; toString prints each by name in constructor order.
 */
package com.ellatro.model

data class Voucher(
        val voucher: Int,
        val invite_count: Int,
        val total_voucher: Int
){
    override fun toString(): String {
        return "Voucher(voucher=$voucher, invite_count=$invite_count, total_voucher=$total_voucher)"
    }
}
