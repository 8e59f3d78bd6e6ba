/*
 * Holds one inspection-witness block: its icon, title, detail jump link and list of key-value
 * labels, all nullable.
 */
package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep

/**
 * Every field defaults to null, so any subset can be passed.
 */
@Keep
class FullCheckLabelsInfoItem(
        /***验货见证的icon ***/
        val icon: String? = null,
        /** 验货见证三个键值对 **/
        val labelsInfo: List<LabelsInfoItem>? = null,
        /** 验货见证的title **/
        val title: String? = null,
        /** 全能验货详情的跳转 **/
        val jumpUrl: String? = null
)
