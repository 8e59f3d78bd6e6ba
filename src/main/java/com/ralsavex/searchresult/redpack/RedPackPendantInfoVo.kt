/*
 * Models the red pack pendant response: a pendant type plus optional content, with every field,
 * sizes and flags included, kept as a nullable string.
 */
package com.ralsavex.searchresult.redpack

import androidx.annotation.Keep

/**
 * 红包挂件接口返回
 */
@Keep
class RedPackPendantInfoVo {
    var pendantType: String? = null
    var content: Content? = null

    @Keep
    class Content {
        var redPlanId: String? = null
        var imgUrl: String? = null
        var width: String? = null
        var isReceived: String? = null
        var expiredTime: String? = null
        var height: String? = null
    }
}
