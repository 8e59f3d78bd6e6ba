/*
 * End summary nested in DepositDetailVo: a heading, extra text lines, and a button label with its
 * target URL.
 */
package com.ralsavex.depositmoney.vo

import androidx.annotation.Keep

@Keep
data class EndDetailVo(
        /**
         * 标题
         */
        val text: String?,

        /**
         * 跳转按钮文案
         */
        val buttonText: String?,

        /**
         * 跳转url
         */
        val buttonUrl: String?,

        /**
         * 文案列表
         */
        val textList: List<String>?
)
