/*
 * Connects the search filter views to filter data parsed from a response. A nested builder checks
 * the required providers and listeners, then creates the objects that need the manager. The bind
 * methods attach the core, quick and category wall views, giving each the manager plus either the
 * shared menu container or the click listener. Each refresh turns JSON into filter view objects,
 * restores earlier selections, and records auto-selected values on the first eligible pass. It
 * then stores the list in the data provider's filter data, updates each bound view from the stored
 * groups and passes the all group to the all-filter helper.
 */
package com.ralsavex.module.searchfilter

import android.view.View
import androidx.annotation.UiThread
import app.live.warning.WarningFactory
import app.searchfilter.SearchFilterOptions
import app.searchfilter.builder.SearchFilterDelegates
import app.searchfilter.zpm.SearchFilterZpmTracker
import app.searchfilter.selection.FilterChangeListenerHolder
import app.searchfilter.selection.FilterListenerRegistry
import app.searchfilter.selection.FilterRequestRepository
import app.searchfilter.selection.FilterViewFactory
import app.searchfilter.selection.FilterViewStore
import app.tracking.zpm.ZpmViewUtils
import com.google.gson.JsonElement
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.module.searchfilter.manager.DataProvider
import com.ralsavex.module.searchfilter.manager.SearchFilterListHolder
import com.ralsavex.module.searchfilter.manager.SearchFilterManagerHolder
import com.ralsavex.module.searchfilter.manager.SearchFilterManagerViewHolder
import com.ralsavex.module.searchfilter.manager.SearchFilterResponseProcessDataHelper
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView
import com.ralsavex.module.searchfilter.module.zpm.ISearchFilterZPM
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import kotlin.jvm.JvmOverloads

/**
 * Instances come only from SearchFilterManagerBuilder.build, because the constructor is private;
 * build is what sets the lateinit collaborators below.
 */
class SearchFilterManager private constructor() {

    /**
     * Stays null unless setFilterStyle or setExtraConfig is called on the builder.
     */
    internal var extraConfig: SearchFilterDelegates? = null
    /**
     * The builder writes position through setLayoutType and visible through setEnabled.
     */
    internal val options = SearchFilterOptions()
    /**
     * Created on first access, so a manager that never asks for location help never builds one.
     */
    internal val locationHelper: FilterLocationHelper by lazy {
        FilterLocationHelper(this)
    }
    internal val managerHolder = SearchFilterManagerHolder(this)
    internal val changeListenerHolder = FilterListenerRegistry()
    internal val viewHolder = SearchFilterManagerViewHolder(this)
    /**
     * This and the next two fields are assigned only in build; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var data: FilterRequestRepository
    internal lateinit var dataProvider: DataProvider
    private lateinit var _zpm: SearchFilterZpmTracker

    fun bindCoreFilterView(view: CoreFilterView?) {
        if (view == null) {
            return
        }
        // Must run before getMenuContainer below, whose non-null assertion throws if the container
        // still does not exist.
        viewHolder.ensureMenuContainer()
        viewHolder.coreFilterView = view
        view.searchFilterManager = viewHolder.manager
        viewHolder.coreFilterView!!.menuContainer = viewHolder.getMenuContainer()!!
    }

    fun bindQuickFilterView(view: QuickFilterView?) {
        if (view == null) {
            return
        }
        viewHolder.ensureMenuContainer()
        viewHolder.quickFilterView = view
        view.setSearchFilterManager(viewHolder.manager)
        viewHolder.quickFilterView!!.setMenuContainer(viewHolder.getMenuContainer()!!)
    }

    @JvmOverloads
    fun bindSystemCateWallView(view: SystemCateWallView?, hashCode: String? = null) {
        if (view == null) {
            return
        }
        // A null hashCode is stored under the empty-string key, so a second call without a
        // hashCode replaces the first view; refreshFilters shows a wall view only when its key
        // equals the group's wallPosition.
        viewHolder.cateWallViews.put(hashCode ?: "", view)
        view.setSearchFilterManager(viewHolder.manager)
        view.setCateWallClickListener(viewHolder.manager.changeListenerHolder.cateWallClickListener)
    }

    fun parseFilterList(rsp: JsonElement?): SearchFilterListHolder {
        // Null entries produced by the conversion are dropped before the holder is built.
        return SearchFilterListHolder(this, FilterViewFactory.convertFromJsonArray(rsp).filterNotNull())
    }

    fun getData(): FilterRequestRepository {
        return data
    }

    fun getDataProvider(): DataProvider {
        return dataProvider
    }

    fun getLocationHelper(): FilterLocationHelper {
        return locationHelper
    }

    val zpmTracker: ISearchFilterZPM
        get() = getZpm()

    fun getZpm(): SearchFilterZpmTracker {
        return _zpm
    }

    @UiThread
    fun refreshFromElement(rsp: JsonElement?) {
        val holder = parseFilterList(rsp)
        refreshFilters(holder)
    }

    @UiThread
    fun refreshFromJsonString(rsp: String) {
        // 解析失败时按空列表处理
        val filterViews = run {
            // An empty string skips Gson entirely and refreshes with no filters, which hides the
            // bound views.
            if (rsp.isEmpty()) {
                return@run ArrayList<FilterViewVo>(0)
            }
            // Any Throwable from parsing is logged and treated like an empty response, so the
            // refresh still runs instead of failing.
            val element = try {
                GsonUtilExport.GSON.fromJson(rsp, JsonElement::class.java)
            } catch (e: Throwable) {
                WarningFactory.create().throwable(e).log()
                return@run ArrayList<FilterViewVo>(0)
            }
            FilterViewFactory.convertFromJsonArray(element)
        }
        val holder = SearchFilterListHolder(this, filterViews.filterNotNull())
        refreshFilters(holder)
    }

    @UiThread
    fun refreshFilters(holder: SearchFilterListHolder?) {
        // Selections are restored before anything else, even when holder is null.
        SearchFilterResponseProcessDataHelper(this, holder).restoreSelections()
        val autoSelectManager = managerHolder.autoSelectManager
        val filterViews = holder?.filterViews
        // 仅在首次允许自动选中时记录已选中的值
        if (filterViews != null && autoSelectManager.enabled) {
            // Cleared before recording, so only the first refresh with a non-null list fills
            // selectedKeys; later refreshes leave them unchanged.
            autoSelectManager.enabled = false
            val providers = filterViews.filterIsInstance<FilterViewVo.SelectedKeyValueCmdProvider>()
            val requestSet = SearchFilterRequestSet()
            for (provider in providers) {
                provider.loadSelectedKeyValueCmd(requestSet)
            }
            FilterViewStore.toRequestMap(requestSet)
            // Keeps only the non-null values from the request set and replaces any earlier set of
            // keys.
            autoSelectManager.selectedKeys = requestSet.mapNotNull { it.value }.toMutableSet()
        }
        val viewStore = dataProvider.getFilterData()
        // The groups read below come from this store after it receives the new list.
        viewStore.setFilterViews(holder?.filterViews)
        // 核心区域刷新
        val coreGroup = viewStore.coreGroup
        val coreFilterView = viewHolder.coreFilterView
        // While the all-filter dialog is showing, the core view keeps its current state and data.
        if (coreFilterView != null && !viewHolder.getAllFilterHelper().isDialogShowing()) {
            // A missing group or one with no children hides the view instead of binding empty
            // data.
            if (coreGroup == null || coreGroup.child.isEmpty()) {
                coreFilterView.visibility = View.GONE
            } else {
                coreFilterView.visibility = View.VISIBLE
                coreFilterView.data = coreGroup.child
            }
        }
        // 快速区域刷新
        val quickGroup = viewStore.filterViewMap["100"] as? FilterQuickGroupVo
        val quickFilterView = viewHolder.quickFilterView
        if (quickFilterView != null && !viewHolder.getAllFilterHelper().isDialogShowing()) {
            // The view is recycled before it is refilled or hidden, so no items from the previous
            // response stay.
            quickFilterView.recycle()
            if (quickGroup == null || quickGroup.child.isEmpty()) {
                quickFilterView.visibility = View.GONE
            } else {
                quickFilterView.visibility = View.VISIBLE
                quickFilterView.setQuickFilterItemList(quickGroup.child)
            }
        }
        // 分类卡片区刷新
        val cateWallGroup = viewStore.filterViewMap["500"] as? FilterSystemCateWallGroupVo
        val cateWallViews = viewHolder.cateWallViews
        if (cateWallViews.isNotEmpty()) {
            // Null when there is no category wall group; every bound view then differs from it and
            // is hidden.
            val wallPosition = cateWallGroup?.wallPosition
            // 隐藏不在当前位置的分类卡片
            for ((position, view) in cateWallViews) {
                // Hiding happens even while the dialog is showing. Example: with views keyed "a"
                // and "b" and wallPosition "b", view "a" is hidden and only view "b" goes on to
                // the update below.
                if (position != wallPosition) {
                    view?.visibility = View.GONE
                }
            }
            val cateWallView = cateWallViews.get(wallPosition)
            if (cateWallView != null && !viewHolder.getAllFilterHelper().isDialogShowing()) {
                if (cateWallGroup == null) {
                    cateWallView.visibility = View.GONE
                } else {
                    val mixBarGroup = cateWallGroup.searchFilterSystemCateWallMixBarGroupVo
                    // The wall view is shown only when the mix bar group exists and has at least
                    // one child.
                    if (mixBarGroup != null && !UtilExport.ARRAY.isEmpty(mixBarGroup.child)) {
                        cateWallView.visibility = View.VISIBLE
                        cateWallView.setData(mixBarGroup)
                    } else {
                        cateWallView.visibility = View.GONE
                    }
                }
            }
        }
        // 全部筛选区域刷新
        viewHolder.getAllFilterHelper().showFilterDialog(viewStore.allGroup)
    }

    /**
     * The manager is created with the builder. Style, layout, enable and listener setters write
     * into it at once, while the required providers and zpmPage wait until build.
     */
    class SearchFilterManagerBuilder {
        private var outerManagerProvider: ISearchFilterOuterManagerProvider? = null
        private var outerDataProvider: ISearchFilterOuterDataProvider? = null
        private var changeListener: ISearchFilterChangeListener? = null
        /**
         * Read only inside build, so it must be set before build is called; the same holds for
         * onTextSetChanged.
         */
        var onParamsChanged: ((MutableMap<String, String>) -> Unit)? = null
        var onTextSetChanged: ((SearchFilterTextHashSet) -> Unit)? = null
        private var zpmPage: Any? = null
        private val manager = SearchFilterManager()

        fun setLayoutType(type: Int): SearchFilterManagerBuilder {
            manager.options.position = type
            return this
        }

        fun setFilterStyle(delegates: SearchFilterDelegates): SearchFilterManagerBuilder {
            manager.extraConfig = delegates
            return this
        }

        /** The same as setFilterStyle, for callers that name it setExtraConfig. */
        fun setExtraConfig(delegates: SearchFilterDelegates): SearchFilterManagerBuilder = setFilterStyle(delegates)

        fun setOuterDataProvider(provider: ISearchFilterOuterDataProvider): SearchFilterManagerBuilder {
            outerDataProvider = provider
            return this
        }

        fun setOuterManagerProvider(provider: ISearchFilterOuterManagerProvider): SearchFilterManagerBuilder {
            outerManagerProvider = provider
            return this
        }

        fun setChangeListener(listener: ISearchFilterChangeListener): SearchFilterManagerBuilder {
            changeListener = listener
            return this
        }

        fun setMenuStateChangedListener(listener: ISearchFilterMenuStateChangedListener): SearchFilterManagerBuilder {
            manager.changeListenerHolder.menuStateListener = listener
            return this
        }

        fun setCateChangedListener(listener: ISearchFilterCateChangedListener?): SearchFilterManagerBuilder {
            manager.changeListenerHolder.cateChangedListener = listener
            return this
        }

        fun setCateWallClickListener(listener: ISearchFilterCateWallClickListener?): SearchFilterManagerBuilder {
            manager.changeListenerHolder.cateWallClickListener = listener
            return this
        }

        fun setOuterViewProvider(provider: ISearchFilterOuterViewProvider?): SearchFilterManagerBuilder {
            manager.managerHolder.outerViewProvider = provider
            return this
        }

        fun setEnabled(enabled: Boolean): SearchFilterManagerBuilder {
            manager.options.visible = enabled
            return this
        }

        fun setZpmPage(zpmPage: Any?): SearchFilterManagerBuilder {
            this.zpmPage = zpmPage
            return this
        }

        /**
         * Each check throws IllegalArgumentException with its message, and the first one that
         * fails stops the build. A second build call reassigns the collaborators on the same
         * manager instance.
         */
        fun build(): SearchFilterManager {
            requireNotNull(outerManagerProvider) { "outerManagerProvider未赋值" }
            requireNotNull(outerManagerProvider?.getLifecycleOwner()) { "outerManagerProvider.lifecycleOwner未赋值" }
            requireNotNull(outerManagerProvider?.getFragmentManager()) { "outerManagerProvider.fragmentManager未赋值" }
            requireNotNull(changeListener) { "searchFilterChangeListener未赋值" }
            requireNotNull(outerDataProvider) { "outerDataProvider未赋值" }
            requireNotNull(zpmPage) { "zpmPage未赋值" }
            // zpmPage must be something from which ZpmViewUtils.resolveAnnotatedHost returns a
            // non-null host.
            require(ZpmViewUtils.resolveAnnotatedHost(zpmPage) != null) { "传入的zpmPage没有遍历查询到ZPMPage注解" }
            manager.run {
                managerHolder.outerManagerProvider = outerManagerProvider!!
                this.changeListenerHolder.listenerHolder = FilterChangeListenerHolder(changeListener!!)
                // The DataProvider is created before the FilterRequestRepository because the
                // repository takes it as a constructor argument.
                this.dataProvider = DataProvider(this, outerDataProvider!!)
                this.data = FilterRequestRepository(this, dataProvider)
                // A missing text-set callback becomes a no-op lambda, while onParamsChanged is
                // passed through and may be null.
                _zpm = SearchFilterZpmTracker(this, zpmPage!!, onParamsChanged, onTextSetChanged ?: {})
            }
            return manager
        }
    }
}
