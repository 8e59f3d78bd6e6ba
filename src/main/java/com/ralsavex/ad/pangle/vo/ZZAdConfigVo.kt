/*
 * Holds a list of ad network pull settings that only this class can assign.
 */
package com.ralsavex.ad.pangle.vo

import androidx.annotation.Keep

/**
 * description : 广告相关的配置
 */
@Keep
class ZZAdConfigVo {


    var adNetworkInfo: List<PangleAdPullVo>? = null
        private set
}
