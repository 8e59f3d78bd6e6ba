/*
 * Opens the all-filter panel as a dropdown under a filter bar: it checks that the fragment manager
 * can still take transactions, chooses an anchor bar, places the panel's dialog fragment into the
 * container's content view, and starts the container's show animation. The task is a no-argument
 * function, so invoke just runs openPanel. A listener installed on the container undoes this work
 * when the content is removed: it clears the showing flag and the close request, then removes the
 * fragment. Each method first asks PatchProxy whether a replacement handles the call and returns
 * early if it does.
 */
package com.ralsavex.module.searchfilter.module.allfilter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.dropdown.ContentAnimatorListener
import com.ralsavex.module.searchfilter.manager.SearchFilterManagerViewHolder
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer

class OpenPanelTask(
    private val fragmentManager: FragmentManager,
    private val panel: AllFilterPanel,
    private val container: SearchFilterDropDownMenuContainer,
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72078,
                emptyArray<Class<*>>(),
                Any::class.java
            ).isSupported
        ) return
        openPanel()
    }

    fun openPanel() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72077,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) return
        val anchor = fragmentManager.run {
            when {
                // A destroyed or already-saved fragment manager yields no anchor, so no
                // transaction is attempted and the panel is only marked as not showing.
                isDestroyed || isStateSaved -> null
                else -> findAnchor(panel.filterManager.viewHolder)
            }
        }
        when {
            anchor == null -> panel.isPanelShowing = false
            else -> {
                // Replacing rather than adding leaves just this fragment in the content container,
                // under a fixed tag.
                fragmentManager.beginTransaction()
                    .replace(
                        container.contentContainerId, panel.dialogFragment,
                        "SearchFilterBottomDialogFragmentAll"
                    )
                    .commitAllowingStateLoss()
                // Close requests raised by the fragment are forwarded to the container, which runs
                // its own close handling.
                panel.dialogFragment.setCloseRequest { close ->
                    container.requestClose(close)
                    return@setCloseRequest
                }
                // The panel height is held in dp and converted to pixels here before it becomes
                // the content container's height.
                showContent(container,
                    anchor,
                    UtilExport.MATH.dp2px(panel.panelHeightDp),
                    object : SearchFilterDropDownMenuContainer.OnShowContentChangeListener {
                        override fun onMenuContainerShowingMenuRemoved(
                            rollback: Boolean,
                            hideMenu: Boolean
                        ) {
                            // Runs when this content leaves the container, including when a later
                            // showContent replaces it; clearing the close request stops the
                            // fragment from forwarding closes to a container it no longer
                            // occupies.
                            panel.isPanelShowing = false
                            panel.dialogFragment.setCloseRequest(null)
                            when {
                                // When the manager can no longer commit, the fragment is left
                                // attached instead of being removed.
                                fragmentManager.isDestroyed || fragmentManager.isStateSaved -> {
                                }
                                else -> {
                                    fragmentManager.beginTransaction()
                                        .remove(panel.dialogFragment)
                                        .commitAllowingStateLoss()

                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Picks the visible filter bar whose bottom edge lies lowest in the window;
     * falls back to the core filter view when neither bar is visible.
     */
    private fun findAnchor(holder: SearchFilterManagerViewHolder): View? {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(),
            holder,
            SearchFilterManagerViewHolder.changeQuickRedirect,
            false,
            71968,
            emptyArray<Class<*>>(),
            View::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        val coreFilterView: CoreFilterView? =
            holder.coreFilterView?.takeIf { it.visibility == View.VISIBLE }
        val quickFilterView: QuickFilterView? =
            holder.quickFilterView?.takeIf { it.visibility == View.VISIBLE }
        // Example: the core bar at window y 100 with height 40 has bottom 140, and the quick bar
        // at y 140 with height 48 has bottom 188, which is at least 140, so the quick bar is
        // chosen; equal bottoms also pick the quick bar.
        return when {
            coreFilterView != null && quickFilterView != null -> {
                // One array serves both lookups; index 1 holds the view's top edge in window
                // coordinates.
                val location = IntArray(2)
                coreFilterView.getLocationInWindow(location)
                val coreBottom = location[1] + coreFilterView.height
                quickFilterView.getLocationInWindow(location)
                if (location[1] + quickFilterView.height >= coreBottom) quickFilterView else coreFilterView
            }
            coreFilterView != null -> coreFilterView
            quickFilterView != null -> quickFilterView
            else -> holder.coreFilterView
        }
    }

    private fun showContent(
        container: SearchFilterDropDownMenuContainer,
        anchor: View,
        contentHeight: Int,
        listener: SearchFilterDropDownMenuContainer.OnShowContentChangeListener
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(anchor, contentHeight, listener),
                container,
                SearchFilterDropDownMenuContainer.changeQuickRedirect,
                false,
                73246,
                arrayOf<Class<*>>(
                    View::class.java,
                    Integer.TYPE,
                    SearchFilterDropDownMenuContainer.OnShowContentChangeListener::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // showCount grows on every show, and pending rollback and the showing menu are reset so no
        // earlier menu state carries over.
        container.showCount++
        container.pendingRollback = false
        container.showingMenu = null
        // Tell the previous owner of the container that its content is being replaced
        container.showContentChangeListener?.onMenuContainerShowingMenuRemoved(true, false)
        val contentContainer: FrameLayout = container.contentContainer
        val layoutParams: ViewGroup.LayoutParams = contentContainer.layoutParams
        // Assigning layoutParams back after changing the height makes the view lay out again with
        // the new height.
        layoutParams.height = contentHeight
        contentContainer.layoutParams = layoutParams
        container.anchorView = anchor
        container.y = container.computeY(anchor)
        container.dismissing = false
        container.visibility = View.VISIBLE
        container.refreshLayout()
        container.maskView.visibility = View.VISIBLE
        container.isContentShowing = true
        // The mask fades to full opacity over 300 ms, and ContentAnimatorListener is given the
        // container and anchor for the animation's callbacks.
        container.maskView.animate().alpha(1.0f).setDuration(300L)
            .setListener(ContentAnimatorListener(container, anchor)).start()
        // This is stored only after the previous listener has been told its content was removed,
        // so the new listener is not called for its own show.
        container.showContentChangeListener = listener
    }
}
