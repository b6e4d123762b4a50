/*
 * Backs the opinion screen. Article comments are read and written through ArticleManager2, and
 * daily vote data and votes go through OpinionRepository. initOpinion turns each successful
 * emission of the repository's vote flow into one flat list: a header for each topic, followed by
 * that topic's opinions or a single empty placeholder. The list is handed to a callback. vote
 * sends the chosen options and reloads the repository only after the call succeeds.
 */
package com.ellatro.ui.action.opinion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorriza.base.repo.Status
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.UserInfoRepo
import com.ellatro.api.manager.ArticleManager2
import com.ellatro.api.manager.OpinionRepository
import com.ellatro.model.ArticleContent
import com.ellatro.model.EmptyHolder
import com.ellatro.model.ForwardPost
import com.ellatro.model.OpinionItem
import com.ellatro.model.OpinionList
import com.ellatro.model.OpinionWrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import paging.PageData
import paging.PageKey
import java.util.Date
import java.util.UUID

class OpinionModel(app: Application) : UIViewModel(app) {

    private val opinionRepo = OpinionRepository(this)
    val articleRepo = ArticleManager2(this)
    private var userInfoRepo = UserInfoRepo.getInstance(app)

    fun getHotOpinions() = articleRepo.commentResult

    fun getLatestOpinions() = articleRepo.articleListResult

    fun isLoggedIn(): Boolean = userInfoRepo.isLoggedIn()

    override fun getState(): ViewState = ViewState()

    override fun setState(state: ViewState?) {
    }

    fun clearState() {
    }

    /**
     * Passes the edit's content, image and forward fields to replyComment under commentId; nothing
     * is returned here, so callers must watch the repository's outputs.
     */
    fun updateComment(commentId: String,editComment: ForwardPost) {
        articleRepo.replyComment(commentId, editComment.content, editComment.image, editComment.forward)
    }

    /**
     * Maps every repository result onto a page, so observers never see an error. A failed fetch
     * becomes a PageData whose data holds an empty result list.
     */
    fun listOpinions(articleId: String,sortType:Int, page: Int): LiveData<PageData<ArticleContent>> {
        return articleRepo.fetchComments(articleId, sortType, false, null, intArrayOf(page, 10)).map {
            if (it.isSuccess) {
                it.body!!
            } else {
                PageData<ArticleContent>().apply {
                    data = PageKey<ArticleContent>().apply {
                        result = emptyList()
                    }
                }
            }
        }
    }

    fun setDate(date: Date) {
        opinionRepo.setDate(date)
    }

    fun addComment(articleId: String, editComment: ForwardPost) {
        articleRepo.publishArticle(articleId, editComment.content, editComment.image, editComment.forward)
    }

    /**
     * Sends the options chosen on the item's question (isSelect 0) as its vote, then loads the day
     * again so the item shows the recorded vote.
     */
    fun vote(item: OpinionItem) {
        // All options are taken to share the first option's voteId; an item with no options sends
        // nothing. Example: options A (isSelect 0) and B (isSelect 1) send only A's
        // marketVoteOptionId.
        val voteId = item.options.firstOrNull()?.voteId ?: return
        val chosen = item.options.filter { it.isSelect == 0 }.map { it.marketVoteOptionId }
        viewModelScope.launch {
            // Suspends until the first emission that is not LOADING. A failed vote skips the
            // reload, so the shown list keeps its old state.
            val result = opinionRepo.vote(voteId, chosen).asFlow().first { it.status != Status.LOADING }
            if (result.status == Status.SUCCESS) opinionRepo.reload()
        }
    }

    /**
     * Order here fixes section order in the flat list, and each key is looked up in the vote map;
     * a key missing from the map gives an empty topic.
     */
    private val topics= listOf(OpinionList("今日热议", "today"), OpinionList("明日前瞻", "tomorrow"))
    fun initOpinion(body: (List<OpinionWrap>) -> Unit) {
        viewModelScope.launch {
            // Collects for the whole life of viewModelScope. Null or non-success emissions are
            // ignored, so the callback keeps its last list until the next success.
            opinionRepo.voteFlow.collect { data ->
                if (data != null && data.status == Status.SUCCESS) {
                    val map=data.data
                    val filledTopics = topics.map {
                        it.copy(opinions = map[it.key]?: emptyList())
                    }
                    val list = ArrayList<OpinionWrap>()
                    filledTopics.forEach {
                        //分类id
                        val topicId = UUID.randomUUID().toString()
                        // Children point to their header through parentId = topicId. New ids are
                        // made on every emission, so ids never match across emissions.
                        val header = listOf(OpinionWrap(it, topicId))

                        var children = it.opinions.map {
                            OpinionWrap(it, UUID.randomUUID().toString(), parentId = topicId)
                        }
                        // An empty topic still gets one EmptyHolder row, so its header is never
                        // left alone. Example: "today" with 2 opinions and no "tomorrow" entry
                        // gives 5 rows: header, 2 opinions, header, placeholder.
                        if (children.isEmpty()) {
                            children = listOf(OpinionWrap(EmptyHolder(), UUID.randomUUID().toString(), parentId = topicId))
                        }
                        list.addAll(header + children)
                    }
                    body(list)
                }
            }
        }
    }

    fun listVote(opinionId: String, source: List<OpinionItem>, body: (List<OpinionItem>) -> Unit) {
        viewModelScope.launch {
            // the chosen option gets state 1, all others state 2
            val result = source.map {
                if (opinionId == it.opinionId) {
                    it.copy(proportion = 0.85, voteSort = 1)
                } else {
                    it.copy(proportion = 0.15, voteSort = 2)
                }
            }
            body(result)
        }
    }


}
