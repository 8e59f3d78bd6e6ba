/*
 * Describes one bottom feed tab, drawn either from two pictures or as text, with optional
 * second-level tabs in subKeyList. String flags become Booleans through isChecked and isUsePic,
 * and identity rests on id alone.
 */
package com.ralsavex.lemonhome.vo.feedtab

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.uilib.tablayout.HomeTabVo

@Keep
class LemonBottomTabItemVo {
    var text: String? = null
        private set
    var pictureUnSelected: String? = null
        private set
    var isCheck: String? = null
        private set
    var pictureSelected: String? = null
        private set
    var usePic: String? = null //代表是否使用图片： 1代表代表使用pictureUnSelected和pictureSelected两颗图片，0代表使用文字
        private set

    var subKeyList: List<LemonBottomSubTabItemVo>? = null
        private set

    /**
     * The only property with a public setter, so other code can attach a HomeTabVo after creation.
     */
    var homeTabVo: HomeTabVo? = null
    var key: String? = null
        private set
    var id : String? =null
        private set


    val isChecked: Boolean
        get() = "1" == isCheck

    fun isUsePic(): Boolean {
        return "1" == usePic
    }


    /**
     * Items with the same id are equal even if their text or pictures differ, and two null ids
     * also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || other::class.java != LemonBottomTabItemVo::class.java)
            return false
        val vo = other as LemonBottomTabItemVo
        if (!(id == vo.id))
            return false
        return true
    }


    override fun hashCode(): Int {
        return if (id != null) id.hashCode() else 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
