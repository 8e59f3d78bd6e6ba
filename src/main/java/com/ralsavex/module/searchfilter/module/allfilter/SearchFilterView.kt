/*
 * A full-screen filter panel that pairs a left list of group titles with a right list of filter
 * groups and keeps the two in step. Tapping a left item scrolls the right list to that group, and
 * scrolling the right list highlights the matching left title. bindParent must run once before
 * anything else. After that, the owning dialog fragment pushes data through setSearchFilterViewVo,
 * or reports a failed load. showLoading and hideLoading toggle isFilterRefreshing, which blocks
 * reset and left selection while a reload is in flight. An optional address bar either requests
 * location permission or opens address selection, and each success path reloads the data and
 * recounts.
 */
package com.ralsavex.module.searchfilter.module.allfilter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.cateview.OnItemSelectedListener
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.ralsavex.module.searchfilter.utils.LoadingTimeHelper
import com.ralsavex.module.searchfilter.view.ConfirmButton
import com.ralsavex.module.searchfilter.view.SearchFilterLoadingCover
import com.ralsavex.module.searchfilter.vo.filter.FilterAllAddressBarVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.search.filter.core.image.scrollToCenter
import app.search.filter.core.image.setImageUrlDefault
import app.toast.ToastStyle
import app.toast.Toaster

/**
 * Implements OnClickListener itself so that the reset, submit and close buttons registered in init
 * share one handler.
 */
class SearchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * 所属AllFilterDialogFragment
     */
    internal lateinit var dialogFragmentAll: AllFilterDialogFragment

    /**
     * Set true by showLoading and false by hideLoading. While it is true, left-selection syncing
     * and reset are ignored, so input never acts on data that is being replaced.
     */
    var isFilterRefreshing = false
        private set

    //过滤组
    private lateinit var rvLeft: RecyclerView

    private lateinit var rvRight: RecyclerView

    internal lateinit var leftAdapter: AllLeftAdapter

    private lateinit var rightAdapter: AllFilterAdapter

    private lateinit var searchFilterManager: SearchFilterManager

    /**
     * These lazy lookups are declared above the init block, so their delegates already exist when
     * init reads btnSubmit right after inflating the layout.
     */
    private val btnSubmit by lazy { findViewById<ConfirmButton>(ResourceIds.filter_submit) }

    private val ivAddress by lazy { findViewById<SimpleDraweeView>(ResourceIds.iv_address) }

    private val layoutAddress by lazy { findViewById<ConstraintLayout>(ResourceIds.layout_address) }

    private val tvAddress by lazy { findViewById<TextView>(ResourceIds.tv_address) }

    private val tvOpen by lazy { findViewById<TextView>(ResourceIds.tv_open) }

    /** 地址栏信息 */
    private var addressBarVo: FilterAllAddressBarVo? = null

    /**
     * 是否已上报 "位置"(地址栏)曝光埋点
     */
    private var addressBarExposureReported = false

    /**
     * Lazy because it reads dialogFragmentAll.lifecycleScope, which exists only after bindParent.
     * showLoading and hideLoading must therefore not run before binding.
     */
    private val loadingTimeHelper by lazy {
        LoadingTimeHelper(
            dialogFragmentAll.lifecycleScope,
            visibleCallback = {
                loadingCover.isVisible = it
            },
            loadingViewVisibleCallback = {
                loadingCover.setLoadingViewVisibility(it)
            }
        )
    }

    /**
     * Maps the right list's first visible position to a group title, then to that title's left
     * index, and selects it. It does nothing while rvLeft is hidden, which stays so until
     * setSearchFilterViewVo makes it visible. A title the left adapter cannot find yields a
     * negative index, which the selection method ignores.
     */
    private fun doOnScrolledLeft(position: Int) {
        val rightTitleRecyclerView = rvLeft
        val isVisible = rightTitleRecyclerView.isVisible
        if (!isVisible) {
            return
        }
        val title = rightAdapter.upwardSearchTitleInRight(position) ?: return
        val index = leftAdapter.getPositionFromTitle(title)
        setLeftSelectAndScrollCenterPosition(index)
    }

    private fun onAddressBarClick(vo: FilterAllAddressBarVo) {
        // 点击地址栏
        val locationHelper = searchFilterManager.locationHelper
        // `when` takes the first true branch, so a needed permission request wins over the address
        // list. If neither applies, the click does nothing.
        when {
            vo.needRequestLocationPermission() -> {
                // 权限申请
                locationHelper.requestLocationPermission(
                    LocationPermissionListener(
                        helper = locationHelper,
                        view = this
                    )
                )
            }
            vo.needShowAddressList() -> {
                // 地址选择页面
                val tagKey = searchFilterManager.dataProvider.scene ?: ""
                locationHelper.openAddressSelection(
                    addressId = vo.addressId,
                    logTag = tagKey,
                    lon = vo.longitude,
                    lat = vo.latitude,
                    addressPosition = "1",
                    listener = object : FilterLocationHelper.OnAddressModifyResultListener {
                        // The same sequence runs after a successful location grant: mark the
                        // change, reload everything behind the loading cover, then refresh the
                        // stock count and the left selected counts.
                        override fun onAddressModifySuccess() {
                            dialogFragmentAll.markAddressOrLocationChanged()
                            refreshDialogFragmentALlData()
                            refreshStockCount()
                            // 初始重新赋值
                            leftAdapter.refreshSelectedCount()
                        }

                        // A failed address change leaves the bar and the data untouched.
                        override fun onAddressModifyFailed() {

                        }
                    })
            }
        }
    }

    internal lateinit var loadingCover: SearchFilterLoadingCover

    /**
     * Skipped when the options are not visible or the view is detached. The "..." placeholder
     * stays on the submit button until the callback supplies the count.
     */
    private fun refreshStockCount() {
        if(!searchFilterManager.options.visible) return
        if (!isAttachedToWindow) return
        btnSubmit.setSecondaryText("...")
        searchFilterManager.managerHolder.stockCountRefreshManager
            .requestStockCount(dialogFragmentAll) {
                // Checked again because the view may have been detached by the time the count
                // arrives.
                if (!isAttachedToWindow) return@requestStockCount
                btnSubmit.setSecondaryText(it)
            }
    }

    /**
     * An offset of 0 pins the group's first item to the top, rather than just scrolling it into
     * view. If the layout manager is not linear, nothing happens.
     */
    private fun scrollRightTopPosition(position: Int) {
        (rvRight.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * A null value hides the bar. The exposure event is sent only once, until
     * resetAddressBarExposure clears the flag. The click handler captures this vo, so clicks act
     * on it until the next call replaces the listener.
     */
    private fun setAddressBarData(vo: FilterAllAddressBarVo?) {
        this.addressBarVo = vo
        if (vo == null) {
            layoutAddress.isGone = true
            return
        }
        layoutAddress.isVisible = true
        // 埋点：位置曝光
        if (!this.addressBarExposureReported) {
            this.addressBarExposureReported = true
            searchFilterManager.zpmTracker.trackAreaExposure(
                "2004",
                "filterOption",
                "位置",
                "locationType",
                vo.locationType
            )
        }
        // Falls back to the bundled address icon when no image URL is given.
        vo.leftImage?.let {
            ivAddress.setImageUrlDefault(it)
        } ?: ivAddress.setImageResource(DrawableIds.searchfilter_ic_address)
        tvAddress.text = vo.addressText
        tvOpen.text = vo.getOpenText()
        // 点击事件
        val openText = if (vo.needRequestLocationPermission()) "去开启" else "修改"
        layoutAddress.setOnClickListener {
            // 埋点：位置点击
            searchFilterManager.zpmTracker.trackSingleClick(
                "2004",
                openText,
                0,
                "filterOption",
                "位置",
                "locationType",
                vo.locationType
            )
            onAddressBarClick(vo)
        }
    }

    /**
     * Scrolls the left list to center the item only when the adapter reports that the selection
     * was applied.
     */
    private fun setLeftSelectAndScrollCenterPosition(adapterPosition: Int) {
        if (isFilterRefreshing) return
        if (adapterPosition < 0) return
        val flag = leftAdapter.setLeftSelectAndScrollCenterPosition(adapterPosition)
        if (!flag) return
        rvLeft.scrollToCenter(adapterPosition, false)
    }

    fun bindParent(parent: AllFilterDialogFragment, searchFilterManager: SearchFilterManager) {
        // A repeated call returns early, so the adapters and scroll listeners are created only
        // once.
        if (::dialogFragmentAll.isInitialized) return
        dialogFragmentAll = parent
        this.searchFilterManager = searchFilterManager
        leftAdapter = AllLeftAdapter(object : OnItemSelectedListener {
            override fun onItemSelected(adapterPosition: Int) {
                // 选中切换
                if (isFilterRefreshing) return
                setLeftSelectAndScrollCenterPosition(adapterPosition)

                // The right position found for a left item is cached in its vo. For example, the
                // first tap on a title searches, finds position 4 and stores it, and later taps
                // scroll straight to 4. A title not found (-1) causes no scroll and no caching.
                leftAdapter.getItem(adapterPosition)?.let { leftSelectVo ->
                    if (leftSelectVo.rightPosition >= 0) {
                        // 有缓存直接定位
                        scrollRightTopPosition(leftSelectVo.rightPosition)
                    } else {
                        // 无缓存遍历列表搜索
                        val position = rightAdapter.findPositionFromTitle(leftSelectVo.text)
                        if (position >= 0) {
                            // 找到定位
                            leftSelectVo.rightPosition = position
                            scrollRightTopPosition(position)
                        }
                    }
                }
            }
        })
        rvLeft = findViewById<RecyclerView>(ResourceIds.rv_all_filter_left).apply {
            // No item animator, so notify calls redraw without change animations.
            itemAnimator = null
            adapter = leftAdapter
            setHasFixedSize(true)
            addItemDecoration(AllFilterItemDecoration())
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                isAutoMeasureEnabled = false
            }
        }

        rightAdapter = AllFilterAdapter(context, this, searchFilterManager, dialogFragmentAll)
        rvRight = findViewById<RecyclerView>(ResourceIds.rv_all_filter)
            .apply {
                itemAnimator = null
                adapter = rightAdapter
                setHasFixedSize(true)
                addItemDecoration(AllFilterItemDecoration())
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                    isAutoMeasureEnabled = false
                }
                layoutManager = linearLayoutManager

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling stops, the left selection is synced once more from the
                        // first visible item.
                        if (newState ==  RecyclerView.SCROLL_STATE_IDLE)
                            doOnScrolledLeft(linearLayoutManager.findFirstVisibleItemPosition())
                    }

                    //滑动过程中执行
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // RecyclerView also calls onScrolled with dy 0 after a layout pass changes
                        // the visible range, for example after scrollToPositionWithOffset. Those
                        // calls are skipped, so only real vertical scrolls drive the left
                        // selection.
                        if (dy == 0)
                            return
                        val position = linearLayoutManager.findFirstVisibleItemPosition()
                        doOnScrolledLeft(position)
                    }
                })
            }
    }

    fun getExposureTitles(): List<String>? {
        // Returns null before bindParent, because rightAdapter does not exist yet.
        if (!::dialogFragmentAll.isInitialized) return null
        return rightAdapter.getExposureTitles()
    }

    fun hideLoading() {
        isFilterRefreshing = false
        loadingTimeHelper.hideLoading()
    }

    override fun onClick(v: View) {
        // Clicks before binding are ignored because the fragment and adapters are not set.
        if (!::dialogFragmentAll.isInitialized) return
        when (v.id) {
            ResourceIds.filter_reset -> {
                // Reset is ignored during a reload. Otherwise the whole right list is rebound and
                // the counts are refreshed.
                if (isFilterRefreshing) return
                dialogFragmentAll.resetFilter()
                rightAdapter.notifyDataSetChanged()
                onItemSelectChanged()
            }
            ResourceIds.filter_submit, ResourceIds.iv_close -> {
                /**
                 * 取消或确定时清空之前的数据
                 */
                searchFilterManager.dataProvider.requestCache = null

                // Close takes the same path as submit, so both clear the cached request first.
                dialogFragmentAll.submit()
            }
            else -> {}
        }
    }

    /**
     * 选中变化
     */
    fun onItemSelectChanged() {
        // Refreshes the stock count on the submit button, then the selected counts in the left
        // list.
        refreshStockCount()
        // 初始重新赋值
        leftAdapter.refreshSelectedCount()
    }

    /**
     * 刷新当前全部筛选视图
     */
    fun refreshDialogFragmentALlData() {
        // Shows loading before requesting data, so isFilterRefreshing blocks input until
        // setSearchFilterViewVo or setSearchFilterViewRefreshFailure calls hideLoading.
        if (!::dialogFragmentAll.isInitialized) return
        // 显示加载框
        showLoading()
        dialogFragmentAll.refreshAllDialogData()
    }

    /**
     * 重置位置曝光埋点逻辑
     */
    fun resetAddressBarExposure() {
        // The next setAddressBarData call will send the exposure event again.
        this.addressBarExposureReported = false
    }

    fun setLeftRedDotByPosition(rightPosition: Int, show: Boolean) {
        // Finds the title for a right position and toggles that title's red dot in the left list.
        // If no title is found, nothing changes.
        rightAdapter.upwardSearchTitleInRight(rightPosition)?.let {
            leftAdapter.setRedDotByTitle(it, show)
        }
    }

    fun setSearchFilterViewRefreshFailure() {
        hideLoading()
    }

    fun setSearchFilterViewVo(allFilterInfo: FilterAllGroupVo?) {
        if (!::dialogFragmentAll.isInitialized) return
        // Clears the refreshing flag first, then shows the left list so scroll syncing runs. Both
        // adapters then receive the same group data, and the address bar is hidden when the data
        // or its addressBarVo is null.
        hideLoading()
        rvLeft.isVisible = true
        leftAdapter.setData(allFilterInfo)
        rightAdapter.setDrawerFilterInfo(allFilterInfo)
        setAddressBarData(allFilterInfo?.addressBarVo)
    }

    fun showLoading() {
        isFilterRefreshing = true
        loadingTimeHelper.showLoading()
    }

    init {
        // Fills the parent and inflates the layout into this view. loadingCover is assigned here
        // rather than lazily because the loading callbacks read it directly.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inflate(context, LayoutResIds.searchfilter_view_search_filter_all, this)

        btnSubmit.setOnClickListener(this)
        findViewById<View>(ResourceIds.filter_reset).setOnClickListener(this)
        findViewById<View>(ResourceIds.iv_close).setOnClickListener(this)
        loadingCover = findViewById(ResourceIds.loading_cover)
    }

    /**
     * 位置权限申请回调实现
     */
    class LocationPermissionListener(
        val helper: FilterLocationHelper,
        val view: SearchFilterView
    ): FilterLocationHelper.OnLocationPermissionResultListener {
        /**
         * isLocating is cleared before the view refreshes.
         */
        override fun onPermissionGrantedAndLocationSuccess(latitude: Double?, longitude: Double?) {
            helper.isLocating = false
            // 授权成功，定位成功 - 刷新筛选列表
            view.dialogFragmentAll.markAddressOrLocationChanged()
            view.refreshDialogFragmentALlData()
            view.refreshStockCount()
            // 初始重新赋值
            view.leftAdapter.refreshSelectedCount()
        }

        override fun onPermissionDeniedOrLocationFail(errorCode: Int?, errorMsg: String?) {
            // isLocating is cleared here too, then an error toast is shown after a delay of 300.
            helper.isLocating = false
            // 授权拒绝或定位失败 - toast 提示
            Toaster.makeWithStyle("未获取到定位信息", ToastStyle.ERROR)
                .showDelayedAfter(300)
        }
    }
}
