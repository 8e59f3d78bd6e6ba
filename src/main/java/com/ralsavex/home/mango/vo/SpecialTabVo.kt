/*
 * Operation tab data read through Gson, where the url key fills picUrl. tabCanShow is true only
 * when jumpUrl is neither null nor empty, whatever the other fields hold.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 * 移动端会使用这个信息，判断是否显示运营tab位
 *
 */
@Keep
class SpecialTabVo {

    /** 跳转链接*/
    @Keep
    var jumpUrl: String? = null
        private set

    /** 图片地址*/
    @SerializedName("url")
    @Keep
    var picUrl: String? = null
        private set

    /** 运营位的帖子id*/
    @Keep
    var postId: String? = null
        private set

    /** 运营位的排序位置*/
    @Keep
    var sortName: String? = null
        private set

    val tabCanShow: Boolean
        get() = !jumpUrl.isNullOrEmpty()
}
