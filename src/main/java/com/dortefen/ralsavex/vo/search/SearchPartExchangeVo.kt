/*
 * Carries display texts and images for a card comparing an old device with a new one, plus a
 * button and its jump URL. All twelve fields are nullable strings with private setters. Price
 * differences arrive as preformatted text, so nothing here computes amounts.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SearchPartExchangeVo {
    //图标链接
    var serviceIcon: String? = null
        private set

    //服务介绍描述
    var serviceDesc: String? = null
        private set

    //旧机图片
    var oldPic: String? = null
        private set

    //旧机描述
    var oldDesc: String? = null
        private set

    //核定旧机文案
    var oldText: String? = null
        private set

    //原价差额描述
    var newDesc: String? = null
        private set

    //新机图片
    var newPic: String? = null
        private set

    //新机描述
    var newText: String? = null
        private set

    //按钮描述
    var buttonText: String? = null
        private set

    //跳转链接
    var buttonJumpUrl: String? = null
        private set

    //副标题
    var subTitle: String? = null
        private set

    //原价描述
    var subDesc: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
