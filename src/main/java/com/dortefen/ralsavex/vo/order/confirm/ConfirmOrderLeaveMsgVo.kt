package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep

/**
 * @desc 确认订单页的买家留言：title 为留言栏标题，hint 为输入框的提示文案
 */
@Keep
data class ConfirmOrderLeaveMsgVo(
    val title: String? = null,
    val hint: String? = null,
)
