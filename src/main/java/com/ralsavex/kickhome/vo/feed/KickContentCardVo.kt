/*
 * Carries the fields of a feed content card: colour, texts, title, jump and image URLs, topic,
 * avatars and the page and index used for position reporting. Every property has a private setter,
 * so outside code can only read it. Each check first offers the call to the Robust PatchProxy and
 * returns the proxy's result when it reports support.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class KickContentCardVo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    var backColor: String? = null
        private set
    var atmosphereText: String? = null
        private set
    var desc: String? = null
        private set
    var metric:String? = null
            private set
    var title:String? = null
            private set
    var jumpUrl:String? = null
        private set
    var bgImgUrl: String? = null
        private set
    var topicId: String? = null
        private set
    var cardType: String? = null
        private set

    /**
     * 帖子底部柔和效果
     */
    var bottomBgImgUrl: String? = null
        private set

    /**
     * 头像列表
     */
    var portraitList : List<String>? = null
        private set


    /**
     * goodsIndex
     * 传给lego的字段 用来确定位置  乐高数据类字段
     */
    var goodsIndex: String? = null
        private set
    /**
     * goodsPage
     * 传给lego的字段 用来确定位置  乐高数据类字段
     */
    var goodsPage: String? = null
        private set
    fun isOperateCardType(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34845, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        // The literal is on the left, so a null cardType yields false rather than throwing; only
        // the exact string "1" counts.
        return "1" == cardType
    }
    fun isDynamicCardType(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34846, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        // Same rule as the operate check: only the exact string "2" matches, and null gives false.
        return "2" == cardType
    }
}
