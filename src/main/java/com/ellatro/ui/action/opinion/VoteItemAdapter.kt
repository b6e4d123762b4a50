/*
 * Binds each OpinionVote to the single vote row layout.
 */
package com.ellatro.ui.action.opinion

import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.ellatro.R
import com.ellatro.model.OpinionVote

class VoteItemAdapter : SimpleListAdapter<OpinionVote>() {
    override fun getLayoutId(viewType: Int, index: Int) = R.layout.view_item_opinion_vote

}
