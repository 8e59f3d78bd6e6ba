/*
 * Displays a paged, two-column staggered grid of results inside a sliding bottom sheet, beneath a
 * header of recognized regions and the core and quick filter bars that open a drop-down menu.
 * onViewCreated wires the parts in a fixed order, then observeData links two view models. The
 * activity-scoped model supplies region data, request parameters and a shared set of touch
 * listeners. The fragment-scoped model owns request parameters, paging and network results. Each
 * non-null request-parameter emission clears the filters and reloads the first page; first-page
 * results refresh the filter manager, the placeholder and the whole list, while later pages only
 * append.
 */
package com.ralsavex.imagepricelookup.recognition.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralsavex.imagepricelookup.base.PricelookupBaseFragment
import com.ralsavex.imagepricelookup.databinding.PricelookupFragmentRecognitionResultBinding
import com.ralsavex.imagepricelookup.recognition.adapter.AdapterGridItemDecoration
import com.ralsavex.imagepricelookup.recognition.adapter.RecognitionResultAdapter
import com.ralsavex.imagepricelookup.recognition.model.DataSource
import com.ralsavex.imagepricelookup.recognition.model.IDispatchTouchEventListener
import com.ralsavex.imagepricelookup.recognition.viewmodel.RecognitionResultActivityViewModel
import com.ralsavex.imagepricelookup.recognition.viewmodel.RecognitionResultFragmentViewModel
import com.ralsavex.imagepricelookup.recognition.vo.DraroLioResponse
import com.ralsavex.imagepricelookup.widget.SlidingConstraintLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.ISearchFilterMenuStateChangedListener
import com.ralsavex.module.searchfilter.ISearchFilterOuterManagerProvider
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.ralsavex.home.mango.channel.LocationResultForwarder
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.delegate.ISearchFilterUiDelegate
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.modules.pricelookup.R
import app.imagelookup.ui.TouchHitTester
import app.searchfilter.SearchFilterDataAdapter
import app.searchfilter.builder.SearchFilterDelegates
import app.searchfilter.selection.FilterRequestRepository
import ui.placeholder.PlaceHolderAttacher

class RecognitionResultFragment : PricelookupBaseFragment() {
    override val needStatusBarPadding: Boolean = true

    /**
     * Built on first access, which is setupRecyclerViews during onViewCreated; it also resolves
     * the fragment view model at that point if nothing touched it earlier.
     */
    private val adapterDelegate: Lazy<RecognitionResultAdapter> = lazy {
        RecognitionResultAdapter(this, fragmentViewModel)
    }
    private val fragmentViewModelDelegate = lazy {
        ViewModelProvider(this)[RecognitionResultFragmentViewModel::class.java]
    }

    /**
     * Shared with the host activity because it comes from the activity's ViewModelProvider; it
     * stays null until setupViewModel runs, so every use below goes through a safe call.
     */
    private var activityViewModel: RecognitionResultActivityViewModel? = null
    private var holderLayout: ZZPlaceholderLayout? = null

    private var _binding: PricelookupFragmentRecognitionResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why onDestroyView detaches the touch listener that reads it.
     */
    private val binding: PricelookupFragmentRecognitionResultBinding get() = _binding!!
    private val adapter get() = adapterDelegate.value
    private val fragmentViewModel get() = fragmentViewModelDelegate.value

    // 底部抽屉高度
    private val peekHeight = 165f

    private var touchEventListener: IDispatchTouchEventListener? = null
    /**
     * Assigned once setupSearchFilterManager builds it; the header measurement, the filter change
     * callback and the network handlers all read it afterwards.
     */
    private var filterManager: SearchFilterManager? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PricelookupFragmentRecognitionResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the activity view model must exist before the header and touch
        // handlers use it, and the filter manager must be built before setupHeaderSection writes
        // its count. The top margin is set here from the initial bar visibility and again after
        // first-page responses.
        setupViewModel()
        setupSearchFilterManager()
        setupSlidingLayout()
        setupHeaderSection()
        setupRecyclerViews()
        setupSlidingBehavior()
        setupPlaceHolder()
        setupDispatchTouchEvent()
        adjustRecyclerViewTopMargin()
        observeData()
    }

    private fun setupViewModel() {
        activityViewModel = ViewModelProvider(requireActivity()).get(
            RecognitionResultActivityViewModel::class.java,
        )
    }

    private fun setupHeaderSection() {
        // 设置关闭按钮点击事件
        binding.headerSection.setOnCloseClickListener { activity?.finish() }
        // 设置Item点击事件
        binding.headerSection.setOnItemClickListener { position ->
            activityViewModel?.updateSelectedRegion(position, DataSource.ITEM_CLICK)
        }

        // 动态适配初始估算高度 = root.height - binding.headerSection.height
        fun updateBottomSheetPeekHeight() {
            // Example: a 2000 px root with a 400 px header gives 1600, which is written to the
            // filter manager's options.count; if the manager were still null the safe call would
            // skip it.
            val newDynamicPeekHeight = binding.root.height - binding.headerSection.height
            // 动态调整 SearchFilterManager 初始的高度
            filterManager?.options?.count = newDynamicPeekHeight
        }

        // 具备测量的条件了，直接更新
        if (ViewCompat.isLaidOut(binding.headerSection) && !binding.headerSection.isLayoutRequested) {
            // Measures at once only when the header has been laid out and no new layout is
            // pending, because otherwise its height could be stale or zero.
            updateBottomSheetPeekHeight()
        } else {  // 监听布局变化
            binding.headerSection.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removing itself first makes the count update happen once, on the header's
                    // first layout, rather than on every later size change.
                    view.removeOnLayoutChangeListener(this)
                    updateBottomSheetPeekHeight()
                }
            })
        }
    }


    private fun setupRecyclerViews() {
        with(binding.rv) {
            // 瀑布流布局
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setLayoutManager(layoutManager)
            addItemDecoration(AdapterGridItemDecoration())
            setAdapter(this@RecognitionResultFragment.adapter)
            // 增加上拉加载
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Reused on every callback and sized to the two spans, since
                // findLastVisibleItemPositions fills one entry per span; the largest entry is the
                // lowest visible item.
                val info = IntArray(2)

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // childCount counts the views currently attached, so zero means nothing is on
                    // screen and no page is requested.
                    val itemCount = layoutManager.childCount

                    layoutManager.itemCount.also { totalItemCount ->
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPositions(info).maxOrNull()

                        // Checked only when the scroll state changes, not on every scrolled pixel.
                        // Example: with 40 loaded items, a last visible position of 34 or more (34
                        // >= 40 - 6) calls loadNextPage, and it is called again on each later
                        // state change while that holds.
                        if (lastVisiblePosition != null && itemCount > 0 && lastVisiblePosition >= totalItemCount - 6) { // 剩下最后 6 个 Item 就可以触发加载下一页了
                            fragmentViewModel.loadNextPage()
                        }
                    }
                }
            })

            // 解决与BottomSheetBehavior的滑动冲突
            isNestedScrollingEnabled = false

            // Registers the list with the exposure tracer under a fixed key; setupSlidingLayout
            // resets and stops that tracer when the sheet finishes expanding.
            fragmentViewModel.goodsExposureTracer.bindListContainer(this, "V1880")
        }
    }

    private fun setupPlaceHolder() {
        fun reloadData() {
            if (view != null && isAdded) {
                // The guard drops retries once the view is gone or the fragment is detached; the
                // view model's firstRequestFilterChangeTriggered flag is passed back in unchanged.
                fragmentViewModel.loadFirstPage(fragmentViewModel.firstRequestFilterChangeTriggered)
            }
        }

        holderLayout = ZZPlaceholderLayout(requireContext())
            .apply { setPlaceHolderBackgroundColor(Color.WHITE) } // 设置占位层背景色
        // The placeholder state handed to the callback is not checked, so every retry action from
        // the placeholder reloads the first page.
        PlaceHolderAttacher.attachToView(binding.rv, holderLayout!!) { state ->
            reloadData()
        }
    }


    private fun setupSearchFilterManager() {
        val options = SearchFilterManager.SearchFilterManagerBuilder()
            .setLayoutType(2)
            .setChangeListener { searchFilterTypeSet ->
                val strData: SearchFilterRequestMap? = filterManager!!.getData().buildRequestMap()
                fragmentViewModel.updateFilterParams(strData)
                fragmentViewModel.loadFirstPage(true)
            }
            .setZpmPage(this)
            .apply {
                // On each parameter change tabId is set to the current sortId, or to an empty
                // string while no request params exist.
                onParamsChanged = { extraMap: MutableMap<String, String> ->
                    val curSortId = (fragmentViewModel.requestParams.value)?.sortId?.toString() ?: ""
                    extraMap["tabId"] = curSortId
                }
            }
            .setOuterManagerProvider(object : ISearchFilterOuterManagerProvider {
                override fun getFragmentManager(): FragmentManager {
                    return childFragmentManager
                }

                override fun getLifecycleOwner(): LifecycleOwner {
                    return this@RecognitionResultFragment
                }

                override fun requestLocation(listener: FilterLocationHelper.OnLocationPermissionResultListener) {
                    // Without an activity the helper returns at once and the listener hears nothing.
                    DefaultLocationHelper.requestLocation(activity, LocationResultForwarder(listener))
                }

            }).setOuterDataProvider(object : SearchFilterDataAdapter() {
                override val scene: String
                    get() = "30"

                // Reads the server params that onNetworkSucceed stores on each first-page success,
                // so it is null until the first success.
                override val businessParams: Map<Any, Any>?
                    get() = fragmentViewModel.filterModuleServerParamsOutput?.businessParams

                override val searchScene: String
                    get() = "1"
            })
            .setMenuStateChangedListener(object : ISearchFilterMenuStateChangedListener {

                override fun onSearchFilterPullUpMenuPreShow() {
                    binding.bottomSheetContainer.expandBottomSheetProgrammatically()
                }

                override fun onSearchFilterDropDownMenuPreShow() {
                    binding.bottomSheetContainer.expandBottomSheetProgrammatically()
                }

                override fun onSearchFilterPullUpMenuPreHide() {
                }

                override fun onSearchFilterDropDownMenuPreHide() {
                }
            })
        val delegates = SearchFilterDelegates.Builder().apply {
            uiDelegate = object : ISearchFilterUiDelegate {
                override val dropDownMenuContainer: SearchFilterDropDownMenuContainer
                    get() = binding.flMenuContainer

                override fun setPageDialogLoading(showLoading: Boolean, bAdditional: Boolean, bPage: Boolean) {
                    // Only showLoading is used; the other two flags are ignored, and the shared
                    // placeholder toggles between its loading and success states.
                    if (showLoading) {
                        holderLayout?.showLoading()
                    } else {
                        holderLayout?.showSuccess()
                    }
                }
            }
        }.build()

        options.setExtraConfig(delegates)
        filterManager = options.build()
        filterManager?.apply {
            bindCoreFilterView(binding.viewCoreFilter)
            bindQuickFilterView(binding.viewQuickFilter)
            // The filter options start invisible; onNetworkSucceed turns them on only when a
            // first-page response carries showFilterStock equal to "1".
            this.options.visible = false
        }
    }


    private fun setupSlidingLayout() {
        binding.bottomSheetContainer.apply {
            // When an expand animation completes, goods exposure tracking is reset and stopped; a
            // completed collapse does nothing here.
            addOnAnimationCompleteListener { isExpanded ->
                if (isExpanded) {
                    fragmentViewModel.goodsExposureTracer.resetExposure()
                    fragmentViewModel.goodsExposureTracer.stopCalculator()
                }
            }
            setOnScrollListener(
                object : SlidingConstraintLayout.OnScrollListener {
                    override fun onScrollStart() {
                    }

                    override fun onScrolling(deltaY: Float, scrollAmount: Float) {

                    }

                    override fun onScrollEnd(isExpanded: Boolean) {

                    }

                    override fun onScrollUp(deltaY: Float) {
                    }

                    override fun onScrollDown(deltaY: Float) {
                        // Dragging the sheet down closes any open filter menu; the other scroll
                        // callbacks are left empty.
                        binding.flMenuContainer.hideMenu(true)
                    }

                },
            )
        }
    }

    private fun setupSlidingBehavior() {
        // 设置RecyclerView并配置基本参数
        binding.bottomSheetContainer.apply {
            setRecyclerView(binding.rv)

            // 设置初始面板高度
            setPeekHeight(UtilExport.MATH.dp2px(this@RecognitionResultFragment.peekHeight).toFloat())

            // 默认展开BottomSheet面板
            expandBottomSheetProgrammatically()
        }
    }

    private fun observeData() {
        fragmentViewModel.networkResult.observe(viewLifecycleOwner) { result ->
            val firstResponse = result.response
            // A result counts as failed when isSuccess is false or the response is null, and only
            // a failed first page is acted on in onNetworkFailed.
            if (!result.isSuccess || firstResponse == null) {
                onNetworkFailed(result)
                return@observe
            }

            onNetworkSucceed(
                result,
                firstResponse,
            )
        }
        fragmentViewModel.networkRequestState.observe(viewLifecycleOwner) { state ->

            with(state.isFirstPage) {
                // First-page states drive the full-screen placeholder, while later pages only
                // toggle the adapter's load-more footer. A completed, failed first page shows the
                // server message when there is one and a generic error otherwise.
                if (this) {
                    // 首次加载状态
                    if (state.isRequesting) {
                        holderLayout?.showLoading()
                    } else if (state.isCompleted && state.isSuccess) {
                        holderLayout?.showSuccess()
                    } else if (state.isCompleted) {
                        if (state.errMsg.isNullOrEmpty()) holderLayout?.showError()
                        else holderLayout?.showErrorMessage(state.errMsg)
                    }
                } else {
                    // 加载更多状态
                    if (state.isRequesting) {
                        adapter.showLoadMore()
                    } else if (state.isCompleted) {
                        adapter.hideLoadMore()
                    }
                }
            }
        }

        // 监听识别结果数据变化（用于update header）
        activityViewModel?.recognitionResultData?.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            with(binding.headerSection) {
                // 按数据来源的序号刷新头部
                when (data.dataSource.ordinal) {
                    0 -> {
                        // Ordinal 0 replaces the whole region set, while 1 and 2 only move the
                        // selection.
                        setPhotoData(data.regionInfos, data.selectedPosition)
                    }

                    1, 2 -> {
                        setSelectedPosition(data.selectedPosition)
                    }

                    3 -> {
                        // Ordinal 3 appends the custom photo of the last region, then updates the
                        // selection.
                        addCustomPhoto(data.regionInfos?.lastOrNull()?.customPhotoData)
                        setSelectedPosition(data.selectedPosition)
                    }

                    4 -> {
                        // Ordinal 4 needs updateCustomPosition to be set, since it both indexes
                        // regionInfos and names the header slot to update.
                        updateCustomPhoto(data.updateCustomPosition, data.regionInfos?.get(data.updateCustomPosition!!)?.customPhotoData)
                        setSelectedPosition(data.selectedPosition)
                    }
                }
            }
        }

        // 监听请求参数, 变化了就更新
        activityViewModel?.recognitionFeedResultParam?.observe(viewLifecycleOwner) { param ->
            if (param != null) {
                // Activity-level parameters are forwarded into the fragment view model, and null
                // values are skipped.
                fragmentViewModel.updateRecognitionResultParam(param)
            }
        }

        // 监听请求参数, 变化了就重新加载
        fragmentViewModel.requestParams.observe(viewLifecycleOwner) { param ->
            if (param != null) {
                if (view != null && isAdded) {
                    // A new parameter set resets the quick filter scroll and clears the filter
                    // params before reloading, so the reload starts without the previous filter
                    // selection; emissions arriving with no view are dropped.
                    binding.viewQuickFilter.scrollX = 0 // 滚动置空
                    fragmentViewModel.updateFilterParams(null)  // 置空条件
                    fragmentViewModel.loadFirstPage()
                }
            }
        }

    }

    private fun onNetworkSucceed(result: RecognitionResultFragmentViewModel.NetworkResult, response: DraroLioResponse) {
        if (result.isFirstPage) {

            filterManager?.apply {
                with(options) {
                    // Filter extras and visibility come only from first-page responses; visibility
                    // is on only when showFilterStock equals "1".
                    extras = result.filterParams
                    visible = result.response?.filterConfig?.showFilterStock == "1"
                }
            }

            // 刷新筛选菜单数据
            if (result.hasContentCards) {
                // The filter menu is rebuilt from the response when there are content cards or
                // when the first request came from a filter change; in the remaining case
                // refreshFromJsonString is called with an empty string.
                filterManager?.refreshFromElement(response.filterResponse)
            } else {
                if (fragmentViewModel.firstRequestFilterChangeTriggered) {
                    filterManager?.refreshFromElement(response.filterResponse)
                } else {
                    filterManager?.refreshFromJsonString("")
                }
            }


            // Runs after the filter refresh so the margin matches the filter bars' visibility at
            // that moment.
            adjustRecyclerViewTopMargin()

            // 替换列表数据
            adapter.setData(response.infoList)

            // 滚动到顶部
            if (adapter.itemCount > 0) {
                // Jumps to the top only when the new first page has items.
                binding.rv.scrollToPosition(0)
            }

            // Stored for the filter data adapter's businessParams, which reads it on demand.
            fragmentViewModel.filterModuleServerParamsOutput = response.filterModuleServerParamsOutput

        } else {
            // Later pages are appended to the list and leave the filter state untouched.
            adapter.addData(response.infoList)
        }

    }

    private fun onNetworkFailed(result: RecognitionResultFragmentViewModel.NetworkResult) {
        // A failed later page changes nothing here; the request-state observer hides the load-more
        // footer instead.
        if (result.isFirstPage) {
            if (!fragmentViewModel.firstRequestFilterChangeTriggered) { // 仅在没触发首次请求，方才做这一步
                filterManager?.refreshFromJsonString("")
                adjustRecyclerViewTopMargin()
            }
        }
    }

    /**
     * Example: with both filter bars GONE the list takes the default rounded top margin from
     * resources, and if either bar is VISIBLE or INVISIBLE the margin is 0.
     */
    private fun adjustRecyclerViewTopMargin() {
        (binding.rv.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
            if (binding.viewCoreFilter.visibility == View.GONE) {
                if (binding.viewQuickFilter.visibility == View.GONE) {
                    // 恢复默认边距
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.pricelookup_feed_top_radius)
                } else {
                    params.topMargin = 0
                }
            } else {
                // 去掉 RecyclerView 默认的 topMargin
                params.topMargin = 0
            }
            // 修改后，需要重新设置 LayoutParams
            binding.rv.layoutParams = params
        }
    }


    private fun setupDispatchTouchEvent() {

        touchEventListener = object : IDispatchTouchEventListener {
            // Only ACTION_DOWN is examined; the listener returns true while the menu is animating
            // and false in every other case.
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                if (null == ev) return false

                if (ev.action == MotionEvent.ACTION_DOWN) {
                    // 菜单显示/动画时拦截
                    if (binding.flMenuContainer.isAnimating) {
                        return true
                    }
                    // 菜单展开时的特殊处理
                    if (binding.flMenuContainer.isMenuShowing()) {
                        // 菜单展开时，只有点击菜单外区域才收起
                        if (!TouchHitTester.isInsideView(ev, binding.flMenuContainer)) { // 未包括筛选条
                            // 也未处于子筛选条中
                            if (!(TouchHitTester.isInsideView(ev, binding.viewCoreFilter) || TouchHitTester.isInsideView(ev, binding.viewQuickFilter))) {
                                // A tap outside the menu and outside both filter bars closes the
                                // menu, and taps on the bars are left for the bars. The event
                                // still continues because false is returned.
                                binding.flMenuContainer.hideMenu(true)
                            }
                        }
                    }
                }

                return false
            }
        }


        // 通过事件分发的方式处理遮盖层点击事件
        activityViewModel?.dispatchTouchEventListenerSet?.add(
            touchEventListener!!,
        )
    }

    override fun onDestroyView() {
        // 清理触摸事件监听
        touchEventListener?.let {
            // Removed before the view is torn down, because the listener reads binding, which
            // throws once _binding is null.
            activityViewModel?.dispatchTouchEventListenerSet?.remove(it)
        }
        touchEventListener = null

        super.onDestroyView()
        // 清理绑定
        _binding = null

    }

    companion object {
        @JvmStatic
        fun newInstance(): RecognitionResultFragment = RecognitionResultFragment()
    }
}
