/*
 * Models the red pack popup response: a pop type, a scene and optional content holding the plan
 * id, image, size and expiry as nullable strings. The Gson SerializedName keys match the property
 * names, so renaming a property leaves the JSON keys unchanged.
 */
package com.ralsavex.searchresult.redpack

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 红包弹窗接口返回
 */
@Keep
class RedPackPopInfoVo {
    @SerializedName("popType")
    var popType: String? = null

    @SerializedName("content")
    var content: Content? = null

    @SerializedName("scene")
    var scene: String? = null

    @Keep
    class Content {
        @SerializedName("expiredTime")
        var expiredTime: String? = null

        @SerializedName("redPlanId")
        var redPlanId: String? = null

        @SerializedName("imgUrl")
        var imgUrl: String? = null

        @SerializedName("width")
        var width: String? = null

        @SerializedName("height")
        var height: String? = null
    }
}
