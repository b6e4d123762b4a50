/*
 * Holds invite settings whose two integer amounts are stored in hundredths and shown as
 * two-decimal strings.
 */
package com.ellatro.model

data class InviteConfig(
        val invite_voucher: Int,
        val discount: Int,
        val remark: String
){
    override fun toString(): String {
        return "InviteConfig(invite_voucher=$invite_voucher, discount=$discount, remark=$remark)"
    }

    fun getInviteVoucher(): String {
        // Divides by 100 as a float, so 1250 gives 12.50; the separator follows the default
        // locale.
        return "%.2f".format(invite_voucher * 1f / 100)
    }

    fun getDiscountStr(): String {
        return "%.2f".format(discount * 1f / 100)
    }
}
