/*
 * Sorts a link into a numeric kind by its path: 0 for article paths, 1 for user paths, 2 for stock
 * or search paths, and -1 for unparsable links, links outside the app's domain, or any other path.
 * The checks run in order, and the first match wins.
 */
@file:JvmName("LinkTypeParser")

package com.ellatro.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun getUrlType(url: String): Int {
    // 确保 URL 包含协议
    val fullUrl = when {
        url.startsWith("http://") || url.startsWith("https://") -> url
        else -> "https://$url"
    }
    val httpUrl = fullUrl.toHttpUrlOrNull()
    if (httpUrl == null) {
        // 非标准 URL
        return -1
    }
    // The domain check receives the raw url, not the copy with a scheme added.
    if (!ApiConfig.isOwnDomain(url)) {
        return -1
    }
    if (httpUrl.host.isNotEmpty()) {
        val path = httpUrl.encodedPath

        return when {
            // 文章
            path.contains("/h5/article/") || path.contains("/action/detail/") || path.contains("/a/") -> 0
            path.contains("/user/mine/") || path.contains("/u/") -> 1
            path.contains("/stock/s/") || path.contains("/search/") -> 2
            else -> -1
        }
    }
    return -1
}
