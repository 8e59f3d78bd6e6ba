/*
 * A horizontally scrolling strip of tabs, one per ViewPager2 page, that draws a sliding rounded
 * indicator under the current tab and keeps it scrolled into view. setViewPager registers the
 * inner PageListener and calls populateTabs, which inflates each item through addTab, taking
 * titles, spans and HomeTabVo from the adapter when it implements IPageTab. Page scroll callbacks
 * feed currentPosition and positionOffset, which onDraw blends between neighbouring tabs. Page
 * selection swaps selected and unselected styling through selectTab and setTabUnSelect and
 * notifies the listeners. Scroll changes are debounced into exposure reports of newly visible tab
 * ranges.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.tablayout.HomeTabVo
import com.ralsavex.uilib.util.UIImageUtils

import android.view.ViewTreeObserver
import app.ui.widget.DimensionUtils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class LemonFeedTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalScrollView(context, attrs, defStyle) {
    /**
     * Receives inclusive tab index ranges: the first report starts at 0, and later ones start one
     * past the previous end. For example, tabs 0 to 4 visible first gives (0, 4), then scrolling
     * to show tab 7 gives (5, 7).
     */
    var onExposureListener: ((startPosition: Int, endPosition: Int) -> Unit)? = null

    // index of the last tab already reported to onExposureListener
    private var lastExposedPosition = 0

    /**
     * Called once per tab in addTab with the inflated item and its index, before the click
     * listener and selection styling are applied.
     */
    var bindSortParams: ((view: View, position: Int) -> Unit)? = null

    /**
     * Pending debounce job; each scroll change cancels it and starts a new one, so only a scroll
     * followed by 300 ms of quiet reaches notifyExposedTabs.
     */
    var calculateJob: Job? = null

    var mHomePageTabClickListener: HomePageTabClickListener? = null

    private var homePageTabChangedListener: HomePageTabChangedListener? = null

    private var homePageTabChangedV2Listener: HomePageTabChangedV2Listener? = null

    /**
     * Three states feed the V2 action: null before any selection gives ACTION_INIT, true set by a
     * click gives ACTION_TAB_CLICK, and false, set after every selectTab, gives
     * ACTION_PAGE_SCROLL.
     */
    private var userSelected: Boolean? = null

    private val pageListener: PageListener = PageListener()
    private var viewPager: ViewPager2? = null

    private var selectedTab: View? = null

    private var locale: Locale? = null

    /**
     * Left page index during a swipe, set by onPageScrolled; used as the fallback for currentItem
     * and for saved state.
     */
    private var currentPosition = 0
    /**
     * Fraction from 0 to 1 of the way toward the next page; onDraw uses it to slide the indicator.
     */
    private var positionOffset = 0f
    /**
     * Taken from the adapter item count in populateTabs; at zero, scrollToTab and onDraw return
     * early.
     */
    var tabCount = 0
        private set

    // distance kept to the left of the selected tab when scrolling, in dp until converted in init
    private var scrollOffset = 52
    /**
     * Last target passed to scrollTo, so repeated callbacks with the same target skip the call.
     */
    private var lastScrollX = 0

    private var tabPadding: Float = DimensionUtils.dpToPx(12f, context.resources)
    private var indicatorHeight: Float = DimensionUtils.dpToPx(2f, context.resources)
    private var indicatorMargin: Float = DimensionUtils.dpToPx(15f, context.resources)
    /**
     * Held as a dp count here; init converts it to pixels before reading the attribute, so an
     * attribute value, already in pixels, replaces the converted default.
     */
    private var indicatorBottomMargin: Int = 2
    private var selectedTextSize: Float = DimensionUtils.dpToPx(20f, context.resources)
    private var unselectedTextSize: Float = DimensionUtils.dpToPx(14f, context.resources)
    private var selectedTextColor: Int = -16777216
    private var unselectedTextColor: Int = -7829368
    private var indicatorColor: Int = -65536

    /**
     * Reused on every draw instead of allocating a rectangle per frame.
     */
    private val indicatorRect = RectF()

    private var bold: Boolean = true
    private var fixedTextColor: Boolean = false
    private var showIndicator: Boolean = true


    /**
     * Child index equals page position, because populateTabs clears it and adds tabs in ascending
     * order at their own index.
     */
    val tabsContainer = LinearLayout(context)

    private val indicatorPaint = Paint()

    /**
     * One instance is passed to addView for every tab, so all tabs share it; a new value only
     * affects tabs built by a later populateTabs.
     */
    private var tabLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)

    init {
        // Stretches the container to the viewport width so that Gravity.CENTER in populateTabs can
        // centre a short row of tabs.
        isFillViewport = true
        // A ViewGroup skips its own onDraw unless this is cleared, and the indicator is drawn
        // there.
        setWillNotDraw(false)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(tabsContainer)
        val displayMetrics = resources.displayMetrics
        // Converts the dp count to pixels, e.g. 52 dp at density 2 becomes 104 px.
        scrollOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), displayMetrics).toInt()
        indicatorBottomMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorBottomMargin.toFloat(), displayMetrics).toInt()
        // indices of the KickFeedTabLayout styleable attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KickFeedTabLayout)
        indicatorColor = typedArray.getColor(1, indicatorColor)
        indicatorBottomMargin = typedArray.getDimensionPixelSize(3, indicatorBottomMargin)
        tabPadding = typedArray.getDimension(9, tabPadding)
        indicatorHeight = typedArray.getDimension(2, indicatorHeight)
        indicatorMargin = typedArray.getDimension(6, indicatorMargin)
        selectedTextSize = typedArray.getDimension(10, selectedTextSize)
        unselectedTextSize = typedArray.getDimension(11, unselectedTextSize)
        selectedTextColor = typedArray.getColor(4, selectedTextColor)
        unselectedTextColor = typedArray.getColor(5, unselectedTextColor)
        fixedTextColor = typedArray.getBoolean(0, false)
        showIndicator = typedArray.getBoolean(8, showIndicator)
        typedArray.recycle()
        indicatorPaint.isAntiAlias = true
        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.color = indicatorColor
        if (locale == null) {
            locale = resources.configuration.locale
        }
    }


    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
        super.onScrollChanged(l, t, oldl, oldt)
        calculateJob?.cancel()
        calculateJob = GlobalScope.launch {
            // report exposure only once scrolling has paused for 300 ms
            delay(300)
            withContext(Dispatchers.Main) {
                // Uses the scroll x captured by the callback that started this job, not the
                // position at the moment the job runs.
                notifyExposedTabs(l)
            }
        }
    }

    // reports the tabs whose centers have become visible since the last report
    private fun notifyExposedTabs(scrollX: Int) {
        val childCount = tabsContainer.childCount
        // Does nothing when there are no tabs or every tab up to the last has been reported.
        if (childCount > 0 && lastExposedPosition < childCount) {
            var lastVisiblePosition = lastExposedPosition
            for (index in lastExposedPosition until childCount) {
                val child = tabsContainer.getChildAt(index)
                // A tab counts as visible when its centre lies left of the right viewport edge:
                // left 300, width 100, scrollX 0 and measured width 360 give 350 < 360. Lefts
                // increase with index, so the highest passing index wins.
                if (child.width * 0.5f + child.left - scrollX < measuredWidth && index > lastVisiblePosition) {
                    lastVisiblePosition = index
                }
            }
            if (lastVisiblePosition > lastExposedPosition) {
                // Only the very first report includes its start index; later ones begin after the
                // previous end so no tab is reported twice.
                if (lastExposedPosition > 0) {
                    onExposureListener?.invoke(lastExposedPosition + 1, lastVisiblePosition)
                } else {
                    onExposureListener?.invoke(lastExposedPosition, lastVisiblePosition)
                }
                lastExposedPosition = lastVisiblePosition
            }
        }
    }

    /**
     * The target is the tab's left edge plus the swipe offset, minus the kept distance, except at
     * the first tab with no offset, which stays flush left. Example: tab 3 at left 400, offset 50,
     * no tabWidth override and 104 px kept gives 346.
     */
    private fun scrollToTab(position: Int, offset: Int) {
        if (tabCount == 0) {
            return
        }
        var newScrollX = (tabsContainer.getChildAt(position)?.left ?: 0) + offset
        if (position > 0 || offset > 0) {
            newScrollX -= calculateScrollOffset(position)
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX
            scrollTo(newScrollX, 0)
        }
    }

    private fun calculateScrollOffset(position: Int): Int {
        val offset = tabWidth
        // A positive tabWidth from a subclass takes precedence; the default of -1 falls back to
        // the dp-converted scrollOffset.
        return if (offset <= 0) scrollOffset else offset
    }

    /**
     * Rebuilds every tab from the adapter. With no pager attached, the count is 0 and the strip is
     * left empty.
     */
    fun populateTabs(isCenter: Boolean = false) {
        tabsContainer.removeAllViews()
        tabCount = viewPager?.adapter?.itemCount ?: 0
        if (isCenter) {
            tabsContainer.gravity = Gravity.CENTER
        } else {
            tabsContainer.gravity = Gravity.LEFT
        }
        for (position in 0 until tabCount) {
            val pageTab = viewPager?.adapter as? IPageTab
            // Without an IPageTab adapter, each title is empty and both the span and the HomeTabVo
            // are null.
            val title = pageTab?.getPageTitle(position)?.toString() ?: ""
            val titleSpan = if (viewPager?.adapter is IPageTab) {
                (viewPager?.adapter as IPageTab).getPageTitleSpan(position)
            } else {
                null
            }
            val homeTabVo = if (viewPager?.adapter is IPageTab) {
                (viewPager?.adapter as IPageTab).getHomeTabVo(position)
            } else {
                null
            }
            addTab(position, title, titleSpan, homeTabVo)
        }
        // Scrolling waits for layout, because tab left edges are still zero until the new children
        // are measured.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Once laid out, the strip scrolls to the pager's current tab and stops listening.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                currentPosition = currentItem
                scrollToTab(currentPosition, 0)
            }
        })
    }

    /**
     * Builds one tab: image tabs get a fixed 44 dp image height, and every other tab gets its text
     * set up. The HomeTabVo is stored as a tag for the select and unselect methods, and initial
     * styling follows currentItem.
     */
    private fun addTab(position: Int, title: String, titleSpan: Spanned?, homeTabVo: HomeTabVo?): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.aey, tabsContainer, false)
        if (homeTabVo != null && homeTabVo.isImgTabType && tabCount > 0) {
            val imgTab = itemView.findViewById<ZZSimpleDraweeView>(R.id.d5b)
            val layoutParams = imgTab.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = UtilExport.MATH.dp2px(44f)
            imgTab.layoutParams = layoutParams
        } else {
            val tabContent = itemView.findViewById<TextView>(R.id.elz)
            setTabText(tabContent, title, titleSpan)
        }
        // selectTab and setTabUnSelect read this tag to choose between the image and text
        // branches.
        itemView.setTag(R.string.b09, homeTabVo)
        bindSortParams?.invoke(itemView, position)
        itemView.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            // Set before the pager moves, so the resulting onPageSelected reports
            // ACTION_TAB_CLICK.
            userSelected = true
            mHomePageTabClickListener?.tabClickListener(it, position)
            val pager = viewPager
            // With a pager, changing currentItem lets onPageSelected restyle the tabs; without
            // one, the previous tab is unstyled and the clicked tab is selected here.
            if (pager != null) {
                pager.currentItem = position
            } else {
                setTabUnSelect(selectedTab)
                selectTab(tabsContainer.getChildAt(position), position)
                currentPosition = position
            }
        }
        if (position == currentItem) {
            selectTab(itemView, position)
            // Prefetches the other state's image so a later swap can be served from the disk
            // cache.
            updateTabImage(homeTabVo, true)
        } else {
            setTabUnSelect(itemView)
            updateTabImage(homeTabVo, false)
        }
        // Inserted at its own index so the child index matches the page position.
        tabsContainer.addView(itemView, position, tabLayoutParams)
        return itemView
    }

    private fun setTabText(tabContent: TextView, title: String, titleSpan: Spanned?) {
        // A span, when supplied, replaces the plain title.
        tabContent.text = titleSpan ?: title
        tabContent.gravity = Gravity.CENTER
        tabContent.setSingleLine()
        tabContent.isFocusable = true
        tabContent.typeface = Typeface.create(resources.getString(R.string.a0s), Typeface.NORMAL)
        val layoutParams = tabContent.layoutParams as ViewGroup.MarginLayoutParams
        val padding = tabPadding.toInt()
        // Only the horizontal margins come from tabPadding; the vertical margins keep their
        // inflated values.
        layoutParams.setMargins(padding, layoutParams.topMargin, padding, layoutParams.bottomMargin)
        tabContent.layoutParams = layoutParams
    }

    /**
     * Only currentPosition is saved; it is written after the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val savedState = SavedState(parcelable)
        savedState.selectedPosition = currentPosition
        return savedState
    }

    /**
     * Restores currentPosition and requests layout; tab styling is not reapplied here.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPosition = savedState.selectedPosition
        requestLayout()
    }

    /**
     * Applies selected styling and records the view so the next page selection can unstyle it. It
     * then notifies both listeners and resets userSelected. A null view returns before any
     * listener is called.
     */
    fun selectTab(view: View?, position: Int) {
        if (view == null) {
            return
        }

        selectedTab = view
        val mTabTextView = view.findViewById<TextView>(R.id.elz)
        val imgTab = view.findViewById<ZZSimpleDraweeView>(R.id.d5b)
        val homeTabVo = view.getTag(R.string.b09)
        // Only a HomeTabVo tag with isImgTabType takes the image branch here. Every other tab
        // shows text.
        if (homeTabVo is HomeTabVo && homeTabVo.isImgTabType) {
            UIImageUtils.setPlaceholderFromSnapshot(imgTab)
            UIImageUtils.setImageUrl(imgTab,homeTabVo.selectedImgUrl)
            imgTab.visibility = VISIBLE
            mTabTextView.visibility = GONE
        } else {
            // Sizes are already in pixels, so the pixel unit prevents a second density scaling.
            mTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            if (bold) {
                mTabTextView.setTypeface(Typeface.create(mTabTextView.typeface, Typeface.BOLD))
            }
            // With fixedTextColor, the text keeps the colour it was inflated with.
            if (!fixedTextColor) {
                mTabTextView.setTextColor(selectedTextColor)
            }
            imgTab.visibility = GONE
            mTabTextView.visibility = VISIBLE
        }
        homePageTabChangedListener?.onTabChanged(view, position)
        homePageTabChangedV2Listener?.onTabChanged(
            view, position,
            userSelected?.let { if (it) HomePageTabChangedV2Listener.ACTION_TAB_CLICK else HomePageTabChangedV2Listener.ACTION_PAGE_SCROLL }
                ?: HomePageTabChangedV2Listener.ACTION_INIT,
        )
        userSelected = false
    }

    /**
     * A null HomeTabVo or a non-image tab does nothing; otherwise the opposite state's URL is
     * prefetched.
     */
    fun updateTabImage(homeTabVo: HomeTabVo?, isSelected: Boolean) {
        if (homeTabVo == null) {
            return
        }
        if (!homeTabVo.isImgTabType) return
        UIImageUtils.prefetchToDiskCache(
            if (isSelected) homeTabVo.unSelectImgUrl else homeTabVo.selectedImgUrl
        )
    }

    val currentItem: Int
        get() {
            // Falls back to currentPosition when no pager is attached, which is the case when
            // clicks select tabs directly.
            return if (viewPager != null) viewPager!!.currentItem else currentPosition
        }

    open val tabWidth: Int
        get() {
            // -1 means no fixed width, making calculateScrollOffset use scrollOffset; subclasses
            // may override it.
            return -1
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isInEditMode || tabCount == 0) {
            return
        }

        if (!showIndicator) {
            return
        }
        val height = height
        // The indicator is indicatorMargin wide and centred under the tab: a tab spanning 100 to
        // 260 with a 45 px margin gives 157.5 to 202.5.
        val currentTab = tabsContainer.getChildAt(currentPosition)
        var lineLeft = currentTab.left.toFloat()
        var lineRight = currentTab.right.toFloat()
        val currentTabWidth = lineRight - lineLeft

        lineLeft += (currentTabWidth - indicatorMargin) / 2
        lineRight -= (currentTabWidth - indicatorMargin) / 2

        // During a swipe, both edges are blended linearly toward the next tab's centred span; at
        // offset 0.5 they sit halfway. The last tab has no neighbour to blend toward.
        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentPosition + 1)
            val nextTabLeft = nextTab.left.toFloat()
            val nextTabRight = nextTab.right.toFloat()
            val nextTabWidth = nextTabRight - nextTabLeft
            val nextTabLeftMargin = (nextTabWidth - indicatorMargin) / 2 + nextTabLeft
            val nextTabRightMargin = nextTabRight - (nextTabWidth - indicatorMargin) / 2

            lineLeft = (1f - positionOffset) * lineLeft + nextTabLeftMargin * positionOffset
            lineRight = (1f - positionOffset) * lineRight + nextTabRightMargin * positionOffset
        }

        indicatorRect.left = lineLeft
        // The bar sits indicatorHeight tall above paddingBottom plus indicatorBottomMargin; a
        // corner radius of half its height gives rounded ends.
        indicatorRect.top = height - indicatorHeight - paddingBottom - indicatorBottomMargin
        indicatorRect.right = lineRight
        indicatorRect.bottom = height - paddingBottom - indicatorBottomMargin.toFloat()
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint)
    }

    /**
     * Mirrors selectTab with the unselected image, size and colour, and also hides the b1y dot; no
     * listeners are called.
     */
    private fun setTabUnSelect(v: View?) {
        if (v == null) {
            return
        }

        val mTabTextView = v.findViewById<TextView>(R.id.elz)
        val imgTab = v.findViewById<ZZSimpleDraweeView>(R.id.d5b)
        val tabRedDot = v.findViewById<ZZSimpleDraweeView>(R.id.b1y)
        tabRedDot.visibility = GONE
        val homeTabVo = v.getTag(R.string.b09)

        if (homeTabVo is HomeTabVo && homeTabVo.isImgTabType) {
            UIImageUtils.setPlaceholderFromSnapshot(imgTab)
            UIImageUtils.setImageUrl(imgTab,homeTabVo.unSelectImgUrl)
            imgTab.visibility = VISIBLE
            mTabTextView.visibility = GONE
        } else {
            mTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize)
            // The weight is reset only when bold is on, the only case in which selectTab made it
            // bold.
            if (bold) mTabTextView.setTypeface(Typeface.create(mTabTextView.typeface, Typeface.NORMAL))
            if (!fixedTextColor) mTabTextView.setTextColor(unselectedTextColor)
            imgTab.visibility = GONE
            mTabTextView.visibility = VISIBLE
        }
    }

    /**
     * Affects later selections only; existing tab text keeps its current weight.
     */
    fun setBold(bold: Boolean) {
        this.bold = bold
    }

    /**
     * Read only by setTabText, so it applies to tabs built by the next populateTabs.
     */
    fun setTabPadding(tabPadding: Float) {
        this.tabPadding = tabPadding
    }

    fun setHomePageTabChangeV2Listener(listener: HomePageTabChangedV2Listener?) {
        this.homePageTabChangedV2Listener = listener
    }

    fun setHomePageTabChangedListener(homePageTabChangedListener: HomePageTabChangedListener?) {
        this.homePageTabChangedListener = homePageTabChangedListener
    }

    fun setHomePageTabClickListener(mHomePageTabClickListener: HomePageTabClickListener?) {
        this.mHomePageTabClickListener = mHomePageTabClickListener
    }

    fun setTabItemLayoutParams(params: LinearLayout.LayoutParams) {
        this.tabLayoutParams = params
    }

    fun setViewPager(pager: ViewPager2) {
        this.viewPager = pager
        // The pager is stored before this check, so the exception leaves it assigned but without
        // the callback and tabs.
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        viewPager?.registerOnPageChangeCallback(pageListener)

        populateTabs()
    }

    inner class PageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Once a swipe settles, the strip snaps to the settled page with no partial
                // offset.
                scrollToTab(viewPager!!.currentItem, 0)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            this@LemonFeedTabLayout.positionOffset = positionOffset

            if (tabsContainer.childCount > 0 && tabsContainer.getChildAt(position) != null) {
                // Scrolls by the swipe fraction of the current tab's width, e.g. 0.25 of a 160 px
                // tab scrolls 40 px past its left edge.
                scrollToTab(position, (positionOffset * tabsContainer.getChildAt(position).width).toInt())
            }
            // Redraws so onDraw picks up the new position and offset.
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            // The instrumentation enter and exit calls bracket the restyling of the old and new
            // tabs.
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            setTabUnSelect(selectedTab)
            selectTab(tabsContainer.getChildAt(position), position)
            NBSActionInstrumentation.onPageSelectedExit()
        }
    }

    fun interface HomePageTabClickListener {
        fun tabClickListener(view: View, position: Int)
    }

    fun interface HomePageTabChangedListener {
        fun onTabChanged(view: View, position: Int)
    }

    fun interface HomePageTabChangedV2Listener {
        fun onTabChanged(view: View, position: Int, action: Int)
        companion object {
            const val ACTION_INIT = 0
            const val ACTION_TAB_CLICK = 1
            const val ACTION_PAGE_SCROLL = 2
        }
    }


    fun interface HomeTabItem {
        fun getTitle(): String
    }

    /**
     * Writes the superclass state and then selectedPosition; the private Parcel constructor reads
     * them back in the same order.
     */
    class SavedState : BaseSavedState {
        var selectedPosition: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            selectedPosition = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Recreates instances through the private Parcel constructor when the framework restores
         * the view state.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adapter contract queried per position by populateTabs for the title, the HomeTabVo and an
     * optional styled title.
     */
    interface IPageTab {
        fun getPageTitle(position: Int): CharSequence?
        fun getHomeTabVo(position: Int): HomeTabVo?
        fun getPageTitleSpan(position: Int): Spanned?
    }
}
