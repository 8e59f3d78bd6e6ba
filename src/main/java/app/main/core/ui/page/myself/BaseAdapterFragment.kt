// Section base of the V4 my page used by MySelfMyWalletFragment: a single-row section whose row count follows its data.
package app.main.core.ui.page.myself

import app.subscription.view.MyselfBaseFragment
import com.ralsavex.neko.parent.ParentFragment

abstract class BaseAdapterFragment : MyselfBaseFragment() {

    /**
     * The page that hosts this section.
     */
    val hostFragment: ParentFragment
        get() = parentFragment

    /**
     * Shows the section through its own adapter (whose row count follows getItemCount), or puts the blank placeholder row in its slot.
     */
    fun setItemShown(shown: Boolean) {
        useBaseAdapter = shown
    }

    /**
     * Tells the page list that the section's row was added, removed or changed.
     */
    fun refreshItem() {
        notifyChildChanged()
    }

    /**
     * Whether the section pages its content in as the list scrolls.
     */
    open fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
