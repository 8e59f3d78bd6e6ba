/*
 * Base class for adapter delegates. Subclasses create a Holder and bind items, and may override
 * the span size and the change, click and long-click hooks, which do nothing by default.
 * actionHandler is lateinit and must be set before use.
 */
package app.ui.adapter2

import android.view.ViewGroup
import app.adapter.state.IdentifiedModel
import com.ralsavex.base.adapter.ActionHandler
import com.ralsavex.base.adapter.view.Holder

abstract class ItemDelegate<T : IdentifiedModel, ANY> {

    lateinit var actionHandler: ActionHandler

    open fun getSpanSize(): Int? = null

    abstract fun createHolder(parent: ViewGroup): Holder<T>

    abstract fun bind(item: ANY, holder: T)

    open fun onItemChanged(item: ANY) {
    }

    open fun onItemClick(item: ANY) {
    }

    open fun onItemLongClick(item: ANY) {
    }
}
