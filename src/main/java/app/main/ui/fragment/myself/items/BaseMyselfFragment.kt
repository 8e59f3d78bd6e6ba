// Section base of the V4 my page used by MyselfSellFragment and MyselfOtherOrderFragment: a single-row section that shows or hides itself.
package app.main.ui.fragment.myself.items

import app.subscription.view.MyselfBaseFragment

abstract class BaseMyselfFragment : MyselfBaseFragment() {

    /**
     * Whether the row sticks to the top of the page list while scrolling.
     */
    open fun isSticky(): Boolean {
        return false
    }

    /**
     * Builds the row and subscribes to its data; runs once when the page creates its sections.
     */
    open fun onItemCreate() {
    }

    override fun onCreateView() {
        onItemCreate()
        super.onCreateView()
    }

    /**
     * Shows the row through the section adapter, or puts the blank placeholder row in its slot.
     */
    fun setItemVisible(visible: Boolean) {
        useBaseAdapter = visible
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
