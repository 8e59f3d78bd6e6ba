/*
 * Holds one favorites button's icon, jump link, badge text and active flag, and turns the badge
 * string into a count and a capped display label.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * 无红点时badge=""
 * 有红点时badge>=1
 */
@Keep
data class MyFavoritesBtn(
    val iconUrl: String?,
    val badge: String?,
    val jumpUrl: String?,
    val isActive: Boolean = false
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 获取红点数
     */
    fun getBadgeInt(): Int {
        return badge?.toIntOrNull() ?: 0
    }

    /**
     * 获取红点展示文案，小于1时不展示，超过99展示99+
     */
    fun getBadgeShowText(): String? {
        // Example: badge "150" parses to 150 and shows "99+"; "" or "abc" parse to 0 and give
        // null, so no badge is shown.
        return if (getBadgeInt() < 1) null else if (getBadgeInt() > 99) "99+" else getBadgeInt().toString()
    }
}
