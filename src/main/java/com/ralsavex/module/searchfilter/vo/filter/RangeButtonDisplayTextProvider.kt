package com.ralsavex.module.searchfilter.vo.filter

/**
 * 范围按钮相关类信息
 *
 */
interface RangeButtonDisplayTextProvider {
    /**
     * 返回当前需要在`范围按钮`展示的文本信息
     */
    val displayText: String
}
