/*
 * Extends the shared filter config with two extra string settings that outside code can read but
 * not assign.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep
import com.ralsavex.module.searchfilter.vo.SearchFilterConfigVo

@Keep
class SearchResultFilterConfigExtraVo : SearchFilterConfigVo() {
    var showFilterStock: String? = null
        private set
    var brandWallWhiteListQuery: String? = null
        private set
}
