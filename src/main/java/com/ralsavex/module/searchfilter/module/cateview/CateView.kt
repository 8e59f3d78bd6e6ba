/*
 * Shows a three-part category picker: a horizontal bar of top categories, a left list of groups,
 * and a right grid of series headers, items and expand/collapse buttons, with a letter index
 * beside the grid. Tapping a bar entry or calling prepareShow loads a left-group model through
 * ModuleLeftGroupDataProvider. On success, makeLeftData fills leftList, makeRightData flattens it
 * into rightList, and setRightSelectView builds the index; a placeholder covers the area while
 * loading or after a failure. The lists are linked both ways: each left entry stores the row of
 * its header in rightList, each type 1 header stores its left index, and grid scrolls after a user
 * touch move the left selection and the index letter. setSearchFilterManager must run before
 * setData, refreshCateData, makeRightData or reset do anything.
 */
package com.ralsavex.module.searchfilter.module.cateview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.RightSelectView
import com.ralsavex.module.searchfilter.view.StartLinearSmoothScroller
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModeBarVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelCateItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemRightVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelLeftGroupVo
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.util.text.StringUtils2
import app.searchfilter.ResourceIds
import app.searchfilter.LayoutResIds
import app.searchfilter.selection.FilterViewStore
import app.search.filter.image.FilterViewUtils
import app.search.filter.image.ScrollToPositionListener
import app.search.filter.image.ScrollToStartRunnable
import ui.placeholder.PlaceHolderAttacher
import searchfilter.cateview.model.CateRefreshTask
import searchfilter.cateview.model.RightSelectHelper
import searchfilter.cateview.model.CateItem
import java.util.LinkedList

/**
 * 选品类
 */
@NBSInstrumented
class CateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks to the host. onCateItemChanged carries the entry picked in the right grid.
     * onCateViewResetClick fires only after reset's reload succeeds.
     */
    interface OnCateViewEventListener {
        /**
         * 品类选择变更
         */
        fun onCateItemChanged(zenneNexInfo: FilterCoreModelItemRightVo?)

        /**
         * 回退按钮点击事件
         *
         */
        fun onCateViewBackClick()

        /**
         * 关闭按钮点击事件
         */
        fun onCateViewCloseClick()

        /**
         * 重置按钮点击事件
         *
         */
        fun onCateViewResetClick()
    }

    // 顶部 bar
    private val tvTitle: TextView
    private val tvReset: TextView
    private val ivBack: ImageView
    private val ivClose: ImageView
    private val rvBar: RecyclerView
    private val clBarBottom: ConstraintLayout
    private val rvLeft: RecyclerView
    internal val rvRight: RecyclerView
    private val rightSelectView: RightSelectView
    /**
     * Wires the top bar. A tap marks the tapped entry selected, centers it with animation and
     * reloads the left and right data for it through refreshCateData.
     */
    private fun initBarRv() {
        rvBar.layoutManager = rvBarLinearLayoutManager
        rvBar.adapter = barAdapter
        rvBar.addItemDecoration(BarItemDecoration())
        barAdapter.onItemChangedListener = object :
            CateBarAdapter.OnItemChangedListener {
            override fun onItemSelected(adapterPosition: Int) {
                barAdapter.refreshSelected(adapterPosition)
                val dataItem: FilterCoreModelCateItemVo = barAdapter.getDataItem(
                    adapterPosition
                )
                centerBarItem(dataItem, true)
                refreshCateData(dataItem)
            }
        }
    }

    /**
     * Wires the left list. A tap hides the placeholder, selects and centers the tapped entry,
     * forces the letter index to follow even after the user touched the grid, and pins the grid so
     * that entry's type 1 header row (its rightPosition) is at the top.
     */
    private fun initLeftRecyclerView() {
        val llm: LinearLayoutManager = LinearLayoutManager(context)
        rvLeft.layoutManager = llm
        leftAdapter.setOnItemChangedListener(object : OnItemSelectedListener {
            override fun onItemSelected(adapterPosition: Int) {
                finishLoading()
                setLeftSelectAndScrollCenterPosition(adapterPosition)
                setRightSelectViewSelected(true)
                scrollRightTopPosition(leftList[adapterPosition].rightPosition)
            }
        })
        rvLeft.adapter = leftAdapter
        rvLeft.addItemDecoration(LeftItemDecoration())
    }

    private fun initRightPlaceHolder() {
        // Colour 0 is fully transparent, so only the placeholder's messages show over the bar
        // bottom area.
        holderLayout.setPlaceHolderBackgroundColor(0)
        // 点击重试时执行最近一次失败的加载
        PlaceHolderAttacher.attachToView(clBarBottom, holderLayout) {
            // rightRetryRunnable is only set by showError; before any failure it is null and the
            // retry tap does nothing.
            rightRetryRunnable?.run()
        }
    }

    /**
     * Sets up the right grid: column spans, item taps (expand/collapse toggle or category pick),
     * syncing of the left list and index with scrolling, and the touch flag that gates that
     * syncing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRightRecyclerView() {
        rvRight.layoutManager = rvRightLayoutManager
        rvRight.addItemDecoration(RightItemDecoration(rvLeft))
        rvRight.adapter = rightAdapter
        rvRightLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 品类项与展开按钮按列排布，其余占满一行
                val itemViewType = rightAdapter.getItemViewType(position)
                // Example with rightSpanCount 2: a type 3 item or type 4 button takes one of two
                // cells, while type 1 and 2 headers and the trailing type -1 entry each take a
                // full row.
                return if (itemViewType != 3 && itemViewType != 4) rightSpanCount else 1
            }
        }
        rightAdapter.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(adapterPosition: Int) {
                val item: CateItem = rightList[adapterPosition]
                // Type 4 is the expand/collapse button. Its display text is toggled in the set
                // kept for its pgCate in expandMap, and the grid is then rebuilt from leftGroupVo.
                if (item.type == 4) {
                    // 展开/收起按钮
                    val text = item.getDisplayText()
                    val rightVo = item.itemRight ?: return
                    val pgCate = rightVo.pgCate ?: SearchFilterPgCate.createDefault()
                    var textSet: MutableSet<String?>? = expandMap[pgCate]
                    if (null == textSet) {
                        textSet = HashSet()
                        expandMap[pgCate] = textSet
                    }
                    var scrollPosition: Int? = null
                    // Collapsing: find the nearest type 1 or 2 header at or above the button, so
                    // the shorter rebuilt grid can scroll back to that group's start. Expanding
                    // leaves scrollPosition null, and makeRightData then does not scroll.
                    if (textSet.contains(text)) {
                        textSet.remove(text)
                        scrollPosition = upwardSearchTypeInRight(setOf(1, 2), adapterPosition)
                    } else {
                        textSet.add(text)
                    }
                    if (null != leftGroupVo) {
                        // fromUser is true and firstSetData is false, so only the explicit
                        // scrollPosition can move the grid and each group's open state depends on
                        // expandMap alone.
                        makeRightData(leftGroupVo!!, true, scrollPosition, true, false)
                    }
                    return
                }
                // Any other row records the pick. If the row has no itemRight, selectedCate
                // becomes null and the listener is not called.
                selectedCate = item.itemRight
                selectedCateWrapper = item
                val rightVo = item.itemRight
                if (null != rightVo) {
                    onCateViewEventListener?.onCateItemChanged(rightVo)
                }
            }
        })
        rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles, sync the left list and index once more, then try to show
                // the selected category's letter. That last call returns early once the user has
                // touched the grid.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = rvRightLayoutManager.findFirstVisibleItemPosition()
                    doOnScrolledLeft(firstVisibleItemPosition)
                    doOnScrolledRight(firstVisibleItemPosition)
                    setRightSelectViewSelected()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Callbacks with no vertical movement, including the ones fired after a layout
                // pass, are ignored.
                if (dy == 0) {
                    return
                }
                val firstVisibleItemPosition = rvRightLayoutManager.findFirstVisibleItemPosition()
                doOnScrolledLeft(firstVisibleItemPosition)
                doOnScrolledRight(firstVisibleItemPosition)
            }
        })
        // Returning false lets the RecyclerView handle the touch normally. The flag only enables
        // scroll-driven syncing until the next rebuild or failure clears it.
        rvRight.setOnTouchListener { _, _ ->
            userTouchedRvRight = true
            false
        }
    }

    /**
     * Grid column count. makeLeftData sets it to 1, 2 or 3 and copies it into
     * rvRightLayoutManager.
     */
    internal var rightSpanCount = 2

    private val rvBarLinearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Created with the starting rightSpanCount. Later span changes are pushed into spanCount
     * directly.
     */
    private val rvRightLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            context, rightSpanCount
        )
    }

    /**
     * 已选品类
     *
     */
    var selectedCate: FilterCoreModelItemRightVo? = null
        private set

    /**
     * 已选品类
     *
     */
    var selectedCateWrapper: CateItem? = null
        private set

    /**
     * False from showLoading until finishLoading runs, which happens on a successful load or on a
     * left tap.
     */
    var isDataShowSucceed = false
        private set

    /**
     * Left entries. When the group's showAll() is true, index 0 is the synthetic "全部" entry, which
     * makeRightData's loop skips.
     */
    private val leftList: ArrayList<CateViewLeftUiVo> = ArrayList()
    /**
     * Flattened grid rows rebuilt by makeRightData. Types: 1 left-group header, 2 series header, 3
     * item, 4 expand/collapse button, -1 trailing entry.
     */
    private val rightList: ArrayList<CateItem> = ArrayList()
    private val barList: ArrayList<FilterCoreModelCateItemVo> = arrayListOf()

    /**
     * Last model that loaded successfully. It is needed to rebuild the grid on expand/collapse and
     * to decide whether the index follows the left list.
     */
    private var leftGroupVo: FilterCoreModelLeftGroupVo? = null

    private var searchFilterManager: SearchFilterManager? = null
    /**
     * Created in setData. refreshCateData shows loading but requests nothing while it is null.
     */
    private var moduleLeftGroupDataProvider: ModuleLeftGroupDataProvider? = null

    private val barAdapter by lazy { CateBarAdapter(barList) }
    private val leftAdapter by lazy {
        CateLeftAdapter()
    }
    private val rightAdapter by lazy { CateRightAdapter(rightList) }

    /**
     * 监听右侧列表是否有滚动
     * 1. 根据第一个可见的右侧 index ，选择左侧
     */
    private var userTouchedRvRight = false

    private var onCateViewEventListener: OnCateViewEventListener? = null

    private val holderLayout by lazy {
        ZZPlaceholderLayout(context)
    }

    /**
     * Retry action kept from the last failed load.
     */
    private var rightRetryRunnable: Runnable? = null

    /**
     * 品类第三层展开收起记录
     * 当第一次查询时，需要根据该逻辑判断是否展开
     */
    private val expandMap: MutableMap<SearchFilterPgCate, MutableSet<String?>> = HashMap()

    /**
     * 用于识别某一系列，只需要功能
     */
    private val ignore = "_ignore_"

    /**
     * Runs after the property initializers above, so the lazy adapters and layout managers are
     * ready. Views must be found before the init* calls use them.
     */
    init {
        layoutParams = Constraints.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        val rootView: View =
            inflate(context, LayoutResIds.searchfilter_view_search_filter_cate, this)
        tvTitle = rootView.findViewById(ResourceIds.tv_title)
        tvReset = rootView.findViewById(ResourceIds.tv_reset)
        ivBack = rootView.findViewById(ResourceIds.iv_back)
        ivClose = rootView.findViewById(ResourceIds.iv_close)
        rvBar = rootView.findViewById(ResourceIds.rv_search_filter_core_model_bar)
        clBarBottom = rootView.findViewById(ResourceIds.cl_search_filter_core_model_bar_bottom)
        rvLeft = rootView.findViewById(ResourceIds.rv_search_filter_core_model_left)
        rvRight = rootView.findViewById(ResourceIds.rv_search_filter_core_model_right)
        rightSelectView = rootView.findViewById(ResourceIds.right_select_view)
        initBarRv()
        initLeftRecyclerView()
        initRightRecyclerView()
        setListener()
        initRightPlaceHolder()
    }

    /**
     * 当前选中品类
     */
    private fun centerBarItem(barSelectedItem: FilterCoreModelCateItemVo?, smooth: Boolean) {
        // indexOf compares by equals. A null item is ignored.
        if (barSelectedItem == null) {
            return
        }
        val indexOf: Int = barList.indexOf(barSelectedItem)
        FilterViewUtils.scrollToCenter(rvBar, indexOf, smooth)
    }

    /**
     * Moves the left selection to the group whose type 1 header is nearest at or above the first
     * visible grid row. It is skipped until the user has touched the grid, and while the left list
     * is hidden. Example: rows [header(pos 0), 3, 3, header(pos 1), 3] with first visible row 4
     * give header row 3 and left position 1.
     */
    private fun doOnScrolledLeft(position: Int) {
        if (!userTouchedRvRight) {
            return
        }
        if (VISIBLE != rvLeft.visibility) {
            return
        }
        val i: Int = upwardSearchTypeInRight(1, position)
        if (i < 0) {
            return
        }
        val item: CateItem = rightList.getOrNull(i) ?: return
        if (1 == item.type) {
            val rightPosition: Int = item.position
            val leftSelectedPosition: Int = leftSelectedPosition
            // Reselect only on an actual change, since reselecting redraws and recenters the left
            // list.
            if (leftSelectedPosition != rightPosition) {
                setLeftSelectAndScrollCenterPosition(rightPosition)
            }
        }
    }

    /**
     * Keeps the letter index in step with the grid. In left-indexed mode it follows the nearest
     * type 1 header's left position; otherwise it uses the first character of the nearest type 2
     * series header.
     */
    private fun doOnScrolledRight(position: Int) {
        if (!userTouchedRvRight) {
            return
        }
        if (VISIBLE != rightSelectView.visibility) {
            return
        }
        // Left-indexed mode: the left list is visible and the model asks for an index bar.
        if (VISIBLE == rvLeft.visibility && null != leftGroupVo && leftGroupVo!!.showIndexBar()) {
            val i: Int = upwardSearchTypeInRight(1, position)
            if (i < 0) {
                return
            }
            val item: CateItem = rightList.getOrNull(i) ?: return
            selectRightSelectViewByLeftPosition(item.position)
            return
        }
        val i: Int = upwardSearchTypeInRight(2, position)
        if (i < 0) {
            return
        }
        val item: CateItem = rightList.getOrNull(i) ?: return
        if (2 == item.type) {
            val c: String? =
                RightSelectHelper.firstChar(
                    item.getDisplayText()
                )
            if (c == null) {
                return
            }
            rightSelectView.select(c)
        }
    }

    /**
     * Also called by left taps, so a tap hides the placeholder even while a load is pending.
     */
    private fun finishLoading() {
        isDataShowSucceed = true
        holderLayout.showSuccess()
    }

    private val barSelectedItem: FilterCoreModelCateItemVo?
        /**
         * 获取顶部 bar 当前选中
         *
         */
        private get() {
            for (vo in barList) {
                if (vo.isSelected) {
                    return vo
                }
            }
            return null
        }

    private val leftSelectedItem: CateViewLeftUiVo?
        /**
         * 获取左侧当前选中
         *
         */
        private get() {
            for (vo in leftList) {
                if (vo.isSelected()) {
                    return vo
                }
            }
            return null
        }
    /**
     * Index of the first selected left entry, or -1 when none is selected.
     */
    private val leftSelectedPosition: Int
        /**
         * 获取左侧当前选中
         *
         */
        private get() {
            for (i in leftList.indices) {
                val vo: CateViewLeftUiVo = leftList[i]
                if (vo.isSelected()) {
                    return i
                }
            }
            return -1
        }

    /**
     * 获取最大折叠数量
     *
     * @param excludeCount 需要排除的数量，例如：不限结尾 ，m页
     * @return limit
     */
    private fun getExpandLimitCount(excludeCount: Int): Int {
        return if (1 == rightSpanCount) {
            5 - excludeCount
        } else {
            rightSpanCount * 3 - 1 - excludeCount
        }
    }

    /**
     * 获取已选的
     *
     * @param list 列表
     * @return 已选
     */
    private fun getSelected(list: List<FilterCoreModelItemRightVo>): FilterCoreModelItemRightVo? {
        // Returns the first selected entry, or null.
        for (o in list) {
            if (o.isSelected) {
                return o
            }
        }
        return null
    }

    private fun hideReset() {
        tvReset.visibility = GONE
    }

    /**
     * Uses the same default pgCate as the expand button and makeRightData when storing keys, so
     * lookups match entries with a null pgCate.
     */
    private fun isExpand(leftVo: FilterCoreModelItemVo, group: String?): Boolean {
        val set: Set<String?> =
            expandMap[leftVo.pgCate ?: SearchFilterPgCate.createDefault()] ?: return false
        return set.contains(group)
    }

    /**
     * Rebuilds leftList (adding "全部" first when showAll() is true), hands it to the adapter, and
     * picks the left visibility and grid span count from the number of children.
     */
    private fun makeLeftData(vo: FilterCoreModelLeftGroupVo) {
        leftList.clear()
        val childList: List<FilterCoreModelItemVo> = vo.child
        val tempList: MutableList<CateViewLeftUiVo> = ArrayList(childList.size + 1)
        if (vo.showAll()) {
            // 左侧选中全部展示
            val child = CateViewLeftUiVo(FilterCoreModelItemVo(vo), "全部")
            tempList.add(child)
        }
        for (itemVo in childList) {
            val child = CateViewLeftUiVo(itemVo)
            tempList.add(child)
        }
        leftList.addAll(tempList)
        leftAdapter.setData(leftList)
        val size: Int =
            UtilExport.ARRAY.getSize(childList)
        // With fewer than two children the left list adds nothing, so it is hidden and the grid
        // gets more columns: 2 when wide, 3 otherwise. With a visible left list the grid gets 1
        // when wide, 2 otherwise.
        if (size < 2) {
            rightSpanCount = if (vo.isWide) {
                2
            } else {
                3
            }
            rvRightLayoutManager.spanCount = rightSpanCount
            rvLeft.visibility = GONE
        } else {
            rightSpanCount = if (vo.isWide) {
                1
            } else {
                2
            }
            rvRightLayoutManager.spanCount = rightSpanCount
            rvLeft.visibility = VISIBLE
        }
        val leftSelectedPosition: Int = leftSelectedPosition
        // -1 (nothing selected) becomes 0, so the first entry is selected when the list has one.
        setLeftSelectAndScrollCenterPosition(Math.max(leftSelectedPosition, 0))
        leftAdapter.refreshSelected()
    }

    /**
     * Rebuilds rightList from the left entries. Each entry may get a type 1 header and a "不限"
     * item, then its available children grouped by seriesName into type 2 headers, type 3 items
     * and, for long groups, a type 4 button. Along the way it marks the item matching the store's
     * selected pgCate, updates selectedCate and the reset button, and remembers that row for
     * scrolling.
     */
    private fun makeRightData(
        vo: FilterCoreModelLeftGroupVo, fromUser: Boolean,
        wantRightScrollPosition: Int? = null,
        wantSmoothScroll: Boolean = true,
        firstSetData: Boolean
    ) {
        if (searchFilterManager == null) {
            return
        }

        // 需要恢复到之前选的位置
        var needRecoverScrollPosition = -1
        // The new rows are built in tempList, and the adapter is only notified after they are
        // added back.
        rightList.clear()

        // 查询选中的
        val viewStore: FilterViewStore =
            searchFilterManager!!.dataProvider.getFilterData()
        val pgCate = viewStore.allGroup?.selectedPgCate
        val allGroupVo: FilterAllGroupVo? = viewStore.allGroup
        // When the store has a selected right entry, its seriesName decides between several
        // children that share the selected pgCate.
        val pgCateSelectedVo = allGroupVo?.get209SelectedRightVo()
        val tempList = LinkedList<CateItem>()

        // 当前第一层是否需要展示全部
        if (VISIBLE == rvLeft.visibility && vo.showAll()) {
            // 左侧选中全部展示
            tempList.add(
                CateItem(
                    FilterCoreModelItemRightVo(
                        vo, vo.style
                    ), 1, "全部"
                )
            )
            val itemVo = FilterCoreModelItemRightVo(
                vo, vo.style
            )
            val rightVo = CateItem(
                itemVo, 3,
                StringUtils2
                    .newBuilderWithString("不限")
                    .append(vo.title)
                    .toString()
            )
            tempList.add(rightVo)
            // The whole group is selected: select left row 0 and remember the "不限" row for
            // scrolling.
            if (null != pgCate && pgCate == vo.pgCate) {
                // 选中了该品类
                setLeftSelectAndScrollCenterPosition(0)
                itemVo.isSelected = true
                selectedCate = itemVo
                selectedCateWrapper = rightVo
                showReset()
                needRecoverScrollPosition = tempList.lastIndex
            }
        }
        // Skips the "全部" entry at left index 0 when showAll() is true. i is the left position
        // stored in headers.
        for (i in (if (vo.showAll()) 1 else 0) until leftList.size) {
            val leftUiVo: CateViewLeftUiVo = leftList[i]
            val leftVo: FilterCoreModelItemVo = leftUiVo.dataVo
            val itemVo =
                FilterCoreModelItemRightVo(leftVo, leftVo.style)
            val leftPgCate: SearchFilterPgCate? = leftVo.pgCate

            if (null != leftPgCate && !leftPgCate.isAll()) {
                // 某一个品类类型
                if (leftVo.cateName.isNotEmpty()) {
                    // 第二层
                    val rightVo =
                        CateItem(
                            FilterCoreModelItemRightVo(leftVo, leftVo.style), 1,
                            leftVo.cateName
                        )
                    // Links both directions: the header knows its left index, and the left entry
                    // knows the header's row.
                    rightVo.position = i
                    leftUiVo.rightPosition = tempList.size
                    tempList.add(rightVo)
                }
                if (leftVo.showAll()) {
                    // 下面所有都展示
                    val rightVo =
                        CateItem(
                            itemVo, 3,
                            StringUtils2
                                .newBuilderWithString("不限")
                                .append(vo.title)
                                .toString()
                        )
                    tempList.add(rightVo)
                    if (null != pgCate && pgCate == leftVo.pgCate) {
                        // 选中了该品类
                        setLeftSelectAndScrollCenterPosition(i)
                        itemVo.isSelected = true
                        selectedCate = itemVo
                        selectedCateWrapper = rightVo
                        showReset()
                        needRecoverScrollPosition = tempList.size - 1
                    }
                }
            }
            val seriesNameListMap: MutableMap<String?, MutableList<FilterCoreModelItemRightVo>> =
                LinkedHashMap()
            var selected: MutableList<FilterCoreModelItemRightVo>? = null
            for (rightVo in leftVo.readOnlyAvailableChild) {
                // Selection is recomputed from pgCate on every rebuild rather than kept from
                // earlier flags.
                rightVo.isSelected = false
                if (null != pgCate && pgCate == rightVo.pgCate) {
                    // 选中了该品类
                    setLeftSelectAndScrollCenterPosition(i)

                    // 标记以下选项系列中选择了该品类
                    if (null != pgCateSelectedVo) {
                        if (null == selected) {
                            selected = ArrayList()
                        }
                        selected.add(rightVo)
                    } else {
                        rightVo.isSelected = true
                    }
                }
                val k: String? = rightVo.seriesName
                var seriesNameItemVoList =
                    seriesNameListMap[k]
                if (null == seriesNameItemVoList) {
                    seriesNameItemVoList =
                        LinkedList()
                    seriesNameListMap[k] = seriesNameItemVoList
                }
                seriesNameItemVoList.add(rightVo)
            }
            // A child list without any series names is moved under ignore + cateName, so it gets
            // no header.
            if (seriesNameListMap.keys.size == 1 && seriesNameListMap.containsKey(
                    null
                ) && leftVo.cateName.isNotEmpty()
            ) {
                val ignoreKey = ignore + leftVo.cateName
                val ignoreList = seriesNameListMap[null]!!
                seriesNameListMap[ignoreKey] = ignoreList
                seriesNameListMap.remove(null)
            }
            if (null != pgCateSelectedVo && null != selected) {
                // 使系列名和三级品类都选中，首选系列名
                var match = false
                for (_itemVo in selected) {
                    if (_itemVo.seriesName == pgCateSelectedVo.seriesName) {
                        _itemVo.isSelected = true
                        match = true
                        break
                    }
                }
                if (!match) {
                    // 系列名和三级品类，都不匹配
                    for (_itemVo in selected) {
                        _itemVo.isSelected = true
                        break
                    }
                }
            }
            // Keys come out in first-seen order because seriesNameListMap is a LinkedHashMap.
            for (key in seriesNameListMap.keys) {
                // 构建同一个系列
                val groupCate: CateItem?
                groupCate = if (null == key || key.isEmpty() || key.startsWith(ignore)) {
                    null
                } else {
                    val seriesNameCate = CateItem(null, 2, key)
                    tempList.add(seriesNameCate)
                    seriesNameCate
                }
                val seriesNameItemVoList = seriesNameListMap[key]
                if (null == seriesNameItemVoList) {
                    continue
                }

                // 设置名称
                setGroupSubText(groupCate, seriesNameItemVoList)
                // selectedCate ends up as the selected item of the last group that has one.
                val groupSelected =
                    getSelected(seriesNameItemVoList)
                if (null != groupSelected) {
                    selectedCate = groupSelected
                }
                val haveGroupSelected = null != groupSelected
                if (haveGroupSelected) {
                    showReset()
                }
                // 是够有 前sortCate 不限的品类 可能没有
                var lastSeriesNameCate =
                    if (tempList.isNotEmpty()) tempList.last() else null
                var sortCateNotLimit = false
                if (lastSeriesNameCate != null) {
                    if (lastSeriesNameCate.type == 3) {
                        if (lastSeriesNameCate.getDisplayText().startsWith("不限")) {
                            sortCateNotLimit = true
                        }
                    }
                }
                // Fold only where an expand button is allowed and the group plus excluded cells
                // need more than three rows (more than six cells when single-column).
                if (needExpandButton(key) && !notReachedFoldingQuantity(
                        seriesNameItemVoList,
                        if (sortCateNotLimit) 1 else 0
                    )
                ) {
                    // 需要折叠
                    var select = false
                    // select becomes true when a selected item lies within the first
                    // expandLimitCount entries.
                    if (haveGroupSelected) {
                        // 某一个品类类型
                        val expandLimitCount = getExpandLimitCount(
                            if (sortCateNotLimit) 1 else 0
                        )
                        for (j in 0 until expandLimitCount) {
                            if (seriesNameItemVoList[j].isSelected) {
                                select = true
                                break
                            }
                        }
                    }
                    // && binds tighter than ||, so the group is shown open when expandMap already
                    // lists it, or on the first build when select is true.
                    if (isExpand(leftVo, key) || firstSetData && select) {
                        // 展开状态
                        for (rightVo in seriesNameItemVoList) {
                            tempList.add(CateItem(rightVo, 3, null))
                            if (groupSelected === rightVo) {
                                // 匹配有无恢复前选中的品类
                                needRecoverScrollPosition = tempList.lastIndex
                            }
                        }
                        // Button marked open (true) with the group key. The key is also recorded
                        // so later rebuilds keep the group open.
                        tempList.add(CateItem(itemVo, 4, key, true))
                        val recordExpandChangeCate =
                            leftVo.pgCate ?: SearchFilterPgCate.createDefault()
                        var stringSet: MutableSet<String?>? =
                            expandMap[recordExpandChangeCate]
                        if (null == stringSet) {
                            stringSet = HashSet()
                            expandMap[recordExpandChangeCate] = stringSet
                        }
                        stringSet.add(key)
                    } else {
                        // 折叠状态
                        val expandLimitCount = getExpandLimitCount(
                            if (sortCateNotLimit) 1 else 0
                        )
                        // In range: folding means the group is longer than expandLimitCount, so
                        // indexes 0 until expandLimitCount exist.
                        for (j in 0 until expandLimitCount) {
                            val rightVo = seriesNameItemVoList[j]
                            tempList.add(CateItem(rightVo, 3, null))
                            if (groupSelected === rightVo) {
                                // 匹配有无恢复前选中的品类
                                needRecoverScrollPosition = tempList.lastIndex
                            }
                        }
                        val expandCate = CateItem(itemVo, 4, key, false)
                        tempList.add(expandCate)
                    }
                } else {
                    // 不需要折叠
                    for (rightVo in seriesNameItemVoList) {
                        tempList.add(CateItem(rightVo, 3, null))
                        if (groupSelected === rightVo) {
                            // 匹配有无恢复前选中的品类
                            needRecoverScrollPosition = tempList.lastIndex
                        }
                    }
                }
            }
        }
        // Cleared before the rows change, so the scroll events caused by this rebuild do not drive
        // the left list.
        userTouchedRvRight = false
        rightList.addAll(tempList)
        // Trailing row with type -1 and no data. The span lookup gives it a full row.
        rightList.add(CateItem(null, -1, null))

        // notifyDataSetChanged 会重新填充数据
        rightAdapter.notifyDataSetChanged()
        // A user rebuild scrolls only to the requested row. An automatic build scrolls to the
        // recovered selection unless that is row 0 or none. Example: an initial load with the
        // selected item at row 7 posts a scroll to 7, and a collapse whose header is at row 3
        // scrolls to 3.
        if (fromUser && null != wantRightScrollPosition && wantRightScrollPosition >= 0) {
            needRecoverScrollPosition = wantRightScrollPosition
        } else if (fromUser || needRecoverScrollPosition <= 0) {
            needRecoverScrollPosition = -1
        }
        if (needRecoverScrollPosition >= 0) {
            postSmoothScrollRightTopPosition(
                needRecoverScrollPosition,
                wantSmoothScroll
            )
        }
    }

    /**
     * Always true while the left list is visible. Otherwise it is true only for a non-empty series
     * name without the ignore prefix.
     */
    private fun needExpandButton(group: String?): Boolean {
        return VISIBLE == rvLeft.visibility || !(
                null == group || group
                    .isEmpty() || group.startsWith(
                    ignore
                )
            )
    }

    /**
     * 判断是否未达到折叠应有的数量
     *
     * @param list 列表
     * @param excludeCount 需要排除的数量，例如：不限结尾
     * @return boolean
     */
    private fun notReachedFoldingQuantity(list: List<FilterCoreModelItemRightVo>, excludeCount: Int): Boolean {
        // Example with span 2: 6 items give 3.0 <= 3, so the group is not folded; 7 items give
        // 3.5, so it folds. With span 1 the limit is 6 rows.
        val size: Int = list.size + excludeCount
        return if (1 == rightSpanCount) {
            size <= 6
        } else {
            size * 1.0f / rightSpanCount <= 3
        }
    }

    /**
     * Posted so it runs after the data change has been laid out. Positions at or past the current
     * item count are dropped.
     */
    private fun postSmoothScrollRightTopPosition(position: Int, smooth: Boolean) {
        rvRight.post {
            if (position >= rvRight.adapter!!.itemCount) {
                return@post
            }
            val layoutManager: RecyclerView.LayoutManager? = rvRight.layoutManager
            if (null == layoutManager) {
                return@post
            }
            if (smooth) {
                val linearSmoothScroller: RecyclerView.SmoothScroller = StartLinearSmoothScroller(
                    rvRight.context, position
                )
                layoutManager.startSmoothScroll(linearSmoothScroller)
            } else if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                if (ViewCompat.isLaidOut(rvRight)
                    && !rvRight.isLayoutRequested
                ) {
                    // Laid Out后addOnLayoutChangeListener不会回调,主动执行
                    rvRight.post(
                        ScrollToStartRunnable(
                            layoutManager,
                            rvRight, position
                        )
                    )
                } else {
                    // 无法立即获取高度，当前View没有被Laid Out
                    rvRight.addOnLayoutChangeListener(
                        ScrollToPositionListener(
                            rvRight, layoutManager,
                            position
                        )
                    )
                }
                layoutManager.scrollToPosition(position)
            }
        }
    }

    /**
     * Picks the selected bar entry or the first one and, if it was not selected, calls
     * reverseState and redraws the bar. It then reloads. With an empty bar list a null entry is
     * passed, and every load parameter is null.
     */
    fun prepareShow(successCallback: Runnable? = null) {
        val barSelectedItem: FilterCoreModelCateItemVo? =
            selectSelectedOrFirst(barList)
        if (null != barSelectedItem && !barSelectedItem.isSelected) {
            barSelectedItem.reverseState()
            barAdapter.notifyDataSetChanged()
        }
        refreshCateData(barSelectedItem, successCallback)
    }

    /**
     * Shows loading, then asks the provider for the left group of the given bar entry. Each field
     * is passed (null when the entry is null), together with the manager's lifecycle owner. The
     * optional runnable runs only after a successful load.
     */
    internal fun refreshCateData(c: FilterCoreModelCateItemVo?, b: Runnable? = null) {
        if (null == searchFilterManager) {
            return
        }
        showLoading()
        // 加载数据
        if (null != moduleLeftGroupDataProvider) {
            moduleLeftGroupDataProvider!!.loadLeftGroupData(
                c?.pgCate, c?.style, c?.key,
                c?.value, c?.cmd, c?.pt,
                searchFilterManager!!.managerHolder.lifecycleOwner,
                object : ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener {
                    override fun onSearchFilterCoreModelLeftGroupDataLoadSucceed(
                        pgCate: SearchFilterPgCate?,
                        vo: FilterCoreModelLeftGroupVo
                    ) {
                        // Drops a result whose pgCate no longer matches the selected bar entry,
                        // for example after another bar tap while an earlier load was pending.
                        // With no bar entries, any result is accepted.
                        if (barList.isNotEmpty()) {
                            // 如果当前不在同一分类中
                            val barSelectedItem = barSelectedItem
                            if (barSelectedItem == null) {
                                return
                            } else if (barSelectedItem.pgCate != pgCate) {
                                return
                            }
                        }
                        leftGroupVo = vo
                        tvTitle.text = StringUtils2
                            .newBuilderWithString("选择")
                            .append(vo.title)
                            .toString()
                        // The expansion state belongs to the previous group, so it is cleared
                        // before building.
                        expandMap.clear()
                        userTouchedRvRight = false
                        if (leftAdapter.itemCount > 0) {
                            rvLeft.scrollToPosition(0)
                        }
                        if (rightAdapter.itemCount > 0) {
                            rvRight.scrollToPosition(0)
                        }
                        makeLeftData(vo)
                        makeRightData(vo, false, wantSmoothScroll = false, firstSetData = true)
                        // This immediate scroll happens before the scroll posted by makeRightData,
                        // which runs later on the main thread.
                        if (VISIBLE == rvLeft.visibility) {
                            val leftSelectedItem = leftSelectedItem
                            if (leftSelectedItem != null) {
                                scrollRightTopPosition(leftSelectedItem.rightPosition)
                            }
                        }
                        setRightSelectView()
                        finishLoading()
                        b?.run()
                    }

                    override fun onSearchFilterCoreModelLeftGroupDataLoadFailed() {
                        leftList.clear()
                        leftAdapter.notifyDataSetChanged()
                        userTouchedRvRight = false
                        rightList.clear()
                        rightAdapter.notifyDataSetChanged()
                        // The retry task gets this view and the same bar entry, and runs when the
                        // placeholder's retry is tapped.
                        showError(
                            CateRefreshTask(
                                this@CateView,
                                c
                            )
                        )
                    }
                })
        }
    }

    /**
     * Passes nulls to the filter store's setCate, then clears the bar, left and right selections
     * and the reset button, scrolls the bar to its start and reloads. The host's reset callback
     * fires only if that reload succeeds.
     */
    private fun reset() {
        if (null == searchFilterManager) {
            return
        }
        val allGroup: FilterAllGroupVo? =
            searchFilterManager!!.dataProvider.getFilterData().allGroup
        if (null != allGroup) {
            allGroup.setCate(searchFilterManager!!, null, null)
        }
        unselectAllBar()
        if (barAdapter.itemCount > 0) {
            rvBar.scrollToPosition(0)
        }
        barAdapter.notifyDataSetChanged()
        unselectedAllLeftUI()
        unselectedAllRight()
        selectedCate = null
        selectedCateWrapper = null
        hideReset()
        prepareShow(Runnable {
            onCateViewEventListener?.onCateViewResetClick()
        })
    }

    /**
     * 滑动左侧静默滚动到某个项目
     *
     * @param position 位置
     */
    private fun scrollLeftTopPosition(position: Int) {
        val layoutManager = rvLeft.layoutManager
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) {
            layoutManager
        } else {
            null
        }
        linearLayoutManager?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * 滚动右侧到某个分组头部
     *
     * @param position 位置
     */
    internal fun scrollRightTopPosition(position: Int) {
        val layoutManager = rvRight.layoutManager
        val linearLayoutManager = if (layoutManager is GridLayoutManager) {
            layoutManager
        } else {
            null
        }
        linearLayoutManager?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * 根据左侧的位置，选择右侧的选择项
     *
     * @param leftPosition 左侧的位置
     */
    private fun selectRightSelectViewByLeftPosition(leftPosition: Int) : Boolean{
        // 第一个
        var c = findRightSelectTextByLeftPosition(leftPosition)
        if (c == null) {
            return false
        }
        rightSelectView.select(c)
        return true
    }

    /**
     * 根据左侧的位置，查找右侧的选择项
     *
     * @param leftPosition 左侧的位置
     */
    private fun findRightSelectTextByLeftPosition(leftPosition: Int) : String? {
        if (leftList.isEmpty() || leftPosition < 0) {
            return null
        }
        // 第一个
        var c: String?
        var index = minOf(leftPosition, leftList.lastIndex)
        for (position in index until leftList.size) {
            c = RightSelectHelper.firstChar(leftList[position].dataVo.indexLabel)
            if (c != null) {
                return c
            }
        }
        for (position in (0 until index).reversed()) {
            c = RightSelectHelper.firstChar(leftList[position].dataVo.indexLabel)
            if (c != null) {
                return c
            }
        }
        return null
    }

    /**
     * Uses the first non-empty seriesDesc in the group as the header's alias. A null header
     * (ignored or unnamed series) is skipped.
     */
    private fun setGroupSubText(item: CateItem?, list: List<FilterCoreModelItemRightVo>) {
        if (null == item) {
            return
        }
        for (vo in list) {
            val seriesDesc = vo.seriesDesc
            if (null != seriesDesc && seriesDesc.isNotEmpty()) {
                item.alias = seriesDesc
                break
            }
        }
    }

    /**
     * 设置左侧选中 并滚动到中间
     *
     * @param position 位置
     */
    internal fun setLeftSelectAndScrollCenterPosition(position: Int) {
        unselectedAllLeftUI()
        val vo = UtilExport.ARRAY.getItem(leftList, position)
        if (vo != null) {
            vo.setUISelected(true)
            leftAdapter.refreshSelected()
            FilterViewUtils.scrollToCenter(rvLeft, position, false)
        }
        leftAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        this.ivBack.setOnClickListener {
            onCateViewEventListener?.onCateViewBackClick()
        }
        this.tvReset.setOnClickListener {
            reset()
        }
        this.ivClose.setOnClickListener {
            onCateViewEventListener?.onCateViewCloseClick()
        }
    }

    /**
     * Picks the index mode. Left visible with an index bar: letters from left labels. Left visible
     * without one: the index is hidden. Left hidden: letters from series headers.
     */
    private fun setRightSelectView() {
        // 如果左侧在显示中
        if (View.VISIBLE == rvLeft.visibility) {
            // 如果第一层，存在字母索引
            if (null != leftGroupVo && leftGroupVo!!.showIndexBar()) {
                setRightSelectViewWhenLeftVisible()
            } else {
                rightSelectView.visibility = View.GONE
            }
        } else {
            setRightSelectViewWhenLeftHidden()
        }
    }

    /**
     * 滚动到左侧的分类选择时间，选择右侧索引
     *
     * @return 是否匹配上
     */
    private fun setRightSelectViewSelected(force: Boolean = false): Boolean {
        if (userTouchedRvRight && !force) {
            return false
        }
        if (View.VISIBLE != rightSelectView.visibility) {
            return false
        }
        if (View.VISIBLE == rvLeft.visibility) {
            // 如果第一层，存在字母索引
            if (null != leftGroupVo && leftGroupVo!!.showIndexBar()) {
                return selectRightSelectViewByLeftPosition(leftSelectedPosition)
            }
        }
        // With no selected category or no series name it returns false, and the callers then
        // select the first letter.
        val seriesName: String? = selectedCate?.seriesName ?: return false
        // 取第一个字符
        val c = RightSelectHelper.firstChar(seriesName)
        if (c == null) {
            return false
        } else {
            rightSelectView.select(c)
            return true
        }
    }

    /**
     * 设置右侧快速选择索引（左侧隐藏时，按右侧系列分组）
     */
    private fun setRightSelectViewWhenLeftHidden() {
        // Only the first header row for each letter is kept. The left position -1 marks that no
        // left entry applies.
        val indexTargetMap = LinkedHashMap<String, RightSelectHelper.IndexTarget>()
        for ((position, item) in rightList.withIndex()) {
            if (item.type == 2) {
                var c = RightSelectHelper.firstChar(item.getDisplayText())
                if (c == null) {
                    continue
                }
                if (!indexTargetMap.containsKey(c)) {
                    indexTargetMap[c] = RightSelectHelper.IndexTarget(-1, position)
                }
            }
        }
        val result = RightSelectHelper.buildConfig(indexTargetMap)
        // When buildConfig returns null the index is hidden.
        if (result == null) {
            rightSelectView.visibility = View.GONE
        } else {
            rightSelectView.visibility = View.VISIBLE
            rightSelectView.initData(result.labelList, LeftHiddenSelectListener(result, this))
            if (!setRightSelectViewSelected()) {
                rightSelectView.select(0)
            }
        }
    }

    /**
     * 设置右侧快速选择索引（左侧显示时，按左侧索引标签）
     */
    private fun setRightSelectViewWhenLeftVisible() {
        // Each letter maps to its first left entry and that entry's header row in the grid.
        val indexTargetMap = LinkedHashMap<String, RightSelectHelper.IndexTarget>()
        for ((position, vo) in leftList.withIndex()) {
            var c = RightSelectHelper.firstChar(vo.dataVo.indexLabel)
            if (c == null) {
                continue
            }
            if (!indexTargetMap.containsKey(c)) {
                indexTargetMap[c] = RightSelectHelper.IndexTarget(position, vo.rightPosition)
            }
        }
        val result = RightSelectHelper.buildConfig(indexTargetMap)
        if (result == null) {
            rightSelectView.visibility = View.GONE
        } else {
            rightSelectView.visibility = View.VISIBLE
            rightSelectView.initData(result.labelList, LeftVisibleSelectListener(result, this))
            if (!setRightSelectViewSelected()) {
                rightSelectView.select(0)
            }
        }
    }

    /**
     * Keeps the runnable so the placeholder's retry tap can run it.
     */
    private fun showError(runnable: Runnable) {
        holderLayout.showErrorMessage("网速不给力，点击重试")
        rightRetryRunnable = runnable
    }

    private fun showLoading() {
        isDataShowSucceed = false
        holderLayout.showLoadingMessage("加载中")
    }

    private fun showReset() {
        tvReset.visibility = VISIBLE
    }

    private fun unselectAllBar() {
        for (vo in barList) {
            vo.setToUnselected(emptySet())
        }
    }

    private fun unselectedAllLeftUI() {
        for (vo in leftList) {
            vo.setUiDataSelected(false)
        }
    }

    private fun unselectedAllRight() {
        for (item in rightList) {
            item.setSelected(false)
        }
    }

    private fun upwardSearchTypeInRight(type: Int, fromIndex: Int): Int {
        return upwardSearchTypeInRight(setOf(type), fromIndex)
    }

    /**
     * Walks from fromIndex down to 0 and returns the first row whose type is in the set;
     * out-of-range starts give -1. Example: types [1, 3, 3, 2, 3] from 4 give 0 for {1} and 3 for
     * {2}.
     */
    private fun upwardSearchTypeInRight(typeSet: Set<Int>, fromIndex: Int): Int {
        if (fromIndex < 0) {
            return -1
        }
        if (fromIndex >= rightList.size) {
            return -1
        }
        for (i in fromIndex downTo 0) {
            val item = rightList[i]
            if (typeSet.contains(item.type)) {
                return i
            }
        }
        return -1
    }

    /**
     * Clears only the remembered pick and the reset button. The bar, left and right selection
     * flags and the filter store are left as they are.
     */
    fun resetSelected() {
        selectedCate = null
        selectedCateWrapper = null
        hideReset()
    }

    /**
     * Returns silently unless setSearchFilterManager ran first. Stores the listener, creates the
     * data provider and fills the bar from barVo.clone().child, hiding the bar when it is missing
     * or empty. No data is loaded here; prepareShow does that.
     */
    fun setData(
        searchFilterViewVo: FilterCoreModelGroupVo,
        onCateItemChangedListener: OnCateViewEventListener?
    ) {
        if (null == searchFilterManager) {
            return
        }
        onCateViewEventListener = onCateItemChangedListener
        moduleLeftGroupDataProvider = ModuleLeftGroupDataProvider(searchFilterManager!!)
        val barVo: FilterCoreModeBarVo? = searchFilterViewVo.bar
        if (null != barVo) {
            barList.clear()
            barList.addAll(barVo.clone().child)
            barAdapter.refresh()
            if (barList.isEmpty()) {
                rvBar.visibility = GONE
            } else {
                rvBar.visibility = VISIBLE
            }
        } else {
            rvBar.visibility = GONE
        }
        centerBarItem(barSelectedItem, false)
    }

    /**
     * Also handed to the right adapter.
     */
    fun setSearchFilterManager(searchFilterManager: SearchFilterManager) {
        this.searchFilterManager = searchFilterManager
        rightAdapter.searchFilterManager = searchFilterManager
    }

    fun showBackIcon() {
        ivBack.visibility = View.VISIBLE
    }

    companion object {
        private const val SCROLL_SNAP_CENTER = 2
        private const val SCROLL_SNAP_START = 1

        /**
         * 获取
         *
         * @param list 列表
         * @return 已选的，或者第一个
         */
        fun selectSelectedOrFirst(list: List<FilterCoreModelCateItemVo>?): FilterCoreModelCateItemVo? {
            if (null == list || list.isEmpty()) {
                // 空数据
                return null
            }
            var cate: FilterCoreModelCateItemVo? = null
            for (zenneNex in list) {
                // 当前被选中的
                if (zenneNex.isSelected) {
                    cate = zenneNex
                    break
                }
            }
            // 没有选中的就选择第一个
            cate = cate ?: list[0]
            return cate
        }
    }

}
