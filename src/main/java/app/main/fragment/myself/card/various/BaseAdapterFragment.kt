// Section base of the V4 my page used by MyselfVariousFragment: a single-row card section hosted by the page.
package app.main.fragment.myself.card.various

import app.subscription.view.MyselfBaseFragment
import com.ralsavex.neko.parent.ParentFragment

abstract class BaseAdapterFragment : MyselfBaseFragment() {

    /**
     * Set once the page has handed this section its data.
     */
    @JvmField
    var argumentsRefreshed = false

    /**
     * The page that hosts this section.
     */
    val hostFragment: ParentFragment
        get() = parentFragment

    /**
     * Whether the section pages its content in as the list scrolls.
     */
    open fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * Shows the row through the section adapter when it has content, or puts the blank placeholder row in its slot.
     */
    fun setupViewProp(hasContent: Boolean) {
        useBaseAdapter = hasContent
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
