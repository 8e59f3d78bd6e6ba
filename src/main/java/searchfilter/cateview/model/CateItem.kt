/*
 * Holds the data for one category row: an optional right-side filter item, a type, a title, an
 * alias, a list position and an expanded flag. The shown label prefers the explicit title and
 * falls back to the filter item's category name. Selection is not stored here but written through
 * to that filter item.
 */
package searchfilter.cateview.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemRightVo

/**
 * 分类item数据
 */
class CateItem(@JvmField val itemRight: FilterCoreModelItemRightVo?, val type: Int, text: String?) {
    @JvmField
    var alias: String? = null

    /**
     * 标题
     */
    private val text: String? = text

    @JvmField
    var position = 0

    /**
     * 是否展开
     */
    var isExpanded = false

    /**
     * The primary constructor runs first, so the flag starts false and is then overwritten with
     * expand.
     */
    constructor(
        itemRight: FilterCoreModelItemRightVo?,
        type: Int,
        text: String?,
        expand: Boolean
    ) : this(itemRight, type, text) {
        isExpanded = expand
    }

    /**
     * A hot-patch hook from PatchProxy may answer first. Otherwise the label is chosen in order:
     * the title, then itemRight's cateName, then an empty string, so the result is never null.
     * With a null title and a null itemRight the result is "".
     */
    fun getDisplayText(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71460, arrayOf<Class<*>?>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        if (text != null) {
            return text!!
        }
        val cateName = itemRight?.cateName
        if (cateName != null) {
            return cateName
        }
        return ""
    }

    /**
     * When itemRight is null this does nothing, because the selected state only exists on the
     * filter item.
     */
    fun setSelected(selected: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(if (selected) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 71462, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        itemRight?.isSelected = selected
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
