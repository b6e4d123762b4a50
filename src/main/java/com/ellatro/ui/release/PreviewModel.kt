/*
 * Builds the Article shown in the preview from whichever draft is non-null and maps draft type
 * codes to article type codes. It also exposes AccountManager's user-info LiveData and a refresh
 * that feeds it.
 */
package com.ellatro.ui.release

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.AccountManager
import com.ellatro.model.Article
import com.ellatro.model.FileAttachment
import com.ellatro.model.ArticleDraft
import com.ellatro.model.ArticleDraft2
import com.ellatro.model.UserProfile
import com.ellatro.model.StockInfo

class PreviewModel(application: Application?) : UIViewModel(application) {

    var accountManager = AccountManager(this)

    override fun getState(): UIViewModel.ViewState {
        return UIViewModel.ViewState()
    }

    override fun setState(state: UIViewModel.ViewState?) {

    }

    /**
     * When both drafts are given, draft2 is used. When neither is given, an empty Article is
     * returned. Stock ids and names are paired by index.
     */
    fun buildArticle(
        draft2: ArticleDraft2?,
        draft: ArticleDraft?,
        names: Array<String>
    ): Article {
        if (draft2 != null) {
            return Article().apply {
                content = draft2.content
                title = draft2.title
                type = mapArticleType(draft2.type.toInt())
                // The draft2 path always starts with an empty attachment list.
                attachList = ArrayList()
                interestDisclosure = draft2.interestDisclosure
                stockList = draft2.stockList
                    ?.mapIndexed { i, id -> StockInfo().apply { stockId = id; name = names[i] } }
                    as? MutableList<StockInfo>
            }
        }
        if (draft != null) {
            return Article().apply {
                content = draft.content
                title = draft.title
                type = mapArticleType(draft.type.toInt())
                // Each attachment is changed in place to the article's already mapped type. For
                // example, draft type 2 gives article type 3 and attachments of type 3.
                attachList = draft.attachList.map { it.also { a -> a.type = type } } as MutableList<FileAttachment>
                interestDisclosure = draft.interestDisclosure
                stockList = draft.stockList
                    ?.mapIndexed { i, id -> StockInfo().apply { stockId = id; name = names[i] } }
                    as? MutableList<StockInfo>
            }
        }
        return Article()
    }

    /**
     * For example, 3 maps to 2 and 5 maps to 9. Any code outside 0–5, such as 7, maps to 0.
     */
    private fun mapArticleType(type: Int): Int = when (type) {
        0 -> 1; 1 -> 4; 2 -> 3; 3 -> 2; 4 -> 5; 5 -> 9; else -> 0
    }

    fun getUserInfoResult(): LiveData<Resource<UserProfile>>? = accountManager.userInfoResult

    /**
     * Results arrive through getUserInfoResult, not as a return value.
     */
    fun reloadUserInfo() {
        accountManager.refreshUserInfo()
    }

}
