/*
 * Base for bottom-anchored filter dialogs. onCreate fixes the dialog style. onActivityCreated then
 * pins the window to the screen bottom at full width and at currentHeight, which subclasses may
 * set to maxHeight or halfHeight before that point. The ISearchFilterManager given through
 * setSearchFilterManager is kept for subclasses, and the drawer callbacks have empty bodies here.
 * Each method with a body first offers the call to PatchProxy and returns early when the result
 * reports it supported.
 */
package com.ralsavex.searchfilter.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchfilter.ISearchFilterDrawer
import com.ralsavex.searchfilter.ISearchFilterManager
import com.ralsavex.searchfilter.SearchFilterRefreshManager
import com.ralsavex.searchfilter.view.drawer.OnSearchFilterDrawerSubmitClickListener
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo
import shared.common.filter.SearchFilterCate as PgCateSelection

abstract class BaseSearchFilterBottomDialogFragment : DialogFragment(),
    ISearchFilterBottomDialogFragment, ISearchFilterDrawer {

    companion object {
        /**
         * Read by every PatchProxy check in this class; subclasses declare their own field of the
         * same name.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set through setSearchFilterManager or directly by a subclass; it is null until then, so
     * readers must check it.
     */
    @JvmField
    var searchFilterManager: ISearchFilterManager? = null
    @JvmField
    var maxHeight = (UtilExport.DEVICE.displayHeight * 0.8).toInt()
    @JvmField
    var halfHeight = (UtilExport.DEVICE.displayHeight * 0.5).toInt()
    @JvmField
    var currentHeight = maxHeight

    //<editor-fold  defaultstate="collapsed" desc="公有方法">
    fun showSafely(fragmentManager: FragmentManager, tag: String?) {
        if (PatchProxy.proxy(
                arrayOf(
                    fragmentManager, tag
                ), this, changeQuickRedirect, false, 61224, arrayOf(
                    FragmentManager::class.java,
                    String::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Adding a fragment that is already added makes the FragmentManager throw, so an attached
        // dialog is left as it is.
        if (isAdded) {
            return
        }
        // Commits a removal of any stale record of this fragment before show() commits its own
        // add; both go to the same manager, so the removal is queued first.
        fragmentManager.beginTransaction().remove(this).commit()
        show(fragmentManager, tag)
    }
    //</editor-fold>

    //<editor-fold  defaultstate="collapsed" desc="生命周期">
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                61220,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        // With no dialog window, as when the fragment does not show as a dialog, no placement or
        // height is applied.
        if (window != null) {
            window.attributes.gravity = Gravity.BOTTOM
            window.attributes.windowAnimations = R.style.search_filter_bottom_dialog
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, currentHeight)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                61219,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created for the no-title flag and theme to
        // take effect; subclasses reach this through super.onCreate.
        setStyle(STYLE_NO_TITLE, R.style.search_filter_bottom_dialog)
    }
    //</editor-fold>

    override fun setSearchFilterManager(searchFilterManager: ISearchFilterManager) {
        if (PatchProxy.proxy(
                arrayOf<Any>(searchFilterManager),
                this,
                changeQuickRedirect,
                false,
                61222,
                arrayOf(ISearchFilterManager::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only stored here; subclasses read it later, for example when their view is created.
        this.searchFilterManager = searchFilterManager
    }

    /**
     * The drawer callbacks from here down have empty bodies in this class; a subclass may override
     * the ones it uses.
     */
    override fun setSelectedCate(pgCateInfo: PgCateSelection?) {}

    override fun onCateChanged(searchFilterCate: PgCateSelection?) {}

    override fun setSearchFilterViewVo(drawerFilterInfo: SearchFilterDrawerGroupVo?) {}

    override fun resetFilter(resetCate: Boolean) {}

    override fun setGroupTitle(title: String?) {}

    override fun submit() {

    }

    override fun setFilterRefreshed() {

    }

    override fun setOnFilterSubmitClickListener(onSearchFilterDrawerSubmitClickListener: OnSearchFilterDrawerSubmitClickListener?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        if (PatchProxy.proxy(
                arrayOf<Any>(outState),
                this,
                changeQuickRedirect,
                false,
                61221,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun openCate(buttonVo: SearchFilterDrawerMoreCateButtonVo?) {}

    override fun setViewCreatedRunnable(runnable: Runnable) {
        if (PatchProxy.proxy(
                arrayOf<Any>(runnable),
                this,
                changeQuickRedirect,
                false,
                61223,
                arrayOf(Runnable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun setSearchFilterRefreshManager(searchFilterRefreshManager: SearchFilterRefreshManager?) {

    }

    override fun refreshDrawerData() {

    }
}
