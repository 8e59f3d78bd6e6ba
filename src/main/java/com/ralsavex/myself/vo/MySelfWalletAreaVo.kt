/*
 * Describes the wallet area as one wallet entry plus a list of cards, each with display text, a
 * route and an amount. All properties start as null and have private setters, so code outside each
 * class can only read them. Amounts are kept as strings, with the unit in a separate field, so no
 * numeric parsing happens here.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 钱包区域数据
 */
@Keep
class MySelfWalletAreaVo {
    @Keep
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * 钱包详情
     */
    var walletInfo: WalletInfoVo? = null
        private set

    /**
     * 卡片列表
     */
    var cardItems: List<CardItemsVo>? = null
        private set

    @Keep
    class WalletInfoVo {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        /**
         * 图标
         */
        var icon: String? = null
            private set

        /**
         * 名称
         */
        var name: String? = null
            private set

        /**
         * 跳转路由
         */
        var jumpUrl: String? = null
            private set
    }

    @Keep
    class CardItemsVo {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        /**
         * 卡片名称
         */
        var cardName: String? = null
            private set

        /**
         * 标签
         */
        var tag: String? = null
            private set

        /**
         * 跳转路由
         */
        var jumpUrl: String? = null
            private set

        /**
         * 钱
         */
        var money: String? = null
            /**
             * money is a string, not a number, so any formatting or arithmetic is left to whoever
             * reads it, and its unit comes from moneyUnit.
             */
            private set

        /**
         * 钱单位
         */
        var moneyUnit: String? = null
            private set
        /**
         * tokenId has no description, unlike its neighbours; it is a nullable string that callers
         * can only read.
         */
        var tokenId: String? = null
            private set
    }
}
