/*
 * Shows market opinions in a RecyclerView; each opinion row can fold, count down a deadline, take
 * a vote and expand into pages of comments. onCreateView attaches the anonymous OpinionAdapter to
 * the list, fills it from OpinionModel.initOpinion and passes dates from the activity-scoped
 * ActionModel to the model. Adapter callbacks change a row by copying its OpinionWrap with a new
 * value and calling updateItem at that row's position. Comments are inserted or replaced under the
 * opinion's wrap id, with a footer row that loads more or opens the comment dialog. Countdown
 * coroutines run in countdownScope, which onDestroyView cancels and recreates.
 */
package com.ellatro.ui.action.opinion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.DateUtils
import com.ellatro.R
import com.ellatro.components.SortPopup
import com.ellatro.databinding.FragmentOpinionBinding
import com.ellatro.databinding.ViewItemCommentBinding
import com.ellatro.databinding.ViewItemOpinionBinding
import com.ellatro.databinding.ViewItemOpinionCommentFooterBinding
import com.ellatro.databinding.ViewItemOpinionListBinding
import com.ellatro.databinding.ViewItemOpinionVoteBinding
import com.ellatro.model.Article
import com.ellatro.model.ArticleContent
import com.ellatro.model.ForwardPost
import com.ellatro.model.OpinionCommentFooter
import com.ellatro.model.OpinionItem
import com.ellatro.model.OpinionList
import com.ellatro.model.OpinionVote
import com.ellatro.model.OpinionWrap
import com.ellatro.model.StockInfo
import com.ellatro.model.UserProfile
import com.ellatro.ui.action.ActionModel
import com.ellatro.ui.article.ArticleActionListener
import com.ellatro.ui.article.CommentDetailActivity
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog
import com.ellatro.ui.mine.homepage.HomepageActivity
import com.ellatro.ui.search.SearchActivity
import com.ellatro.utils.createTagView
import com.ellatro.utils.parseDateTime
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpinionFragment : BaseFragment<OpinionModel>() {
        /**
         * Scoped to this fragment, while actionModel below comes from the activity, so it is the
         * same instance for anything in that activity that asks for ActionModel.
         */
        val viewModel by lazy { ViewModelProviders.of(this).get(OpinionModel::class.java) }

    override fun createViewModel() = viewModel
    val actionModel by lazy { ViewModelProviders.of(requireActivity()).get(ActionModel::class.java) }

    /**
     * Built on first use and then reused. The confirm listener reads pendingVote when confirmation
     * happens, so it submits the opinion whose submit button was pressed last, and does nothing if
     * none was pressed.
     */
    private val confirmDialog by lazy {
        ConfirmationDialog.newInstance().apply {
            setTitle("您即将为该事件投出“看好”一票")
            setRemark("本投票为单选，提交后将无法修改或撤回")
            setSubmitText("确认投票".foregroundColor(this@OpinionFragment.resources.getColor(R.color.colorPrimary)))
            setConfirmListener {
                pendingVote?.let { item -> viewModel.vote(item) }
            }
        }
    }


    /**
     * One dialog shared by every comment row and footer. A reply goes to updateComment with the
     * replied comment's id. A new comment goes to addComment with the article id that the footer's
     * push button put into the dialog's extras.
     */
    private val commentDialog by lazy {
        ArticleCommentDialog.newInstance().setListener(object : ArticleCommentDialog.DefaultCommentListener() {
            override fun onReply(commentId: String, content: ForwardPost) {
                viewModel.updateComment(commentId,content)
            }

            override fun onComment(content: ForwardPost) {
                val articleId = extras.getString("articleId","")
                viewModel.addComment(articleId, content)
            }
        })
    }

    /**
     * countdownJobs is keyed by wrap id, so it holds at most one countdown per opinion. rowJobs is
     * keyed by binding, so a recycled view holder stops the countdown of the opinion it showed
     * before.
     */
    private val adapter: OpinionAdapter = object : OpinionAdapter() {
        val countdownJobs = mutableMapOf<String, Job>()
        private val rowJobs = mutableMapOf<ViewItemOpinionBinding, Job>()

        override fun bindComment(
            binding: ViewItemCommentBinding,
            wrap: OpinionWrap,
            data: ArticleContent,
            position: Int
        ) {
            // Comment rows show both the reply and the dislike controls.
            binding.isShowReply = true
            binding.isShowDislike = true
            // The listener callbacks take other meanings here: avatar opens comment detail, pay
            // opens the reply dialog, cancel toggles like and share toggles step.
            binding.viewModel = object : ArticleActionListener {
                override fun onAvatarClick(view: View?) {
                    val bundle = Bundle()
                    bundle.putSerializable("EXTRA_COMMENT", data)
                    // Only articleId is set on the Article handed to the detail screen.
                    val articleContent = Article()
                    articleContent.articleId = data.articleId
                    bundle.putSerializable("articleContent", articleContent);
                    launchActivityWithExtras(CommentDetailActivity::class.java, bundle)
                }

                override fun onPayClick(view: View?) {
                    commentDialog.setShowForward(true)
                        .setReplyComment(data)
                        .showDialog(
                            childFragmentManager
                        )
                }

                override fun onLinkClick(type: String?, value: String?) {
                    val bundle = Bundle()
                    if ("user" == type) {
                        val userProfile = UserProfile()
                        userProfile.userId = value
                        bundle.putSerializable("EXTRA_USER", userProfile);
                        launchActivityWithExtras(HomepageActivity::class.java, bundle)
                    } else {
                        // The value is split on commas, trailing empty parts are dropped and only
                        // the first part becomes the stock id; for example "abc,def," gives
                        // ["abc", "def"] and the stock id "abc". A null value, or one with no
                        // non-empty part, yields an empty list and nothing opens.
                        val resultPairs = value?.split(",".toRegex())?.dropLastWhile { it.isEmpty() } ?: emptyList()
                        if (resultPairs.isEmpty())  return
                        val info = StockInfo()
                        info.stockId = resultPairs[0]
                        bundle.putSerializable("EXTRA_STOCK", info)
                        bundle.putInt("temp",1)
                        launchActivityWithExtras(SearchActivity::class.java, bundle)
                    }

                }

                override fun onCancelClick(view: View?) {
                    if (viewModel.isLoggedIn()) {
                        // toggleLike returns the new state, where 1 means liked, and the count
                        // moves by one in either direction. The ArticleContent is changed in place
                        // and then placed in a copied wrap, so updateItem receives a new wrap at
                        // the same position.
                        val newLike = viewModel.articleRepo.toggleLike(data)
                        data.run {
                            isLike = newLike
                            likeCount += if (newLike == 1) 1 else -1
                        }
                        adapter.updateItem(wrap.copy(value = data), position)
                    } else {
                        navigateToLogin()
                    }
                }

                override fun onShareClick(view: View?) {
                    // Stepping follows the same pattern as liking but does no login check first.
                    val newStep = viewModel.articleRepo.toggleStep(data)
                    data.run {
                        isStep = newStep
                        stepCount += if (newStep == 1) 1 else -1
                    }
                    adapter.updateItem(wrap.copy(value = data), position)
                }

                override fun onRuleClick(view: View?) {

                }

                override fun onCommentClick(view: View?) {

                }

                // Opens the homepage of the comment's author; a null comment is ignored.
                override fun onRewardClick(view: View?, comment: ArticleContent?) {
                    if (comment == null) return
                    val bundle = Bundle()
                    bundle.putSerializable("EXTRA_USER", comment.user);
                    launchActivityWithExtras(HomepageActivity::class.java, bundle)
                }
            }

        }

        // The footer carries the opinion's wrap id, its item and the opinion row's position, all
        // captured when the footer was inserted.
        override fun bindCommentFooter(
            binding: ViewItemOpinionCommentFooterBinding,
            wrap: OpinionWrap,
            data: OpinionCommentFooter,
            position: Int
        ) {
            binding.loadMore.setOnClickListener {
                // This loads the page after the comments the opinion row holds now and appends it
                // to that row's group. The opinion row is updated at data.position, not at the
                // footer's own position.
                val row = findById(data.wrapId)!!
                // No page is passed, so loadComments works out the next page from the number of
                // comments the row already holds. For this, the opinion row with data.wrapId must
                // still be in the adapter.
                loadComments(row.value as OpinionItem){articles,item->
                    if (articles.isNotEmpty()){
                        insertComments(data.wrapId,articles)
                    }
                    updateItem(row.copy(value = item), data.position)
                }
            }
            binding.push.setOnClickListener {
                // The article id travels to the dialog as extras, and onComment reads it back when
                // a new comment is posted.
                val extras = bundleOf("articleId" to  data.item.articleId)
                commentDialog.addExtras(extras)
                commentDialog.showDialog(
                    childFragmentManager
                )
            }
        }

        override fun bindOpinion(
            binding: ViewItemOpinionBinding,
            wrap: OpinionWrap,
            data: OpinionItem,
            position: Int
        ) {
            // The title container starts with one fixed child. Tag views left by an earlier binding
            // are removed first, so rebinding a recycled row does not add them twice.
            if (binding.titleLayout.childCount > 1) {
                // The row is cut back to its first child, removing tag views left by an
                // earlier binding.
                val view = binding.titleLayout[0]
                binding.titleLayout.removeAllViews()
                binding.titleLayout.addView(view)
            }
            data.tags.forEach {
                binding.titleLayout.addView(createTagView(requireContext(), it))
            }
            // Cancels any countdown this view holder started for an earlier binding before a new
            // one may begin.
            rowJobs.remove(binding)?.cancel()
            // A countdown starts only for a positive downTime on an unfolded row. The loop rereads
            // data.downTime on each one-second pass, stops once it is no longer positive, then
            // clears the text and drops its own map entry.
            if (data.downTime > 0 && !data.isFold) {
                val downTimeJob = countdownScope.launch {
                    while (data.downTime>0){
                        val downTime = DateUtils.formatDurationMs(data.downTime)
                        binding.downTimeView.text = getString(R.string.opinion_down_time,downTime)
                        delay(1000)
                    }
                    binding.downTimeView.text = ""
                    countdownJobs.remove(wrap.id)?.cancel()
                }
                // put returns the job already stored for this opinion, and that job is cancelled,
                // so one opinion never has two countdowns running.
                countdownJobs.put(wrap.id,downTimeJob)?.cancel()
                rowJobs[binding] = downTimeJob
            }else{
                // Folded rows, and rows with no time left, show no countdown and drop any job
                // stored for this opinion.
                binding.downTimeView.text = ""
                countdownJobs.remove(wrap.id)?.cancel()
            }

            binding.sortView.setOnClickListener {
                // A chosen sort reloads page 1 with that sort. Page 1 replaces the held comments
                // instead of appending, so the row's comment group is replaced as well.
                SortPopup(requireActivity(), data.commentSort) { commentSort ->
                    loadComments(data.copy(commentSort = commentSort), page = 1) { articles, _data ->
                        replaceComments(wrap.id, articles)
                        updateItem(wrap.copy(value = _data), position)
                    }
                }.show(it)
            }

            // A new vote adapter is made on every bind. An option click rebuilds the option list
            // and updates the whole opinion row, which binds again and makes a fresh adapter.
            val voteAdapter = object : SimpleListAdapter<OpinionVote>() {
                override fun getLayoutId(viewType: Int, position: Int): Int {
                    return R.layout.view_item_opinion_vote
                }

                override fun bindItem(binding: ViewDataBinding?, vote: OpinionVote, index: Int) {
                    super.bindItem(binding, vote, index)
                    vote.also { item ->
                        binding as ViewItemOpinionVoteBinding
                        // The same handler serves the checkbox and the whole option row. Options
                        // with isVote set ignore clicks.
                        val onClick : () -> Unit = {
                            if (!item.isVote){
                                // With voteStatus 0 the clicked option becomes the only one with
                                // isSelect 0 and all others get -1. Otherwise only the clicked
                                // option's isSelect toggles (0 becomes -1, -1 becomes 0) and the rest stay as
                                // they are.
                                val _data = items.mapIndexed { index, opinionVote ->
                                    if (data.voteStatus == 0){
                                        opinionVote.copy(isSelect = if (item.marketVoteOptionId == opinionVote.marketVoteOptionId) 0 else -1)
                                    }else{
                                        if (item.marketVoteOptionId == opinionVote.marketVoteOptionId){
                                            opinionVote.copy(isSelect = -abs(opinionVote.isSelect + 1))
                                        }else{
                                            opinionVote
                                        }
                                    }
                                }
                                // This is the fragment's adapter field, so the opinion row is
                                // updated at its own position with a copy whose options are
                                // replaced.
                                adapter.updateItem(wrap.copy(value = data.copy(options = _data)),position)
                            }
                        }
                        binding.checkBox.setOnClickListener {
                            onClick.invoke()
                        }
                        binding.root.setOnClickListener {
                            onClick.invoke()
                        }
                    }
                }
            }
            voteAdapter.setItems(data.options)
            binding.optionsLayout.adapter = voteAdapter
            // Tapping the header toggles folding, always clears isComment and removes the comment
            // footer for this opinion.
            binding.itemLayout.setOnClickListener {
                updateItem(wrap.copy(value = data.copy(isFold = !data.isFold, isComment = false)), position)
                removeCommentFooter(wrap.id)
            }
            binding.submitView.setOnClickListener {
                // Remembered for the confirmation dialog; the vote is sent only after the user
                // confirms.
                pendingVote = data
                confirmDialog.showDialog(childFragmentManager)
            }
            binding.voteLayout.setOnClickListener {
                // The selected options are collected, but the result is not used.
                data.options.filter { it.isSelected }.isEmpty()
            }
            // Opening reuses comments the item already holds or, if it holds none, loads page 1.
            // Either way the row is updated first and then a footer pointing back to this wrap id
            // and position is inserted. Closing only updates the row and removes the footer.
            binding.commentView.setOnClickListener {
                val item = data.copy(isComment = !data.isComment)
                if (item.isComment) {
                    if (data.comments.isNotEmpty()) {
                        insertComments(wrap.id, data.comments)
                        updateItem(wrap.copy(value = item), position)
                        // The footer records this row's current position, and a later load-more
                        // updates the row at that recorded position.
                        insertCommentFooter(wrap.id, OpinionCommentFooter(wrap.id, item, position))
                    } else {
                        loadComments(item, 1) { articles, loaded ->
                            if (articles.isNotEmpty()) {
                                insertComments(wrap.id, articles)
                            }
                            updateItem(wrap.copy(value = loaded), position)
                            insertCommentFooter(wrap.id, OpinionCommentFooter(wrap.id, loaded, position))
                        }
                    }
                } else {
                    updateItem(wrap.copy(value = item), position)
                    removeCommentFooter(wrap.id)
                }
            }
        }

        override fun bindOpinionList(
            binding: ViewItemOpinionListBinding,
            wrap: OpinionWrap,
            data: OpinionList,
            position: Int
        ) {
            // Shows this list's key and opinions in the share view created in onCreateView.
            binding.listBtn.setOnClickListener {
                shareView.bind(data.key, data.opinions)
            }
        }
    }
    /**
     * With page -1, the next page after the held comments is loaded, at ten comments per page: 0
     * held gives 1, 10 gives 2, 15 gives 1 + ceil(1.5) = 3, and 20 gives 3. Page 1 replaces the
     * held comments and any other page appends to them. body receives only the newly fetched page
     * together with the updated item copy.
     */
    fun loadComments(
        item: OpinionItem,
        page: Int = -1,
        body: (List<ArticleContent>, OpinionItem) -> Unit
    ) {
        val oldSize = item.comments.size
        val loadPage = if (page == -1) if (oldSize == 0) 1 else 1 + ceil(oldSize / 10.0).toInt() else page
        // Each call starts a new observation tied to the view lifecycle, so body runs on every
        // emission of the returned LiveData until the view is destroyed.
        viewModel.listOpinions(item.articleId, item.commentSort, loadPage)
            .observe(viewLifecycleOwner,{ pageData ->
                val resultPage = pageData.data.result ?: emptyList()
                val opinions = if (page == 1) resultPage else item.comments + resultPage
                body.invoke(resultPage, item.copy(comments = opinions))
            })

    }

    /**
     * The fragment is created with an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): OpinionFragment {
            val fragment = OpinionFragment()
            val arguments = bundleOf()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(container, R.layout.fragment_opinion)
        binding.recyclerList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerList.adapter = adapter
        // Each initOpinion callback replaces the adapter's whole data set.
        viewModel.initOpinion {
            adapter.setData(it)
        }

        actionModel.getDateData().observe(viewLifecycleOwner, Observer {
           // The date is read as yyyy-MM-dd. Anything that does not parse falls back to the
           // current date.
           viewModel.setDate(it.parseDateTime("yyyy-MM-dd") ?: Date())
        })
        viewModel.getLatestOpinions().observe(viewLifecycleOwner, Observer { })
        viewModel.getHotOpinions().observe(viewLifecycleOwner, Observer { })
        // shareView is set here before any list row can be clicked, since list buttons exist only
        // after the view is created.
        shareView = OpinionShareView(requireContext())
        binding.shareLayout.addView(shareView)
        // The scroll layout starts invisible here.
        binding.scrollLayout.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops every countdown of the old view. A cancelled scope launches nothing, so
        // a new one is made for the next view's bindings.
        countdownScope.cancel()
        countdownScope = MainScope()
    }

    /**
     * MainScope runs on the main thread, so the countdown loop can write to views directly.
     */
    private var countdownScope = MainScope()

    /** The opinion whose vote the confirmation dialog submits. */
    private var pendingVote: OpinionItem? = null
    /**
     * Both lateinit fields are assigned in onCreateView and must not be read before it runs.
     */
    lateinit var shareView: OpinionShareView
    lateinit var binding: FragmentOpinionBinding
}
