/*
 * Shows a bottom-sheet dialog for choosing a category and reports the choice when the dialog
 * closes. loadDataAndShow either shows the dialog at once or first loads left-group data through
 * ModuleLeftGroupDataProvider, whose LeftGroupLoadListener sizes the dialog with calcHeight and
 * then shows it. onCreateView wires CateView to the search filter manager, and onViewCreated gives
 * it groupVo and records the selection shown at open time in selectedCateWhenShow. On dismissal,
 * processData compares the current selection against that snapshot and, only if it differs,
 * updates the filter data, notifies the category listener and applies the filter change. Each
 * method begins with a PatchProxy check that, when supported, replaces the body entirely.
 */
package com.ralsavex.module.searchfilter.module.cateview

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.core.module.searchfilter.cate.SearchFilterCate
import app.searchfilter.selection.SearchFilterApplier
import app.live.warning.WarningFactory
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.dialog.BaseBottomDialogFragment
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemRightVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelLeftGroupVo
import java.util.LinkedList

/**
 * Bottom dialog holding a CateView; searchFilterManager goes to the base class and groupVo is the
 * category group later handed to CateView in onViewCreated.
 */
@NBSInstrumented
class CateDialogFragment(
    searchFilterManager: SearchFilterManager?, var groupVo: FilterCoreModelGroupVo?
) : BaseBottomDialogFragment(searchFilterManager) {
    /**
     * Run once in onViewCreated and then cleared, so a second view creation does not repeat it.
     */
    private var onViewCreatedRunnable: Runnable? = null
    /**
     * Set in onCreateView, so it must not be read before the view is inflated; processData and
     * onViewCreated rely on that order.
     */
    private lateinit var cateView: CateView
    /**
     * Snapshot taken in the prepareShow callback; processData skips all reporting when the
     * selection on dismiss equals it.
     */
    private var selectedCateWhenShow: FilterCoreModelItemRightVo? = null

    /**
     * No-argument form for framework recreation; both searchFilterManager and groupVo are null
     * here.
     */
    constructor() : this(null, null)

    /**
     * Picks wantHeight from the loaded left group: anything other than exactly one right group
     * gives height80, otherwise the size of the first series of available items decides between
     * height50 and height80.
     */
    internal fun calcHeight(coreModelLeftGroupVo: FilterCoreModelLeftGroupVo?) {
        // When the PatchProxy redirect reports the call as supported, the original body is
        // skipped; the same guard opens every method below.
        if (PatchProxy.proxy(
                arrayOf<Any?>(coreModelLeftGroupVo),
                this,
                changeQuickRedirect,
                false,
                71287,
                arrayOf<Class<*>>(FilterCoreModelLeftGroupVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No data at all falls back to the tall height.
        if (coreModelLeftGroupVo == null) {
            wantHeight = height80
            return
        }
        val child = coreModelLeftGroupVo.child
        // Several right groups are treated as too much content for the short height.
        if (child.size > 1) {
            wantHeight = height80
            return
        }
        val rightGroupVo: FilterCoreModelItemVo? = child.getOrNull(0)
        // Reached only when child is empty, since size is at most 1 here.
        if (rightGroupVo == null) {
            wantHeight = height80
            return
        }
        // Column thresholds: 6 items without a category name, otherwise 5 for an unnamed series
        // and 3 for a named one.
        val DEFAULT_CATE_COLUMN_COUNT = 6
        val IF_SHOW_NAME_CATE_COLUMN_COUNT = 5
        val ELSE_SHOW_NAME_CATE_COLUMN_COUNT = 3

        // A non-empty cateName on the right group lowers the item threshold used below.
        val showCateName = rightGroupVo.cateName.isNotEmpty()

        // LinkedHashMap keeps insertion order, so the first key is the series of the first
        // available item; null and empty series names stay separate keys.
        val seriesMap = LinkedHashMap<String?, MutableList<FilterCoreModelItemRightVo>>()
        val availableChild = rightGroupVo.readOnlyAvailableChild

        for (availableChildItem in availableChild) {
            val seriesName = availableChildItem.seriesName

            val seriesList = seriesMap.getOrPut(seriesName) { LinkedList() } //如果seriesMap 不存在 seriseName 这个键值对，就会将其添加，并将 lambda 表达式的返回值作为值。
            seriesList.add(availableChildItem)
        }

        // Only the first series decides the height.
        for (seriesKey in seriesMap.keys) {
            // Unnamed first series: with showCateName true, 4 items is under 5 and gives height50,
            // while 5 items gives height80; without a name the cut is 6, even when other named
            // series follow.
            if (seriesKey == null || seriesKey.isEmpty()) {
                val minColumnCount =
                    if (showCateName) IF_SHOW_NAME_CATE_COLUMN_COUNT else DEFAULT_CATE_COLUMN_COUNT
                if ((seriesMap[seriesKey]?.size ?: 0) < minColumnCount) {
                    wantHeight = height50
                } else {
                    wantHeight = height80
                }
            } else {
                // A named first series alongside any other series key always gives height80.
                if (seriesMap.keys.size > 1) {
                    wantHeight = height80
                } else {
                    // Sole named series: with showCateName true, 4 items exceeds 3 and gives
                    // height80, while 3 items gives height50; without a name, 7 items are needed
                    // for height80.
                    val minColumnCount =
                        if (showCateName) ELSE_SHOW_NAME_CATE_COLUMN_COUNT else DEFAULT_CATE_COLUMN_COUNT
                    if ((seriesMap[seriesKey]?.size ?: 0) > minColumnCount) {
                        wantHeight = height80
                    } else {
                        wantHeight = height50
                    }
                }
            }
            break
        }
    }

    /**
     * Reports the category chosen in CateView, called from onDismiss; does nothing if the view
     * never showed data or the selection is unchanged since the dialog opened.
     */
    private fun processData() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                71285,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (requireFinish) {
            return
        }
        // Without shown data the selection would not reflect user input, so nothing is pushed.
        if (!cateView.isDataShowSucceed) {
            return
        }
        val selectedCate = cateView.selectedCate
        // Equality check against the open-time snapshot; both null also counts as unchanged and
        // skips the update.
        if (selectedCate == selectedCateWhenShow) {
            return
        }
        val temp = searchFilterManager!!
        val filterDataProvider = temp.dataProvider.getFilterData().allGroup
        // Writes the selection and its wrapper into the filter data first, so listeners notified
        // below see the new category; skipped if allGroup is null.
        filterDataProvider?.setCate(temp, selectedCate, cateView.selectedCateWrapper)

        // A null selection is reported as the "all" category, built with
        // SearchFilterPgCate.createDefault().
        if (selectedCate == null) {
            val null1 = temp.changeListenerHolder.cateChangedListener
            null1?.onSearchFilterCateChange(SearchFilterCate("全部", SearchFilterPgCate.createDefault()))
        } else {
            val clHolder = temp.changeListenerHolder.cateChangedListener
            clHolder?.onSearchFilterCateChange(SearchFilterCate(selectedCate.cateName ?: "", selectedCate.pgCate))
        }
        // Applied last, after the data and category listener are updated, under the "2001" key.
        temp.managerHolder.filterChangeManager.apply("2001")
    }

    /**
     * Entry point for showing the dialog; requires a non-null groupVo and searchFilterManager, and
     * exits without showing if requireFinish is set.
     */
    fun loadDataAndShow(fragmentManager: FragmentManager, tag: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(fragmentManager, tag),
                this,
                changeQuickRedirect,
                false,
                71286,
                arrayOf<Class<*>>(FragmentManager::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (requireFinish) {
            return
        }
        val groupVo = groupVo

        // If the bar already has a selected or first category, the data is at hand and the dialog
        // opens at the tall height without loading.
        if (CateView.selectSelectedOrFirst(groupVo!!.bar?.child) != null) {
            wantHeight = height80
            showSafe(fragmentManager, tag)
        } else {
            val debugConfig = searchFilterManager!!
            // Turns on the page loading state; LeftGroupLoadListener turns it off on both success
            // and failure.
            debugConfig.extraConfig?.uiDelegate?.setPageDialogLoading(true, false, true)
            val provider = ModuleLeftGroupDataProvider(searchFilterManager)
            // The six leading arguments are passed as null; the lifecycle owner and the listener
            // carry the rest of the flow.
            provider.loadLeftGroupData(
                null,
                null,
                null,
                null,
                null,
                null,
                searchFilterManager.managerHolder.lifecycleOwner,
                LeftGroupLoadListener(fragmentManager, this, tag)
            )
        }
    }

    /**
     * Inflates the bottom category layout and hands the search filter manager to CateView before
     * onViewCreated gives it data.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            71282,
            arrayOf<Class<*>>(
                LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java
            ),
            View::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // The end call on this early path keeps the NBS begin/end pair balanced when no view is
        // built.
        if (requireFinish) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return null
        }
        val view = inflater.inflate(
            LayoutResIds.searchfilter_dialog_search_filter_bottom_cate, container, false
        )
        cateView = view.findViewById(ResourceIds.cate_select_view)
        cateView.setSearchFilterManager(searchFilterManager!!)
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    /**
     * Reports the selection before the base dismissal runs, while cateView still holds the user's
     * choice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any>(dialog),
                this,
                changeQuickRedirect,
                false,
                71284,
                arrayOf<Class<*>>(DialogInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When finishing is required, the base dismissal still runs but nothing is reported.
        if (requireFinish) {
            super.onDismiss(dialog)
            return
        }
        processData()
        super.onDismiss(dialog)
    }

    /**
     * Feeds groupVo into CateView, closes the dialog on close, item change or reset, and records
     * the selection shown when CateView is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                71283,
                arrayOf<Class<*>>(View::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        if (requireFinish) {
            return
        }
        onViewCreatedRunnable?.run()
        onViewCreatedRunnable = null
        // Close, item change and reset all end in dismissAllowingStateLoss, so every change is
        // reported through onDismiss rather than here; back clicks do nothing.
        cateView.setData(groupVo!!, object : CateView.OnCateViewEventListener {
            override fun onCateViewBackClick() {}
            override fun onCateViewCloseClick() {
                if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71294, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                dismissAllowingStateLoss()
            }

            override fun onCateItemChanged(zenneNexInfo: FilterCoreModelItemRightVo?) {
                if (PatchProxy.proxy(arrayOf<Any?>(zenneNexInfo), this, changeQuickRedirect, false, 71293,
                        arrayOf<Class<*>>(FilterCoreModelItemRightVo::class.java), Void.TYPE).isSupported) {
                    return
                }
                dismissAllowingStateLoss()
            }

            override fun onCateViewResetClick() {
                if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71295, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                dismissAllowingStateLoss()
            }
        })
        // The callback stores the open-time selection that processData compares against on
        // dismiss.
        cateView.prepareShow {
            if (PatchProxy.proxy(arrayOf<Any>(this@CateDialogFragment), null, changeQuickRedirect, true, 71288,
                    arrayOf<Class<*>>(CateDialogFragment::class.java), Void.TYPE).isSupported) {
                return@prepareShow
            }
            selectedCateWhenShow = cateView.selectedCate
        }
    }

    /**
     * Wraps the base call in NBS resume begin/end markers.
     */
    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(
                    0
                ), this, changeQuickRedirect, false, 71281, emptyArray<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * Wraps the base call in NBS start begin/end markers.
     */
    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(
                    0
                ), this, changeQuickRedirect, false, 71280, emptyArray<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Receives the left-group load result started in loadDataAndShow and shows the dialog on
     * success or a failure toast otherwise.
     */
    class LeftGroupLoadListener(
        private val manager: FragmentManager,
        private val fragment: CateDialogFragment,
        private val tag: String
    ) : ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener {
        override fun onSearchFilterCoreModelLeftGroupDataLoadFailed() {
            if (PatchProxy.proxy(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    71292,
                    emptyArray<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A destroyed FragmentManager means the screen is gone, so the loading state is not
            // touched either.
            if (manager.isDestroyed) {
                return
            }
            val debugConfig = fragment.searchFilterManager!!
            // Loading is cleared before the state-saved check, so it is turned off even when
            // nothing is shown.
            debugConfig.extraConfig?.uiDelegate?.setPageDialogLoading(false, false, true)

            // Once state is saved, no toast is shown; the same check guards showing the dialog on
            // success.
            if (manager.isStateSaved) {
                return
            }
            Toaster.makeWithStyle("网络异常，请重试", ToastStyle.FAIL).show()
        }

        override fun onSearchFilterCoreModelLeftGroupDataLoadSucceed(
            cate: SearchFilterPgCate?, coreModelLeftGroupVo: FilterCoreModelLeftGroupVo
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(cate, coreModelLeftGroupVo),
                    this,
                    changeQuickRedirect,
                    false,
                    71291,
                    arrayOf<Class<*>>(
                        SearchFilterPgCate::class.java,
                        FilterCoreModelLeftGroupVo::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            if (manager.isDestroyed) {
                return
            }
            val debugConfig = fragment.searchFilterManager!!
            debugConfig.extraConfig?.uiDelegate?.setPageDialogLoading(false, false, true)

            if (manager.isStateSaved) {
                return
            }
            // A failure while sizing is logged, and the dialog still shows with whatever
            // wantHeight already held.
            try {
                fragment.calcHeight(coreModelLeftGroupVo)
            } catch (e: Exception) {
                WarningFactory.create().throwable(e).log()
            }
            fragment.showSafe(manager, tag)
        }

        /**
         * Static redirect field read by the PatchProxy calls in the listener; null unless assigned
         * elsewhere.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Static redirect field read by the PatchProxy calls in CateDialogFragment; null unless
     * assigned elsewhere.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
