/*
 * Seller-center section with a title, a link and a list of nested item entries, each carrying its
 * own link, icon, title, badge and count. All properties start null and have private setters, so
 * outside code can only read them.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class SellerCenterVo {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    /**
     * A null list and an empty list are separate states that callers may need to tell apart.
     */
    var itemArea: List<SellerCenterItemVo>? = null
        private set
    var jumpUrl: String? = null
        private set

    var title: String? = null
        private set

    @Keep
    class SellerCenterItemVo {
        companion object {
            @JvmField
            var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
        }
        var jumpUrl: String? = null
            private set
        var icon: String? = null
            private set
        var title: String? = null
            private set

        var badge: String? = null
            private set
        /**
         * count is a string, so numeric use needs parsing that can fail on a non-numeric or null
         * value.
         */
        var count: String? = null
            private set
    }
}
