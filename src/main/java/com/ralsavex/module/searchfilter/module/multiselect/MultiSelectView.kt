/*
 * Builds a filter panel: a header with title and close/back icons, an optional left category list,
 * a right list of selectable options in grid or linear layout, a letter index bar, and
 * confirm/reset buttons. setData is the entry point; it stores the callbacks, configures the right
 * RecyclerView (which also swaps currentAdapter), fills the left list and the adapter, attaches
 * adapter listeners, builds the index bar, and then posts a scroll to the first selected option.
 * Left taps scroll the right list to a matching group, while scrolling the right list moves the
 * index bar highlight and, once the user has dragged it, the left selection. currentAdapter is the
 * state every handler reads; the buttons compare, restore or clear its state snapshot. Selection
 * changes and reset call refreshStock, which asks the SearchFilterManager's holder for a count and
 * shows it on the confirm button.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.cateview.LeftItemDecoration
import com.ralsavex.module.searchfilter.module.cateview.OnItemSelectedListener
import com.ralsavex.module.searchfilter.view.ConfirmButton
import com.ralsavex.module.searchfilter.view.RightSelectView
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import app.resources.dimen.DimenUtil
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.menu.model.FilterMenuItemState
import app.searchfilter.resources.SearchFilterDimens
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function5

/**
 * Unified multi-select view supporting both GRID and LINEAR modes. Supports left-right linked
 * navigation for GRID mode.
 *
 * @see FilterViewVo
 * @param context Context instance
 * @param attrs AttributeSet instance
 */
@NBSInstrumented
class MultiSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Adapters
    private val gridAdapter: MultiSelectGridAdapter by lazy { MultiSelectGridAdapter() }
    /**
     * Both right-side adapters are created on first use by setupGridRecyclerView or
     * setupLinearRecyclerView and then reused, so a later setData in the same mode reuses the same
     * instance after switchCurrentAdapter has cleared it.
     */
    private val linearAdapter: MultiSelectLinearAdapter by lazy { MultiSelectLinearAdapter() }
    /**
     * Created eagerly because the init block attaches it to rvLeft through setupLeftRecyclerView
     * before any data arrives.
     */
    private val leftAdapter: MultiSelectLeftAdapter = MultiSelectLeftAdapter()

    // Data lists
    private val leftDataList: MutableList<MultiSelectLeftUiVo> = ArrayList()

    // Current active adapter
    private var currentAdapter: AbsMultiSelectAdapter = EmptyMultiSelectAdapter()

    // Views
    private val rvLeft: RecyclerView
    /**
     * Its layout manager, adapter, top margin and item decorations are all replaced on every
     * setData according to the chosen mode.
     */
    internal val rvRight: RecyclerView
    private val tvTitle: TextView
    private val ivClose: ImageView
    private val ivBack: ImageView
    private val btnConfirm: ConfirmButton
    private val btnReset: TextView
    private val rightSelectView: RightSelectView

    // State
    private var dialogTitle = "选择"
    /**
     * Receives true when the adapter's children differ from their saved snapshot at the moment
     * confirm is tapped.
     */
    private var onConfirmListener: ((Boolean) -> Unit)? = null
    private var onCloseListener: ((Boolean) -> Unit)? = null
    /**
     * Receives the items that were selected just before reset cleared them.
     */
    private var onResetListener: ((List<FilterMenuButtonItemVo>) -> Unit)? = null
    /**
     * Invoked after the adapter has restored its snapshot, so the receiver sees the pre-edit
     * selection.
     */
    private var onBackListener: (() -> Unit)? = null
    /**
     * Chooses how refreshStock builds its request: true requests the count without an item list,
     * false sends the current selection.
     */
    internal var voAttachRoot = false  // Whether FVO is attached to root
    /**
     * While this stays null, refreshStock finds no visible option and returns without touching the
     * confirm button.
     */
    private var searchFilterManager: SearchFilterManager? = null

    /**
     * Set the SearchFilterManager instance for stock count refresh.
     *
     * @param searchFilterManager SearchFilterManager instance
     */
    fun setSearchFilterManager(searchFilterManager: SearchFilterManager?) {
        // When the PatchProxy call reports isSupported, the method returns at once and none of its
        // body runs; every method in this class opens with the same check.
        if (PatchProxy.proxy(arrayOf(searchFilterManager), this, changeQuickRedirect, false, 71752, arrayOf(SearchFilterManager::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only stored here; refreshStock reads it later, so setting it after setData still takes
        // effect on the next selection change.
        this.searchFilterManager = searchFilterManager
    }
    /**
     * Reset to false by each setData and set true on the first drag of rvRight; until then scroll
     * events update only the index bar and never move the left selection.
     */
    private var userTouchedRvMultiSelect = false

    init {
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below find them in this view.
        val view = inflate(context, LayoutResIds.searchfilter_view_multi_select, this)
        rvLeft = view.findViewById(ResourceIds.rv_left)
        rvRight = view.findViewById(ResourceIds.rv_right)
        tvTitle = view.findViewById(ResourceIds.tv_title)
        ivClose = view.findViewById(ResourceIds.iv_close)
        ivBack = view.findViewById(ResourceIds.iv_back)
        btnConfirm = view.findViewById(ResourceIds.filter_submit)
        btnReset = view.findViewById(ResourceIds.filter_reset)
        rightSelectView = view.findViewById(ResourceIds.right_select_view)

        // Runs after every view field is assigned, since both setup methods dereference them.
        setupLeftRecyclerView()
        setupClickListeners()
    }

    /**
     * Setup left RecyclerView with linear layout.
     */
    private fun setupLeftRecyclerView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71753, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The left list always scrolls vertically in a single column, whatever mode the right list
        // uses.
        val linearLayoutManager = LinearLayoutManager(context)
        rvLeft.layoutManager = linearLayoutManager
        rvLeft.adapter = leftAdapter
        // Added once in init; the left RecyclerView never has its decorations removed.
        rvLeft.addItemDecoration(LeftItemDecoration())

        // Routes each left tap into onLeftItemSelected, which updates the highlight and scrolls
        // the right list.
        leftAdapter.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 71801, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return
                }
                onLeftItemSelected(position)
            }
        })
    }

    /**
     * Handle left menu item selection.
     *
     * @param position Selected position
     */
    private fun onLeftItemSelected(position: Int) {
        if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 71754, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Guards against stale positions, including taps arriving after processLeftDataHidden has
        // emptied leftDataList.
        if (position < 0 || position >= leftDataList.size) {
            return
        }

        // The highlight changes even when no matching right group is found below.
        leftAdapter.updateSelection(position)
        val selectedLeftVo = leftDataList[position].leftVo

        // Scroll right RV to corresponding group (only for GRID mode with left container)
        val rightPosition = findRightPositionByTitle(selectedLeftVo)
        // A result of -1 means no right item matched, and the right list keeps its place.
        if (rightPosition >= 0) {
            scrollRightToPosition(rightPosition)
        }
    }

    /**
     * Linear search over currentAdapter's items for the first one whose groupIndex is 4 and whose
     * label equals the left item's text; for example, a left item "Size" matches an item at index
     * 7 with groupIndex 4 and label "Size", giving 7, and no match gives -1.
     */
    private fun findRightPositionByTitle(leftVo: FilterQuickBottomMenuLeftVo): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(leftVo), this, changeQuickRedirect, false, 71755, arrayOf<Class<*>>(FilterQuickBottomMenuLeftVo::class.java), Int::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Int
        }
        val targetTitle = leftVo.text
        for (index in currentAdapter.getItems().indices) {
            val item = currentAdapter.getItems()[index]
            if (item.groupIndex == 4 && item.label == targetTitle) {
                return index
            }
        }
        return -1
    }

    /**
     * Moves the given right position to the top edge of rvRight with zero offset.
     */
    private fun scrollRightToPosition(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 71756, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val layoutManager = rvRight.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so this check passes in both GRID and
        // LINEAR modes.
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Scroll right RecyclerView to specific position, scrolling so that given position is at top.
     *
     * @param i 目标列表位置
     */
    internal fun scrollRightTopPosition(i: Int) {
        // Used by the index bar and by the initial scroll to the first selected item; with a
        // non-linear layout manager it does nothing.
        if (PatchProxy.proxy(arrayOf<Any?>(i), this, changeQuickRedirect, false, 71769, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val layoutManager = rvRight.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(i, 0)
        }
    }

    /**
     * Setup right RecyclerView based on UI mode.
     *
     * @param mode MultiSelectUiMode enum
     * @param hasLeftContainer Whether left container is displayed
     */
    private fun setupRightRecyclerView(mode: MultiSelectUiMode, hasLeftContainer: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(mode, hasLeftContainer), this, changeQuickRedirect, false, 71757, arrayOf<Class<*>>(MultiSelectUiMode::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // The when covers both enum values, so each setData installs exactly one layout for the
        // right list.
        when (mode) {
            MultiSelectUiMode.GRID -> setupGridRecyclerView(hasLeftContainer)
            MultiSelectUiMode.LINEAR -> setupLinearRecyclerView()
        }
    }

    /**
     * Setup GRID RecyclerView.
     *
     * @param hasLeftContainer Whether left container is displayed
     */
    private fun setupGridRecyclerView(hasLeftContainer: Boolean) {
        if (PatchProxy.proxy(arrayOf(hasLeftContainer), this, changeQuickRedirect, false, 71758, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Update margin top
        val layoutParams = rvRight.layoutParams as MarginLayoutParams
        // GRID mode adds a top margin of 6dp converted to pixels; setupLinearRecyclerView sets it
        // back to 0, so switching modes restores it.
        layoutParams.topMargin = DimenUtil.dpIntToPx(6)
        rvRight.setLayoutParams(layoutParams)

        // Two columns leave room for the left list; three are used when the right list spans the
        // full width.
        val spanCount = if (hasLeftContainer) 2 else 3
        val gridLayoutManager = GridLayoutManager(context, spanCount)

        // Setup span size lookup for title spanning and item sizing
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Returns how many columns a position takes: view types 1, 2 and 4 fill a whole row,
            // type 3 takes one cell, type 0 fills a row only when its item is marked isFullSpan,
            // and any other type takes one cell. For example, with 3 columns a type 1 title
            // returns 3 and three plain type 0 options share one row.
            override fun getSpanSize(position: Int): Int {
                val proxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 71800, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType!!)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Int
                }
                // Reads gridAdapter directly rather than currentAdapter, which is the same
                // instance while this layout manager is in use.
                val itemViewType = gridAdapter.getItemViewType(position)
                var result = 1

                when (itemViewType) {
                    0 -> {
                        val item = gridAdapter.getItem(position)
                        result = if (item.isFullSpan) spanCount else 1
                    }
                    1 -> result = spanCount
                    2 -> result = spanCount
                    3 -> result = 1
                    4 -> result = spanCount
                }

                return result
            }
        })

        // switchCurrentAdapter runs right after the adapter is attached and clears the outgoing
        // adapter's data before currentAdapter points at gridAdapter.
        rvRight.layoutManager = gridLayoutManager
        rvRight.adapter = gridAdapter
        switchCurrentAdapter(gridAdapter)
        // Item animations are turned off so selection changes redraw without animation.
        rvRight.itemAnimator = null

        // Remove existing item decorations
        while (rvRight.itemDecorationCount > 0) {
            rvRight.removeItemDecorationAt(0)
        }

        // Add spacing decoration
        val spacing = if (spanCount == 3) SearchFilterDimens.dp12 else SearchFilterDimens.dp8
        rvRight.addItemDecoration(MultiSelectGridSpacingItemDecoration(spacing, spacing))

        // Setup scroll listener
        setupRightScrollListener()
    }

    /**
     * Setup LINEAR RecyclerView.
     */
    private fun setupLinearRecyclerView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71759, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Update margin top
        val layoutParams = rvRight.layoutParams as MarginLayoutParams
        layoutParams.topMargin = 0
        rvRight.setLayoutParams(layoutParams)

        val linearLayoutManager = LinearLayoutManager(context)
        rvRight.layoutManager = linearLayoutManager
        rvRight.adapter = linearAdapter
        switchCurrentAdapter(linearAdapter)
        rvRight.itemAnimator = null

        // Remove existing item decorations
        while (rvRight.itemDecorationCount > 0) {
            rvRight.removeItemDecorationAt(0)
        }

        // Setup scroll listener
        setupRightScrollListener()
    }

    /**
     * Setup scroll listener for syncing left/right selection and section title.
     */
    private fun setupRightScrollListener() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71760, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The listener handles two jobs: it records the first user drag, and on every scroll it
        // updates the index bar and, when allowed, the left selection.
        rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(recyclerView, newState), this, changeQuickRedirect, false, 71802, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                super.onScrollStateChanged(recyclerView, newState)
                // Only a drag by the user sets the flag; programmatic scrolls such as the initial
                // scroll to a selected item do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userTouchedRvMultiSelect = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(recyclerView, dx, dy), this, changeQuickRedirect, false, 71803, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager !is LinearLayoutManager) {
                    return
                }

                // NO_POSITION is returned when nothing is laid out, as with an empty list, and
                // nothing is synced then.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisiblePosition == RecyclerView.NO_POSITION) {
                    return
                }
                // The index bar follows every scroll, while the left list follows only after a
                // user drag and only while it is visible.
                doOnScrolledMultiSelect(firstVisiblePosition)

                if (rvLeft.visibility == VISIBLE && userTouchedRvMultiSelect) {
                    syncLeftSelectionFromRight(firstVisiblePosition)
                }
            }
        })
    }

    /**
     * Sync left menu selection based on right RV first visible position.
     *
     * @param rightFirstVisiblePosition First visible position in right RV
     */
    private fun syncLeftSelectionFromRight(rightFirstVisiblePosition: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(rightFirstVisiblePosition), this, changeQuickRedirect, false, 71775, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Empty when the left list is hidden, so nothing is synced in LINEAR mode or with fewer
        // than two left items.
        if (leftDataList.isEmpty()) {
            return
        }

        // Find the title position for current scroll position
        val leftIndex = findLeftIndexByRightPosition(rightFirstVisiblePosition)
        // findLeftIndexByRightPosition falls back to 0, so failed lookups select the first left
        // item rather than returning here.
        if (leftIndex < 0 || leftIndex >= leftDataList.size) {
            return
        }

        // Check if already selected to avoid unnecessary update
        val currentSelectedIndex = leftDataList.indexOfFirst { it.isSelected }
        // Skips the adapter update when the highlight is already correct, which avoids redundant
        // redraws during continuous scrolling.
        if (currentSelectedIndex == leftIndex) {
            return
        }

        leftAdapter.updateSelection(leftIndex)
    }

    /**
     * Find left menu index based on right RV first visible position.
     * Finds the nearest group title at or before the given position.
     *
     * @param rightFirstVisiblePosition First visible position in right RV
     * @return Left menu index, or 0 if not found
     */
    private fun findLeftIndexByRightPosition(rightFirstVisiblePosition: Int): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(rightFirstVisiblePosition), this, changeQuickRedirect, false, 71776, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Int
        }
        // Find the nearest title position at or before firstVisiblePosition
        val titlePosition = this.findTitlePositionUpward(rightFirstVisiblePosition)
        // No title at or above the position, for example when the list starts with plain options,
        // maps to the first left item.
        if (titlePosition < 0) {
            return 0
        }

        // getCurrentAdapterItem returns null for positions past the end of the adapter's items,
        // and this also maps to the first left item.
        val item = getCurrentAdapterItem(titlePosition) ?: return 0
        val labelText = item.label
        // Untitled groups cannot be matched by text, so they also map to index 0.
        if (labelText == null || labelText.isEmpty()) {
            return 0
        }

        // Find matching menu label
        for (i in leftDataList.indices) {
            // leftDataList has the same order as the left adapter, so the index found here can be
            // passed directly to updateSelection.
            val leftVo = leftDataList[i].leftVo
            val child = leftVo.child
            // Matches against the texts of the left item's children rather than the left item's
            // own text; for example, a title "Red" selects the left item whose child list contains
            // "Red".
            if (child.any { it.text == labelText }) {
                return i
            }
        }
        return 0
    }

    /**
     * Find nearest title position (Section, Tab, DetailSection) upward from given position.
     *
     * @param fromPosition Starting position
     * @return Title position index, or -1 if not found
     */
    private fun findTitlePositionUpward(fromPosition: Int): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(fromPosition), this, changeQuickRedirect, false, 71771, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Int
        }
        // Walks back toward 0 and stops at the first view type 1, 2 or 4; for example, from
        // position 9, with types 0 at 9 and 8 and type 1 at 7, it returns 7.
        for (i in fromPosition downTo 0) {
            val itemViewType = currentAdapter.getItemViewType(i)
            if (itemViewType == 1 || itemViewType == 2 || itemViewType == 4) {
                return i
            }
        }
        return -1
    }

    /**
     * Setup right selection indicator view based on left menu count.
     *
     * @param leftVoList List of left menu items
     */
    private fun setupRightSelectView(leftVoList: List<FilterQuickBottomMenuLeftVo>) {
        if (PatchProxy.proxy(arrayOf<Any?>(leftVoList), this, changeQuickRedirect, false, 71751, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Show/hide indicator view based on left menu count
        if (leftVoList.size == 1 && leftVoList[0].shouldShowIndexBar()) {
            // Reads currentAdapter's items, so setData must have filled the adapter before this
            // call.
            setRightSelectView(currentAdapter.getItems())
            rightSelectView.visibility = VISIBLE
        } else {
            rightSelectView.visibility = GONE
        }
    }

    /**
     * Setup right selection indicator view by extracting first character of Section titles.
     *
     * @param data Right data list
     */
    private fun setRightSelectView(data: List<FilterMenuItemState>) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 71768, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Keys keep their first-appearance order for the bar, and a later title sharing the same
        // first character keeps the earlier position. Example: "Apple" at 0 and "Acer" at 5 both
        // yield "A", which maps to 0.
        val rightSelectMap = LinkedHashMap<String, Int>()
        // Collect first character titles for sections (type 1 and 2 are titles)
        for (i in data.indices) {
            val item = data[i]
            // Only items with groupIndex 1 or 2 contribute letters; options and other headers are
            // skipped.
            if (item.groupIndex == 2 || item.groupIndex == 1) {
                val label = item.label
                if (!label.isNullOrEmpty()) {
                    // Extract first character only
                    val firstChar = label.substring(0, 1)
                    rightSelectMap.getOrPut(firstChar) { i }
                }
            }
        }
        // The bar's letters follow the order of their first titles in the list, because
        // LinkedHashMap keeps insertion order.
        val list = ArrayList(rightSelectMap.keys)
        // The bar reports the tapped title; its position argument is ignored, and the target comes
        // from the map.
        rightSelectView.initData(list) { title, position ->
            var realTitle = rightSelectMap[title]
            // Without an exact key, the first key that starts with the tapped title supplies the
            // target; if none matches, the tap does nothing.
            if (realTitle == null) {
                for (entry in rightSelectMap.entries) {
                    val k = entry.key
                    if (k.startsWith(title ?: "")) {
                        realTitle = entry.value
                        break
                    }
                }
            }
            if (realTitle != null) {
                // Stops any fling in progress so it cannot carry the list away from the chosen
                // title after the jump.
                rvRight.stopScroll()
                scrollRightTopPosition(realTitle)
            }
        }
        // The first letter is highlighted at the start, and the scroll listener moves the
        // highlight afterwards.
        if (!list.isEmpty()) {
            rightSelectView.select(0)
        }
    }

    /**
     * Setup adapter listeners for item selection and expand state.
     */
    private fun setupAdapterListeners(onItemSelectedListener: ((Int, Int, Boolean, String?, FilterMenuButtonItemVo?) -> Unit)?) {
        if (PatchProxy.proxy(arrayOf<Any?>(onItemSelectedListener), this, changeQuickRedirect, false, 71750, arrayOf<Class<*>>(Function5::class.java), Void.TYPE).isSupported) {
            return
        }
        // Forwards each selection to the caller and then refreshes the stock count through the
        // view.
        val itemSelectedListener: MultiSelectAdapterListener = ItemSelectionListener(onItemSelectedListener = onItemSelectedListener, view = this)
        val expandStateChangedListener: ExpandStateChangedListener = object : ExpandStateChangedListener {
            override fun onExpandStateChanged() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71798, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                // Expanding or collapsing a group shifts item positions, so the letter-to-position
                // map is rebuilt while the bar is shown.
                if (rightSelectView.visibility == VISIBLE) {
                    setRightSelectView(currentAdapter.getItems())
                }
            }
        }

        // Attaches to whichever adapter is current, so this must run after setupRightRecyclerView
        // has switched adapters, as setData does.
        currentAdapter.setOnItemSelectedListener(itemSelectedListener)
        currentAdapter.setOnExpandStateChangedListener(expandStateChangedListener)
    }

    /**
     * Setup click listeners for buttons.
     * Handles stateSnapshot comparison for state change detection.
     */
    private fun setupClickListeners() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71761, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The difference is read before the snapshot is cleared; reversing the order would lose
        // the baseline being compared.
        btnConfirm.setOnClickListener(View.OnClickListener { v: View? ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 71778, arrayOf<Class<*>>(MultiSelectView::class.java, View::class.java), Void.TYPE).isSupported) {
                return@OnClickListener
            }
            // Enter and exit calls wrap the handler body in every click listener here, with
            // autotracking recorded right after entry.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)

            val hasStateChanges = currentAdapter.hasChildStateDifference()

            currentAdapter.clearStateSnapshot()
            onConfirmListener?.invoke(hasStateChanges)

            NBSActionInstrumentation.onClickEventExit()
        })
        // Close reports changes like confirm but does not restore the snapshot, so edits made
        // before closing stay in the adapter.
        ivClose.setOnClickListener(View.OnClickListener { v: View? ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 71779, arrayOf<Class<*>>(MultiSelectView::class.java, View::class.java), Void.TYPE).isSupported) {
                return@OnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)

            val hasStateChanges = currentAdapter.hasChildStateDifference()

            currentAdapter.clearStateSnapshot()
            onCloseListener?.invoke(hasStateChanges)

            NBSActionInstrumentation.onClickEventExit()
        })
        // Selected items are captured before clearSelections empties them, so onResetListener
        // receives what was selected.
        btnReset.setOnClickListener(View.OnClickListener { v: View? ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 71780, arrayOf<Class<*>>(MultiSelectView::class.java, View::class.java), Void.TYPE).isSupported) {
                return@OnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)

            val selectedItems = currentAdapter.getSelectedItems()

            currentAdapter.clearSelections()

            onResetListener?.invoke(selectedItems)
            // Passing itemType 0 makes refreshStock request a new count for the now empty
            // selection.
            refreshStock(0, voAttachRoot)

            NBSActionInstrumentation.onClickEventExit()
        })
        // Back is the only action that rolls the adapter back to its snapshot; it then clears the
        // snapshot and does not refresh the stock count.
        ivBack.setOnClickListener(View.OnClickListener { v: View? ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 71781, arrayOf<Class<*>>(MultiSelectView::class.java, View::class.java), Void.TYPE).isSupported) {
                return@OnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)

            currentAdapter.restoreStateSnapshot()

            currentAdapter.clearStateSnapshot()
            onBackListener?.invoke()

            NBSActionInstrumentation.onClickEventExit()
        })
    }

    /**
     * Setup data with title, left menu and different modes.
     *
     * @param title          Dialog title
     * @param leftVoList     List of FilterQuickBottomMenuLeftVo for left menu
     * @param uiMode         UI mode: MultiSelectUiMode.GRID or MultiSelectUiMode.LINEAR
     * @param voAttachRoot   Whether the FVO is attached to root (for stock count refresh priority)
     * @param selectedItemsOrder List of selected label names in original display order
     */
    fun setData(
        title: String,
        leftVoList: List<FilterQuickBottomMenuLeftVo>,
        uiMode: MultiSelectUiMode,
        voAttachRoot: Boolean = true,
        selectedItemsOrder: List<String>? = null,
        onConfirmListener: ((Boolean) -> Unit)? = null,
        onCloseListener: ((Boolean) -> Unit)? = null,
        onResetListener: ((List<FilterMenuButtonItemVo>) -> Unit)? = null,
        onBackListener: (() -> Unit)? = null,
        onItemSelectedListener: ((Int, Int, Boolean, String?, FilterMenuButtonItemVo?) -> Unit)? = null
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(title, leftVoList, uiMode, voAttachRoot, selectedItemsOrder, onConfirmListener, onCloseListener, onResetListener, onBackListener, onItemSelectedListener), this, changeQuickRedirect, false, 71763, arrayOf<Class<*>>(String::class.java, MutableList::class.java, MultiSelectUiMode::class.java, Boolean::class.javaPrimitiveType!!, MutableList::class.java, Function1::class.java, Function1::class.java, Function1::class.java, Function0::class.java, Function5::class.java), Void.TYPE).isSupported) {
            return
        }
        // Store callbacks
        this.voAttachRoot = voAttachRoot
        // Callbacks are replaced on every call, and a null argument removes the earlier listener.
        this.dialogTitle = title
        this.onConfirmListener = onConfirmListener
        this.onCloseListener = onCloseListener
        this.onResetListener = onResetListener
        this.onBackListener = onBackListener

        // Set title
        tvTitle.text = title

        // Reset user touched flag
        userTouchedRvMultiSelect = false

        // Determine if left container should be shown
        val shouldHasLeftContainer = leftVoList.size >= 2 && uiMode == MultiSelectUiMode.GRID

        // Setup right RecyclerView based on mode
        setupRightRecyclerView(uiMode, shouldHasLeftContainer)

        // Process data
        processDataForLeftRight(leftVoList, selectedItemsOrder, shouldHasLeftContainer)
        // Order matters: listeners go on the adapter chosen just above, and the index bar reads
        // the items processDataForLeftRight has just set. For example, three left items in GRID
        // mode show the left list with two columns, one left item in GRID mode hides it and uses
        // three columns, and LINEAR mode always hides it.
        setupAdapterListeners(onItemSelectedListener)

        // Setup right selection view
        setupRightSelectView(leftVoList)

        // 数据加载完成后滚动到第一个选中项
        scrollToFirstSelectedItem()
    }

    /**
     * 数据加载完成后滚动到第一个选中项。
     */
    private fun scrollToFirstSelectedItem() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71766, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Posting defers the scroll until after setData returns and the new items have been handed
        // to the adapter, so the target positions exist when the scroll runs.
        post(Runnable {
            if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 71782, arrayOf<Class<*>>(MultiSelectView::class.java), Void.TYPE).isSupported) {
                return@Runnable
            }
            // Uses the same top-aligned scroll as index bar taps.
            val firstSelectedPosition = findFirstSelectedItemPosition()
            if (firstSelectedPosition >= 0) {
                scrollRightTopPosition(firstSelectedPosition)
            } else {
                // With no selected option the list is reset to its top, which discards the scroll
                // position kept from earlier data.
                rvRight.scrollToPosition(0)
            }
        })
    }

    /**
     * 查找第一个选中项的位置。
     *
     * @return 选中项在右侧RecyclerView中的位置，未找到返回-1
     */
    private fun findFirstSelectedItemPosition(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71767, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Int
        }
        // Only items with groupIndex 0 count as selectable options here; the first one that
        // reports isSelected wins, and none gives -1.
        val items = currentAdapter.getItems()
        for (i in items.indices) {
            val item = items[i]
            if (item.groupIndex == 0 && item.isSelected()) {
                return i
            }
        }
        return -1
    }

    /**
     * Process data for left-right labels mode.
     *
     * @param leftVoList     List of FilterQuickBottomMenuLeftVo for left menu
     * @param shouldHasLeftContainer Whether left container is displayed
     */
    private fun processDataForLeftRight(
        leftVoList: List<FilterQuickBottomMenuLeftVo>,
        selectedItemsOrder: List<String>?,
        shouldHasLeftContainer: Boolean
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(leftVoList, selectedItemsOrder, shouldHasLeftContainer), this, changeQuickRedirect, false, 71772, arrayOf<Class<*>>(MutableList::class.java, MutableList::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // The container flag is passed on so the adapter can lay out its items for two or three
        // columns.
        if (shouldHasLeftContainer) {
            processLeftData(leftVoList)
            currentAdapter.setData(leftVoList, selectedItemsOrder, shouldHasLeftContainer)
        } else {
            processLeftDataHidden()
            // With an empty list the adapter is not given data and stays empty, because
            // switchCurrentAdapter has already cleared it.
            if (!leftVoList.isEmpty()) {
                currentAdapter.setData(leftVoList, selectedItemsOrder, shouldHasLeftContainer)
            }
        }
    }

    /**
     * Process and show left menu data.
     *
     * @param leftVoList List of FilterQuickBottomMenuLeftVo
     */
    private fun processLeftData(leftVoList: List<FilterQuickBottomMenuLeftVo>) {
        if (PatchProxy.proxy(arrayOf<Any?>(leftVoList), this, changeQuickRedirect, false, 71773, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // The first left item starts highlighted, which matches the right list's initial top
        // position.
        rvLeft.visibility = VISIBLE
        leftDataList.clear()
        for (i in leftVoList.indices) {
            val MultiSelectLeftUiVo = MultiSelectLeftUiVo(leftVoList[i])
            if (i == 0) {
                MultiSelectLeftUiVo.isSelected = true
            }
            leftDataList.add(MultiSelectLeftUiVo)
        }
        // leftDataList is passed by reference, so the isSelected flags that
        // syncLeftSelectionFromRight reads are the same objects the adapter shows.
        leftAdapter.setData(leftDataList)
    }

    /**
     * Hide left container.
     */
    private fun processLeftDataHidden() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71774, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Emptying the list makes onLeftItemSelected and syncLeftSelectionFromRight return early
        // while the left list is hidden.
        leftDataList.clear()
        rvLeft.visibility = GONE
    }

    /**
     * Switch to new adapter, clearing old data first.
     *
     * @param newAdapter New adapter to switch to
     */
    private fun switchCurrentAdapter(newAdapter: AbsMultiSelectAdapter) {
        if (PatchProxy.proxy(arrayOf<Any?>(newAdapter), this, changeQuickRedirect, false, 71749, arrayOf<Class<*>>(AbsMultiSelectAdapter::class.java), Void.TYPE).isSupported) {
            return
        }
        // The outgoing adapter is cleared even when it is the same instance as newAdapter, so a
        // repeated setData in the same mode starts from empty data. Before the first switch it is
        // the EmptyMultiSelectAdapter.
        currentAdapter.clear()
        currentAdapter = newAdapter
    }

    /**
     * Get selected items.
     *
     * @return List of selected FilterMenuButtonItemVo
     */
    fun getSelectedItems(): List<FilterMenuButtonItemVo> {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71777, arrayOf<Class<*>>(), MutableList::class.java)
        if (result.isSupported) {
            return result.result as List<FilterMenuButtonItemVo>
        }
        // Delegates to the adapter that setData last installed; before any setData, that is the
        // empty placeholder adapter.
        return currentAdapter.getSelectedItems()
    }

    /**
     * 显示返回图标。
     */
    fun showBackIcon() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71762, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Nothing in this class hides the icon again once it is shown.
        ivBack.visibility = VISIBLE
    }

    private fun doOnScrolledMultiSelect(firstVisibleItem: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(firstVisibleItem), this, changeQuickRedirect, false, 71770, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Without a visible index bar there is nothing to highlight, so scroll work stops here.
        if (rightSelectView.visibility != VISIBLE) {
            return
        }
        // The group shown at the top is the nearest title at or above the first visible row; for
        // example, a title "Adidas" at 3 with first visible row 5 highlights "A".
        val titlePosition = findTitlePositionUpward(firstVisibleItem)
        val rightData = currentAdapter.getItems()
        if (titlePosition >= 0 && titlePosition < rightData.size) {
            val item = if (titlePosition < currentAdapter.getItems().size) currentAdapter.getItem(titlePosition) else null
            if (item != null) {
                val label = item.label
                if (!label.isNullOrEmpty()) {
                    val firstChar = if (label.length > 1) label.substring(0, 1) else label
                    rightSelectView.select(firstChar)
                }
            }
        }
    }

    private fun getCurrentAdapterItem(position: Int): FilterMenuItemState? {
        val result = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 71748, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), FilterMenuItemState::class.java)
        if (result.isSupported) {
            return result.result as FilterMenuItemState?
        }
        // Only the upper bound is checked; callers pass positions already known to be
        // non-negative.
        return if (position < currentAdapter.getItems().size) {
            currentAdapter.getItem(position)
        } else {
            null
        }
    }

    /**
     * Only itemType 0 triggers a request; every other type returns without changing the button.
     */
    internal fun refreshStock(itemType: Int, voAttachRoot: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(itemType, voAttachRoot), this, changeQuickRedirect, false, 71765, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // 判断全局开关
        val isVisible = searchFilterManager?.options?.visible == true
        if (!isVisible) {
            return
        }
        if (itemType == 0) {
            // The placeholder stays on the button until the callback supplies a count; it also
            // stays if no holder is available.
            btnConfirm.setSecondaryText("...")

            searchFilterManager?.managerHolder?.let { holder ->
                val callback = { count: String? ->
                    btnConfirm.setSecondaryText(count)
                }

                // A root-attached view asks for the count with no item list, while a non-root view
                // sends its own selection.
                if (voAttachRoot) {
                    holder.stockCountRefreshManager.requestStockCount(holder.lifecycleOwner, function = callback)
                } else {
                    val selectedItems = currentAdapter.getSelectedItems()
                    // Each selected item becomes a request item built from its vo, with its type
                    // copied through getType.
                    val requestItems = selectedItems.map { vo ->
                        SearchFilterRequestItemVo.Builder(vo).apply {
                            type = vo.getType()
                        }.build()
                    }
                    // The callback writes the returned count, which may be null, onto the confirm
                    // button.
                    holder.stockCountRefreshManager.requestStockCount(holder.lifecycleOwner, requestItems, callback)
                }
            }
        }
    }

    /**
     * [MultiSelectView.ItemSelectionListener] instances are used to listen for item selection events and
     * provide the corresponding callback functions.
     */
    class ItemSelectionListener
    /**
     * Constructs a new [ItemSelectionListener] instance.
     *
     * @param onItemSelectedListener the callback function to be executed when an item is selected
     * @param view the [MultiSelectView] instance to which the listener is attached
     */(private val onItemSelectedListener: ((Int, Int, Boolean, String?, FilterMenuButtonItemVo?) -> Unit)?, private val view: MultiSelectView) : MultiSelectAdapterListener {
        // Forwards to the caller before the stock refresh, and passes the item type through so
        // only type 0 selections start a request.
        override fun onItemSelected(positionInGroup: Int, itemType: Int, isSelected: Boolean, text: String?, itemVo: FilterMenuButtonItemVo?) {
            if (PatchProxy.proxy(arrayOf<Any?>(positionInGroup, itemType, isSelected, text, itemVo), this, changeQuickRedirect, false, 71799, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, FilterMenuButtonItemVo::class.java), Void.TYPE).isSupported) {
                return
            }
            onItemSelectedListener?.invoke(positionInGroup, itemType, isSelected, text, itemVo)

            // Reads voAttachRoot at event time, so a later setData changes which kind of request
            // is made.
            view.refreshStock(itemType, view.voAttachRoot)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
