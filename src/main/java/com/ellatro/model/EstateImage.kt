/*
 * Holds an image as a string payload paired with an integer type code.
 */
package com.ellatro.model

data class EstateImage(
    val data:String,
    val type:Int
)
