/*
 * Turns taps on one row of the plan list into actions: each handler launches another screen
 * through panel.fragment, opens a popup or dialog, or edits the row's Article or one of its
 * comments and then redraws the row with notifyItemChanged(position). The handler keeps the
 * Article and row position it was built with, so its edits change the same object the adapter
 * shows, and position must still match that row when a callback runs. Actions that need a
 * signed-in user check panel.model.isAvailable() first and otherwise go to login.
 */
package com.ellatro.ui.plan

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.dorriza.base.buriedPoint.BuriedPoint
import com.ellatro.R
import com.ellatro.model.Article
import com.ellatro.model.ArticleContent
import com.ellatro.model.StockInfo
import com.ellatro.model.UserProfile
import com.ellatro.ui.article.CommentDetailActivity
import com.ellatro.ui.article.RewardActivity
import com.ellatro.ui.dialog.PlanCommentMoreDialog
import com.ellatro.ui.dialog.PlanMoreDialog
import com.ellatro.ui.mine.homepage.HomepageActivity
import com.ellatro.ui.search.SearchActivity

class ItemClickHandler(private val panel: PlanPanel, private val article: Article, private val position: Int){
    fun openComments(){
        panel.openCommentDialog(article.articleId)
    }

    fun changeCommentOrder(order:Int){
        // The new order is stored on the article before loadComments is called, so the reload
        // receives an article that already carries it.
        article.commentOrder=order
        panel.loadComments(article)
        panel.adapter.notifyItemChanged(position)
    }

    fun openUserHomepage(id:String){
        val user= UserProfile()
        user.userId=id
        panel.fragment.launchActivityWithExtras(HomepageActivity::class.java, bundleOf("EXTRA_USER" to user))
    }

    fun openCommentReply(comment: ArticleContent){
        panel.openCommentDialog(article.articleId,comment)
    }

    /**
     * Any type other than exactly "user", null included, takes the stock search branch.
     */
    fun openUserOrStockSearch(type:String?, id:String?){
        if(type=="user"){
            val user= UserProfile()
            user.userId=id
            panel.fragment.launchActivityWithExtras(HomepageActivity::class.java, bundleOf("EXTRA_USER" to user))
        }else{
            // the id may hold several comma-separated values; only the first one is the stock id
            val stock = StockInfo()
            // For an id like "a,b" the stock id becomes "a"; a null id leaves stockId null.
            stock.stockId = id?.split(",")?.get(0)
            panel.fragment.launchActivityWithExtras(SearchActivity::class.java, bundleOf("EXTRA_STOCK" to stock,"temp" to 1))
        }
    }

    fun onEmptyAction(){
    }

    fun onLikeClick(){
        // The like is toggled and the row redrawn only when the model reports it is available;
        // otherwise nothing changes and login opens.
        if (panel.model.isAvailable()) {
            panel.model.toggleArticleLike(article)
            panel.adapter.notifyItemChanged(position)
        }else{
            panel.fragment.navigateToLogin()
        }
    }

    fun openCommentDetail(comment: ArticleContent){
        val args = Bundle()
        args.putSerializable("EXTRA_COMMENT", comment)
        // The detail screen gets a new Article carrying only the articleId, not the full row
        // article.
        val articleContent=Article()
        articleContent.articleId=article.articleId
        args.putSerializable("articleContent", articleContent)
        panel.fragment.launchActivityWithExtras(
            CommentDetailActivity::class.java,
            args
        )
        // The tracking event is sent after the launch call, once per tap.
        BuriedPoint.send(R.id.kMessageCommentMeDetailEventId)
    }

    fun openCommentUserHomepage(comment: ArticleContent){
        panel.fragment.launchActivityWithExtras(HomepageActivity::class.java, bundleOf("EXTRA_USER" to comment.user))
    }

    fun showPlanPopup(userId:String?){
        // A missing plan or a null result counts as 0, so the popup opens for the article's own
        // author whenever no result is set.
        if(userId==article.userId && (article.articlePlan?.result?:0)==0){
            panel.dealPopup.show(panel.fragment.view, article.articlePlan?.articlePlanId,0)
        }
    }
    fun sharePlan(){
        // Both keys go into the popup's args and are overwritten on every share, so the values
        // always come from the latest tapped row.
        panel.forwardPopup.args.putString("planId", article.articlePlan?.articlePlanId)
        panel.forwardPopup.args.putString("name", article.stockName)
        panel.forwardPopup.show(panel.fragment.view,article.articleId, 0)
    }

    /** The row's "expand" text: shows or hides its comment list, loading the first page once. */
    fun toggleComments(){
        article.isCommentExpanded = !article.isCommentExpanded
        if (article.isCommentExpanded && article.comments.isEmpty()) {
            panel.loadComments(article)
        }
        panel.adapter.notifyItemChanged(position)
    }

    fun refreshArticle(){
        // Unlike changeCommentOrder and toggleComments, this reloads without calling
        // notifyItemChanged.
        panel.loadComments(article)
    }

    fun deleteItem(){
        // The stored position is passed, so it must still be this row's index at the time of the
        // call.
        panel.removeItem(position)
    }

    fun showCommentMoreDialog(comment: ArticleContent){
        val dialog = PlanCommentMoreDialog.newInstance(comment.stepCount,comment.isStep)
            .withActionListener{
                when(it){
                    "report"->{
                        panel.morePopup.show(panel.fragment.view,comment.articleCommentId,2)
                    }
                    "reward"->{

                        // The "reward" action here toggles the article's collect state, the same
                        // as "collect" in the article dialog.
                        panel.model.getLikeManager().toggleCollect(article)
                        // Math.abs(x-1) flips 0 to 1 and 1 to 0; a value of 2 would become 1.
                        article.isCollect=Math.abs(article.isCollect-1)
                        panel.adapter.notifyItemChanged(position)
                    }
                    "step"->{
                        // Same order as the article step: send (toggleStep flips the state it
                        // sends), then flip, then adjust stepCount by one.
                        panel.model.getCommentManager().toggleStep(comment)
                        comment.isStep=Math.abs(comment.isStep-1)
                        // For example, with stepCount 3 and the flag going from 1 to 0, the count
                        // becomes 2.
                        comment.stepCount=if(comment.isStep==1){
                            comment.stepCount+1
                        }else{
                            comment.stepCount-1
                        }
                        panel.adapter.notifyItemChanged(position)
                    }
                }
            }
        // Shown with the fragment's childFragmentManager, so the dialog is attached to that
        // fragment.
        dialog.showDialog(panel.fragment.childFragmentManager)
    }
    fun showArticleMoreDialog(){
        val dialog=PlanMoreDialog.newInstance(article.stepCount,article.isStep,article.isCollect)
            .withActionListener {
                when(it){
                    "report"->{
                        panel.morePopup.show(panel.fragment.view,article.articleId,1)
                    }
                    "step"->{
                        // toggleStep sends the flipped state, then the flag is flipped to match and
                        // the count moves by one, for example 4 becomes 5 when the flag goes to 1.
                        panel.model.getLikeManager().toggleStep(article)
                        article.isStep=Math.abs(article.isStep-1)
                        article.stepCount=if(article.isStep==1){
                            article.stepCount+1
                        }else{
                            article.stepCount-1
                        }
                        panel.adapter.notifyItemChanged(position)
                    }
                    "collect"->{
                        panel.model.getLikeManager().toggleCollect(article)
                        article.isCollect=Math.abs(article.isCollect-1)
                        panel.adapter.notifyItemChanged(position)
                    }
                }
            }
        dialog.showDialog(panel.fragment.childFragmentManager)
    }

    fun onCommentUpdated(comment: ArticleContent){
        // The like is toggled through the model first, then the row is redrawn to show the change.
        panel.model.toggleCommentLike(comment)
        panel.adapter.notifyItemChanged(position)
    }

    /**
     * The parameter shadows the handler's own article, so every edit below applies to the object
     * passed in.
     */
    fun openReward(article: Article){
        if(panel.model.isAvailable()){
            // untitled articles pass a shortened content, titled ones none
            article.content=if(TextUtils.isEmpty(article.title)){
                val content=article.content?:""
                // Content longer than 300 characters is cut to its first 299: 450 characters
                // become 299, while exactly 300 stay whole.
                if(content.length>300){
                    content.substring(0,299)
                }else content
            }else{
                ""
            }
            val args = Bundle()
            args.putInt("EXTRA_TYPE", 1)
            val user=UserProfile()
            // The author fields are copied into a UserProfile and attached to the article before
            // it is serialized for RewardActivity.
            user.avatar=article.avatar
            user.nickname=article.nickname
            user.userId=article.userId
            user.createTime=article.createTime
            article.user=user
            args.putSerializable("EXTRA_TARGET", article)
            // Started for a result with request code 1000, so any reply arrives through the
            // fragment's result callback under that code.
            panel.fragment.launchActivityForResultWithExtras(RewardActivity::class.java, args,1000)
        }else{
            panel.fragment.navigateToLogin()
        }
    }
}
