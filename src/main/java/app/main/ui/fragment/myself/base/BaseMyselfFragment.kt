// Section base of the V4 my page used by MyselfBuyFragment: a single-row section that shows or hides itself.
package app.main.ui.fragment.myself.base

import android.view.View
import android.view.ViewGroup
import app.subscription.view.MyselfBaseFragment

abstract class BaseMyselfFragment : MyselfBaseFragment() {

    /**
     * Builds the row and subscribes to its data; runs once when the page creates its sections.
     */
    open fun initView() {
    }

    /**
     * Whether the row is laid out before its data arrives.
     */
    open fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun onCreateView() {
        initView()
        super.onCreateView()
    }

    /**
     * Shows the row through the section adapter, or puts the blank placeholder row in its slot.
     */
    fun setModuleVisible(visible: Boolean) {
        useBaseAdapter = visible
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    abstract override fun onCreateViewHolder(container: ViewGroup?): View

    abstract override fun onBindViewHolder(contentView: View?)
}
