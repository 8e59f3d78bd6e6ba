/*
 * Value type for a chosen goods item whose equality and hash both depend only on infoId. Sets and
 * maps therefore treat two entries with the same infoId but different cateGrandId as one. Each
 * method may first be replaced by a Robust patch.
 */
package app.search.feed.request

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 表示已被选择的商品。
 *
 * 相等性只比较 [infoId]。
 *
 * @property infoId 该商品的信息ID。
 */
class SelectedGoods(val infoId: Long, val cateGrandId: String?) {

    override fun equals(other: Any?): Boolean {
        val redirect = PatchProxy.proxy(
            arrayOf<Any?>(other), this, changeQuickRedirect, false, 85683,
            arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType
        )
        if (redirect.isSupported) {
            return redirect.result as Boolean
        }
        if (this === other) return true
        // The javaClass check means an instance of a subclass never equals a SelectedGoods, even
        // when the infoId is the same.
        if (other == null || javaClass != other.javaClass) return false
        other as SelectedGoods
        return infoId == other.infoId
    }

    override fun hashCode(): Int {
        val redirect = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 85684,
            arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        return if (redirect.isSupported) {
            redirect.result as Int
        } else {
            infoId.hashCode()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
