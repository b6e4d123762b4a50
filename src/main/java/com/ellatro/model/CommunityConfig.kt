/*
 * Immutable record of four string fields; toString prints each field by name.
 */
package com.ellatro.model

data class CommunityConfig(
    val id: String,
    val name: String,
    val img: String,
    val data: String
) {

    override fun toString(): String {
        return "CommunityConfig(id=$id, name=$name, img=$img, data=$data)"
    }
}
