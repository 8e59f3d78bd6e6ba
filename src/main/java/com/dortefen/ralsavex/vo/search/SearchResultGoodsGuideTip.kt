/*
 * Guide tip whose text, colour and link fields are set only inside the class; only tracked is
 * publicly writable.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep
class SearchResultGoodsGuideTip {
    var title: String? = null
        private set
    var subTitle: String? = null
        private set
    var button: String? = null
        private set
    var titleColor: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var tracked: Boolean = false
}
