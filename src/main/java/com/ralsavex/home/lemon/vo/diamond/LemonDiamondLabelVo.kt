/*
 * Label row under the home title, flagged as coming from cache or from a failed request.
 */
package com.ralsavex.home.lemon.vo.diamond

import androidx.annotation.Keep

/**
 * Desc: 首页标题下整个1行标签栏的数据
 */
@Keep
class LemonDiamondLabelVo {

    var diamond: List<PersonalizedLabelVo>? = null

    /**
     * 是否来自缓存
     */
    var isCache:Boolean = false

    /**
     * 是否是网络请求失败
     */
    var isNetFail:Boolean = false
}
