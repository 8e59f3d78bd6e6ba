/*
 * Mutable holder for a date picker's title, selectable date range and starting date, all DateItem
 * values, plus a display strategy.
 */
package com.ralsavex.depositmoney.vo

import androidx.annotation.Keep

import com.dortefen.ralsavex.view.DateSelectViewV2.DateItem

@Keep
data class DepositDateSelectVo(
        /**
         * title
         */
        var title: String?,
        /**
         * 可选最大日期
         */
        var maxDate: DateItem?,
        /**
         * 可选最小日期
         */
        var minDate: DateItem?,
        /**
         * 默认时间
         */
        var currentDate: DateItem?,
        /**
         * 显示策略，默认 1
         */
        var showStrategy: Int = 1
)
