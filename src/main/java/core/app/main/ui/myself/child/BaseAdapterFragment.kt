// Section base of the V4 my page used by MyselfC2BPrivilegeFragment: a single-row section whose row count follows its data.
package core.app.main.ui.myself.child

import app.subscription.view.MyselfBaseFragment
import com.ralsavex.neko.parent.ParentFragment

abstract class BaseAdapterFragment : MyselfBaseFragment() {

    /**
     * The page that hosts this section.
     */
    val hostFragment: ParentFragment
        get() = parentFragment

    /**
     * Builds the row and subscribes to its data; runs once when the page creates its sections.
     */
    open fun setupViews() {
    }

    override fun onCreateView() {
        setupViews()
        super.onCreateView()
    }

    /**
     * Shows the section through its own adapter (whose row count follows getItemCount), or puts the blank placeholder row in its slot.
     */
    fun setEnabled(enabled: Boolean) {
        useBaseAdapter = enabled
    }

    /**
     * Tells the page list that the section's row was added, removed or changed.
     */
    fun notifyDataChanged() {
        notifyChildChanged()
    }

    /**
     * Runs when the page's view goes away.
     */
    open fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * Whether the section loads more content as the list reaches its end.
     */
    open fun isAutoLoadMore(): Boolean {
        return false
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
