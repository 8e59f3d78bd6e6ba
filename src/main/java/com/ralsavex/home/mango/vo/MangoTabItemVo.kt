/*
 * Describes one home tab: key, id, text, pictures, web URL, business sub-tabs and flag strings.
 * equals and hashCode first ask PatchProxy and return its result when it reports support;
 * otherwise identity is tabId plus text.
 */
package com.ralsavex.home.mango.vo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.tablayout.HomeTabVo

class MangoTabItemVo {
    var businessTabs: List<BusinessTab>? = null
        private set
    var checkedPicUrl: String? = null
        private set
    var gifCarouselInfo: GifCarouselInfo? = null
        private set
    var tabKey: String? = null
        private set
    var unCheckedPicUrl: String? = null
        private set
    var homeTabVo: HomeTabVo? = null
    var tabId: String? = null
    var text: String? = null
    var webviewUrl: String? = null

    /**
     * tab页动作
     */
    var actionType = "0"
        set(actionType) {
            field = actionType
        }
    private var isCheck: String? = null
    private var usePic: String? = null

    /**
     * True only when isCheck is exactly "1"; null, "0" or any other string gives false. isUsePic
     * follows the same rule.
     */
    val isChecked: Boolean
        get() = "1" == isCheck

    val isUsePic: Boolean
        get() = "1" == usePic

    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            43547,
            arrayOf(Any::class.java),
            Boolean::class.javaPrimitiveType
        ).apply {
            if (isSupported) {
                return result as Boolean
            }
        }
        if (this === other) return true
        // Exact class match, so subclass instances are never equal to this one.
        if (other?.javaClass != MangoTabItemVo::class.java) return false

        val that = other as MangoTabItemVo

        if (tabId != that.tabId) return false
        return text == that.text
    }

    override fun hashCode(): Int {
        PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            43548,
            arrayOf(),
            Int::class.javaPrimitiveType
        ).apply {
            if (isSupported) {
                return result as Int
            }
        }
        // Hashes tabId only, which stays consistent with equals: items with tabId "3" and texts
        // "A" and "B" are unequal but share a hash; a null tabId hashes to 0.
        return tabId?.hashCode() ?: 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
