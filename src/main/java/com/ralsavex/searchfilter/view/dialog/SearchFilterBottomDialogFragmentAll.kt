/*
 * A bottom-sheet dialog fragment that shows the search filter drawer and a category picker that
 * slides in over it. Both views are fed from the drawer group held by searchFilterManager.
 * onViewCreated stores the current selection map as a baseline that submit later compares against.
 * Picking a category writes it into the drawer group, reports it to the manager and calls
 * refreshDrawerData, which sends a filter items request and makes the dialog non-cancelable until
 * setFilterRefreshed or setSearchFilterViewVo runs. submit, reached from cancel or the picker's
 * close button, calls the submit listener only when the selection changed, then dismisses. Each
 * method first asks PatchProxy whether changeQuickRedirect handles the call and returns early when
 * it does.
 */
package com.ralsavex.searchfilter.view.dialog

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.FilterItemParams
import com.ralsavex.searchfilter.SearchFilterHashSet
import com.ralsavex.searchfilter.SearchFilterRefreshManager
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView
import com.ralsavex.searchfilter.view.drawer.OnSearchFilterDrawerSubmitClickListener
import com.ralsavex.searchfilter.view.drawer.SearchFilterViewV2
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo
import com.ralsavex.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.searchresult.vo.SearchPgNameCate
import app.modules.network.entity.StatisticsEntity
import shared.common.filter.SearchFilterCate as PgCateSelection
import shared.common.filter.SearchFilterDataManager
import app.modules.searchfilter.SearchFilterRefreshCallback as FilterRequestCallback
import app.modules.searchfilter.request.PgFilterItemsRequest as FilterDrawerRequest
import app.modules.searchfilter.view.dialog.CateViewAnimatorUpdateListener
import app.modules.searchfilter.view.dialog.CateViewShowListener
import app.modules.searchfilter.view.dialog.CateViewHideListener
import app.modules.searchfilter.view.dialog.CateViewShowRunnable

/**
 * NBSInstrumented goes with the NBSFragmentSession and NBSTraceEngine calls that wrap the
 * lifecycle overrides below.
 */
@NBSInstrumented
class SearchFilterBottomDialogFragmentAll : BaseSearchFilterBottomDialogFragment() {

    /**
 * 筛选相关
 */
    private lateinit var filterView: SearchFilterViewV2
    /**
     * The category picker. It is bound only when the manager has a core model V5 group, and the
     * companion helpers read and animate it.
     */
    internal lateinit var cateView: SearchFilterCateView
    private lateinit var coverView: View
    /**
     * Holds a runnable that arrived before the view existed; onViewCreated runs it once and then
     * clears it.
     */
    private var viewCreatedRunnable: Runnable? = null

    /**
     * Set by openCate and cleared by onDestroyView. While it is true, openCate does nothing, and
     * animateCateViewOut animates only while it is true.
     */
    internal var cateOpened: Boolean = false
    /**
     * Set in onCreateView when there is no core model V5 group; cateView is then never bound, and
     * openCate returns at once.
     */
    private var cateUnavailable: Boolean = false

    private var submitClickListener: OnSearchFilterDrawerSubmitClickListener? = null
    private var refreshManager: SearchFilterRefreshManager? = null
    /**
     * The last category applied by applySelectedCate. Picking the same category again is skipped,
     * so no second drawer request goes out.
     */
    private var lastSelectedCate: SearchFilterCoreModelItemRightVo? = null
    /**
     * The selection map taken in onViewCreated, used as the baseline for selectedFilterChanged.
     * When it is null, any non-null current map counts as a change.
     */
    private var selectedFilterMap: Map<String, SearchFilterHashSet>? = null
    /**
     * True from refreshDrawerData until the refresh ends; submit is ignored while it is set.
     */
    private var filterRefreshing: Boolean = false

    /**
 * ZPM相关
 */
    private var groupTitle : String ?= null
    /** 筛选相关 */
    override fun setOnFilterSubmitClickListener(listener: OnSearchFilterDrawerSubmitClickListener?) {
        submitClickListener = listener
    }

    override fun setSearchFilterRefreshManager(manager: SearchFilterRefreshManager?) {
        this.refreshManager = manager
    }

    /**
     * Called when refreshed drawer data is ready. It ends the refresh lock and feeds the view. The
     * argument is not read: the view gets whatever drawer group the data manager holds now.
     */
    override fun setSearchFilterViewVo(drawerFilterInfo: SearchFilterDrawerGroupVo?) {
        if (PatchProxy.proxy(arrayOf(drawerFilterInfo), this, changeQuickRedirect, false, 61236, arrayOf(
                SearchFilterDrawerGroupVo::class.java), Void.TYPE).isSupported) return
        // On a detached fragment, the lock and the non-cancelable state stay as refreshDrawerData
        // left them.
        if (isDetached) {
            return
        }
        setCancelable(true)
        filterRefreshing = false
        filterView.setSearchFilterViewVo(
                searchFilterManager?.searchFilterDataManager?.let {
                    it.getDrawerGroupVo()
                })
        filterView.refreshAdapter()
    }

    /**
     * Passes the runnable to super, then runs it at once if the view exists, or defers it to
     * onViewCreated if it does not.
     */
    override fun setViewCreatedRunnable(runnable: Runnable) {
        if (PatchProxy.proxy(arrayOf(runnable), this, changeQuickRedirect, false, 61237, arrayOf(
                Runnable::class.java), Void.TYPE).isSupported) return
        super.setViewCreatedRunnable(runnable)
        if (view == null) {
            viewCreatedRunnable = runnable
        } else {
            runnable.run()
        }
    }

    /**
     * Clears every drawer selection and the category, reports the all category, then requests new
     * drawer data. The category is reset whatever resetCate holds.
     */
    override fun resetFilter(resetCate: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (resetCate) 1 else 0).toByte()), this, changeQuickRedirect, false, 61238, arrayOf(
                Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) return
        // Dropping the baseline means selectedFilterChanged reports a change whenever the drawer
        // has a selection map, so the reset reaches the submit listener.
        selectedFilterMap = null
        searchFilterManager?.searchFilterDataManager?.run {
            getDrawerGroupVo()?.setToUnselected(null)
        }
        searchFilterManager?.searchFilterDataManager?.run {
            // Passing false as the last argument here differs from applySelectedCate, which passes
            // true.
            getDrawerGroupVo()?.setCate(searchFilterManager, null, null, false)
        }
        // The category is back to none, so a later pick of the last applied one is applied again.
        lastSelectedCate = null
        // The all category, labelled 全部, takes its cate from SearchPgNameCate.makeAll and has no
        // command.
        searchFilterManager?.onSearchFilterCateChange(PgCateSelection("全部", SearchPgNameCate.makeAll().cate, null))
        refreshDrawerData()
    }


    /**
     * A back press or an outside touch submits before cancelling, so changed filters are applied
     * rather than lost. During a refresh the dialog is not cancelable, so this path cannot run
     * then.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (PatchProxy.proxy(arrayOf(dialog), this, changeQuickRedirect, false, 61239, arrayOf(
                DialogInterface::class.java), Void.TYPE).isSupported) return
        submit()
        super.onCancel(dialog)
    }

    /**
     * Slides the picker in. It is placed one view width to the right, made visible (0 is
     * View.VISIBLE), and handed to CateViewShowRunnable on the next animation frame. buttonVo is
     * not read.
     */
    override fun openCate(buttonVo: SearchFilterDrawerMoreCateButtonVo?) {
        if (PatchProxy.proxy(arrayOf(buttonVo), this, changeQuickRedirect, false, 61232, arrayOf(
                SearchFilterDrawerMoreCateButtonVo::class.java), Void.TYPE).isSupported) return
        if (cateUnavailable) {
            return
        }
        if (cateOpened) {
            return
        }
        cateOpened = true
        val view = cateView
        view.setCateShowListener(CateViewShowListener(this))
        // The translation equals the view width, which puts the picker just past the right edge;
        // before layout the width is 0.
        view.setTranslationX(cateView.width.toFloat())
        view.setVisibility(0)
        view.postOnAnimation(CateViewShowRunnable(view, this))
    }

    /**
     * Locks the dialog (not cancelable, filterRefreshing true) before sending. setFilterRefreshed
     * or setSearchFilterViewVo releases the lock.
     */
    override fun refreshDrawerData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61230, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        setCancelable(false)
        filterRefreshing = true
        val refreshManager = this.refreshManager
        if (refreshManager != null) {
            // The !! means searchFilterManager must be set whenever a refreshManager exists and a
            // refresh is requested.
            val from = searchFilterManager!!.getPgFilterItemsRequestFrom()
            // Builds and sends the request for the drawer's filter items
            refreshManager.refreshTime = System.currentTimeMillis()
            val statisticsEntity = StatisticsEntity.create()
            statisticsEntity.requestTime = refreshManager.refreshTime
            val request = statisticsEntity.obtainRequest(FilterDrawerRequest::class.java)
            val tabId = refreshManager.dataProvider.tabId
            val keyword = refreshManager.dataProvider.keyword
            val feedWord = refreshManager.dataProvider.feedWord
            val searchFilter = refreshManager.dataProvider.searchFilter
            val filterParam = refreshManager.getRequestId()
            val areaId = refreshManager.dataProvider.areaId
            // Six data provider values are packed into a single JSON param; getRequestId fills the
            // filterParam slot.
            request.entity?.addParam("filterItemParams",
                    FilterItemParams(tabId, keyword, feedWord, searchFilter, filterParam, areaId).toJson())
            // These two fixed params are sent with every request.
            request.entity?.addParam("search_9_0_0", "B")
            request.entity?.addParam("searchAccurateFilterAB", "2")
            val filterExtParam = refreshManager.dataProvider.filterExtParam
            // The optional params below are added only when they are non-empty; TextUtils.isEmpty
            // treats null and empty alike.
            if (!TextUtils.isEmpty(filterExtParam)) {
                request.entity?.addParam("filterExtParam", filterExtParam)
            }
            val searchStandardPropertiesAB = refreshManager.dataProvider.searchStandardPropertiesAB
            if (!TextUtils.isEmpty(searchStandardPropertiesAB)) {
                request.entity?.addParam("searchStandardPropertiesAB", searchStandardPropertiesAB)
            }
            if (!TextUtils.isEmpty(from)) {
                request.entity?.addParam("from", from)
            }
            val keywordKey = refreshManager.dataProvider.keywordKey
            if (!TextUtils.isEmpty(keywordKey)) {
                request.entity?.addParam("keywordKey", keywordKey)
            }
            // The callback wraps refreshManager, and the provider's cancellable is passed along
            // with the send.
            request.send(refreshManager.dataProvider.cancellable, FilterRequestCallback(refreshManager))
        }
    }

    /**
     * Releases the lock set by refreshDrawerData without feeding the filter view again.
     */
    override fun setFilterRefreshed() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61231, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        setCancelable(true)
        filterRefreshing = false
    }

    /**
     * Does nothing during a refresh, so the dialog stays open. Otherwise it notifies the listener
     * only on a real change and dismisses in both cases; dismissAllowingStateLoss lets the dialog
     * close even after state was saved.
     */
    override fun submit() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61227, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        if (filterRefreshing) {
            return
        }
        if (selectedFilterChanged()) {
            submitClickListener?.onSubmitClick()
        }
        dismissAllowingStateLoss()
    }

    /**
     * Compares the drawer's current selection map with the baseline. Both null gives false, one
     * null gives true, and unequal maps give true. Equal maps are walked again so that an item
     * counts as changed when it equals its counterpart but has a different supplement. For
     * example, with {color:[red]} against {color:[red, supplement x]}, the result is true if item
     * equality leaves out supplement.
     */
    private fun selectedFilterChanged(): Boolean {
        val changedResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61228, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (changedResult.isSupported) return changedResult.result as Boolean
        val filterData = searchFilterManager?.searchFilterDataManager?.getDrawerGroupVo()?.currentSelectedKeyValueCmdMap
        val lastFilterData = selectedFilterMap

        // This second redirect answers whether the two maps are the same, which is why its result
        // is negated.
        val sameResult = PatchProxy.proxy(arrayOf<Any?>(filterData, lastFilterData), this, changeQuickRedirect, false, 61229, arrayOf(Map::class.java, Map::class.java), java.lang.Boolean.TYPE)
        if (sameResult.isSupported) return !(sameResult.result as Boolean)
        if (filterData == null && lastFilterData == null) return false
        if (filterData == null || lastFilterData == null || filterData != lastFilterData) return true
        for ((key, value) in filterData) {
            // Null value lists are skipped, and a key missing from the baseline counts as a
            // change.
            if (value == null) continue
            val lastValue = lastFilterData[key] ?: return true
            for (item in value.filterIsInstance<SearchFilterRequestItemVo>()) {
                for (lastItem in lastValue.filterIsInstance<SearchFilterRequestItemVo>()) {
                    // equal items whose supplement differs still count as a change
                    if (item != null && item == lastItem && item.supplement != lastItem.supplement) return true
                }
            }
        }
        return false
    }

    /** ZPM相关 */
    override fun setGroupTitle(groupTitle: String?) {
        this.groupTitle = groupTitle
    }


    /**
     * Inflates the layout and points filterView and its adapter back at this drawer. cateView is
     * bound only when the manager has a core model V5 group. With no manager, nothing is bound and
     * cateUnavailable stays false.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val proxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 61225, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (proxyResult.isSupported) return proxyResult.result as View?
        NBSFragmentSession.fragmentOnCreateViewBegin(SearchFilterBottomDialogFragmentAll::class.java.getName(), "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll", container);
        val view = inflater.inflate(R.layout.search_filter_bottom_dialog_all, container, false)
        filterView = view.findViewById(R.id.search_filter_view) as SearchFilterViewV2
        coverView = view.findViewById(R.id.cover)
        cateView = view.findViewById(R.id.cate_select_view) as SearchFilterCateView
        // Makes drawerOnlyView visible (0 is View.VISIBLE).
        cateView.drawerOnlyView.setVisibility(0)
        filterView.drawer = this
        filterView.adapter.drawer = this
        if (searchFilterManager != null) {
            filterView.setSearchFilterManager(searchFilterManager)
            // searchFilterManager was checked non-null just above.
            val coreModelGroupV5Vo = searchFilterManager!!.searchFilterDataManager.getCoreGroupVo()?.searchFilterCoreModelGroupV5Vo
            if (coreModelGroupV5Vo == null) {
                cateUnavailable = true
            } else {
                cateView.bind(
                        searchFilterManager, coreModelGroupV5Vo,
                        object : SearchFilterCateView.OnCateViewEventListener {
                            // A picked category is applied and the picker slides out; the pick is
                            // then traced with its name, pgCate JSON and type, from "drawer".
                            override fun onCateItemChanged(zenneNexInfo: SearchFilterCoreModelItemRightVo) {
                                if (PatchProxy.proxy(arrayOf(zenneNexInfo), this,
                                                changeQuickRedirect, false, 61252, arrayOf(SearchFilterCoreModelItemRightVo::class.java),
                                                Void.TYPE).isSupported) return
                                applySelectedCate(this@SearchFilterBottomDialogFragmentAll)
                                animateCateViewOut(this@SearchFilterBottomDialogFragmentAll)
                                searchFilterManager?.trace("pageListing", "cateFilterItemSelected",
                                        "selectedName", zenneNexInfo.cateName, "selectedPgCate", zenneNexInfo.pgCate.toJsonString(),
                                        "selectedType", zenneNexInfo.pgCate.type, "from", "drawer")
                            }

                            // Back also applies the current picker selection before closing, so it
                            // acts like a pick but without the trace.
                            override fun onCateViewBackClick() {
                                if (PatchProxy.proxy(arrayOf<Any>(), this,
                                                changeQuickRedirect, false, 61254, arrayOf<Class<*>>(),
                                                Void.TYPE).isSupported) return
                                applySelectedCate(this@SearchFilterBottomDialogFragmentAll)
                                animateCateViewOut(this@SearchFilterBottomDialogFragmentAll)
                            }

                            // Close submits and dismisses the whole dialog instead of only hiding
                            // the picker.
                            override fun onCateViewCloseClick() {
                                if (PatchProxy.proxy(arrayOf<Any>(), this,
                                                changeQuickRedirect, false, 61253, arrayOf<Class<*>>(),
                                                Void.TYPE).isSupported) return
                                submit()
                            }

                            // Reset is handled like back: the picker's current selection is
                            // applied and the picker slides out.
                            override fun onCateViewResetClick() {
                                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61255, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
                                applySelectedCate(this@SearchFilterBottomDialogFragmentAll)
                                animateCateViewOut(this@SearchFilterBottomDialogFragmentAll)
                            }
                        })
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(SearchFilterBottomDialogFragmentAll::class.java.getName(), "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll");
        return view
    }

    /**
     * Clears per-view state so a dialog shown again starts with the picker closed, no baseline and
     * no lock. lastSelectedCate and groupTitle are kept.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61235, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        super.onDestroyView()
        cateOpened = false
        selectedFilterMap = null
        filterRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false,
                        61234, arrayOf(View::class.java, Bundle::class.java), Void.TYPE).isSupported) return

        super.onViewCreated(view, savedInstanceState)
        // The deferred runnable runs before the baseline is read from the drawer group.
        val viewCreatedRunnable = this.viewCreatedRunnable
        if (viewCreatedRunnable != null) {
            viewCreatedRunnable.run()
            this.viewCreatedRunnable = null
        }

        val groupVo = searchFilterManager?.searchFilterDataManager?.getDrawerGroupVo()
        groupVo?.let {
            // This map becomes the baseline for submit; it is also formatted and traced as the
            // drawer show event.
            selectedFilterMap = it.currentSelectedKeyValueCmdMap

            val filterData = SearchFilterDataManager.formatFilterData(selectedFilterMap)
            searchFilterManager?.trace("PAGESEARCH", "FILTER_DRAWER_SHOW", "filterData", filterData)
        }
        // The view also gets a null group here when there is no manager or no drawer data, so
        // refreshAdapter runs either way.
        filterView.setSearchFilterViewVo(groupVo)
        filterView.refreshAdapter()
    }

    /**
     * NBS tracing starts before super.onCreate and the create phase ends after it; the overrides
     * below wrap their super calls in the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 61250,
                arrayOf(Bundle::class.java), Void.TYPE).isSupported) return
        NBSTraceEngine.startTracingInFragment(SearchFilterBottomDialogFragmentAll::class.java.getName());
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SearchFilterBottomDialogFragmentAll::class.java.getName());
    }

    /**
     * Reports the session pause to NBS before the fragment pauses.
     */
    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61249, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        NBSFragmentSession.getInstance().fragmentSessionPause(SearchFilterBottomDialogFragmentAll::class.java.getName(), this);
        super.onPause();
    }

    /**
     * Resume begin and end calls wrap super.onResume.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61247, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        NBSFragmentSession.fragmentSessionResumeBegin(SearchFilterBottomDialogFragmentAll::class.java.getName(), "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SearchFilterBottomDialogFragmentAll::class.java.getName(), "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll")
    }

    /**
     * The session start is reported before super.onStart, and the start end after it.
     */
    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 61246, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return
        NBSFragmentSession.getInstance().fragmentSessionStarted(SearchFilterBottomDialogFragmentAll::class.java.getName(), "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(SearchFilterBottomDialogFragmentAll::class.java.getName(), "com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll");
    }

    /**
     * Passes the visibility hint to NBS before calling super.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 61248,
                arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) return
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SearchFilterBottomDialogFragmentAll::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    companion object {

        /**
         * Null unless a redirect is installed; every PatchProxy guard in the class reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * When the picker is open, runs a 200 ms animator from 1 to 0. Its update listener drives
         * cateView and its end listener receives the fragment. When the picker is closed, nothing
         * happens. The first guard covers the static helper and the second covers the fragment.
         */
        @JvmStatic
        private fun animateCateViewOut(fragment: SearchFilterBottomDialogFragmentAll) {
            if (PatchProxy.proxy(arrayOf<Any>(fragment), null, changeQuickRedirect, true, 61245,
                    arrayOf<Class<*>>(SearchFilterBottomDialogFragmentAll::class.java), Void.TYPE).isSupported) return
            if (PatchProxy.proxy(arrayOf<Any>(), fragment, changeQuickRedirect, false, 61233,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) return
            val view = fragment.cateView
            if (fragment.cateOpened) {
                val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200)
                animator.addUpdateListener(CateViewAnimatorUpdateListener(view, fragment))
                animator.addListener(CateViewHideListener(fragment))
                animator.start()
            }
        }

        /**
         * Acts only when cateView reports a change and the selection differs from
         * lastSelectedCate. It then writes the category into the drawer group, reports it to the
         * manager and refreshes. For example, picking A and then A again sends one request;
         * picking A and then nothing reports the all category.
         */
        @JvmStatic
        private fun applySelectedCate(fragment: SearchFilterBottomDialogFragmentAll) {
            if (PatchProxy.proxy(arrayOf(fragment), null, changeQuickRedirect, true, 61244,
                    arrayOf(SearchFilterBottomDialogFragmentAll::class.java), Void.TYPE).isSupported) return
            if (PatchProxy.proxy(arrayOf<Any>(), fragment, changeQuickRedirect, false, 61226,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) return
            val cateView = fragment.cateView
            if (cateView.isCateChanged) {
                val selectedCate = cateView.getSelectedCate()
                if (selectedCate != fragment.lastSelectedCate) {
                    fragment.lastSelectedCate = selectedCate
                    fragment.searchFilterManager!!.searchFilterDataManager.getDrawerGroupVo()?.run {
                        setCate(fragment.searchFilterManager, selectedCate, fragment.cateView.selectedCateWrapper, true)
                    }
                    if (selectedCate == null) {
                        // A null selection reports the all category and records no click tracking.
                        fragment.searchFilterManager!!.onSearchFilterCateChange(PgCateSelection("全部", SearchPgNameCate.makeAll().cate, null))
                    } else {
                        fragment.searchFilterManager!!.onSearchFilterCateChange(PgCateSelection(selectedCate.cateName,
                                selectedCate.pgCate, selectedCate.cmd))
                        // Only a concrete category is tracked, together with the wrapper's name
                        // and the stored group title, which defaults to an empty string.
                        fragment.searchFilterManager!!.trackSingleClick("126", fragment.cateView.selectedCateWrapper?.getCateName(), 0, "filterOption", fragment.groupTitle.orEmpty())
                    }
                    // The refresh locks the dialog and blocks submit until the new drawer data
                    // arrives.
                    fragment.refreshDrawerData()
                }
            }
        }

    }
}
