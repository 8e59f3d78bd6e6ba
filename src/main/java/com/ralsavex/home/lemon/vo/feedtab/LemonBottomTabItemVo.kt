/*
 * Describes one bottom tab: its flags, picture URLs, child sub tabs and the HomeTabVo used by the
 * main tab layout. The string flags isCheck and usePic become Booleans through isChecked and
 * isUsePic, where only "1" is true. Equality looks only at id and text, and hashCode only at id,
 * so LemonBottomTabVo's list comparisons treat two tabs as the same when those match, even if sub
 * tabs or pictures differ. Each method first lets PatchProxy return a patched result.
 */
package com.ralsavex.home.lemon.vo.feedtab

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.tablayout.HomeTabVo

@Keep
class LemonBottomTabItemVo {

    /**
     * "homeTabVo":{"key":"new_recommend","text":"新鲜","useKeyword":""},"id":0,"key":"new_recommend","text":"新鲜","isCheck":"0","subKeyList":[{"key":"new_product_for_sale","isCheck":"0","text":"新品在售","subId":"3"}],"usePic":"0"
     */
    var id: String? = null
    var key: String? = null
        private set
    var text: String? = null
    var isCheck: String? = null
        private set

    /**
     * 是否使用样式图片显示
     */
    var usePic: String? = null
        private set

    var pictureUnSelected: String? = null
        private set

    var pictureSelected: String? = null
        private set

    /**
     * 属于该主tab下面的子tab
     */
    var subKeyList: MutableList<LemonBottomSubTabItemVo>? = null
        private set

    /**
     * home主Tab中使用的bean内容
     */
    var homeTabVo: HomeTabVo? = null

    fun isChecked(): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42318, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        return "1" == isCheck
    }

    fun isUsePic(): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42319, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        return "1" == usePic
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 42320, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LemonBottomTabItemVo
        // key, isCheck, usePic, the pictures and subKeyList are ignored, so a change in checked
        // state alone leaves two items equal.
        if (id != other.id) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42321, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Hashing id alone stays consistent with equals, because equal items always share id; a
        // null id hashes to 0.
        return id?.hashCode() ?: 0
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
