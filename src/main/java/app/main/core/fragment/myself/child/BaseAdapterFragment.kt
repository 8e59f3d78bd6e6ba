// Section base of the V4 my page used by MyselfNewUserBenefitsZone: a one-row section built in setupView, fed by its view model and torn down with the page.
package app.main.core.fragment.myself.child

import android.content.res.Configuration
import android.os.Bundle
import app.subscription.view.MyselfBaseFragment
import com.ralsavex.neko.parent.ParentFragment

abstract class BaseAdapterFragment : MyselfBaseFragment() {

    /** The page that hosts this section. */
    val fragment: ParentFragment
        get() = parentFragment

    /** 1 while the section's row is shown with data, 0 otherwise. */
    var pageState = 0
        private set

    /** Builds the section's views; runs once when the page creates its sections. */
    open fun setupView() {
    }

    /** Whether the row takes its place in the list before its data arrives. */
    open fun isSupportPreload(): Boolean {
        return true
    }

    /** Subscribes the section to its data; runs right after setupView. */
    open fun initViewModel(savedInstanceState: Bundle?) {
    }

    open fun onConfigChanged(newConfig: Configuration) {
    }

    open fun cancelTimer() {
    }

    open fun unregisterEvents() {
    }

    override fun onCreateView() {
        setupView()
        initViewModel(null)
        super.onCreateView()
        if (isSupportPreload()) {
            useBaseAdapter = true
        }
    }

    /** Shows the row once data is there, or puts the blank row in its slot. */
    fun setDataAvailable(available: Boolean) {
        pageState = if (available) 1 else 0
        if (useBaseAdapter == available) {
            notifyChildChanged()
        } else {
            useBaseAdapter = available
        }
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        onConfigChanged(newConfig)
    }

    override fun onDestroy() {
        cancelTimer()
        unregisterEvents()
        super.onDestroy()
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
}
