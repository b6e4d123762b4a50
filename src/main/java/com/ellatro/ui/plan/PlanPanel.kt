/*
 * Connects a list of plan articles, held by an HFAdapter, to a PlanModel, and handles item
 * binding, comment expansion, popup actions and image sharing. attachAdapter must run before any
 * binding, toggling or removal, because the adapter field is set there. initShare must run before
 * the forward popup's share branch is used. Comment pages requested through the model come back to
 * the observer in attachAdapter, which appends them to the matching article and refreshes that
 * row. bindPlanItem then draws those comments as child views while the row is expanded.
 */
package com.ellatro.ui.plan

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.components.ActionPopup
import com.ellatro.databinding.ViewItemPlanBinding
import com.ellatro.databinding.ViewPlanCommentItemBinding
import com.ellatro.databinding.ViewPlanCommentListBinding
import com.ellatro.model.Article
import com.ellatro.model.ArticleContent
import com.ellatro.model.ForwardPost
import com.ellatro.ui.dialog.ComplaintDialog
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog
import com.ellatro.ui.util.WebImageBridge
import com.ellatro.utils.ApiConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class PlanPanel(val fragment: BaseFragment<*>, val model: PlanModel) {
    lateinit var adapter: HFAdapter<Article>
    lateinit var share: WebImageBridge

    val dealPopup = ActionPopup(fragment.requireActivity(), "deal") { _, id, _, position ->
        model.loadPlanDetail(id, position).observe(fragment) {
            model.setPlanPosition(id, position)
        }
    }

    val forwardPopup = ActionPopup(fragment.requireActivity(), "forward") { popup, id, _, position ->
        if (position == 0) {
            openCommentDialog(id, forward = true)
        } else {
            val planId = popup.args.getString("planId")
            val stockName = popup.args.getString("name")
            fragment.startLoading()
            share.loadUrl("${ApiConfig.getWebHost()}/h5/plan-share?limit=1&stock_name=${Uri.encode(stockName)}&orderBy&plan_id=$planId")
        }
    }
    /**
     * Complaints sent from this dialog are always filed with type 100, the same value morePopup
     * checks for before it opens the dialog.
     */
    val complaintDialog = ComplaintDialog.newInstance().setListener { id, targetType, remark ->
        model.getReportManager().submitReport(id, targetType, 100, remark)
    }

    val morePopup = ActionPopup(fragment.requireActivity(), object : ActionPopup.ResultListener {
        override fun onResult(id: String?, position: Int, type: Int) {
        // type 100 is a complaint, which asks for a reason first
        if (type == 100){
            complaintDialog.setTarget(id,position).showDialog(fragment.childFragmentManager)
        }else{
            // Other types are submitted at once with no remark. The position goes into the slot
            // that the complaint dialog fills with its target type.
            model.getReportManager().submitReport(id, position, type, null)
        }
        }
    })

    /**
     * A single dialog instance is created on first use and reused. openCommentDialog stores the
     * article id in its extras, and onComment reads it back from there.
     */
    val commentDialog by lazy {
        ArticleCommentDialog.newInstanceOfType("plan").apply {
            setListener(object : ArticleCommentDialog.CommentListener {
                override fun onReply(id: String?, content: ForwardPost) {
                    model.getCommentManager().replyComment(id, content.content, content.image, content.forward)
                }

                override fun onComment(content: ForwardPost) {
                    model.getCommentManager().publishArticle(extras.getString("articleId"), content.content, content.image, content.forward)
                }
            })
        }
    }

    private fun createCommentView(comment: ArticleContent, article: Article): View {
        val binding: ViewPlanCommentItemBinding = DataBindingUtil.inflate(
            fragment.layoutInflater, R.layout.view_plan_comment_item, null, false
        )
        binding.comment = comment
        // The index comes from the current adapter list and is -1 if the article is not in it.
        binding.handler = ItemClickHandler(this,article,adapter.items.indexOf(article))
        binding.executePendingBindings()
        return binding.root
    }

    fun openCommentDialog(articleId: String?, replyComment: ArticleContent? = null, forward: Boolean = false) {
        // Each call passes the forward flag, the reply target and the article id again for the
        // reused dialog.
        commentDialog.setShowForward(true).setForward(forward).setReplyComment(replyComment).addExtras(bundleOf("articleId" to articleId))
            .showDialog(fragment.childFragmentManager)
    }

    private fun renderComments(binding: ViewPlanCommentListBinding, article: Article) {
        val layout: ViewGroup = binding.layoutComments
        // Rows are rebound many times, so old comment views are cleared first to avoid showing
        // duplicates.
        layout.removeAllViews()
        article.comments.forEach { comment ->
            layout.addView(createCommentView(comment, article))
        }
        binding.executePendingBindings()
    }

    fun bindPlanItem(itemBinding: ViewItemPlanBinding, data: Article, position: Int) {
        itemBinding.handler = ItemClickHandler(this,data,position)
        val binding = itemBinding.layoutCommentList
        // Collapsed rows skip rendering, so no comment views are built for them.
        if (data.isCommentExpanded == true) {
            renderComments(binding, data)
        }
    }

    fun attachAdapter(adapter: HFAdapter<Article>) {
        this.adapter = adapter
        // Each result is a pair: first is the hasNext flag and second is the new page of comments.
        // The article is found by the first comment's articleId. Empty pages are ignored, so
        // hasNext keeps its old value. For example, an article with 3 comments that receives a
        // page of 2 ends with 5.
        model.getCommentsResult().observe(fragment.viewLifecycleOwner) { item ->
            if (item.second.isNotEmpty()) {
                val index = adapter.items.indexOfFirst { it.articleId == item.second[0].articleId }
                if (index < 0) return@observe
                val data = adapter.items?.get(index)
                if (data != null) {
                    data.hasNext = item.first
                    data.comments = data.comments + item.second
                }
                adapter.notifyItemChanged(index)
            }
        }
        // These observers only subscribe for the fragment's lifetime and do nothing with the
        // values.
        model.getCommentManager().articleListResult.observe(fragment) { }
        model.getCommentManager().likeResult.observe(fragment) { }
        model.getLikeManager().likeResult.observe(fragment) { }
        model.getLikeManager().collectResult.observe(fragment) { }
        model.getLikeManager().stepResult.observe(fragment) { }
        model.getCommentManager().stepResult.observe(fragment) { }
        model.getReportManager().reportResult.observe(fragment) { }
        model.getCommentManager().commentResult.observe(fragment) { }
    }

    fun initShare(activity: Activity, parent: ViewGroup) {
        // The callback gets a pair: first is the image to share and second is its thumbnail. Both
        // are sent to WeChat through the UMeng ShareAction.
        share = WebImageBridge(parent) {
            fragment.stopLoading()
            val umImage = UMImage(activity, it.first)
            umImage.setThumb(UMImage(activity, it.second))
            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).share()
        }
    }

    fun loadComments(article: Article) {
        model.requestCommentList(article)
    }


    /**
     * Drops a deleted article from the list.
     */
    fun removeItem(position: Int) {
        adapter.items.removeAt(position)
        // A full refresh rebinds every row, so the click handlers built with positions get the
        // shifted positions after the removal.
        adapter.notifyDataSetChanged()
    }

    fun toggleComments(position: Int) {
        val data = adapter.items.getOrNull(position) ?: return
        // Comments are fetched only when a row is expanded with an empty list. Collapsing keeps
        // the loaded comments, so expanding again makes no new request.
        data.isCommentExpanded = !data.isCommentExpanded
        if (data.isCommentExpanded && data.comments.isEmpty()) {
            loadComments(data)
        }
        adapter.notifyItemChanged(position)
    }
}
