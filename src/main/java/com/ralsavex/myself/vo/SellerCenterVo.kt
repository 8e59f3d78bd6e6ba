package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class SellerCenterVo {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    /**
     * These fields have getters only and no setters, so they stay null unless filled reflectively.
     */
    private var itemArea: List<SellerCenterItemVo>? = null
    private var jumpUrl: String? = null

    fun getItemArea(): List<SellerCenterItemVo>? {
        return itemArea
    }

    fun getJumpUrl(): String? {
        return jumpUrl
    }

    private var title: String? = null

    fun getTitle(): String? {
        return title
    }

    @Keep
    class SellerCenterItemVo {
        companion object {
            @JvmField
            var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
        }
        private var jumpUrl: String? = null
        private var icon: String? = null
        private var title: String? = null

        fun getJumpUrl(): String? {
            return jumpUrl
        }

        fun getBadge(): String? {
            return badge
        }

        fun getIcon(): String? {
            return icon
        }

        fun getTitle(): String? {
            return title
        }

        fun getCount(): String? {
            return count
        }

        private var badge: String? = null
        /**
         * count is text, not a number.
         */
        private var count: String? = null
    }
}
