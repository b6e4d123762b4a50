/*
 * Turns a local ArticleDraft into a draft entity with id "d1" and an amount of 30, checks the
 * fields of its content form, then converts it back to an article bundle and checks the round
 * trip. It runs under a plain Application.
 */
package com.ellatro.ui.mine.drafxBox

import entity.Article
import entity.ArticleClazz
import entity.ArticleDraft
import entity.StockTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An editor's local draft becomes the server draft's form, and back to a local bundle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DraftUtilsTest {

    @Test
    fun localDraftToServerFormAndBack() {
        val draft = ArticleDraft().apply {
            article = Article().apply {
                id = 7; title = "T"; content = "<p>c</p>"; type = 3; rewardAmount = 20; limitTime = 2
                extra = "true:5:false:true:1"   // copyLimit:readIntegral:fansLimit:isBackGarden:interestDisclosure
            }
            tabs = listOf(StockTab().apply { stockId = "600000"; stockName = "Bank" })
            clazzes = listOf(ArticleClazz().apply { categoryId = "97"; name = "研报" })
        }
        // withMoney(30) replaces the rewardAmount of 20, so the form shows money "30" and the
        // bundle comes back with 30.
        val entity = draft.toDraftEntity("d1").withMoney(30)
        val form = entity.getContentObj()
        // The extra flags map booleans to 1 or 0 (true, false, true give 1, 0, 1), keep 5 as "5"
        // and give interest_disclosure 1. Type 3 becomes "ask" and limitTime 2 becomes read_limit
        // "2".
        assertEquals(listOf(1, "5", 0, 1, 1, "ask", "30", "2"),
            listOf(form.copy_limit, form.read_integral, form.fans_limit, form.is_back_garden,
                form.interest_disclosure, form.type, form.money, form.read_limit))
        assertEquals("600000", form.stock_list!![0].id)

        entity.createTime = "2026-12-01 10:00:00"   // as a server draft carries it
        val back = entity.toArticleBundle()
        // The id set as 7 comes back as the Long 7L.
        assertEquals(listOf(7L, "T", 3, 30, "Bank"),
            listOf(back.article.id, back.article.title, back.article.type, back.article.rewardAmount, back.tabs[0].stockName))
        assertEquals("97", back.clazzes.single().categoryId)
    }
}
