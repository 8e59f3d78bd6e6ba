/*
 * Describes how search labels are drawn: a type plus size, stroke, corner, spacing and padding
 * values, mixing dp, sp and px units.
 */
package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep

/**
 * type is "6" when omitted; every other field defaults to null.
 */
@Keep
class SearchUidLabel(
    val type: String? = "6",
    val textSize: Float? = null,
    val splitHeight: Int? = null,
    /** 描边宽度（dp） */
    val strokeDpWidth: Float? = null,
    /** 圆角（px） */
    val corners: Int? = null,
    /** 字号（sp） */
    val fontSize: Float? = null,
    /** 标签间距（px） */
    val itemSpacePx: Int? = null,
    /** 文字左右内边距（px） */
    val textPaddingHorizontal: Int? = null
) {
    /**
     * The empty companion gives extension members a SearchUidLabel.Companion receiver.
     */
    companion object
}
