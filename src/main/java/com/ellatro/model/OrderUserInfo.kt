/*
 * Wraps a nested user record and exposes its name, position and company as flat read-only
 * properties that read user_info on each access.
 */
package com.ellatro.model

data class OrderUserInfo(
    val user_info: UserInfo
) {
    data class UserInfo(
        val user_name: String,
        val user_position: String,
        val user_company: String
    ){
        override fun toString(): String {
            return "UserInfo(user_name=$user_name, user_position=$user_position, user_company=$user_company)"
        }
    }

    /**
     * Computed getters have no backing field, so equals and hashCode compare only user_info.
     */
    val name: String
        get() = user_info.user_name

    val position: String
        get() = user_info.user_position

    val company: String
        get() = user_info.user_company

    override fun toString(): String {
        return "OrderUserInfo(user_info=$user_info)"
    }


}
