/*
 * Renders one filter chip in the search filter bar: a title and an icon that are tinted by
 * selection state, plus a category bottom dialog that opens from the chip. initData attaches the
 * chip to its CoreFilterView and model group, refreshData swaps in a new group and rebinds the
 * dialog, and showBottomDialog collapses the menu and then either shows the dialog or loads
 * category data first. The dialog is created lazily and shared across these calls, and it relies
 * on filterView and modelGroup, so initData must run before refreshData or showBottomDialog. Every
 * method first asks PatchProxy whether a patch handles the call and, if so, skips its own body.
 */
package com.ralsavex.searchfilter.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.ralsavex.searchfilter.ISearchFilterManager
import com.ralsavex.searchfilter.ModuleLeftGroupDataProviderV2
import com.ralsavex.searchfilter.SearchFilterRefreshManager
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV5Vo
import com.ralsavex.searchfilter.vo.SearchFilterViewVo
import app.search.filter.common.FilterColors
import app.search.filter.common.callback.ShowCateDialogCallback

/**
 * The ItemConfig argument is only passed to PatchProxy and is never stored.
 */
class SearchCoreFilterItemViewModelV5(context: Context, itemCallback: CoreFilterView.ItemConfig?) : ConstraintLayout(context), ISearchCoreFilterDataView<SearchFilterViewVo>
{

    companion object {


        /**
         * Patch hook shared by every instance; PatchProxy receives it on each call, and while it
         * is null each method runs its own body.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    lateinit var titleView: TextView

    /**
     * Both colors stay 0 until the init block copies them from FilterColors; the unselected icon
     * tint does not use unselectedColor.
     */
    var unselectedColor: Int = 0
    var selectedColor: Int = 0

    lateinit var iconView: ImageView

    /**
     * Set by initData; getBottomDialogCate and showBottomDialog dereference it with !!, so they
     * throw if initData has not run.
     */
    var filterView: CoreFilterView? = null

    var modelGroup: SearchFilterCoreModelGroupV5Vo? = null

    /**
     * Created on first use by getBottomDialogCate and then reused, so every refresh rebinds the
     * same dialog instance.
     */
    var cateDialog: SearchFilterBottomDialogFragmentCate? = null

    init{
        // When isSupported is true, a patch has handled construction and the layout is never
        // inflated, which leaves titleView and iconView uninitialized.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(context, itemCallback),
                this,
                changeQuickRedirect,
                false,
                60980,
                arrayOf<Class<*>>(
                    Context::class.java,
                    CoreFilterView.ItemConfig::class.java
                ),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            isClickable = true
            isFocusable = true
            // Inflation must come before the findViewById lookups because those views exist only
            // in the inflated layout.
            View.inflate(context, R.layout.ayk, this)
            titleView = findViewById(R.id.ehr)
            iconView = findViewById(R.id.bci)

            if (!PatchProxy.proxy(
                    arrayOf<Any?>(
                        context,
                        itemCallback
                    ), this, changeQuickRedirect, false, 60981,
                    arrayOf<Class<*>>(
                        Context::class.java,
                        CoreFilterView.ItemConfig::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                unselectedColor = FilterColors.normalTextColor
                selectedColor = FilterColors.selectedColor
            }
        }
    }

    val data: SearchFilterCoreModelGroupV5Vo?
        get() = modelGroup


    /**
     * Builds the dialog once and binds it to the current group and the filter manager; later calls
     * return the same instance without binding it again.
     */
    private fun getBottomDialogCate(): SearchFilterBottomDialogFragmentCate? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            60986,
            arrayOfNulls<Class<*>>(0),
            SearchFilterBottomDialogFragmentCate::class.java
        )
        if (result.isSupported) {
            return result.result as SearchFilterBottomDialogFragmentCate?
        }
        // Binding happens only at creation here, so refreshData rebinds explicitly to push a newer
        // group into an existing dialog.
        if (cateDialog == null) {
            cateDialog = SearchFilterBottomDialogFragmentCate()
            cateDialog?.bindData(
                modelGroup!!,
                filterView!!.searchFilterManager
            )
        }
        return cateDialog
    }

    @Suppress("ImplicitArrayToVararg")
    override fun initData(coreFilterView: CoreFilterView?, vo: SearchFilterViewVo?) {
        // The outer check covers the untyped override, and the inner check at the cast covers the
        // typed V5 variant; either one can short-circuit the call.
        if (PatchProxy.proxy(
                arrayOf<Any?>(coreFilterView, vo),
                this,
                changeQuickRedirect,
                false,
                60988,
                arrayOf<Class<*>>(
                    CoreFilterView::class.java,
                    SearchFilterViewVo::class.java
                ),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null vo, or a vo of another SearchFilterViewVo subtype, makes this cast throw, so
        // callers must pass a V5 group.
        val coreModelGroupV4Vo: SearchFilterCoreModelGroupV5Vo = vo as SearchFilterCoreModelGroupV5Vo
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    coreFilterView,
                    coreModelGroupV4Vo
                ),
                this,
                changeQuickRedirect,
                false,
                60983,
                arrayOf<Class<*>>(
                    CoreFilterView::class.java,
                    SearchFilterCoreModelGroupV5Vo::class.java
                ),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Keeping the parent view here is what later lets the chip reach its filter manager and
        // menu container.
        filterView = coreFilterView
        modelGroup = coreModelGroupV4Vo
        titleView.text = coreModelGroupV4Vo.text
        // The group decides its own selection from its current state, and the chip only recolors
        // itself to match.
        setFilterSelected(coreModelGroupV4Vo.isSelected(coreModelGroupV4Vo.state))
    }

    @Suppress("ImplicitArrayToVararg")
    override fun refreshData(vo: SearchFilterViewVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                60987,
                arrayOf<Class<*>>(SearchFilterViewVo::class.java),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Same cast rule as initData: a null or non-V5 vo throws here.
        val coreModelGroupV4Vo: SearchFilterCoreModelGroupV5Vo = vo as SearchFilterCoreModelGroupV5Vo
        if (PatchProxy.proxy(
                arrayOf<Any?>(coreModelGroupV4Vo),
                this,
                changeQuickRedirect,
                false,
                60984,
                arrayOf<Class<*>>(SearchFilterCoreModelGroupV5Vo::class.java),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        modelGroup = coreModelGroupV4Vo
        titleView.text = coreModelGroupV4Vo.text
        setFilterSelected(coreModelGroupV4Vo.isSelected(coreModelGroupV4Vo.state))
        // If the dialog does not exist yet, getBottomDialogCate creates and binds it first, so on
        // that call the dialog is bound twice with the same data.
        getBottomDialogCate()!!.bindData(modelGroup!!, filterView!!.searchFilterManager)
    }

    /**
     * For example, with selected true, the title and icon both take selectedColor; with false, the
     * title takes unselectedColor and the icon takes FilterColors.normalIconColor.
     */
    private fun setFilterSelected(selected: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (selected) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                60985,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (selected) {
            titleView.setTextColor(selectedColor)
            iconView.setColorFilter(selectedColor)
        } else {
            titleView.setTextColor(unselectedColor)
            iconView.setColorFilter(FilterColors.normalIconColor)
        }
    }


    @Suppress("ImplicitArrayToVararg")
    fun showBottomDialog(fragmentManager: FragmentManager?) {
        // Opens the category dialog from this chip and requires initData to have set filterView
        // first.
        if (PatchProxy.proxy(
                arrayOf<Any?>(fragmentManager),
                this,
                changeQuickRedirect,
                false,
                60982,
                arrayOf<Class<*>>(FragmentManager::class.java),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Collapse the filter menu container before the bottom dialog is shown
        val coreFilterView: CoreFilterView = filterView!!
        // This check goes to CoreFilterView's own patch hook, so a patch there replaces only the
        // menu collapse and the rest of this method still runs.
        if (!PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                coreFilterView,
                CoreFilterView.changeQuickRedirect,
                false,
                60651,
                arrayOfNulls<Class<*>>(0),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            coreFilterView.menuContainer?.hideMenu(true)
        }
        val dialog: SearchFilterBottomDialogFragmentCate = getBottomDialogCate()!!
        // Asks the dialog's own hook whether a patched show routine takes over; if so, none of the
        // show or load logic below runs.
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    fragmentManager,
                    "SearchFilterBottomDialogFragmentCate"
                ),
                dialog,
                SearchFilterBottomDialogFragmentCate.changeQuickRedirect,
                false,
                61261,
                arrayOf<Class<*>>(
                    FragmentManager::class.java,
                    String::class.java
                ),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without a manager or a group, the dialog has nothing to render and nothing to load, so
        // the call ends silently.
        if (dialog.searchFilterManager == null || dialog.groupVo == null) {
            return
        }

        // A selected bar item, or failing that the first one, means the category data is already
        // there and the dialog can open at once.
        if (SearchFilterCateView.findSelectedOrFirstBarItem(dialog.groupVo!!.bar?.child) != null) {
            // The dialog opens at full height, and fragmentManager must be non-null on this path.
            dialog.currentHeight = dialog.maxHeight
            dialog.showSafely(fragmentManager!!, "SearchFilterBottomDialogFragmentCate")
        } else {
            // No category data yet: load it first, the callback shows the dialog
            val searchFilterManager: ISearchFilterManager = dialog.searchFilterManager!!
            // The loading indicator is shown only when a UI delegate exists, and a load is started
            // either way.
            if (searchFilterManager.uiDelegate != null) {
                searchFilterManager.uiDelegate?.setLoading(true, false, true)
            }
            // Query inputs such as keyword, category wall and extra filter parameters come from
            // the manager's refresh provider, so the request matches the current search; optional
            // arguments are passed as null.
            val data: SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider = searchFilterManager.searchFilterRefreshRequestDataProvider
            ModuleLeftGroupDataProviderV2(searchFilterManager).loadLeftGroupData(
                data.keyword,
                searchFilterManager.fragmentTabId,
                data.cateWallCate,
                data.cateWallStandardPropertiesList,
                null,
                data.filterExtParam,
                null,
                data.feedWord,
                null,
                null,
                searchFilterManager.getPgCateFilterItemsReqFrom,
                null,
                searchFilterManager.fragmentCancellable,
                ShowCateDialogCallback(fragmentManager, dialog, "SearchFilterBottomDialogFragmentCate")
            )
        }
    }
}
