/*
 * Binds one row of a delegate list. The object passed in as item is treated as the whole item
 * list. The entry at position i goes to the subclass's bindViewHolder, and the row view is tagged
 * under R.id.bub. Three PatchProxy.proxy checks run in turn: the first two skip all remaining work
 * when they report isSupported, and the third skips only the bind. isFeatureItem decides whether
 * the tag stays empty.
 */
package app.goods.card.feed

import androidx.recyclerview.widget.RecyclerView
import app.home.channel.GoodLinearCardDelegate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

/**
 * Narrows the base class to nullable items and holders, so matches and bindViewHolder see T? and
 * VH?.
 */
abstract class DefaultWordAdapter<T, VH : RecyclerView.ViewHolder?>() : BaseFilteredAdapter<T?, VH?>() {

    /**
     * True only when this instance is a GoodLinearCardDelegate; a subclass can override it to
     * change the tagging below.
     */
    open fun isFeatureItem(): Boolean {
        return (this is GoodLinearCardDelegate)
    }

    override fun onBindViewHolder(item: Any, i: Int, viewHolder: RecyclerView.ViewHolder, list: MutableList<Any>) {
        if (PatchProxy.proxy(
                arrayOf(item, Integer.valueOf(i), viewHolder, list),
                this,
                changeQuickRedirect,
                false,
                42535,
                arrayOf<Class<*>>(
                    Any::class.java,
                    Int::class.javaPrimitiveType!!,
                    RecyclerView.ViewHolder::class.java,
                    List::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // The first argument is cast to the item list; the cast is unchecked, so its element type
        // is not verified here.
        val items = item as List<T?>
        if (!PatchProxy.proxy(
                arrayOf(items, Integer.valueOf(i), viewHolder, list),
                this,
                changeQuickRedirect,
                false,
                42534,
                arrayOf<Class<*>>(
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    RecyclerView.ViewHolder::class.java,
                    List::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // This check passes the base class's changeQuickRedirect, and when it answers only the
            // bind is skipped, so the tag is still written.
            if (!PatchProxy.proxy(
                    arrayOf(items, Integer.valueOf(i), viewHolder, list),
                    this,
                    BaseFilteredAdapter.changeQuickRedirect,
                    false,
                    42531,
                    arrayOf<Class<*>>(
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        RecyclerView.ViewHolder::class.java,
                        List::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // An index outside the list or a null entry skips binding, and the tag then stores
                // null; for example, with two items and i = 2 nothing is bound.
                val orNull = items.getOrNull(i)
                if (orNull != null) {
                    // The holder cast to VH is unchecked, and the last list argument is forwarded
                    // to the subclass unchanged.
                    bindViewHolder(orNull, viewHolder as VH, list, i)
                }
            }
            // Feature items leave the tag empty; others carry their bound item
            viewHolder.itemView.setTag(R.id.bub, if (isFeatureItem()) null else items.getOrNull(i))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
