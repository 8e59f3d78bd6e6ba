/*
 * Shows a vertical list of category groups beside an index bar for jumping between titled groups.
 * Each group is one row with an optional title and one text view per entry. Callers feed data
 * through submitCateList, which creates or updates the inner adapter and wires the index bar and
 * scroll listeners so the bar follows the first visible group. It also scrolls to the selected
 * entry and flattens all entries into mCateEntryList. select and scrollToSelectedItem then work on
 * that list and on the adapter's groups, sharing the "1"/"0" value of each entry's selected as
 * state. mLeftCate switches between two looks: it hides the index bar and group titles, greys
 * unselected entries and changes backgrounds.
 */
package com.ralsavex.publish.spider.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.publish.R
import com.ralsavex.publish.spider.vo.CateEntryVo
import com.ralsavex.publish.spider.vo.CateGroupVo

/**
 * The list, index bar and gray background are set up once in init. Everything else is driven by
 * submitCateList, select and setLeftCate, most of which first pass their arguments to
 * PatchProxy.proxy and return early when it reports the call as supported.
 */
@SuppressLint("MissingInflatedId")
class CateEntryRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Holds the entries of all groups flattened in group order. It is rebuilt on each
     * submitCateList with a non-null group list, and select searches it by identity.
     */
    var mCateEntryList: List<CateEntryVo>? = null
    val recyclerView: RecyclerView
    val rightSelectView: RightSelectView
    /**
     * Both colors are read once at construction. The first is used for the selected entry, and for
     * every entry outside left mode; the second is used for unselected entries in left mode.
     */
    var mColorTextFirst = UtilExport.APP.getColorById(R.color.colorTextFirst)
    var mColorTextSecond = UtilExport.APP.getColorById(R.color.colorTextSecond)
    /**
     * Position of the selected entry in mCateEntryList, or 0 when none is selected. It stays -1
     * only until a non-null list is submitted or select is called.
     */
    var mSelectedIndex = -1

    /**
     * Setting this property directly only toggles the index bar. setLeftCate also refreshes the
     * rows, so titles, colors and backgrounds follow the new mode.
     */
    var mLeftCate: Boolean = false
        set(value) {
            // When the proxy reports the call as supported, neither the field nor the bar
            // visibility changes.
            if (PatchProxy.proxy(
                    arrayOf<Any>(if (value) 1.toByte() else 0.toByte()),
                    this,
                    changeQuickRedirect,
                    false,
                    75340,
                    arrayOf(Boolean::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            field = value
            rightSelectView.visibility = if (value) GONE else VISIBLE
        }

    /**
     * changeQuickRedirect is passed, together with the arguments, to every PatchProxy.proxy call
     * in this class.
     */
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    init {
        // With attachToRoot true, inflate adds the layout to this view and returns this view, so
        // the findViewById calls below search the attached layout.
        val view = LayoutInflater.from(context).inflate(R.layout.item_cate_entry, this, true)
        recyclerView = view.findViewById(R.id.cate_entry_recyclerview)
        rightSelectView = view.findViewById(R.id.letter_anchor_bar)
        // The list is vertical and not reversed, so adapter position 0 is the top group; the
        // scroll offsets below are computed from that.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setBackgroundColor(resources.getColor(R.color.colorViewBgGray))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLeftCate(leftCate: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(if (leftCate) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                75345,
                arrayOf(Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The assignment goes through the setter, so index bar visibility is updated before the
        // rows rebind.
        mLeftCate = leftCate
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Makes [data] this column's only selected entry ("1"); a previously selected one becomes "0".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun select(data: CateEntryVo) {
        mCateEntryList?.forEach {
            // The comparison is by identity, so an equal but distinct object is not selected.
            // Entries whose value is anything other than "1" keep it.
            if (it === data) it.selected = "1" else if (it.selected == "1") it.selected = "0"
        }
        // If data is not in the list, or no list has been submitted, the index falls back to 0,
        // the same default submitCateList uses.
        mSelectedIndex = mCateEntryList?.indexOf(data)?.takeIf { it >= 0 } ?: 0
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Scrolls the group that holds the selected entry to the top of the list; does nothing when no
     * entry is selected.
     */
    fun scrollToSelectedItem() {
        // This scans the adapter's groups rather than mCateEntryList, so it uses the selection
        // flags as they stand now. The first group holding a "1" entry wins.
        val groups = (recyclerView.adapter as? CateEntryAdapter)?.cateGroupList ?: return
        val groupIndex = groups.indexOfFirst { group -> group.itemList?.any { it?.selected == "1" } == true }
        if (groupIndex != -1) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(groupIndex, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitCateList(
        cateGroupList: List<CateGroupVo>?, onEntryClickListener: SelectCateView.OnEntryClickListener<CateEntryVo>?, navIndex: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(cateGroupList,onEntryClickListener,navIndex),
                this,
                changeQuickRedirect,
                false,
                75341,
                arrayOf(List::class.java,SelectCateView.OnEntryClickListener::class.java,Int::class.java),
                Void.TYPE
            ).isSupported) return
        // The adapter and the decoration are added only on the first call. Later calls replace the
        // adapter's fields instead, so the decoration is not added twice.
        if(recyclerView.adapter==null){
            recyclerView.adapter = CateEntryAdapter(cateGroupList,onEntryClickListener,navIndex)
            recyclerView.addItemDecoration(EntryItemDecoration())
        }else{
            val adapter = recyclerView.adapter as? CateEntryAdapter
            adapter?.run {
                this.cateGroupList=cateGroupList
                this.onEntryClickListener=onEntryClickListener
                this.navIndex=navIndex
            }
        }
        // Example: groups with 2 and 3 items give a flat list of 5 entries. A group whose itemList
        // is null adds nothing.
        val newCateEntryList= arrayListOf<CateEntryVo>()
        cateGroupList?.forEach {
            newCateEntryList.run {
                addAll(it.itemList?.toList()?: emptyList())
            }
        }
        // With a null group list, the index bar, listeners and scroll are skipped. mCateEntryList
        // and mSelectedIndex stay as they were, but the rows are refreshed.
        if (cateGroupList == null) {
            recyclerView.adapter?.notifyDataSetChanged()
            return
        }
        cateGroupList.let {
            // Only groups with a non-empty groupTitle contribute index titles. The callback's
            // value is mapped to that group's adapter position and handed to the layout manager
            // with offset 0, which puts that row's top at the list's top.
            val titledPositions = it.indices.filter { i -> !it[i].groupTitle.isNullOrEmpty() }
            rightSelectView.initData(it.filter { !it.groupTitle.isNullOrEmpty() }.map { it.indexTitle.orEmpty() }) {
                (recyclerView.layoutManager as LinearLayoutManager).apply {
                    scrollToPositionWithOffset(titledPositions.getOrNull(it) ?: it, 0)
                }
            }
            // The listener fires on the next layout and then removes itself, so the bar shows the
            // starting position once the new data is laid out.
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    if (PatchProxy.proxy(
                            arrayOf(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom),
                            this,
                            changeQuickRedirect,
                            false,
                            75356,
                            arrayOf(View::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported) return
                    v.removeOnLayoutChangeListener(this)
                    // Adapter positions are groups, so the index bar is selected by the titled
                    // group at or above the first visible group.
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        // Example: with titledPositions [0, 2] and first visible position 1, the
                        // last titled position at or below 1 is 0, so bar index 0 is selected.
                        // When no titled group is at or above the visible one, the bar is left as
                        // it is.
                        val barIndex = titledPositions.indexOfLast { it <= position }
                        if (barIndex != -1) rightSelectView.select(barIndex)
                    }
                }
            })

            // This applies the same position-to-bar mapping as the layout listener, but on every
            // scroll, so the bar tracks the list as the user drags it.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(recyclerView, dx, dy),
                            this,
                            changeQuickRedirect,
                            false,
                            75359,
                            arrayOf(RecyclerView::class.java, Int::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported) return
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        val barIndex = titledPositions.indexOfLast { it <= position }
                        if (barIndex != -1) rightSelectView.select(barIndex)
                    }
                }
            })
        }
        // This block goes through PatchProxy.proxy as well. When the call is supported, only the
        // scroll to the selected entry is skipped; the flat list and mSelectedIndex below are
        // still updated.
        if(!PatchProxy.proxy(
                arrayOf(cateGroupList),
                this,
                changeQuickRedirect,
                false,
                75342,
                arrayOf(List::class.java),
                Void.TYPE
            ).isSupported) {
            var scrollToGroupIndex = -1
            var scrollToGroupItemIndex = -1
            // Later matches overwrite earlier ones, so the last entry flagged "1" across all
            // groups is the one scrolled to. Item indices count only the non-null items of the
            // group.
            cateGroupList?.forEachIndexed { groupIndex, cateGroupVo ->
                cateGroupVo.itemList?.filterNotNull()?.forEachIndexed { itemIndex, cateEntryVo ->
                    if (cateEntryVo.selected == "1") {
                        scrollToGroupIndex = groupIndex
                        scrollToGroupItemIndex = itemIndex
                    }
                }
            }
            if (scrollToGroupIndex != -1 && scrollToGroupItemIndex != -1) {
                // The offset is in pixels: 42 dp, plus 54 dp (the entry height set in
                // createItemView) for each entry before the one just above the selected entry.
                // Example: item index 3 gives 42 + 54 × 2 = 150 dp, and the negative offset places
                // the group's top that far above the list's top.
                var needScrollDistance = UtilExport.MATH.dp2px(42.toFloat())
                needScrollDistance += UtilExport.MATH.dp2px(54.toFloat()) *(scrollToGroupItemIndex - 1)
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollToGroupIndex, -needScrollDistance)
            }
        }
        this.mCateEntryList=newCateEntryList
        // This uses the first entry flagged "1", whereas the scroll above used the last one. When
        // nothing is selected the index is 0.
        mSelectedIndex = newCateEntryList.indexOfFirst { it.selected == "1" }.let {
            if (it == -1) 0 else it
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Paints one drawable behind all rows, sized to the bounds of the parent list.
     */
    private inner class EntryItemDecoration : RecyclerView.ItemDecoration() {
        private val unselectedDrawable = UtilExport.APP.getDrawable(R.drawable.background_item_cate_unselect)
        private val selectedDrawable = UtilExport.APP.getDrawable(R.drawable.background_item_cate_select)

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (PatchProxy.proxy(
                    arrayOf(canvas,parent,state),
                    this,
                    changeQuickRedirect,
                    false,
                    75355,
                    arrayOf(Canvas::class.java,RecyclerView::class.java,RecyclerView.State::class.java),
                    Void.TYPE
                ).isSupported) return
            // The mode is read at draw time, so a change of mLeftCate shows on the next redraw
            // without replacing the decoration.
            if (mLeftCate) {
                unselectedDrawable.setBounds(parent.left,parent.top,parent.right,parent.bottom)
                unselectedDrawable.draw(canvas)
            } else {
                selectedDrawable.setBounds(parent.left,parent.top,parent.right,parent.bottom)
                selectedDrawable.draw(canvas)
            }
        }
    }

    /**
     * Each adapter position is one group, and each row shows that group's entries. The fields can
     * be replaced by submitCateList, which then notifies the adapter.
     */
    @NBSInstrumented
    private inner class CateEntryAdapter(
        var cateGroupList: List<CateGroupVo>?, var onEntryClickListener: SelectCateView.OnEntryClickListener<CateEntryVo>?, var navIndex: Int
    ) : RecyclerView.Adapter<CateEntryAdapter.ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val result = PatchProxy.proxy(
                arrayOf(parent, viewType),
                this,
                changeQuickRedirect,
                false,
                75346,
                arrayOf(ViewGroup::class.java, Int::class.java),
                ItemViewHolder::class.java
            )
            if (result.isSupported) return result.result as ItemViewHolder
            val viewHolder = ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_cate_entry_recyclerview, parent, false) as ConstraintLayout
            )
            return viewHolder
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            NBSActionInstrumentation.setRowTagForList(holder, position)
            if (PatchProxy.proxy(
                    arrayOf(holder, position),
                    this,
                    changeQuickRedirect,
                    false,
                    75347,
                    arrayOf(ItemViewHolder::class.java, Int::class.java),
                    Void.TYPE
                ).isSupported) return
            // Binds the group at this position; when the group list is null, nothing is bound.
            cateGroupList?.get(position)?.let { holder.bindData(it) }
        }

        override fun getItemCount(): Int {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                75348,
                arrayOf<Class<*>>(),
                Int::class.java
            )
            if (result.isSupported) return result.result as Int
            // A null group list yields an empty list.
            return cateGroupList?.size ?: 0
        }

        /**
         * Entry views are built in code with a fixed height of 54 dp and the cate_entry_item
         * style. This is the same 54 dp that the scroll offset in submitCateList multiplies.
         */
        private fun createItemView(context: Context): TextView {
            val result = PatchProxy.proxy(
                arrayOf(context),
                this,
                changeQuickRedirect,
                false,
                75349,
                arrayOf(Context::class.java),
                TextView::class.java
            )
            if (result.isSupported) return result.result as TextView
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UtilExport.MATH.dp2px(54.toFloat())
            )
            return TextView(context, null, 0, R.style.cate_entry_item).apply {
                this.layoutParams = layoutParams
            }
        }

        @NBSInstrumented
        inner class ItemViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
            private val titleView = view.findViewById<TextView>(R.id.tv_group_title)
            private val itemsLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_group_items)
            /**
             * The drawables are loaded once per holder and shared by all of that holder's entry
             * views.
             */
            private val topSelectedBackground = UtilExport.APP.getDrawable(R.drawable.background_item_cate_select_top)
            private val bottomSelectedBackground = UtilExport.APP.getDrawable(R.drawable.background_item_cate_select_bottom)
            private val unselectedBackground = UtilExport.APP.getDrawable(R.drawable.background_item_cate_unselect)
            private val selectedBackground = UtilExport.APP.getDrawable(R.drawable.background_item_cate_select)

            fun bindData(cateGroup: CateGroupVo) {
                if (PatchProxy.proxy(
                        arrayOf(cateGroup),
                        this,
                        changeQuickRedirect,
                        false,
                        75353,
                        arrayOf(CateGroupVo::class.java),
                        Void.TYPE
                    ).isSupported) return
                val itemCount = cateGroup.itemList?.size
                // Titles appear only outside left mode, and only for groups with a non-empty
                // title.
                if (!cateGroup.groupTitle.isNullOrEmpty() && !mLeftCate) {
                    titleView.visibility = VISIBLE
                    titleView.text = cateGroup.groupTitle
                } else {
                    titleView.visibility = GONE
                }
                // Rows are recycled, so entry views are cleared and rebuilt on each bind. The
                // number of views then equals the itemList size, which lets getChildAt below find
                // a view for every index.
                itemsLayout.removeAllViews()
                itemCount?.let {
                    for (i in 0 until it) {
                        itemsLayout.addView(createItemView(itemsLayout.context))
                    }
                }
                // This is null when the list is null or no entry is "1", and the background cases
                // that depend on it are then skipped.
                val selectedIndex = cateGroup.itemList?.indexOfFirst { it.selected == "1" }?.takeIf { it >= 0 }
                cateGroup.itemList?.forEachIndexed { index, cateEntryVo ->
                    (itemsLayout.getChildAt(index) as TextView).run {
                        tag = cateEntryVo
                        // The listener receives the view, the entry and the entry's index within
                        // this group, not its index in the flat list.
                        setOnClickListener { onEntryClickListener?.entryClick(this, cateEntryVo, index) }
                        // The adapter's navIndex is written into each bound entry, which changes
                        // the data object itself.
                        cateEntryVo.navIndex = navIndex
                        text = cateEntryVo.text
                        // Outside left mode every entry uses the first color; in left mode only
                        // the selected entry does.
                        setTextColor(if (cateEntryVo.selected == "1" || !mLeftCate) mColorTextFirst else mColorTextSecond)
                        typeface=if (cateEntryVo.selected == "1") {
                            Typeface.DEFAULT_BOLD
                        } else {
                            Typeface.DEFAULT
                        }
                        // entries next to the selected one, and the last entry, get the edge backgrounds
                        background = if (mLeftCate) {
                            // Example: in left mode with 5 entries and index 2 selected, entry 1
                            // gets the top background, 2 selected, 3 bottom, 4 top (as the last
                            // entry) and 0 unselected. With index 0 selected, selectedIndex − 1 is
                            // −1 and matches no entry.
                            when {
                                (selectedIndex != null) && (index == selectedIndex) -> selectedBackground
                                (selectedIndex != null) && (index == selectedIndex - 1) -> topSelectedBackground
                                (selectedIndex != null) && (index == selectedIndex + 1) -> bottomSelectedBackground
                                (itemCount != null) && (index == itemCount - 1) -> topSelectedBackground
                                else -> unselectedBackground
                            }
                        } else {
                            // Outside left mode every entry gets the plain selected background,
                            // whatever its flag.
                            selectedBackground
                        }
                    }
                }
            }
        }
    }
}
