/*
 * Lists String items, laying out every position with view_comment_image.
 */
package com.ellatro.ui.util.timeline

import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.ellatro.R

class CommentImageAdapter:SimpleListAdapter<String>() {

    override fun getLayoutId(position: Int, viewType: Int): Int=R.layout.view_comment_image
}
