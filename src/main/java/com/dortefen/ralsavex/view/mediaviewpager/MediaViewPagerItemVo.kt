/*
 * Base payload for one page: a creation-time label and a live-shot flag.
 */
package com.dortefen.ralsavex.view.mediaviewpager

open class MediaViewPagerItemVo(
        val createTimeStr: String?,
        val isLiveShot: Boolean
)
