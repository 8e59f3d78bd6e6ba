/*
 * Pairs a page payload with a type code that the adapter maps to a view type.
 */
package com.dortefen.ralsavex.view.mediaviewpager

class MediaViewPagerTypeDataVo(val type: Int, val data: MediaViewPagerItemVo) {

    companion object {
        const val ITEM_IMG = 1
        const val ITEM_VIDEO = 2
        const val ITEM_BOOK_IMG = 3
    }
}
