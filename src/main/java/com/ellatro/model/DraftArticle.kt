/*
 * Holds a saved draft whose content is JSON, which is decoded to a DraftArticleForm on request.
 */
package com.ellatro.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorriza.base.utils.DateUtils
import base.BaseModel
import java.util.Date

/**
 * 草稿
 */
data class DraftArticle(val articleDraftId: String?, val localId: Long,
    val content: String
)
    : BaseModel() {
    /**
     * Decodes content with a new Gson on each call, using the private TypeToken subclass to supply
     * the target type.
     */
    fun getContentObj(): DraftArticleForm {
        return Gson().fromJson<DraftArticleForm>(
            content,
            ContentTypeToken().type
        )

    }
    /**
     * Parsed again from createTime on every access.
     */
    val date: Date get() = DateUtils.parseDateWithPattern(createTime, "yyyy-MM-dd HH:mm:ss")
    /**
     * 类型擦除 转换为实际的类型
     */
    private class ContentTypeToken : TypeToken<DraftArticleForm>()
}
