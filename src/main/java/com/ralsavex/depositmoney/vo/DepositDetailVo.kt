/*
 * Read-only deposit snapshot that nests ExpireDateLimitVo, EndDetailVo and PopUpVo beside the
 * title, picture, labels, sale and original prices, paid deposit, allowed deposit range, expiry
 * and current time.
 */
package com.ralsavex.depositmoney.vo

import androidx.annotation.Keep

/**
 * Every field may be null, and amounts and times are plain strings, so comparing an amount against
 * the min and max or a date against nowTime requires parsing first.
 */
@Keep
data class DepositDetailVo(
        /**
         * title
         */
        val title: String?,

        /**
         * pic
         */
        val pic: String?,
        /**
         * 标签列表
         */
        val labelList: List<String>?,
        /**
         * 售价
         */
        val price: String?,

        /**
         * 原价
         */
        val oriPrice: String?,
        /**
         * 已付定金
         */
        val depositAmount: String?,

        /**
         * 最小付款金额
         */
        val minDepositMoney: String?,

        /**
         * 最大付款金额
         */
        val maxDepositMoney: String?,

        /**
         * 失效时间
         */
        val expireDate: String?,

        /**
         * 最大时间限制
         */
        val expireDateLimit:ExpireDateLimitVo?,
        /**
         * 结束情况摘要
         */
        val endDetail: EndDetailVo?,
        /**
         * 当前时间
         */
        val nowTime: String?,
        /**
         * 弹窗
         */
        val popUp:PopUpVo?
)
