/*
 * Usable wherever a Resource callback is required; each result is dropped.
 */
package com.ellatro.ui.util.timeline

import com.dorriza.base.repo.Resource

/**
 * 忽略 Resource 结果，不做任何处理
 */
object ResultIgnoringCallbackB: (Resource<Any?>?) -> Unit {
    override fun invoke(result: Resource<Any?>?) {
    }
}
