/*
 * Carries a business parameter map that only this class can assign.
 */
package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep

@Keep
open class SearchFilterConfigVo {
    /**
     * 业务参数
     */
    var postMap: Map<String, Any>? = null
        private set
}
