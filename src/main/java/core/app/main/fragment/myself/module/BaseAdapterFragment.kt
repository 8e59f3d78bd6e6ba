// Section base of the V4 my page used by MyselfRecyclingFragment: a one-row section whose row follows its data.
package core.app.main.fragment.myself.module

import app.subscription.view.MyselfBaseFragment

abstract class BaseAdapterFragment : MyselfBaseFragment() {

    private var autoLoadMoreEnabled = false

    /** Whether the section's row is put into the page list by itself each time new data arrives. */
    fun setAutoLoadMoreEnabled(enabled: Boolean) {
        autoLoadMoreEnabled = enabled
    }

    /**
     * With auto loading on, shows the section through its own adapter (whose row count follows getItemCount) and
     * tells the page list that the row changed.
     */
    fun autoLoadMore() {
        if (!autoLoadMoreEnabled) {
            return
        }
        if (useBaseAdapter) {
            notifyChildChanged()
        } else {
            useBaseAdapter = true
        }
    }

    /** Whether the section pages its content in as the list scrolls. */
    open fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
