/*
 * Answers the type check of a list delegate by handing a typed subclass the item at the given
 * position. isForViewType receives the whole list and a position, and calls matches only when that
 * position holds a non-null item. Each of its two PatchProxy.proxy calls can answer first: when
 * one reports isSupported, its result is returned and the lookup is skipped. Both calls pass the
 * shared changeQuickRedirect field.
 */
package app.goods.card.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.community.module.common.adapter.delegate.AdapterDelegate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseFilteredAdapter<T, VH : RecyclerView.ViewHolder?> : AdapterDelegate<Any>() {
    /**
     * Decides whether this delegate handles a non-null item, and also receives the full list and
     * the item's index.
     */
    abstract fun matches(item: T, list: List<T>, index: Int): Boolean
    abstract fun createViewHolder(parent: ViewGroup): VH
    abstract fun bindViewHolder(item: T, holder: VH, list: List<Any?>, index: Int)

    /** The delegates manager asks for a holder; the subclass makes it. */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createViewHolder(parent)!!

    override fun isForViewType(list: Any, i: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(
                list,
                Integer.valueOf(i)
            ),
            this,
            changeQuickRedirect,
            false,
            42532,
            arrayOf<Class<*>>(
                Any::class.java,
                Int::class.javaPrimitiveType!!
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // This cast is not checked at runtime because of type erasure, so the element type is not
        // verified here.
        val list2 = list as List<T>
        // A second proxy call, declared with the List signature, can also supply the answer before
        // the item lookup.
        val result1 = PatchProxy.proxy(
            arrayOf(
                list2,
                Integer.valueOf(i)
            ),
            this,
            changeQuickRedirect,
            false,
            42530,
            arrayOf<Class<*>>(
                List::class.java,
                Int::class.javaPrimitiveType!!
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result1.isSupported) {
            return result1.result as Boolean
        }
        // Positions outside the list or holding null never match
        val item = list2.getOrNull(i) ?: return false
        return matches(item, list2, i)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
