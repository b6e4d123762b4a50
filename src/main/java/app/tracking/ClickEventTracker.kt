/*
 * Turns UI interaction codes and article state into Android resource ids and sends each one as a
 * single analytics event through BuriedPoint.tracker. All members sit on a singleton object and
 * carry @JvmStatic, so Java callers use them as static methods. Nothing here keeps mutable state;
 * the only shared data are the read-only tabEventIds list and the eventNames map. Most functions
 * run a when over an integer code (a string code for search) and fall back to a default id when no
 * branch matches. A few send nothing for unmatched codes instead. Article-based functions choose
 * between two id families by article.type: 0 selects the Fluctuations ids and any other type the
 * Community ids.
 */
package app.tracking

import android.util.Log
import com.dorriza.base.buriedPoint.BuriedPoint
import com.ellatro.R
import com.ellatro.model.Article
import com.ellatro.model.ArticleContent

/**
 * Because this is a Kotlin object, its properties are built once, on first access to the object.
 * The large eventNames map is therefore allocated the first time any member is touched, even by a
 * call that sends only one id.
 */
object ClickEventTracker {

    /**
     * Position in this list is the tab index that logTabClick receives. Index 0 sends the
     * fluctuations tab id, 1 the util tab id, and 4 the mine tab id. Inserting, removing or
     * reordering an entry changes which event every later tab reports.
     */
    private val tabEventIds = listOf(
        R.id.kTabFluctuationsEventId,
        R.id.Event_Tab_Util,
        R.id.kTabCommunityEventId,
        R.id.kTabMessageEventId,
        R.id.kTabMineEventId
    )
    /**
     * The index must lie in 0..4. List indexing throws IndexOutOfBoundsException for any other
     * value, -1 included, so a caller with no valid tab selected must not reach this call.
     */
    @JvmStatic
    fun logTabClick(index: Int) {
        BuriedPoint.tracker.send(tabEventIds[index])
    }
    /**
     * Codes 0, 2, 3 and 4 each have their own id. Code 1 has no branch, so it lands in else, just
     * as 5 or -1 would, and reports the system push setting id.
     */
    @JvmStatic
    fun logMinePushSetting(type: Int) {
        val eventId = when (type) {
            0 -> R.id.kMineOpenPrivateMessagePushSettingEventId
            2 -> R.id.kMineOpenCommentPushSettingEventId
            3 -> R.id.kMineOpenAtMePushSettingEventId
            4 -> R.id.kMineOpenIncomePushSettingEventId
            else -> R.id.kMineOpenSystemPushSettingEventId
        }
        BuriedPoint.tracker.send(eventId)
    }


    @JvmStatic
    fun doNothing() {

    }

    /**
     * Always sends the Fluctuations variant of view-author-comments-only. The Community variant
     * listed in eventNames is never sent by any function in this object.
     */
    @JvmStatic
    fun logViewAuthorCommentsOnly() {
        BuriedPoint.tracker.send(R.id.kFluctuationsViewAuthorCommentsOnlyEventId)
    }

    /**
     * Maps a menu action code to at most one event. Actions 1 to 3 ignore both objects. Action 4
     * uses content to tell a comment complaint from an article complaint, then article.type to
     * choose the family. Actions 5, 7 and 8 depend only on article. Codes 0, 6 and anything above
     * 8 have no branch and send nothing. Both parameters are nullable, and every use of article
     * goes through a null check first.
     */
    @JvmStatic
    fun logCommentAction(article: Article?, content: ArticleContent?, action: Int) {
        when (action) {
            1 -> {
                // 评论-回复
                BuriedPoint.tracker.send(R.id.kCommunityReplyCommentFunctionEventId)
            }

            2 -> {
                // 评论-复制
                BuriedPoint.tracker.send(R.id.kCommunityCopyCommentFunctionEventId)
            }

            3 -> {
                // 评论-打赏
                BuriedPoint.tracker.send(R.id.kCommunityRewardCommentFunctionEventId)
            }

            4 -> {
                // A null content means the complaint targets the article itself. When a comment is
                // present, the comment complaint id is sent whatever the article is, even a type 0
                // article.
                if (content == null) {
                    // A null article fails this test. With both arguments null, the Community
                    // article complaint id is sent, not the Fluctuations one.
                    if (article != null && article.type == 0) {
                        // 快讯-投诉
                        BuriedPoint.tracker.send(R.id.kFluctuationsComplainArticleEventId)
                    } else {
                        // 资讯-投诉
                        BuriedPoint.tracker.send(R.id.kCommunityComplainArticleEventId)
                    }

                } else {
                    // 评论-投诉
                    BuriedPoint.tracker.send(R.id.kCommunityComplainCommentFunctionEventId)
                }
            }

            5 -> {
                // Type 0 picks the Fluctuations copy-link id. A null article or any non-zero type
                // picks the Community copy-link id.
                if (article != null && article.type == 0) {
                    // 快讯-复制链接
                    BuriedPoint.tracker.send(R.id.kFluctuationsCopyArticleLinkEventId)
                } else {
                    // 资讯-复制链接
                    BuriedPoint.tracker.send(R.id.kCommunityCopyArticleLinkEventId)
                }

            }


            // Only type 0 reports here; a Community article or a null article sends nothing for
            // this action. The id is the same one logArticleCollect sends for type 0 articles.
            7 -> {
                if (article != null && article.type == 0) {
                    // 快讯-收藏
                    BuriedPoint.tracker.send(R.id.kFluctuationsCollectArticleEventId)
                }
            }

            // Uses the same two-way split as copy link: a null article falls to the Community
            // search id.
            8 -> {
                //搜索
                if (article != null && article.type == 0) {
                    // 快讯-搜索
                    BuriedPoint.tracker.send(R.id.kFluctuationsSearchArticleKeywordEventId)
                } else {
                    // 资讯-搜索
                    BuriedPoint.tracker.send(R.id.kCommunitySearchArticleKeywordEventId)
                }

            }
        }
    }


    /**
     * Tab 0 sends kSearchAnnouncementContentEventId, the same id that logSearchType sends for
     * "-1", so both paths report under one name ("Event_Tools_Notice" in eventNames). Unmatched
     * tab types map to 0, and that value is still handed to send.
     */
    @JvmStatic
    fun logToolsTab(tabType: Int) {
        val eventId = when (tabType) {
            0 -> R.id.kSearchAnnouncementContentEventId
            1 -> R.id.Event_Tools_Interaction
            2 -> R.id.Event_Tab_Industry
            3 -> R.id.Event_Tab_Timeline
            else -> 0
        }
        BuriedPoint.tracker.send(eventId)
    }


    /**
     * Sort codes 0 to 2 have their own ids. Code 3 and every other value, negatives included,
     * report the month clout id.
     */
    @JvmStatic
    fun logCommunitySort(type: Int) {
        val eventId = when (type) {
            0 -> R.id.kCommunitySortByLatestReleaseEventId
            1 -> R.id.kCommunitySortByLatestCloutEventId
            2 -> R.id.kCommunitySortByWeekCloutEventId
            else -> R.id.kCommunitySortByMonthCloutEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Here eventId is an Int? that is null for unmatched columns. This differs from the functions
     * that fall back to a default id.
     */
    @JvmStatic
    fun logFluctuationsColumn(columnType: Int) {
        val eventId = when (columnType) {
            0 -> R.id.Event_Fluctuations_Simple
            1 -> R.id.kFluctuationsAllColumnEventId
            2 -> R.id.Event_Fluctuations_One
            else -> null
        }

        // The let runs only for a non-null id, so column 3 or -1 produces no event at all.
        eventId?.let {
            BuriedPoint.tracker.send(it)
        }
    }

    /**
     * A type of 0 picks Fluctuations; every other type picks Community. The parameter is non-null,
     * so a Java caller passing null fails Kotlin's parameter null check before anything is sent.
     */
    @JvmStatic
    fun logArticleMoreFunction(article: Article) {
        val eventId = if (article.type == 0) {
            R.id.kFluctuationsMoreArticleFunctionEventId
        } else {
            R.id.kCommunityMoreArticleFunctionEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Forwards eventName together with a 0 id to the two-argument send overload. The name, not a
     * resource id, is what varies between calls. A null eventName is passed through unchanged.
     */
    @JvmStatic
    fun logEventWithLabel(eventName: String?, eventLabel: Int) {
        BuriedPoint.tracker.send(0,eventName)
    }


    /**
     * Writes both arguments to logcat at error level under the tag "TAG" on every call, before any
     * mapping happens.
     */
    @JvmStatic
    fun logCommunityCategory(categoryId: Int, categoryType: Int) {
        Log.e("TAG", "communityResearch: $categoryId $categoryType" )
        // categoryId is the article category, categoryType 1 is the research tab
        val eventId = if (categoryType == 1) {
            // Research table. The branches are not in slot order; for example, 102 is Category1
            // and 101 is Category4.
            when (categoryId) {
                0 -> R.id.Event_Community_Research_All
                96 -> R.id.Event_Community_Research_Category3
                97 -> R.id.Event_Community_Research_Category2
                101 -> R.id.Event_Community_Research_Category4
                102 -> R.id.Event_Community_Research_Category1
                else -> 0
            }
        } else {
            // Square table, used for any categoryType other than 1, including 0 and negatives.
            // Unmatched ids yield 0, and that 0 is still sent.
            when (categoryId) {
                0 -> R.id.Event_Community_Square_All
                102 -> R.id.Event_Community_Square_Category1
                97 -> R.id.Event_Community_Square_Category2
                96 -> R.id.Event_Community_Square_Category3
                98 -> R.id.Event_Community_Square_Category4
                99 -> R.id.Event_Community_Square_Category5
                else -> 0
            }
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * This when is a statement with no else branch. Only 0, 1 and 2 send; any other tabType is
     * ignored without an event.
     */
    @JvmStatic
    fun logCommunityTab(tabType: Int) {
        when (tabType) {
            0 -> BuriedPoint.tracker.send(R.id.kTabFollowEventId)
            1 -> BuriedPoint.tracker.send(R.id.kCommunityResearchEventId)
            2 -> BuriedPoint.tracker.send(R.id.kCommunitySquareEventId)
        }
    }

    /**
     * Codes 1 to 3 have distinct ids. Code 0, and any other value, reports the normal follow id.
     */
    @JvmStatic
    fun logSearchFollowUser(searchType: Int) {
        val eventId = when (searchType) {
            1 -> R.id.kSearchFollowUserEventId
            2 -> R.id.kSearchSpecialFollowUserEventId
            3 -> R.id.kSearchCancelFollowUserEventId
            else -> R.id.kSearchNormalFollowUserEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Reports a collect only while the article's isCollect flag is 0. The id family is chosen by
     * type, as in the other article functions.
     */
    @JvmStatic
    fun logArticleCollect(article: Article) {
        // Returns early for any non-zero isCollect. If the caller flips the flag before calling,
        // nothing is sent, so this call must come before the article's state is updated.
        if (article.isCollect != 0) {
            return
        }

        val eventId = if (article.type == 0) {
            R.id.kFluctuationsCollectArticleEventId
        } else {
            R.id.kCommunityCollectArticleEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Has no state guard, unlike like, dislike and collect; every call sends one event.
     */
    @JvmStatic
    fun logArticleComment(article: Article) {
        val eventId = if (article.type == 0) {
            R.id.kFluctuationsCommentArticleEventId
        } else {
            R.id.kCommunityCommentArticleEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Reports a dislike only while isStep is 0.
     */
    @JvmStatic
    fun logArticleDislike(article: Article) {
        // Any non-zero isStep returns before sending. As with collect, the call must come before
        // the flag changes.
        if (article.isStep != 0) {
            return
        }

        val eventId = if (article.type == 0) {
            R.id.kFluctuationsDislikeArticleEventId
        } else {
            R.id.kCommunityDislikeArticleEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Has no state guard; every repost call sends.
     */
    @JvmStatic
    fun logArticleRepost(article: Article) {
        val eventId = if (article.type == 0) {
            R.id.kFluctuationsRepostArticleEventId
        } else {
            R.id.kCommunityRepostArticleEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Reports a like only while isLike is 0.
     */
    @JvmStatic
    fun logArticleLike(article: Article) {
        // Any non-zero isLike returns without an event, so calling after the like state has been
        // set sends nothing.
        if (article.isLike != 0) {
            return
        }

        val eventId = if (article.type == 0) {
            R.id.kFluctuationsLikeArticleEventId
        } else {
            R.id.kCommunityLikeArticleEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Has no state guard; every call sends the reward-author id for the article's family.
     */
    @JvmStatic
    fun logArticleRewardAuthor(article: Article) {
        val eventId = if (article.type == 0) {
            R.id.kFluctuationsRewardArticleAuthorEventId
        } else {
            R.id.kCommunityRewardArticleAuthorEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    @JvmStatic
    fun logArticleView(article: Article) {
        val type = article.type
    }

    /**
     * Codes 1 to 5 have their own ids. Code 0, codes 6 to 9, codes 11 and above, and negatives all
     * report the system notice id.
     */
    @JvmStatic
    fun logMessageNotice(type: Int) {
        // Code 10 has to be filtered before the when. Otherwise it would reach else and be counted
        // as a system notice.
        if (type == 10) {
            return
        }
        val eventId = when (type) {
            1 -> R.id.kMessageMyFansNoticeEventId
            2 -> R.id.kMessageLikeMeNoticeEventId
            3 -> R.id.kMessageCommentMeNoticeEventId
            4 -> R.id.kMessageAtMeNoticeEventId
            5 -> R.id.kMessageIncomeNoticeEventId
            else -> R.id.kMessageSystemNoticeEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Code 1 maps to wallet and 2 to the pay channel. Code 0, and anything else, reports the
     * integral channel.
     */
    @JvmStatic
    fun logRewardChannel(type: Int) {
        val eventId = when (type) {
            1 -> R.id.kRewardWalletEventId
            2 -> R.id.kRewardWechatPayEventId
            else -> R.id.kRewardIntegralEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Only -2 maps to smart, 1 to light and 2 to dark. Every other value, 0 and -1 included,
     * reports auto. For example, -1 gives the auto id, not the smart one.
     */
    @JvmStatic
    fun logThemeMode(mode: Int) {
        val eventId = when (mode) {
            -2 -> R.id.kMineSmartThemeModeSettingEventId
            1 -> R.id.kMineLightThemeModeSettingEventId
            2 -> R.id.kMineDarkThemeModeSettingEventId
            else -> R.id.kMineAutoThemeModeSettingEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Types 0 to 4 have their own ids. Type 5, and any other value, reports the living area id.
     */
    @JvmStatic
    fun logPublishType(type: Int) {
        val eventId = when (type) {
            0 -> R.id.kPublishLongTextEventId
            1 -> R.id.kPublishFileEventId
            2 -> R.id.kPublishLinkEventId
            3 -> R.id.kPublishOfferRewardEventId
            4 -> R.id.Event_Publish_ShortArticle
            else -> R.id.kPublishLivingAreaEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Amounts must match exactly. 8 reports the 8 id, while 10 or 880 report the other-amount id.
     */
    @JvmStatic
    fun logRewardAmount(amount: Int) {
        val eventId = when (amount) {
            8 -> R.id.kReward8EventId
            28 -> R.id.kReward28EventId
            88 -> R.id.kReward88EventId
            188 -> R.id.kReward188EventId
            288 -> R.id.kReward288EventId
            else -> R.id.kRewardOtherEventId
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * The codes are strings compared with equals, so "01" or " 1" match nothing. Code "-1" shares
     * the announcement id with logToolsTab tab 0. Unlisted codes such as "6" map to 0, which is
     * still sent.
     */
    @JvmStatic
    fun logSearchType(searchType: String) {
        val eventId = when (searchType) {
            "0" -> R.id.kSearchAllEventId
            "1" -> R.id.kSearchTitleAndTagEventId
            "2" -> R.id.kSearchSummaryResearchEventId
            "3" -> R.id.kSearchFluctuationsEventId
            "4" -> R.id.kSearchStockEventId
            "5" -> R.id.Event_Search_RedBook
            "-1" -> R.id.kSearchAnnouncementContentEventId
            "7" -> R.id.kSearchUserEventId
            else -> 0
        }
        BuriedPoint.tracker.send(eventId)
    }

    /**
     * Type 1 reports a history keyword only when isHot is false; type 1 with isHot true sends
     * nothing. For type 2, true sends the hot-more id and false the hot-keyword id. Any other type
     * sends nothing.
     */
    @JvmStatic
    fun logSearchKeyword(isHot: Boolean, type: Int) {
        when (type) {
            1 -> {
                if (!isHot) {
                    BuriedPoint.tracker.send(R.id.kSearchHistoryKeywordEventId)
                }
            }

            2 -> {
                if (isHot) {
                    BuriedPoint.tracker.send(R.id.kSearchHotMoreEventId)
                } else {
                    BuriedPoint.tracker.send(R.id.kSearchHotKeywordEventId)
                }
            }
        }
    }

    /**
     * The id family here depends on whether image is null, not on article.type. A null image sends
     * the Fluctuations id and a non-null image the Community id. Only shareType values -1, 1, 2
     * and 3 send; any other value does nothing.
     */
    @JvmStatic
    fun logShareArticle(article: Article?, image: ArticleContent?, shareType: Int) {
        when (shareType) {
            -1 -> {
                // For -1, the image-to-session pair is used. A null image gives the Fluctuations
                // image id.
                if (image == null) {
                    BuriedPoint.tracker.send(R.id.kFluctuationsShareArticleImageToWechatSessionEventId)
                } else {
                    BuriedPoint.tracker.send(R.id.kCommunityShareArticleImageToWechatSessionEventId)
                }
            }

            // For 1, the link-to-session pair is used, with the same null-image rule.
            1 -> {
                if (image == null) {
                    BuriedPoint.tracker.send(R.id.kFluctuationsShareArticleLinkToWechatSessionEventId)
                } else {
                    BuriedPoint.tracker.send(R.id.kCommunityShareArticleLinkToWechatSessionEventId)
                }
            }

            // For 2, the timeline pair is used.
            2 -> {
                if (image == null) {
                    BuriedPoint.tracker.send(R.id.kFluctuationsShareArticleToWechatTimeLineEventId)
                } else {
                    BuriedPoint.tracker.send(R.id.kCommunityShareArticleToWechatTimeLineEventId)
                }
            }

            // For 3, the last share target pair is used. Values such as 0 or 4 fall through the
            // when without a branch.
            3 -> {
                if (image == null) {
                    BuriedPoint.tracker.send(R.id.kFluctuationsShareArticleToQQEventId)
                } else {
                    BuriedPoint.tracker.send(R.id.kCommunityShareArticleToQQEventId)
                }
            }
        }
    }

    /**
     * Types 0 to 2 have their own ids. Type 3, and any other value, reports the living area list
     * id.
     */
    @JvmStatic
    fun logUserArticleList(type: Int) {
        val eventId = when (type) {
            0 -> R.id.kUserAllArticleListEventId
            1 -> R.id.kUserOriginalArticleListEventId
            2 -> R.id.kUserRepostArticleListEventId
            else -> R.id.kUserLivingAreaArticleListEventId
        }
        BuriedPoint.tracker.send(eventId)
    }


    @JvmStatic
    val eventNames = mapOf(
        R.id.kTabFluctuationsEventId to "Event_Tab_Fluctuations",
        R.id.kFluctuationsAllColumnEventId to "Event_Fluctuations_AllColumn",
        R.id.kFluctuationsImportantColumnEventId to "Event_Fluctuations_ImportantColumn",
        R.id.kFluctuationsHideListReasonEventId to "Event_Fluctuations_HideListReason",
        R.id.kFluctuationsShowListReasonEventId to "Event_Fluctuations_ShowListReason",
        R.id.kFluctuationsSortByLatestPriceEventId to "Event_Fluctuations_SortByLatestPrice",
        R.id.kFluctuationsSortByFluctuationRangeEventId to "Event_Fluctuations_SortByFluctuationRange",
        R.id.kFluctuationsSortByLimitUpTimeEventId to "Event_Fluctuations_SortByLimitUpTime",
        R.id.kFluctuationsChooseDateEventId to "Event_Fluctuations_ChooseDate",
        R.id.kFluctuationsShowCellReasonEventId to "Event_Fluctuations_ShowCellReason",
        R.id.kFluctuationsHideCellReasonEventId to "Event_Fluctuations_HideCellReason",
        R.id.kFluctuationsRepostArticleEventId to "Event_Fluctuations_RepostArticle",
        R.id.kFluctuationsCommentArticleEventId to "Event_Fluctuations_CommentArticle",
        R.id.kFluctuationsLikeArticleEventId to "Event_Fluctuations_LikeArticle",
        R.id.kFluctuationsDislikeArticleEventId to "Event_Fluctuations_DislikeArticle",
        R.id.kFluctuationsOpenArticleEventId to "Event_Fluctuations_OpenArticle",
        R.id.kFluctuationsRewardArticleAuthorEventId to "Event_Fluctuations_RewardArticleAuthor",
        R.id.kFluctuationsMoreArticleFunctionEventId to "Event_Fluctuations_MoreArticleFunction",
        R.id.kFluctuationsShareArticleLinkToWechatSessionEventId to "Event_Fluctuations_ShareArticleLinkToWechatSession",
        R.id.kFluctuationsShareArticleImageToWechatSessionEventId to "Event_Fluctuations_ShareArticleImageToWechatSession",
        R.id.kFluctuationsShareArticleToWechatTimeLineEventId to "Event_Fluctuations_ShareArticleToWechatTimeLine",
        R.id.kFluctuationsShareArticleToQQEventId to "Event_Fluctuations_ShareArticleToQQ",
        R.id.kFluctuationsComplainArticleEventId to "Event_Fluctuations_ComplainArticle",
        R.id.kFluctuationsCollectArticleEventId to "Event_Fluctuations_CollectArticle",
        R.id.kFluctuationsSearchArticleKeywordEventId to "Event_Fluctuations_SearchArticleKeyword",
        R.id.kFluctuationsCopyArticleLinkEventId to "Event_Fluctuations_CopyArticleLink",
        R.id.kFluctuationsViewAuthorCommentsOnlyEventId to "Event_Fluctuations_ViewAuthorCommentsOnly",
        R.id.kFluctuationsSortCommentsByCloutEventId to "Event_Fluctuations_SortCommentsByClout",
        R.id.kFluctuationsSortCommentsByLatestCommentEventId to "Event_Fluctuations_SortCommentsByLatestComment",
        R.id.kFluctuationsSortCommentsByLatestReplyEventId to "Event_Fluctuations_SortCommentsByLatestReply",
        R.id.kFluctuationsStockTagEventId to "Event_Fluctuations_StockTag",
        R.id.kTabFollowEventId to "Event_Tab_Follow",
        R.id.kFollowUserEventId to "Event_Follow_User",
        R.id.kFollowAllArticleEventId to "Event_Follow_AllArticle",
        R.id.kFollowOriginalArticleEventId to "Event_Follow_OriginalArticle",
        R.id.kFollowLimitArticleEventId to "Event_Follow_LimitArticle",
        R.id.kFollowStockEventId to "Event_Follow_Stock",
        R.id.kFollowEditFollowStockEventId to "Event_Follow_EditFollowStock",
        R.id.kFollowAddStockEventId to "Event_Follow_AddStock",
        R.id.kTabCommunityEventId to "Event_Tab_Community",
        R.id.kSearchNormalEventId to "Event_Search_Normal",
        R.id.kSearchHistoryKeywordEventId to "Event_Search_HistoryKeyword",
        R.id.kSearchHotKeywordEventId to "Event_Search_HotKeyword",
        R.id.kSearchBackGardenKeywordEventId to "Event_Search_BackGardenKeyword",
        R.id.kSearchFeedbackEventId to "Event_Search_Feedback",
        R.id.kSearchHotMoreEventId to "Event_Search_HotMore",
        R.id.kSearchBackGardenMoreEventId to "Event_Search_BackGardenMore",
        R.id.kCommunityResearchEventId to "Event_Community_Research",
        R.id.kCommunityAllResearchEventId to "Event_Community_AllResearch",
        R.id.kCommunityLongTextResearchEventId to "Event_Community_LongTextResearch",
        R.id.kCommunityFileResearchEventId to "Event_Community_FileResearch",
        R.id.kCommunityLinkResearchEventId to "Event_Community_LinkResearch",
        R.id.kCommunityOfferRewardResearchEventId to "Event_Community_OfferRewardResearch",
        R.id.kCommunityPrivateResearchEventId to "Event_Community_PrivateResearch",
        R.id.kCommunitySquareEventId to "Event_Community_Square",
        R.id.kCommunityAllSquareEventId to "Event_Community_AllSquare",
        R.id.kCommunityLongTextSquareEventId to "Event_Community_LongTextSquare",
        R.id.kCommunityFileSquareEventId to "Event_Community_FileSquare",
        R.id.kCommunityLinkSquareEventId to "Event_Community_LinkSquare",
        R.id.kCommunityOfferRewardSquareEventId to "Event_Community_OfferRewardSquare",
        R.id.kCommunityPrivateSquareEventId to "Event_Community_PrivateSquare",
        R.id.kCommunityShortTermThemeSquareEventId to "Event_Community_ShortTermThemeSquare",
        R.id.kCommunityLongTermValueSquareEventId to "Event_Community_LongTermValueSquare",
        R.id.kCommunityReviewAndActualSquareEventId to "Event_Community_ReviewAndActualSquare",
        R.id.kCommunityLivingAreaSquareEventId to "Event_Community_LivingAreaSquare",
        R.id.kCommunitySortByLatestReleaseEventId to "Event_Community_SortByLatestRelease",
        R.id.kCommunitySortByLatestCloutEventId to "Event_Community_SortByLatestClout",
        R.id.kCommunitySortByWeekCloutEventId to "Event_Community_SortByWeekClout",
        R.id.kCommunitySortByMonthCloutEventId to "Event_Community_SortByMonthClout",
        R.id.kCommunityOpenArticleEventId to "Event_Community_OpenArticle",
        R.id.kCommunityResearchNextPageEventId to "Event_Community_ResearchNextPage",
        R.id.kCommunitySquareNextPageEventId to "Event_Community_SquareNextPage",
        R.id.kCommunityRepostArticleEventId to "Event_Community_RepostArticle",
        R.id.kCommunityCommentArticleEventId to "Event_Community_CommentArticle",
        R.id.kCommunityLikeArticleEventId to "Event_Community_LikeArticle",
        R.id.kCommunityDislikeArticleEventId to "Event_Community_DislikeArticle",
        R.id.kCommunityRewardArticleAuthorEventId to "Event_Community_RewardArticleAuthor",
        R.id.kCommunityMoreArticleFunctionEventId to "Event_Community_MoreArticleFunction",
        R.id.kCommunityShareArticleLinkToWechatSessionEventId to "Event_Community_ShareArticleLinkToWechatSession",
        R.id.kCommunityShareArticleImageToWechatSessionEventId to "Event_Community_ShareArticleImageToWechatSession",
        R.id.kCommunityShareArticleToWechatTimeLineEventId to "Event_Community_ShareArticleToWechatTimeLine",
        R.id.kCommunityShareArticleToQQEventId to "Event_Community_ShareArticleToQQ",
        R.id.kCommunityComplainArticleEventId to "Event_Community_ComplainArticle",
        R.id.kCommunityCollectArticleEventId to "Event_Community_CollectArticle",
        R.id.kCommunitySearchArticleKeywordEventId to "Event_Community_SearchArticleKeyword",
        R.id.kCommunityCopyArticleLinkEventId to "Event_Community_CopyArticleLink",
        R.id.kCommunityStockTagEventId to "Event_Community_StockTag",
        R.id.kCommunityViewAuthorCommentsOnlyEventId to "Event_Community_ViewAuthorCommentsOnly",
        R.id.kCommunityReplyCommentEventId to "Event_Community_ReplyComment",
        R.id.kCommunityLikeCommentEventId to "Event_Community_LikeComment",
        R.id.kCommunityDislikeCommentEventId to "Event_Community_DislikeComment",
        R.id.kCommunitySortCommentsByCloutEventId to "Event_Community_SortCommentsByClout",
        R.id.kCommunitySortCommentsByLatestCommentEventId to "Event_Community_SortCommentsByLatestComment",
        R.id.kCommunitySortCommentsByLatestReplyEventId to "Event_Community_SortCommentsByLatestReply",
        R.id.kCommunityMoreCommentFunctionEventId to "Event_Community_MoreCommentFunction",
        R.id.kCommunityShareCommentImageToWechatSessionEventId to "Event_Community_ShareCommentImageToWechatSession",
        R.id.kCommunityShareCommentToWechatTimeLineEventId to "Event_Community_ShareCommentToWechatTimeLine",
        R.id.kCommunityShareCommentToQQEventId to "Event_Community_ShareCommentToQQ",
        R.id.kCommunityReplyCommentFunctionEventId to "Event_Community_ReplyCommentFunction",
        R.id.kCommunityCopyCommentFunctionEventId to "Event_Community_CopyCommentFunction",
        R.id.kCommunityRewardCommentFunctionEventId to "Event_Community_RewardCommentFunction",
        R.id.kCommunityComplainCommentFunctionEventId to "Event_Community_ComplainCommentFunction",
        R.id.kCommunityPayIntegralToReadEventId to "Event_Community_PayIntegralToRead",
        R.id.kSearchStockEventId to "Event_Search_Stock",
        R.id.kSearchAllEventId to "Event_Search_All",
        R.id.kSearchTitleAndTagEventId to "Event_Search_TitleAndTag",
        R.id.kSearchFileAndLinkEventId to "Event_Search_FileAndLink",
        R.id.kSearchFluctuationsEventId to "Event_Search_Fluctuations",
        R.id.kSearchUserEventId to "Event_Search_User",
        R.id.kSearchSortByCloutEventId to "Event_Search_SortByClout",
        R.id.kSearchSummaryResearchEventId to "Event_Search_Summary",
        R.id.kSearchAnnouncementContentEventId to "Event_Tools_Notice",
        R.id.kSearchSortByTimeEventId to "Event_Search_SortByTime",
        R.id.kSearchIncludeWeakCorrelationEventId to "Event_Search_IncludeWeakCorrelation",
        R.id.kSearchShowKLineImageEventId to "Event_Search_ShowKLineImage",
        R.id.kSearchFollowStockEventId to "Event_Search_FollowStock",
        R.id.kSearchFollowUserEventId to "Event_Search_FollowUser",
        R.id.kSearchSpecialFollowUserEventId to "Event_Search_SpecialFollowUser",
        R.id.kSearchCancelFollowUserEventId to "Event_Search_CancelFollowUser",
        R.id.kSearchNormalFollowUserEventId to "Event_Search_NormalFollowUser",
        R.id.kPublishEventId to "Event_Publish",
        R.id.kPublishLongTextEventId to "Event_Publish_LongText",
        R.id.kPublishFileEventId to "Event_Publish_File",
        R.id.kPublishLinkEventId to "Event_Publish_Link",
        R.id.kPublishOfferRewardEventId to "Event_Publish_OfferReward",
        R.id.kPublishLivingAreaEventId to "Event_Publish_LivingArea",
        R.id.kPublishSetReadLimitEventId to "Event_Publish_SetReadLimit",
        R.id.kPublishSetFansLimitEventId to "Event_Publish_SetFansLimit",
        R.id.kPublishSetWorkIntegralLimitEventId to "Event_Publish_SetWorkIntegralLimit",
        R.id.kPublishSetCopyLimitEventId to "Event_Publish_SetCopyLimit",
        R.id.kPublishMoveToSquareEventId to "Event_Publish_MoveToSquare",
        R.id.kAppOfferRewardRuleEventId to "Event_App_OfferRewardRule",
        R.id.kAppRewardRuleEventId to "Event_App_RewardRule",
        R.id.kReward8EventId to "Event_Reward_8",
        R.id.kReward28EventId to "Event_Reward_28",
        R.id.kReward88EventId to "Event_Reward_88",
        R.id.kReward188EventId to "Event_Reward_188",
        R.id.kReward288EventId to "Event_Reward_288",
        R.id.kRewardOtherEventId to "Event_Reward_Other",
        R.id.kRewardWechatPayEventId to "Event_Reward_WechatPay",
        R.id.kRewardWalletEventId to "Event_Reward_Wallet",
        R.id.kRewardIntegralEventId to "Event_Reward_Integral",
        R.id.kTabMessageEventId to "Event_Tab_Message",
        R.id.kMessageNoticeEventId to "Event_Message_Notice",
        R.id.kMessageNoticeAllReadEventId to "Event_Message_NoticeAllRead",
        R.id.kMessageMyFansNoticeEventId to "Event_Message_MyFansNotice",
        R.id.kMessageMyFansHomePageEventId to "Event_Message_MyFansHomePage",
        R.id.kMessageCommentMeNoticeEventId to "Event_Message_CommentMeNotice",
        R.id.kMessageLikeCommentMeEventId to "Event_Message_LikeCommentMe",
        R.id.kMessageReplyCommentMeEventId to "Event_Message_ReplyCommentMe",
        R.id.kMessageCommentMeDetailEventId to "Event_Message_CommentMeDetail",
        R.id.kMessageLikeMeNoticeEventId to "Event_Message_LikeMeNotice",
        R.id.kMessageAtMeNoticeEventId to "Event_Message_AtMeNotice",
        R.id.kMessageIncomeNoticeEventId to "Event_Message_IncomeNotice",
        R.id.kMessageIncomeNoticeDetailEventId to "Event_Message_IncomeNoticeDetail",
        R.id.kMessageSystemNoticeEventId to "Event_Message_SystemNotice",
        R.id.kMessageSystemNoticeDetailEventId to "Event_Message_SystemNoticeDetail",
        R.id.kMessagePrivateMessageEventId to "Event_Message_PrivateMessage",
        R.id.kMessagePrivateMessageDetailEventId to "Event_Message_PrivateMessageDetail",
        R.id.kMessageSendPrivateMessageEventId to "Event_Message_SendPrivateMessage",
        R.id.kMessageAddEmojiToPrivateMessageEventId to "Event_Message_AddEmojiToPrivateMessage",
        R.id.kMessageAddImageToPrivateMessageEventId to "Event_Message_AddImageToPrivateMessage",
        R.id.kMessageBlockUserFromPrivateMessageEventId to "Event_Message_BlockUserFromPrivateMessage",
        R.id.kTabMineEventId to "Event_Tab_Mine",
        R.id.kMineFollowEventId to "Event_Mine_Follow",
        R.id.kMineFansEventId to "Event_Mine_Fans",
        R.id.kMineWorkIntegralDetailEventId to "Event_Mine_WorkIntegralDetail",
        R.id.kMineWorkIntegralPermissionEventId to "Event_Mine_WorkIntegralPermission",
        R.id.kMineWorkIntegralInviteEventId to "Event_Mine_WorkIntegralInvite",
        R.id.kMineNutritionalScoreEventId to "Event_Mine_NutritionalScore",
        R.id.kMineWalletEventId to "Event_Mine_Wallet",
        R.id.kMineWalletWithdrawEventId to "Event_Mine_WalletWithdraw",
        R.id.kMinePermissionEventId to "Event_Mine_Permission",
        R.id.kMineWorkIntegralEventId to "Event_Mine_WorkIntegral",
        R.id.kMinePermissionInviteEventId to "Event_Mine_PermissionInvite",
        R.id.kMinePermissionShareEventId to "Event_Mine_PermissionShare",
        R.id.kMineMyPostEventId to "Event_Mine_MyPost",
        R.id.kMineTopMyPostEventId to "Event_Mine_TopMyPost",
        R.id.kMineDeleteMyPostEventId to "Event_Mine_DeleteMyPost",
        R.id.kMineMyCollectionAndTrendsEventId to "Event_Mine_MyCollectionAndTrends",
        R.id.kMineInviteEventId to "Event_Mine_Invite",
        R.id.kMineInviteNowEventId to "Event_Mine_InviteNow",
        R.id.kMineBlacklistEventId to "Event_Mine_Blacklist",
        R.id.kMineDraftBoxEventId to "Event_Mine_DraftBox",
        R.id.kMineFeedbackEventId to "Event_Mine_Feedback",
        R.id.kMineAboutUsEventId to "Event_Mine_AboutUs",
        R.id.kAppServiceAgreementEventId to "Event_App_ServiceAgreement",
        R.id.kAppPrivacyAgreementEventId to "Event_App_PrivacyAgreement",
        R.id.kAppCommunityRulesEventId to "Event_App_CommunityRules",
        R.id.kMineSettingsEventId to "Event_Mine_Settings",
        R.id.kMineProfileSettingEventId to "Event_Mine_ProfileSetting",
        R.id.kMinePasswordSettingEventId to "Event_Mine_PasswordSetting",
        R.id.kMinePushSettingEventId to "Event_Mine_PushSetting",
        R.id.kMineOpenPrivateMessagePushSettingEventId to "Event_Mine_OpenPrivateMessagePushSetting",
        R.id.kMineOpenCommentPushSettingEventId to "Event_Mine_OpenCommentPushSetting",
        R.id.kMineOpenAtMePushSettingEventId to "Event_Mine_OpenAtMePushSetting",
        R.id.kMineOpenIncomePushSettingEventId to "Event_Mine_OpenIncomePushSetting",
        R.id.kMineOpenSystemPushSettingEventId to "Event_Mine_OpenSystemPushSetting",
        R.id.kMineOpenImpackFeedbackSettingEventId to "Event_Mine_OpenImpackFeedbackSetting",
        R.id.kMineThemeModeSettingEventId to "Event_Mine_ThemeModeSetting",
        R.id.kMineLightThemeModeSettingEventId to "Event_Mine_LightThemeModeSetting",
        R.id.kMineDarkThemeModeSettingEventId to "Event_Mine_DarkThemeModeSetting",
        R.id.kMineSmartThemeModeSettingEventId to "Event_Mine_SmartThemeModeSetting",
        R.id.kMineAutoThemeModeSettingEventId to "Event_Mine_AutoThemeModeSetting",
        R.id.kMineFontSizeSettingEventId to "Event_Mine_FontSizeSetting",
        R.id.kMineScoreAndSupportUsSettingEventId to "Event_Mine_ScoreAndSupportUsSetting",
        R.id.kMineWipeCacheSettingEventId to "Event_Mine_WipeCacheSetting",
        R.id.kMineCheckUpdateSettingEventId to "Event_Mine_CheckUpdateSetting",
        R.id.kMineLogOutSettingEventId to "Event_Mine_LogOutSetting",
        R.id.kLogInPhoneVerificationCodeEventId to "Event_LogIn_PhoneVerificationCode",
        R.id.kLogInAccountPasswordEventId to "Event_LogIn_AccountPassword",
        R.id.kLogInThirdPartyEventId to "Event_LogIn_ThirdParty",
        R.id.kUserHomePageEventId to "Event_User_HomePage",
        R.id.kUserFansListEventId to "Event_User_FansList",
        R.id.kUserFollowListEventId to "Event_User_FollowList",
        R.id.kUserPrivateMessageEventId to "Event_User_PrivateMessage",
        R.id.kUserGiveWorkIntegralEventId to "Event_User_GiveWorkIntegral",
        R.id.kUserFollowUserEventId to "Event_User_FollowUser",
        R.id.kUserSpecialFollowUserEventId to "Event_User_SpecialFollowUser",
        R.id.kUserNormalFollowUserEventId to "Event_User_NormalFollowUser",
        R.id.kUserCancelFollowUserEventId to "Event_User_CancelFollowUser",
        R.id.kUserSearchEventId to "Event_User_Search",
        R.id.kUserShareUserEventId to "Event_User_ShareUser",
        R.id.kUserViewProfileEventId to "Event_User_ViewProfile",
        R.id.kUserAllArticleListEventId to "Event_User_AllArticleList",
        R.id.kUserOriginalArticleListEventId to "Event_User_OriginalArticleList",
        R.id.kUserRepostArticleListEventId to "Event_User_RepostArticleList",
        R.id.kUserLivingAreaArticleListEventId to "Event_User_LivingAreaArticleList",
        R.id.kLoginSignUpEventId to "Event_LogIn_SignUp",
        R.id.kSignUpGetCodeEventId to "Event_SignUp_GetCode",
        R.id.kSignUpSignUpEventId to "Event_SignUp_SignUp",
        R.id.__register to "__register",
        R.id.kCommunityCompetitionEventId to "Event_Community_Competition",
        R.id.kCommunityLivingQuartersEventId to "Event_Community_LivingQuarters",
        R.id.Event_Tab_Industry to "Event_Tools_Industry",
        R.id.Event_Industry_Search to "Event_Tools_Industry_Search",
        R.id.Event_Industry_Add to "Event_Tools_Industry_Add",
        R.id.Event_Industry_SaveImages to "Event_Industry_SaveImages",
        R.id.Event_Tab_Timeline to "Event_Tools_Timeline",
        R.id.Event_Timeline_BackToday to "Event_Tools_Timeline_Today",
        R.id.Event_Timeline_Search to "Event_Tools_Timeline_Search",
        R.id.Event_Timeline_Add to "Event_Tools_Timeline_Add",
        R.id.Event_Timeline_SwitchWeight to "Event_Tools_Timeline_Main",
        R.id.Event_Timeline_SwitchTag to "Event_Tools_Timeline_Tag",
        R.id.Event_Search_ShareWordCloudImage to "Event_Search_ShareWordCloudImage",
        R.id.Event_Follow_SpecialFollow to "Event_Follow_SpecialFollow",
        R.id.Event_Tools_Industry_Detail to "Event_Tools_Industry_Detail",
        R.id.Event_Tools_Timeline_Detail to "Event_Tools_Timeline_Detail",
        R.id.Event_Tools_Timeline_Expand to "Event_Tools_Timeline_Expand",
        R.id.Event_Tools_Timeline_Month to "Event_Tools_Timeline_Month",
        R.id.Event_Tools_Timeline_Year to "Event_Tools_Timeline_Year",
        R.id.Event_Tools_Timeline_ChooseDate to "Event_Tools_Timeline_ChooseDate",
        R.id.Event_Community_Research_All to "Event_Community_Research_All",
        R.id.Event_Community_Research_Category1 to "Event_Community_Research_Category1",
        R.id.Event_Community_Research_Category2 to "Event_Community_Research_Category2",
        R.id.Event_Community_Research_Category3 to "Event_Community_Research_Category3",
        R.id.Event_Community_Research_Category4 to "Event_Community_Research_Category4",
        R.id.Event_Fluctuations_LastDay to "Event_Fluctuations_LastDay",
        R.id.Event_Fluctuations_NextDay to "Event_Fluctuations_NextDay",
        R.id.Event_Fluctuations_Today to "Event_Fluctuations_Today",
        R.id.Event_Fluctuations_One to "Event_Fluctuations_One",
        R.id.Event_Fluctuations_Simple to "Event_Fluctuations_Simple",
        R.id.Event_Send_Short_Article to "Event_Send_Short_Article",
        R.id.Event_Community_Square_All to "Event_Community_Square_All",
        R.id.Event_Community_Square_Category1 to "Event_Community_Square_Category1",
        R.id.Event_Community_Square_Category2 to "Event_Community_Square_Category2",
        R.id.Event_Community_Square_Category3 to "Event_Community_Square_Category3",
        R.id.Event_Community_Square_Category4 to "Event_Community_Square_Category4",
        R.id.Event_Community_Square_Category5 to "Event_Community_Square_Category5",
        R.id.Event_Search_RedBook to "Event_Search_RedBook",
        R.id.Event_OpenAccount_Normal to "Event_OpenAccount_Normal",
        R.id.Event_Publish_ShortArticle to "Event_Publish_ShortArticle",
        R.id.Event_Tools_Interaction to "Event_Tools_Interaction",
        R.id.Event_Tools_Notice_Search to "Event_Tools_Notice_Search",
        R.id.Event_Tools_Interaction_Search to "Event_Tools_Interaction_Search",
        R.id.Event_Tab_Util to "Event_Tab_Util"
    )
}
