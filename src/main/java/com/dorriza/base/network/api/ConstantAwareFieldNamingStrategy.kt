/*
 * Gson naming strategy: names with no lowercase letters, such as MAX_SIZE, are kept as they are,
 * and any other name becomes lowercase words joined by underscores, so userName becomes user_name.
 */
package com.dorriza.base.network.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field
import java.util.Locale

class ConstantAwareFieldNamingStrategy : FieldNamingStrategy {
    private fun isAllUpperCase(s: String?): Boolean {
        // A null name counts as upper case here, so it gives an empty result.
        return s == s?.uppercase(Locale.getDefault())
    }

    override fun translateName(field: Field?): String {
        return when {
            // 如果是全大写字母，则不做改变
            isAllUpperCase(field?.name) -> {
                field?.name ?: ""
            }

            // 默认使用 FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
            else -> {
                FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES.translateName(field)
            }
        }
    }
}
