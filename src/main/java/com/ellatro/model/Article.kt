/*
 * Holds an article or post as received, plus the display values derived from it. getType resolves
 * the effective type, and most helpers branch on that value or on the raw type field. The pinning
 * flags isTop and isUserTop drive which content and stock sections are shown. The read-limit
 * fields feed isPrivateArticle, isLimit and unShare. The articlePlan fields produce the stock
 * outcome text, colour and direction.
 */
package com.ellatro.model

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import base.BaseModel
import com.dorriza.base.utils.DateUtils
import com.ellatro.R
import com.ellatro.utils.EditUtils
import com.ellatro.utils.ListUtils
import com.ellatro.utils.TextFormatUtils
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class Article : BaseModel() {
    @JvmField
    var articleId: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var sourceArticle: Article? = null

    @JvmField
    var actionInfo: SectorMoveDetail? = null

    @JvmField
    var commentCount = 0

    @JvmField
    var forwardCount = 0

    @JvmField
    var likeCount = 0

    @JvmField
    var isLike = 0

    @JvmField
    var isCollect = 0

    @JvmField
    var isStep = 0

    @JvmField
    var stepCount = 0
    /**
     * Read only by getType, and only when type is 5 outside the article view.
     */
    var oldType: Int? = null

    @JvmField
    var type = -1
    /**
     * Returns type unchanged except in one case: type is 5, isArticle is false and oldType is set,
     * in which case oldType wins. Example: type 5 and oldType 3 give 3 when isArticle is false,
     * but 5 when it is true.
     */
    fun getType(isArticle: Boolean): Int {
        var type = type
        if (type == 5 && !isArticle && oldType != null) {
            type = oldType!!
        }
        return type
    }

    @JvmField
    var userReadLimit = 0

    @JvmField
    var rewardCount = 0

    @JvmField
    var collectCount = 0

    @JvmField
    var copyLimit = 0

    @JvmField
    var readLimit = 0

    @JvmField
    var readIntegral = 0.0

    @JvmField
    var integral = 0.0

    @JvmField
    var interestDisclosure = 0

    @JvmField
    var isTop = 0

    @JvmField
    var isUserTop = 0

    @Deprecated("")
    var isFlatter = 0

    /**
     * True when the global pin flag is 0. Any other value, not just 1, makes it false.
     */
    fun showTop(): Boolean {
        return isTop == 0
    }

    /**
     * In the follow context either pin flag equal to 1 counts as pinned; elsewhere only isTop
     * does.
     */
    fun isTop(isFollow: Boolean): Boolean {
        return if (isFollow) isTop == 1 || isUserTop == 1 else isTop == 1
    }

    fun showFlatter(isFollow: Boolean): Boolean {
        return !isTop(isFollow)
    }

    /**
     * Feed and follow contexts always pass. Otherwise the result depends on showTop. Example:
     * isTop = 1 with both flags false gives false, which makes isGoneArticleContent hide the
     * content.
     */
    fun isFollowTop(isFeed: Boolean, isFollow: Boolean): Boolean {
        if (isFeed) {
            return true
        }
        return if (isFollow) {
            true
        } else showTop()
    }

    @JvmField
    var rewardIntegralCount = 0

    @JvmField
    var readPayLimit = 0

    @JvmField
    var updateTime: String? = null

    @JvmField
    var readLimitTime: String? = null

    @JvmField
    var cover: String? = null

    var isCommentExpanded = false

    var isContentExpanded = false

    @JvmField
    var code: String? = null

    @JvmField
    var featureImg: String? = null

    @JvmField
    var articleOfferCommentList: ArrayList<String>? = null

    var articleOfferUserList: ArrayList<String>? = null

    @JvmField
    var articleOfferInfo: RewardTask? = null

    @JvmField
    var stockList: List<StockInfo>? = null

    @JvmField
    var comment: ArticleContent? = null

    @JvmField
    var imageList: List<String>? = null

    var verify = 0
    var hot = 0f
    var commentOrder = 1
    var fansLimit = 0
    var article_stock_count = 0

    var winRate: Float? = null // 胜率

    /**
     * These suffix checks read url through getSuffix, which lowercases, so "Report.XLSX" still
     * counts as Excel.
     */
    fun isExcel(): Boolean {
        return checkSuffix(url, "xls", "xlsx")
    }

    fun isPdf(): Boolean {
        return checkSuffix(url, "pdf")
    }

    fun isWord(): Boolean {
        return checkSuffix(url, "doc", "docx")
    }

    fun isImg(): Boolean {
        return checkSuffix(url, "jpg", "jpeg", "png")
    }

    /**
     * Types 7 and 8 are the two values excluded.
     */
    fun isNotAnnouncement(): Boolean {
        return type != 7 && type != 8
    }

    /**
     * Sets each attachment's type to getType(false) on the objects in attachList and returns them.
     * A null attachList yields a new empty list.
     */
    val attaches: List<FileAttachment>
        get() {
            attachList ?: return ArrayList()
            return ListUtils.map<FileAttachment, FileAttachment>(
                attachList!!
            ) { attachment: FileAttachment? ->
                attachment?.type = getType(false)
                attachment
            }
        }

    /**
     * Same mapping as attaches, but capped at the first two entries. Example: five attachments
     * return indexes 0 and 1 only.
     */
    fun getAttaches(isArticle: Boolean): List<FileAttachment> {
        attachList ?: return ArrayList()
        val list: MutableList<FileAttachment> = ListUtils.map<FileAttachment, FileAttachment>(
            attachList!!
        ) { attachment: FileAttachment? ->
            attachment?.type = getType(false)
            attachment
        }
        return if (list.size > 2) {
            list.subList(0, 2)
        } else list
    }

    fun goneLinkList(isArticle: Boolean): Boolean {
        return getAttaches(isArticle).isEmpty()
    }

    /**
     * The comment context never hides content. Otherwise content is hidden when the resolved type
     * is 6, when content is empty, or when isFollowTop rejects it.
     */
    fun isGoneArticleContent(
        isArticle: Boolean,
        isFeed: Boolean,
        isComment: Boolean,
        isFollow: Boolean
    ): Boolean {
        return if (isComment) {
            false
        } else getType(isArticle) == 6 || TextUtils.isEmpty(content) || !isFollowTop(
            isFeed,
            isFollow
        )
    }

    /**
     * Follow and feed contexts always show stocks. Elsewhere stocks show only when isTop is not 1.
     */
    fun followShowStock(isFeed: Boolean, isFollow: Boolean): Boolean {
        if (isFollow) {
            return true
        }
        return if (isFeed) {
            true
        } else !isTop(false)
    }

    /**
     * isFeed is passed as getType's isArticle flag, so the oldType substitution applies only when
     * isFeed is false.
     */
    fun showContent(isFeed: Boolean): Boolean {
        return getType(isFeed) == 6 && TextUtils.isEmpty(title)
    }

    var attachList: List<FileAttachment>? = null

    /**
     * Any one of these is enough: paid reading (1), a non-zero integral price, or a fans-only flag
     * (1).
     */
    fun isPrivateArticle(): Boolean {
        return readPayLimit == 1 || readIntegral != 0.0 || fansLimit == 1
    }

    val isPrivate: Boolean
        get() = readPayLimit == 1

    val isLimitType: Boolean
        get() = readLimit != 0

    /**
     * An empty readLimitTime means no limit. Otherwise the limit holds only while the current time
     * is still before the parsed timestamp.
     */
    val isLimited: Boolean
        get() = if (TextUtils.isEmpty(readLimitTime)) false else Date().time < DateUtils.parseTimestamp(
            readLimitTime,
            "yyyy-MM-dd HH:mm:ss"
        )

    /**
     * Private articles are always limited. Otherwise this is the same time check as isLimited.
     */
    fun isLimit(): Boolean {
        if (isPrivateArticle()) {
            return true
        }
        if (TextUtils.isEmpty(readLimitTime)) {
            return false
        }
        return DateUtils.parseTimestamp(readLimitTime, "yyyy-MM-dd HH:mm:ss") > Date().time
    }

    fun unShare(): Boolean {
        return isLimit()
    }

    private fun checkSuffix(source: String?, vararg suffix: String): Boolean {
        return suffix.asList().contains(getSuffix(source))
    }

    /**
     * Takes the URI's last path segment, which excludes any query, splits it on dots after
     * dropping trailing empty pieces, and lowercases the last piece. Example:
     * ".../Report.Final.PDF?x=1" gives "pdf". A segment with no dot returns the whole segment.
     * Null or empty input gives null, which matches no suffix.
     */
    fun getSuffix(source: String?): String? {
        if (TextUtils.isEmpty(source)) {
            return null
        }
        val uri = Uri.parse(source)
        val fileName = uri.lastPathSegment ?: return null
        val splits = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return splits.lastOrNull()?.lowercase(
            Locale.getDefault()
        )
    }

    /**
     * Adds a height-200 resize to the cover URL. If the processing query is already present,
     * "/resize,h_200" is appended to it. Otherwise the whole query is added. Example: "a.jpg"
     * becomes "a.jpg?x-oss-process=image/resize,h_200".
     */
    val coverStr: String
        get() {
            if (cover == null) {
                return ""
            }
            if (TextUtils.isEmpty(cover)) {
                return ""
            }
            var src = cover
            src = if (src!!.contains("?x-oss-process=image")) {
                java.lang.String.format(Locale.getDefault(), "%s/resize,h_200", src)
            } else {
                java.lang.String.format(
                    Locale.getDefault(),
                    "%s?x-oss-process=image/resize,h_200",
                    src
                )
            }
            return src
        }

    /**
     * Compared with the viewer's userId in showStockResult.
     */
    var userId: String = ""
    var hasNext = false

    @JvmField
    var user: UserProfile = UserProfile()
    var area: String? = null
    var nickname: String? = null

    var avatar: String? = null
    /**
     * Copies area onto the shared user object on every read, so user itself carries the change
     * afterwards.
     */
    val realUser: UserProfile
        get() {
            user.area = area
            return user
        }

    var articlePlan: ArticlePlan? = null // 观点

    var stockCode: String? = null
    var stockName: String? = null
    var subtitle: String? = null
    var image: String? = null
    var url: String? = null

    var announcement: ReportInfo? = null // 公告

    var comments: List<ArticleContent> = emptyList()

    /**
     * Only type 0 exposes a step count; every other type yields an empty string.
     */
    val realStepCount: String
        get() = if (type == 0) stepCount.toString() + "" else ""
    /**
     * Reformats actionInfo.createTime from "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm". Without
     * actionInfo the result is empty.
     */
    val createTimeStr: String
        get() {
            actionInfo ?: return ""
            return DateUtils.formatTimestamp(
                DateUtils.parseTimestamp(
                    actionInfo!!.createTime, "yyyy-MM-dd HH:mm:ss"
                ), "MM-dd HH:mm"
            )
        }
    /**
     * With an empty title, falls back to the rendered body text, cut to 9 characters plus "..."
     * when longer. Example: 12 characters keep the first 9 and add "...", while exactly 9 are used
     * as is.
     */
    val shareTitle: String?
        get() {
            val content = htmlContent
            var title: String? = null
            if (TextUtils.isEmpty(this.title)) {
                title = if (content.length > 9) {
                    content.toString().substring(0, 9) + "..."
                } else {
                    content.toString()
                }
            } else {
                title = this.title
            }
            return title
        }
    val htmlTitle: CharSequence?
        get() = if (TextUtils.isEmpty(title)) "" else Html.fromHtml(
            title
        )

    @get:JvmName("getReadLimitTime")
    val readLimitDate: Date?
        get() = DateUtils.parseDateWithPattern(readLimitTime, "yyyy-MM-dd HH:mm:ss")

    fun getStyleTitle(keyword: String?): CharSequence? {
        return if (TextUtils.isEmpty(keyword)) {
            title
        } else EditUtils.highlightKeyword(
            title, keyword,
            Color.parseColor("#337DF2")
        )
    }

    /**
     * A null keyword renders the <body> segment of content as HTML. Any non-null keyword, even an
     * empty one, highlights the raw content without body extraction or HTML rendering.
     */
    fun getHtmlContent(keyword: String?): CharSequence? {
        if (keyword == null) {
            return if (TextUtils.isEmpty(content)) {
                ""
            } else Html.fromHtml(
                TextFormatUtils.extractSegment(
                    if (content == null) "" else content,
                    "<body>",
                    "</body>"
                )
            )
        }
        return EditUtils.highlightKeyword(
            if (content == null) "" else content, keyword,
            Color.parseColor("#337DF2")
        )
    }

    /**
     * Indexes the stock_result array by articlePlan.result, or by 0 without a plan, so result must
     * lie within the array's bounds.
     */
    fun getStockResult(context: Context): String {
        return context.resources.getStringArray(R.array.stock_result)[if (articlePlan == null) 0 else articlePlan!!.result]
    }

    /**
     * Shown once the plan has a positive result, or when the viewer is the author. A null
     * currentUser compares null with the non-null userId and so fails that check.
     */
    fun showStockResult(currentUser: UserProfile?): Boolean {
        return (if (articlePlan == null) 0 else articlePlan!!.result) > 0 || currentUser?.userId == userId
    }

    /**
     * Converts the plan's fraction to a percentage, truncated toward zero. Example: 0.1234 gives
     * 12 and -0.057 gives -5.
     */
    val tenIncome: Int
        get() = if (articlePlan == null) 0 else (articlePlan!!.tenIncome * 100).toInt()
    val tenIncomeStr: String
        get() = tenIncome.toString() + "%"

    /**
     * Negative, positive and zero tenIncome each map to their own colour.
     */
    fun tenIncomeColor(context: Context): Int {
        return if (tenIncome < 0) context.getColor(R.color.fall) else if (tenIncome > 0) context.getColor(
            R.color.increase
        ) else context.getColor(R.color.color8)
    } // 颜色

    /**
     * Direction 1 and 2 have their own strings. Every other value, including a missing plan, falls
     * to optimism.
     */
    fun getDirectionStr(context: Context): String {
        return when (if (articlePlan == null) null else articlePlan!!.stockDirection) {
            1 -> context.resources.getString(R.string.ai_pessimism)
            2 -> context.resources.getString(R.string.ai_unknow)
            else -> context.resources.getString(R.string.ai_optimism)
        }
    }

    fun getDirectionBg(context: Context): Drawable {
        return when (if (articlePlan == null) null else articlePlan!!.stockDirection) {
            1 -> context.resources.getDrawable(R.drawable.ic_ai_pessimism)
            2 -> context.resources.getDrawable(R.drawable.ic_ai_unknow)
            else -> context.resources.getDrawable(R.drawable.ic_ai_optimism)
        }
    } // 方向

    // 热度
    val hotStr: String
        get() = (hot * 10).roundToInt().toString()

    /**
     * The first three indexes get distinct badges; all others share one.
     */
    fun getIndexBg(context: Context, index: Int): Drawable {
        return when (index) {
            0 -> context.resources.getDrawable(R.drawable.ic_ai_first)
            1 -> context.resources.getDrawable(R.drawable.ic_ai_second)
            2 -> context.resources.getDrawable(R.drawable.ic_ai_thrid)
            else -> context.resources.getDrawable(R.drawable.ic_ai_other)
        }
    } // 背景

    /**
     * Converts a 0-based index to a 1-based label. Example: 0 gives "1" and 98 gives "99", while
     * 99 and above give "--".
     */
    fun getIndexStr(index: Int): String {
        return if (index < 99) (index + 1).toString() else "--"
    }

    val subtitleStr: String?
        get() = if (TextUtils.isEmpty(subtitle)) title else subtitle

    /**
     * The source depends on the raw type, not getType: type 0 uses actionInfo's htmlDetails, type
     * 6 uses the title, and anything else uses content. Null becomes "". For type 6 an img tag is
     * appended per imageList URL, and emoticon codes are converted over the combined string.
     */
    val webContent: String?
        get() {
            var content: String?
            content = if (type == 0) {
                if (actionInfo == null) "" else actionInfo!!.htmlDetails
            } else if (type == 6) title else this.content
            if (content == null) {
                content = ""
            }
            if (type == 6) {
                val temp = StringBuilder()
                for (imageUrl in imageList ?: emptyList()) {
                    temp.append("</br><img src=")
                    temp.append(imageUrl)
                    temp.append("></img>")
                }
                content = EditUtils.convertEmoticonCodes(content + temp)
            }
            return content
        }
    /**
     * Keeps only the text between <body> and </body> before rendering. webContentCount measures
     * the rendered text, not the raw HTML.
     */
    val htmlContent: CharSequence
        get() = if (TextUtils.isEmpty(content)) "" else Html.fromHtml(
            TextFormatUtils.extractSegment(
                content,
                "<body>",
                "</body>"
            )
        )
    val webContentCount: Int
        get() = htmlContent.length

    /**
     * Truncates the fraction to a whole percentage, with 0 when unset. Example: 0.655 gives "65%".
     */
    val winRateStr: String
        get() { //  胜率
            return StringBuilder().append(if (winRate == null) 0 else (winRate!! * 100).toInt())
                .append('%').toString()
        }
}
