/*
 * Interpretation entry with display text, image, link and post, label, brand and category
 * identifiers, all writable only within the class.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep
class SearchResultModelInterpreatation {
    var uiType: String? = null
        private set

    /**
     * Reads never return null: a missing text yields an empty string.
     */
    var text: String? = null
        get() = field ?: ""
        private set

    /**
     * Same empty-string fallback as text.
     */
    var img: String? = null
        get() = field ?: ""
        private set

    var jumpUrl: String? = null
        private set

    var postId: String? = null
        private set

    var labelId: String? = null
        private set

    var brandId: String? = null
        private set

    var cateId: String? = null
        private set

    var parentCateId: String? = null
        private set

    var childCateId: String? = null
        private set

    var fullPath: String? = null
        private set


}
