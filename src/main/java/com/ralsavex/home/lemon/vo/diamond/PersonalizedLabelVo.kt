/*
 * One personalized label under the home title; @SerializedName maps JSON keys, notably diamondName
 * onto labelName, while isActStyle keeps its own name and defaults to false.
 */
package com.ralsavex.home.lemon.vo.diamond

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Desc: 首页标题下的个性化标签信息
 */
@Keep
class PersonalizedLabelVo {

    /**
     * 标签的图片链接
     */
    @SerializedName("icon")
    var icon: String? = null
    private set

    /**
     * 标签的名字，在标签位置显示
     */
    @SerializedName("diamondName")
    var labelName: String? = null
    private set

    /**
     * 点击标签后要跳转的页面链接
     */
    @SerializedName("jumpUrl")
    var jumpUrl: String? = null
    private set

    /**
     * 是否以活动样式展示
     */
    var isActStyle = false
}
