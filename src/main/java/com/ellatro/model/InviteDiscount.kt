/*
 * Carries a single integer discount value for an invite.
 */
package com.ellatro.model

data class InviteDiscount(val discount: Int)
