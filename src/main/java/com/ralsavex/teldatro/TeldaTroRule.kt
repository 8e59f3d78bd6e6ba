/*
 * Immutable value with a nullable H5 URL, RN URL and target, parsed by Gson from the cached or
 * fetched JSON.
 */
package com.ralsavex.teldatro

import androidx.annotation.Keep

/**
 * RN灰度规则
 * 由 TeldaTroManager 从服务端拉取，持久化于本地 SharedPreferences。
 */
@Keep
data class TeldaTroRule(
    val h5Url: String? = null,
    val rnUrl: String? = null,
    val target: String? = null
) {
    override fun toString() = "TeldaTroRule(h5Url=$h5Url, rnUrl=$rnUrl, target=$target)"
}
