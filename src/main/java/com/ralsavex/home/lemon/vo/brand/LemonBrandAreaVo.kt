/*
 * Brand-area response: a nullable brand list plus a flag recording whether exposure has been
 * reported.
 */
package com.ralsavex.home.lemon.vo.brand

import androidx.annotation.Keep

import com.ralsavex.home.mango.vo.CacheVo

/**
 * Desc:品牌区接口返回数据
 */
@Keep
class LemonBrandAreaVo : CacheVo() {

    var brandList: List<LemonBrandVo>? = null

    /**
     * 曝光是否已上报
     */
    var hasReport: Boolean = false

}
