/*
 * Holds one article record with its author, interaction counters and an optional attached stock
 * plan, and turns the plan's direction and result and the article's list position into text and
 * drawables for display. Each helper that reads articlePlan falls back to a default when it is
 * null, so an article without a plan still renders. Fields in the class body hold per-item view
 * state for comment previews.
 */
package com.ellatro.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.ellatro.R
import base.BaseModel

data class PlanArticle (
    val index: Int = 0,
    var articleId: String = "",
    var userId: String = "",
    var winRate:  Float? = null,
    //股票名字
    val stockName: String,
    val stockCode: String? = "",
    var sourceId: String? = null,
    var title :String = "",
    var subtitle: String? = null,
    var image: String? = null,
    var cover: String? = null,
    var content: String = "",
    var url: String? = null,
    var type: Int = 0,
    var readLimit: Int = 0,
    //赞赏金额
    var rewardAmount: Int = 0,
    //赞赏人数
    var rewardCount: Int = 0,
    //赞赏学分
    var rewardIntegral: Double = 0.0,
    //赞赏学分的人数
    var rewardIntegralCount: Int = 0,
    //评论数量
    var commentCount: Int = 0,
    //收藏数量
    var collectCount: Int = 0,
    //点赞数量
    var likeCount: Int = 0,
    //踩数量
    var stepCount: Int = 0,
    //分享数量
    var forwardCount: Int = 0,
    //举点数量
    var complaintsCount: Int = 0,
    //查看数量
    var browsersCount: Int = 0,
    //文章奖励学分
    var integral: Float = 0F,
    //文章互动学分
    var interaction: Int = 0,
    //文章热度
    var hot: Float = 0F,
    var status: Int = 0,
    var verify: Int = 0,
    var sortNo: Int = 0,
    var isTop: Int = 0,
    var isHotTop: Int = 0,
    var isUserTop: Int = 0,
    var hideFlag: Int = 0,
    //是否隐藏
    var hide: Int = 0,
    var isWeak: Int = 0,
    //标注状态
    var markStatus: Int = 0,
    var isProvideOpenapi: Int = 0,
    var isMakeWordCloud: Int = 0,
    var isFlatter: Int = 0,
    var interestDisclosure: Int = 0,
    var area: String? = null,
    var avatar: String = "",
    var nickname: String = "",
    var factionId: String = "",
    var investmentStyleId: String = "",
    var medalCount: Int = 0,
    var isLike: Int = 0,
    var isPlanResult: Int = 0,
    //最近更新时间
    var lastUpdateTime: String = "",
    var checkTime: String? = null,
    //查看学分
    var readIntegral: Float = 0F,
    var readLimitTime: String? = null,
    var fansLimit: Int = 0,
    var copyLimit: Int = 0,
    var oldType: String? = null,
    var operateId: String? = null,
    var operateName: String? = null,
    var operate: String? = null,
    var toYardReason: String? = null,
    //标注时间
    var lastMarkTime: String? = null,
    //同步时间
    var syncTime: String? = null,
    var featureImg: String? = null,
    var sensitiveWords: String? = null,
    var warnWords: String? = null,
    var newInteractionTime: String? = null,
    var manualRejection: String? = null,
    var reviewInformation: String? = null,
    var articlePlan: ArticlePlan? = null,
) : BaseModel() {
    // Declared outside the constructor, so the generated equals, hashCode and copy ignore it and a
    // copy starts collapsed again.
    var isCommentExpanded = false//是否展开评论
    // Starts empty and is set apart from the constructor data; like the flag above, copy() does
    // not carry it over.
    var comments : List<ArticleContent> = emptyList() //预览评论
    var commentOrder = 1//排序


    // Scales a fraction to a whole percent by truncation, e.g. 0.625 gives 62.5 and then 62; a
    // null rate gives 0.
    fun getWinRateInt() : Int { return winRate?.let { (it * 100).toInt() } ?: 0}
    fun showStockResult(userId: String?) : Boolean {
        // A missing plan counts as result 0.
        val result = articlePlan?.result ?: 0
        // Positive results show to every viewer; result 0 shows only when the given userId matches
        // the article's userId; negative results never show.
        return result > 0 || (result == 0 && userId == this.userId)
    }

    fun getDirectionBg(context: Context) : Drawable {
        // Direction 1 and 2 each pick their own drawable; any other value, including a missing
        // plan, falls through to the optimism one.
        return if (articlePlan?.stockDirection == 1) {
            context.resources.getDrawable(R.drawable.ic_ai_pessimism)
        } else if (articlePlan?.stockDirection == 2) {
            context.resources.getDrawable(R.drawable.ic_ai_unknow)
        } else {
            context.resources.getDrawable(R.drawable.ic_ai_optimism)
        }
    }


    fun getDirectionStr(context: Context) : String {
        // Uses the same direction mapping as getDirectionBg, so the label and the icon stay in
        // step.
        return if (this.articlePlan?.stockDirection == 1) {
            context.resources.getString(R.string.ai_pessimism)
        } else if (this.articlePlan?.stockDirection == 2) {
            context.resources.getString(R.string.ai_unknow)
        } else {
            context.resources.getString(R.string.ai_optimism)
        }
    }

    fun getIndexBg(context: Context) : Drawable {
        // Index is zero-based: positions 0 to 2 get their own ranked drawables, and every later
        // position shares one.
        return when(index) {
            0 -> context.resources.getDrawable(R.drawable.ic_ai_first)
            1 -> context.resources.getDrawable(R.drawable.ic_ai_second)
            2 -> context.resources.getDrawable(R.drawable.ic_ai_thrid)
            else -> context.resources.getDrawable(R.drawable.ic_ai_other)
        }
    }

    fun getIndexStr() : String {
        // One-based rank text, e.g. index 0 shows "1".
        return "${index + 1}"
    }

    fun getStockResult(context: Context): String {
        val arr = context.resources.getStringArray(R.array.stock_result)
        // The plan result is used directly as the array position, so result 0 or a missing plan
        // reads the first entry.
        return arr.get(articlePlan?.result ?: 0)
    }
}
