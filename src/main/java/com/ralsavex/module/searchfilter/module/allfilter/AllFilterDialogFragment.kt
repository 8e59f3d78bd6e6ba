/*
 * Shows the all-filters bottom dialog: it builds the filter view and a slide-in category panel
 * from the manager's filter data, and takes a snapshot of the allGroup request map when the view
 * is created. On submit or cancel, the current request map is compared with that snapshot to
 * decide whether to call the submit listener before dismissing. Category changes go through
 * processCateViewData, which writes the category into allGroup, notifies the category listener and
 * redraws the filter view. refreshAllDialogData sets dataRefreshing and asks the refresh manager
 * to reload; setSearchFilterViewVo or setFilterRefreshed clears the flag when the request ends.
 * Most entry points return at once when requireFinish is set, and onDestroyView resets the
 * per-view state.
 */
package com.ralsavex.module.searchfilter.module.allfilter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.manager.AllFilterRefreshManager
import com.ralsavex.module.searchfilter.module.cateview.CateView
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectView
import com.ralsavex.module.searchfilter.view.dialog.BaseBottomDialogFragment
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemRightVo

import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.core.module.searchfilter.cate.SearchFilterCate

/**
 * @Description 全部筛选
 */
@NBSInstrumented
class AllFilterDialogFragment(
    searchFilterManager: SearchFilterManager?,
    // 业务方提供的筛选结果回调,为业务方承载筛选项数据
    private val submitClickListener: OnSearchFilterAllSubmitClickListener?,
) : BaseBottomDialogFragment(searchFilterManager) {

    /**
     * The no-argument constructor leaves both the manager and the submit listener null.
     */
    constructor() : this(null, null)

    // 筛选视图
    private lateinit var filterView: SearchFilterView

    // 切页遮罩
    lateinit var cover: View

    // 切页弹起谈层
    private lateinit var cateView: CateView

    // 切页view 弹层是否弹起
    private var cateViewShowing: Boolean = false

    // 切页弹层展示时选中的品类数据
    private var selectedCateWhenShow: FilterCoreModelItemRightVo? = null

    // 业务方传递的分组标题
    private var groupTitle: String? = null

    // 多选组件，懒加载
    internal var multiSelectView: MultiSelectView? = null

    // 组件初始化完成回调
    private var onViewCreatedRunnable: Runnable? = null

    // 标记弹层打开后当前地址面板或者定位面板发生过变化的条件
    // true:为需要刷新
    // false:刷新请求取决于分组间集否变化
    private var addressOrLocationChanged = false

    // 弹窗打开数据的快照
    private var allOpenSnapshotMap: SearchFilterRequestMap? = null

    // 是否进入刷新流程
    private var dataRefreshing = false

    // 不可用 cateview
    private var disableCateView = false

    // 刷新辅助类，用于控制全部筛选的数据联动
    private var refreshManager: AllFilterRefreshManager? = null

    /**
     * Slides the category panel out over 200 ms. animatedFraction runs from 0 to 1 whatever the 1f
     * to 0f values are, so translationX grows from 0 to the full width and the cover alpha falls
     * from 0.5 to 0. For example, halfway through, a 400 px panel sits at 200 px with alpha 0.25.
     */
    private fun hideCateViewWithAnimation() {
        if (requireFinish) {
            return
        }
        val cateView = this.cateView
        // cateViewShowing is cleared only in onAnimationEnd, so openCate stays blocked until the
        // slide-out has finished.
        if (!cateViewShowing) {
            return
        }
        ValueAnimator.ofFloat(1f, 0f).setDuration(200).apply {
            addUpdateListener { animation ->
                val x = animation.animatedFraction
                cateView.translationX = cateView.width * x
                cover.alpha = 0.5f * (1 - x)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    cateViewShowing = false
                }
            })
        }.start()
    }

    /**
     * Slides the category panel in from the right. It is refused when there was no core group data
     * or the panel is already open. The flag is set before animating, so repeated taps start only
     * one animation.
     */
    fun openCate() {
        if (requireFinish) {
            return
        }
        if (disableCateView) {
            return
        }
        if (cateViewShowing) {
            return
        }
        cateViewShowing = true
        // The prepareShow callback records the selection at open time. processCateViewData
        // compares against it to skip an unchanged choice.
        this.cateView.prepareShow {
            this.selectedCateWhenShow = this.cateView.selectedCate
        }
        // The panel is placed one full width to the right before it is made visible, so it starts
        // off-screen.
        this.cateView.translationX = cateView.width.toFloat()
        this.cateView.visibility = View.VISIBLE
        val cateView = this.cateView
        // On the next animation frame, the fraction moves translationX from the width down to 0
        // and raises the cover alpha from 0 to 0.5.
        this.cateView.postOnAnimation {
            ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
                addUpdateListener { animation ->
                    val x = animation.animatedFraction
                    cateView.translationX = cateView.width * (1 - x)
                    this@AllFilterDialogFragment.cover.alpha = 0.5f * x
                }
            }.start()
        }
    }

    /**
     * 检查筛选项是否发生变化
     * 因切页通过独立的回调方式通知变化，因此此处只需要检查分组是否发生变化即可
     * 该方法会在 disdmiss 前调用
     */
    private fun needRefresh(): Boolean {
        if (requireFinish) {
            return false
        }
        // The flag set by markAddressOrLocationChanged forces a refresh without comparing request
        // maps.
        if (addressOrLocationChanged) {
            return true
        }
        val searchFilterVo = searchFilterManager!!.dataProvider.getFilterData()
        val newRequestMap = searchFilterVo.allGroup?.currentRequestMap
        // resetFilter clears the snapshot, so after a reset the current map is compared with null.
        return !SearchFilterRequestMap.mapsEqual(newRequestMap, allOpenSnapshotMap)
    }

    /**
     * 标记进入刷新流程并触发全部筛选的刷新
     */
    fun refreshAllDialogData() {
        if (requireFinish) {
            return
        }
        // submit reads this flag to call updateRequestTime. It is cleared by
        // setSearchFilterViewVo, setFilterRefreshed and onDestroyView.
        dataRefreshing = true
        refreshManager?.refreshFilter()
    }

    /**
     * 处理 cate 选择的逻辑
     * cate 改变、弹层返回或重置，都会触发改逻辑
     * 如果判断需要更新，逻辑：
     * - 更新全部筛选的 cate 信息使 cate 在请求信息中可用
     * - 提供 cate 选择变化的回调给调用方，满足独立的解耦的品类请求需求
     * - 触发一次全部筛选的刷新请求，承载品类信息的请求
     */
    private fun processCateViewData() {
        if (requireFinish) {
            return
        }
        // Panel events are ignored until the category view reports that its data was shown.
        if (!cateView.isDataShowSucceed) {
            return
        }
        val cate = cateView.selectedCate
        // A selection equal to the one recorded at open time counts as no change, so nothing is
        // written or reported.
        if (cate == this.selectedCateWhenShow) {
            return
        }
        val searchFilterVo = searchFilterManager!!.dataProvider.getFilterData()
        // Stores the category and its wrapper in allGroup so the next filter request carries them.
        searchFilterVo.allGroup?.setCate(searchFilterManager, cate, cateView.selectedCateWrapper)
        // A null category means none is chosen. The listener then gets a "全部" category with the
        // default pg cate, the same value resetFilter reports, and no click is tracked.
        if (cate == null) {
            val changeListener = searchFilterManager.changeListenerHolder.cateChangedListener
            changeListener?.onSearchFilterCateChange(SearchFilterCate("全部", SearchFilterPgCate.createDefault()))
        } else {
            val changeListener = searchFilterManager.changeListenerHolder.cateChangedListener
            changeListener?.onSearchFilterCateChange(SearchFilterCate(cate.cateName ?: "", cate.pgCate))
            // Click tracking happens only for a concrete category. It uses the wrapper's display
            // text and groupTitle, with empty strings when either is null.
            searchFilterManager.zpmTracker.trackSingleClick(
                "2004",
                cateView.selectedCateWrapper?.getDisplayText() ?: "",
                0,
                "filterOption",
                this.groupTitle ?: ""
            )
        }
        // Redraws all dialog data first, then reports the selection change.
        this.filterView.refreshDialogFragmentALlData()
        this.filterView.onItemSelectChanged()
    }

    /**
     * 通过懒加载的方式获取多选视图
     *
     */
    fun getMultiSelectView(): MultiSelectView? {
        // Looks for an already inflated view first, then inflates the stub. The result is cached
        // until onDestroyView clears it. It returns null when no view exists yet, or when neither
        // the view nor the stub yields a MultiSelectView.
        if (this.multiSelectView == null) {
            this.multiSelectView = view?.findViewById(ResourceIds.multi_select_view)
            if (this.multiSelectView == null) {
                val stub =
                    view?.findViewById<ViewStub>(ResourceIds.multi_select_view_stub)
                val multiSelectView = stub?.inflate()
                this.multiSelectView =
                    multiSelectView as? MultiSelectView
            }
        }
        return this.multiSelectView
    }

    fun markAddressOrLocationChanged() {
        addressOrLocationChanged = true
    }

    /**
     * A back press or outside tap goes through submit, which may notify the listener and
     * dismisses, before the base cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (requireFinish) {
            return
        }
        submit()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // The end call still runs on the early return, so the instrumentation begin and end calls
        // stay paired.
        if (requireFinish) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return null
        }
        val root = inflater.inflate(
            LayoutResIds.searchfilter_dialog_search_filter_bottom_all,
            container,
            false
        )
        filterView = root.findViewById(ResourceIds.search_filter_view)
        filterView.bindParent(this, searchFilterManager!!)
        cover = root.findViewById(ResourceIds.cover)
        cateView = root.findViewById(ResourceIds.cate_select_view)
        cateView.setSearchFilterManager(searchFilterManager)
        cateView.showBackIcon()
        val cateData =
            this.searchFilterManager.dataProvider
                .getFilterData().coreGroup?.getSearchFilterCoreModelGroupVo()
        // Without core group data the category panel is disabled, openCate returns early, and no
        // panel listener is registered.
        if (cateData == null) {
            disableCateView = true
        } else {
            // Item change, back and reset each sync the category data and slide the panel out.
            // Close submits the whole dialog instead.
            cateView.setData(cateData, object : CateView.OnCateViewEventListener {
                override fun onCateItemChanged(zenneNexInfo: FilterCoreModelItemRightVo?) {
                    processCateViewData()
                    hideCateViewWithAnimation()
                }

                override fun onCateViewCloseClick() {
                    submit()
                }

                override fun onCateViewBackClick() {
                    processCateViewData()
                    hideCateViewWithAnimation()
                }

                override fun onCateViewResetClick() {
                    processCateViewData()
                    hideCateViewWithAnimation()
                }
            })
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    /**
     * Resets the per-view flags and snapshot so a re-created view starts fresh. Clearing
     * multiSelectView makes getMultiSelectView look it up in the new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (requireFinish) {
            return
        }
        filterView.resetAddressBarExposure()
        multiSelectView = null
        cateViewShowing = false
        allOpenSnapshotMap = null
        dataRefreshing = false
        addressOrLocationChanged = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (requireFinish) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // A runnable queued by setViewCreatedRunnable before the view existed runs once here and
        // is then dropped.
        this.onViewCreatedRunnable?.run()
        this.onViewCreatedRunnable = null
        val searchFilterVo =
            this.searchFilterManager!!.dataProvider
                .getFilterData()
        // The snapshot is taken before binding and becomes the baseline for needRefresh. If
        // allGroup is null, the previous snapshot value is kept.
        searchFilterVo.allGroup?.let { allOpenSnapshotMap = it.currentRequestMap }
        filterView.setSearchFilterViewVo(
            searchFilterVo.allGroup
        )
    }

    /**
     * 重置全部筛选的筛选项 视图与数据
     *
     */
    fun resetFilter() {
        if (requireFinish) {
            return
        }
        // With the snapshot cleared, the next submit compares the current map against null.
        allOpenSnapshotMap = null
        val searchFilterVo =
            searchFilterManager!!.dataProvider
                .getFilterData()
        // Clears the data selections and category, resets the panel, reports "全部" and redraws.
        // Unlike processCateViewData, it does not call onItemSelectChanged.
        searchFilterVo.allGroup?.setToUnselected(null)
        searchFilterVo.allGroup?.setCate(
            searchFilterManager,
            null,
            null
        )
        this.cateView.resetSelected()
        val changeListener = searchFilterManager.changeListenerHolder.cateChangedListener
        changeListener?.onSearchFilterCateChange(SearchFilterCate("全部", SearchFilterPgCate.createDefault()))
        filterView.refreshDialogFragmentALlData()
    }

    /**
     * 用于刷新请求结束时调用
     * 主要用于关闭加载状态
     *
     */
    fun setFilterRefreshed() {
        if (requireFinish) {
            return
        }
        // Clears the refresh flag and switches the filter view to its refresh-failure state.
        dataRefreshing = false
        filterView.setSearchFilterViewRefreshFailure()
    }

    /**
     * 设置业务方传递的分组标题，用于埋点
     * @param title String?
     */
    fun setGroupTitle(title: String?) {
        this.groupTitle = title
    }

    /**
     * 设置全部筛选的刷新管理
     * @param searchFilterRefreshManager AllFilterRefreshManager?
     */
    fun setSearchFilterRefreshManager(searchFilterRefreshManager: AllFilterRefreshManager?) {
        this.refreshManager = searchFilterRefreshManager
    }

    /**
     * 用于刷新请求结束时调用
     * 主要用于刷新筛选项展示，关闭加载状态
     *
     */
    fun setSearchFilterViewVo() {
        if (requireFinish) {
            return
        }
        // Skipped once the fragment is detached, so a late response does not rebind the filter
        // view.
        if (isDetached) {
            return
        }
        dataRefreshing = false
        val searchFilterVo =
            searchFilterManager!!.dataProvider
                .getFilterData()
        filterView.setSearchFilterViewVo(
            searchFilterVo.allGroup
        )
    }

    /**
     * 设置页面加载完成任务
     * 视图未创建时缓存任务，待 onViewCreated 时执行
     * @param runnable Runnable
     */
    fun setViewCreatedRunnable(runnable: Runnable) {
        if (requireFinish) {
            return
        }
        // Without a view, the runnable is stored, replacing any earlier pending one; otherwise it
        // runs immediately.
        if (view == null) {
            onViewCreatedRunnable = runnable
            return
        }
        runnable.run()
    }

    fun submit() {
        if (requireFinish) {
            return
        }
        // If a refresh is still in progress at submit time, the refresh manager is asked to update
        // its request time.
        if (dataRefreshing) {
            refreshManager?.updateRequestTime()
        }
        // Reports exposure of the shown filter titles, joined by commas, before any dismissal.
        searchFilterManager!!.zpmTracker.trackAreaExposure(
            "2004",
            "filterOption",
            filterView.getExposureTitles()?.joinToString(",") ?: ""
        )
        val needRefresh = needRefresh()
        // An unchanged request map with no address or location change dismisses without calling
        // the listener.
        if (!needRefresh) {
            // dismissAllowingStateLoss lets the dismissal go ahead even after the host state has
            // been saved.
            dismissAllowingStateLoss()
            return
        }
        submitClickListener!!.onSubmitClick()
        dismissAllowingStateLoss()
    }

    /**
     * onStart and onResume wrap the base call in instrumentation begin and end calls.
     */
    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
