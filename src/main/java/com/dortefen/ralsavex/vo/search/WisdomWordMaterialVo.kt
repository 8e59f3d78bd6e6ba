/*
 * Carries the placeholder image, icon and jump link for the smart prompt words, held in
 * WisdomWordConfigVo.materials.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * 智能寻物话术物料
 */
@Keep
class WisdomWordMaterialVo {
    // 智能话术输入框占位图
    var placeholder: String? = null
    // 智能轮播入口icon
    var icon: String? = null
    // 智能话术跳转地址
    var jumpUrl: String? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
