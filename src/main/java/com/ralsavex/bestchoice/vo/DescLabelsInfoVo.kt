package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

/**
 * 描述：标签信息
 */
@Keep
data class DescLabelsInfoVo(
    val labelText : String?,
    val textColor : String?
)
