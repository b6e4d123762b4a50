package com.ellatro.ui.product.article

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ProductWebView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : WebView(context, attrs, defStyleAttr) {

    /**
     * This two-argument form is the one XML inflation calls; 0 means no default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Keeps the horizontal offset and pins the vertical position to the top.
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollTo(l, 0)
    }
}
