/*
 * Adds stock-display and brand-wall whitelist strings to the shared filter config; private setters
 * keep both read-only outside.
 */
package com.ralsavex.searchresult.vo

import androidx.annotation.Keep
import com.ralsavex.module.searchfilter.vo.SearchFilterConfigVo

@Keep
class SearchResultFilterConfigExtraVo : SearchFilterConfigVo() {
    /**
     * 是否展示“有现货”
     */
    var showFilterStock: String? = null
        private set

    /**
     * 品牌墙白名单
     */
    var brandWallWhiteListQuery: String? = null
        private set
}
