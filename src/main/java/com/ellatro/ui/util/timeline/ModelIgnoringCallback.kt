/*
 * Article callback that does nothing with its argument, null or not.
 */
package com.ellatro.ui.util.timeline

import com.ellatro.model.Article

object ModelIgnoringCallback : (Article?) -> Unit {
    override fun invoke(article: Article?) {
    }
}
