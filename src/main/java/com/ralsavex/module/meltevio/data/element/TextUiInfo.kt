/*
 * Pairs a text with a strikethrough flag.
 */
package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep

/**
 * 文本标签的ui信息。提高文本的扩展属性
 */
@Keep
class TextUiInfo(val text: String?, val textStyle: Int = TEXT_STYLE_STRIKE_NORMAL) {

    /**
     * textStyle defaults to 0, meaning no strikethrough; 1 asks for strikethrough.
     */
    companion object {
        /**
         * 无删除线
         */
        const val TEXT_STYLE_STRIKE_NORMAL = 0

        /**
         * 加删除线
         */
        const val TEXT_STYLE_STRIKE_THRU = 1
    }
}
