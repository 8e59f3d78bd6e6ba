/*
 * One brand's id, name, picture and jump link; each is publicly readable but only settable inside
 * the class.
 */
package com.ralsavex.home.lemon.vo.brand

import androidx.annotation.Keep

/**
 * Desc:品牌信息
 */
@Keep
class LemonBrandVo {

    var brandId: String? = null
    private set

    var brandName: String? = null
    private set

    var picUrl: String? = null
    private set

    var jumpUrl: String? = null
    private set
}
