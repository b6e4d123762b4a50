package com.ellatro.components.pictureSelect

object PicSourceOptions {

  /**
   * Each call builds a new array, so callers may modify it.
   */
  fun getMediaTypes(type: String = "image/*"): Array<String> {
    return arrayOf(
        type
    )
  }

  fun getVideoTypes(): Array<String> {
    return arrayOf(
        "video/*"
    )
  }

  fun getAllMediaTypes(): Array<String> {
    return arrayOf(
        "image/*",
        "video/*"
    )
  }

}
