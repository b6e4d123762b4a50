/*
 * Process-wide holder for picture selection options and the LiveData that carries selected Uris
 * back to observers, which register through the LifecycleOwner extensions.
 */
package com.ellatro.components.pictureSelect

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object PicSelectConfig {
    const val MODE_NONE = 0
    const val MODE_SINGLE = 1
    const val MODE_MULTIPLE = 2

    const val FLAG_ONE = 1
    const val FLAG_TWO = 2
    /**
     * Bit set built from FLAG_ONE and FLAG_TWO; the enable methods only add bits.
     */
    var flags: Int = 0
    var title: String = ""
    var showCamera: Boolean = false
    var saveDirectory: String = ""
    var cropSize: Pair<Int, Int>? = null
    var permissions: Array<String> = PicSourceOptions.getMediaTypes()
    val selectedUris: MutableLiveData<Array<Uri>> = MutableLiveData<Array<Uri>>()
    var compress: Boolean = false
    val results: LiveData<Array<Uri>> = selectedUris
    var configured: Boolean = false


    /**
     * Only non-empty arrays reach body; the empty array set after registering replaces any earlier
     * selection, and setting it requires the main thread.
     */
    fun LifecycleOwner.observeUris(body: (Array<Uri>) -> Unit) {
        results.observe(this) {
            if (it.isNotEmpty()) {
                body(it)
            }
        }
        selectedUris.value = arrayOf()
    }

    /**
     * Passes only the first Uri, and null for an empty array.
     */
    fun LifecycleOwner.observeUri(body: (Uri?) -> Unit) {
        results.observe(this) {
            if (it.isNotEmpty()) {
                body(it[0])
            } else {
                body(null)
            }
        }
        selectedUris.value = arrayOf()
    }

    fun enableFlagOne() {
        flags = flags or FLAG_ONE
    }

    fun enableFlagTwo() {
        flags = flags or FLAG_TWO
    }

    /**
     * Omitted arguments reset compress to false and cropSize to null.
     */
    fun configure(compress: Boolean = false, cropSize: Pair<Int, Int>? = null) {
        this.configured = true
        this.compress = compress
        this.cropSize = cropSize
    }
}
