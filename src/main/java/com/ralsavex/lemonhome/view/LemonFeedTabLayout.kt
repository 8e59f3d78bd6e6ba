/*
 * A horizontally scrolling tab strip that follows a ViewPager2. setViewPager registers a
 * PageListener, and rebuildTabs inflates one tab view per adapter item into tabsContainer, taking
 * titles, spans and HomeTabVo data from the adapter when it implements IPageTab. Selection state
 * lives in currentPosition, selectedTab and pendingChangeAction; selectTab and setTabUnSelect
 * restyle a tab as text or image according to the HomeTabVo stored in its tag. While the pager
 * scrolls, PageListener updates the position and offset, scrolls the strip and invalidates, so
 * onDraw can slide the rounded indicator between neighbouring tabs. Most methods first ask
 * PatchProxy and return early, or return its result, when it reports the call as supported.
 */
package com.ralsavex.lemonhome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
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
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.tablayout.HomeTabVo
import com.ralsavex.uilib.util.UIImageUtils

import lemon.feed.tab.callbacks.GlobalLayoutCallback
import lemon.feed.tab.callbacks.TabClickListener

import java.util.Locale

open class LemonFeedTabLayout : HorizontalScrollView {
    /**
     * Adapter-side contract read by build(): when the pager's adapter does not implement it, every
     * tab gets an empty title, no span and no HomeTabVo.
     */
    interface IPageTab {
        fun getPageTitle(position: Int): CharSequence?

        // 返回非空代表使用span文本，返回空代表使用字符串
        fun getPageTitleSpan(position: Int): Spanned?

        fun getHomeTabVo(position: Int): HomeTabVo?
    }

    interface HomePageTabChangedListener {
        fun onTabChanged(view: View?, position: Int)
    }

    // 参数说明：操作行为，初始启动的默认选中，tab点击，页面左右滑动
    interface HomePageTabChangedV2Listener {
        /**
         * The action is one of the companion constants; selectTab derives it from
         * pendingChangeAction.
         */
        fun onTabChanged(view: View?, position: Int, action: Int)

        companion object {
            // 初始化时调用
            const val ACTION_INIT = 0

            // Tab点击
            const val ACTION_TAB_CLICK = 1

            // Page滑动
            const val ACTION_PAGE_SCROLL = 2
        }
    }

    interface HomePageTabClickListener {
        fun tabClickListener(view: View?, position: Int)
    }

    interface HomeTabItem {
        fun getTitle(): String?
    }

    /**
     * Fraction of the way from currentPosition toward the next page, as last reported by
     * onPageScrolled; onDraw interpolates the indicator with it.
     */
    private var positionOffset = 0f
    private var selectedTextSize = 0f
    private var unselectedTextSize = 0f
    private var selectedTextColor = 0
    private var unselectedTextColor = 0
    private var indicatorColor = 0

    /**
     * Called once per tab in build(), after the HomeTabVo tag is set and before the click listener
     * is attached, with the tab view and its position.
     */
    var bindSortParams: ((View, Int) -> Unit)? = null
    private var tabCount = 0
    /**
     * Page index last reported by onPageScrolled or restored from SavedState; onDraw places the
     * indicator under this child.
     */
    internal var currentPosition = 0

    /**
     * Last x passed to scrollTo, kept so scrollToTab skips repeated scrolls to the same spot.
     */
    private var scrollTarget = 0
    /**
     * Tab most recently passed to selectTab; onPageSelected unselects it before selecting the new
     * page, so it must be set before the first page change.
     */
    private var selectedTab: View? = null

    val tabsContainer: LinearLayout

    private val indicatorPaint: Paint
    internal var viewPager: ViewPager2? = null

    private var pageListener = PageListener()
    private var tabClickListener: HomePageTabClickListener? = null
    private var tabChangedListener: HomePageTabChangedListener? = null
    private var tabChangedV2Listener: HomePageTabChangedV2Listener? = null
    /**
     * Holds 52 in dp until the constructor converts it to pixels; getScrollOffset falls back to it
     * when tabOffset is not positive.
     */
    private var defaultTabOffset = 52

    private var tabPadding = 0f
    /**
     * Used by onDraw as the indicator's height, and half of it as the corner radius.
     */
    private var indicatorRadius = 0f
    /**
     * Used by onDraw as the indicator's width, centred within each tab.
     */
    private var indicatorInset = 0f
    /**
     * Gap in dp (converted to pixels in the constructor) between the indicator's bottom and the
     * bottom padding.
     */
    private var indicatorMargin = 2

    private val indicatorRect = RectF()

    private var isBold = true
    private var isKeepTextColor = false
    private var showIndicator = true

    /**
     * Passed to addView for each tab in build(), so a replacement only applies to tabs built
     * afterwards.
     */
    private var tabItemLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    /**
     * Filled from the resource configuration in the constructor when still null.
     */
    private var locale: Locale? = null

    // null: initial selection, true: tab click, false: page scroll
    internal var pendingChangeAction : Boolean? = null

    /**
     * Reads the same field that both setMHomePageTabClickListener and setHomePageTabClickListener
     * write.
     */
    val mHomePageTabClickListener: HomePageTabClickListener?
        get() = tabClickListener

    val currentItem: Int
        get() {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                35650,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Int
            }
            // With a pager attached, its current item is used; otherwise the last position seen by
            // the page listener or restored from state.
            return if (viewPager != null) viewPager!!.currentItem else currentPosition
        }

    fun setMHomePageTabClickListener(mHomePageTabClickListenerm: HomePageTabClickListener?) {
        this.tabClickListener = mHomePageTabClickListenerm
    }

    fun setTabItemLayoutParams(tabItemLayoutParams: LinearLayout.LayoutParams) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(tabItemLayoutParams),
                this,
                changeQuickRedirect,
                false,
                35639,
                arrayOf<Class<*>?>(LinearLayout.LayoutParams::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only tabs added by a later rebuild pick these params up; existing tabs keep theirs.
        this.tabItemLayoutParams = tabItemLayoutParams
    }
    fun getTabCount(): Int {
        return tabCount
    }

    fun setHomePageTabClickListener(tabClickListener: HomePageTabClickListener) {
        this.tabClickListener = tabClickListener
    }

    fun setHomePageTabChangeV2Listener(tabChangeListener: HomePageTabChangedV2Listener?) {
        this.tabChangedV2Listener = tabChangeListener
    }

    fun setHomePageTabChangedListener(homePageTabChangedListener: HomePageTabChangedListener?) {
        this.tabChangedListener = homePageTabChangedListener
    }

    /**
     * The HomeTabVo tag must already be set on the tab. A HomeTabVo tag of image type switches the
     * tab to image display; otherwise, the tab shows styled text.
     */
    fun selectTab(tab: View, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(tab, position),
                this,
                changeQuickRedirect,
                false,
                35656,
                arrayOf<Class<*>?>(View::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Recorded before any restyling so the next onPageSelected can unselect this view.
        selectedTab = tab
        val textView =
            tab.findViewById<TextView>(R.id.tv_tab_content)
        val group = tab.findViewById<Group>(R.id.group_indicator)
        val iv = tab.findViewById<ZZSimpleDraweeView>(R.id.sdv_tab_img)
        val homeTabVo = tab.getTag(R.string.tag_home_tab_vo)

        // Image tabs hide the text and the indicator group and show the selected image URL; text
        // tabs get the selected size, optional bold and colour, and show the indicator group.
        if (homeTabVo is HomeTabVo && homeTabVo.isImgTabType) {
            UIImageUtils.setPlaceholderFromSnapshot(iv)
            UIImageUtils.setImageUrl(iv, homeTabVo.selectedImgUrl)
            iv.visibility = View.VISIBLE
            textView.visibility = View.GONE
            group.visibility = View.GONE
        } else {
            // The sizes are stored in pixels (from getDimension), hence COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            if (isBold) {
                textView.setTypeface(null, Typeface.BOLD)
            }
            if (!isKeepTextColor) {
                textView.setTextColor(selectedTextColor)
            }
            iv.visibility = View.GONE
            textView.visibility = View.VISIBLE
            group.visibility = View.VISIBLE
        }

        tabChangedListener?.onTabChanged(tab, position)
        // null maps to ACTION_INIT, true to ACTION_TAB_CLICK and false to ACTION_PAGE_SCROLL; the
        // first selectTab after construction therefore reports ACTION_INIT.
        tabChangedV2Listener?.onTabChanged(
            tab, position, when (pendingChangeAction) {
                null -> HomePageTabChangedV2Listener.ACTION_INIT
                false -> HomePageTabChangedV2Listener.ACTION_PAGE_SCROLL
                true -> HomePageTabChangedV2Listener.ACTION_TAB_CLICK
            }
        )
        // Reset after each call, so a later selectTab reports a page scroll unless
        // pendingChangeAction is set to true again beforehand.
        pendingChangeAction = false
    }

    private fun setTabUnSelect(tab: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(tab), this, changeQuickRedirect, false, 35657, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        val textView =
            tab.findViewById<TextView>(R.id.tv_tab_content)
        val group = tab.findViewById<Group>(R.id.group_indicator)
        val iv = tab.findViewById<ZZSimpleDraweeView>(R.id.sdv_tab_img)
        // The sign image is hidden whenever a tab is unselected; selectTab does not change it.
        val ivSelect = tab.findViewById<ZZSimpleDraweeView>(R.id.img_tab_layout_item_sign)
        ivSelect.visibility = View.GONE
        val homeTabVo = tab.getTag(R.string.tag_home_tab_vo)
        // Mirrors selectTab with the unselected image URL; text tabs also hide the indicator group
        // here, while selectTab shows it.
        if (homeTabVo is HomeTabVo && homeTabVo.isImgTabType) {
            UIImageUtils.setPlaceholderFromSnapshot(iv)
            UIImageUtils.setImageUrl(iv, homeTabVo.unSelectImgUrl)
            iv.visibility = View.VISIBLE
            textView.visibility = View.GONE
            group.visibility = View.GONE
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize)
            // The typeface is reset to normal only when bold styling is enabled, matching the bold
            // set in selectTab.
            if (isBold) {
                textView.setTypeface(null, Typeface.NORMAL)
            }
            if (!isKeepTextColor) {
                textView.setTextColor(unselectedTextColor)
            }
            iv.visibility = View.GONE
            textView.visibility = View.VISIBLE
            group.visibility = View.GONE
        }
    }

    fun setViewPager(pager: ViewPager2) {
        if (PatchProxy.proxy(arrayOf<Any?>(pager), this, changeQuickRedirect, false, 35640, arrayOf<Class<*>?>(ViewPager2::class.java), Void.TYPE).isSupported) {
            return
        }
        // Detaches the listener from any earlier pager so it does not receive callbacks from two
        // pagers.
        viewPager?.unregisterOnPageChangeCallback(pageListener)
        viewPager = pager
        // A pager without an adapter throws here, before the listener is registered and before any
        // tab is built.
        pager.adapter ?: throw IllegalStateException("ViewPager does not have adapter instance.")
        pager.registerOnPageChangeCallback(pageListener)
        // Tabs are rebuilt from the new adapter, and the tab at currentItem is selected during the
        // rebuild.
        rebuildTabs()
    }

    fun setTabPadding(padding: Float) {
        // Read only in buildTextView, so it affects tabs built after the call.
        tabPadding = padding
    }

    fun setBold(bold: Boolean) {
        // Takes effect the next time a tab is selected or unselected.
        this.isBold = bold
    }

    fun setFrozen(freeze: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(java.lang.Boolean.valueOf(freeze)), this, changeQuickRedirect, false, 35654, arrayOf<Class<*>?>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        // Freezing restyles the current tab as unselected and switches the indicator to the frozen
        // colour; unfreezing reselects it and restores indicatorColor.
        if (freeze) {
            tabsContainer.getChildAt(currentItem)?.let { setTabUnSelect(it) }
            indicatorPaint.color = UtilExport.APP.getColorById(R.color.feed_tab_indicator_frozen)
            invalidate()
        } else {
            val position = currentItem
            // Guards against a current item beyond the built tabs, for example before any rebuild.
            if (position < tabsContainer.childCount) {
                val view = tabsContainer.getChildAt(position)
                // selectTab notifies the change listeners again here, with an action taken from
                // pendingChangeAction.
                selectTab(view, position)
            }
            indicatorPaint.color = indicatorColor
            invalidate()
        }
    }

    /**
     * Subclasses can return a positive pixel offset; the value -1 here makes getScrollOffset use
     * defaultTabOffset.
     */
    open val tabOffset: Int
        get() = -1

    // Falls back to the default offset when no positive tab offset is given
    private fun getScrollOffset(position: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(Integer.valueOf(position)),
            this,
            changeQuickRedirect,
            false,
            35653,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        val tabOffset = tabOffset
        return if (tabOffset > 0) tabOffset else defaultTabOffset
    }

    internal fun scrollToTab(position: Int, positionOffset: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(Integer.valueOf(position), Integer.valueOf(positionOffset)),
                this,
                changeQuickRedirect,
                false,
                35652,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The local copy shadows the field; with no tabs there is nothing to scroll to.
        val tabCount = tabCount
        if (tabCount == 0) return

        // A missing child counts as x 0, and the pixel offset into the page is added on top.
        var newScrollX: Int = tabsContainer.getChildAt(position)?.left?:0
        newScrollX += positionOffset

        // Only the very start (position 0, no offset) scrolls to the first tab's left edge;
        // elsewhere the strip keeps getScrollOffset pixels of space before the tab. Example: tab
        // left 300, offset 0 and a 156-pixel offset give scrollX 144.
        if (position > 0 || positionOffset > 0) {
            newScrollX -= getScrollOffset(position)
        }

        if (newScrollX != scrollTarget) {
            scrollTarget = newScrollX
            scrollTo(newScrollX, 0)
        }
    }

    private fun rebuildTabs(shouldReset: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any?>(shouldReset), this, changeQuickRedirect, false, 35642, arrayOf<Class<*>?>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        // All old tab views are dropped; tabCount is then re-read from the adapter, 0 without one.
        tabsContainer.removeAllViews()
        val adapter = viewPager?.getAdapter()
        tabCount = if (adapter != null) adapter.itemCount else 0
        if (shouldReset) {
            // Gravity only matters when the tabs are narrower than the strip, since the container
            // fills the viewport.
            tabsContainer.gravity = Gravity.CENTER
        } else {
            tabsContainer.gravity = Gravity.LEFT
        }

        // Tabs are built in order so that each addView index equals its position.
        for (position in 0..tabCount - 1) {
            build(position)
        }

        // A new GlobalLayoutCallback is added on every rebuild.
        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(this))
    }

    private fun build(position: Int) {
        // Each lookup returns null (and the title falls back to an empty string) when the adapter
        // is missing or does not implement IPageTab.
        val title = (viewPager?.getAdapter() as? IPageTab)?.getPageTitle(position)?.toString() ?: ""
        val span = (viewPager?.getAdapter() as? IPageTab)?.getPageTitleSpan(position)
        val homeTabVo = (viewPager?.getAdapter() as? IPageTab)?.getHomeTabVo(position)

        val tab = buildTab(position, title, span, homeTabVo)
        // The tag must be set before selectTab or setTabUnSelect below, since both read it to
        // choose image or text display.
        tab.setTag(R.string.tag_home_tab_vo, homeTabVo)
        if (bindSortParams != null) {
            bindSortParams?.invoke(tab, position)
        }
        tab.setOnClickListener(TabClickListener(this, position))

        // currentItem comes from the pager, so the pager's current page starts selected; every
        // other tab is styled unselected.
        if (position == currentItem) {
            selectTab(tab, position)
            // Prefetches the image of the state this tab is not currently showing.
            updateTabImage(homeTabVo, true)
        } else {
            setTabUnSelect(tab)
            updateTabImage(homeTabVo, false)
        }
        // tabItemLayoutParams is shared by every tab built in this pass.
        tabsContainer.addView(tab, position, tabItemLayoutParams)
    }

    private fun buildTab(position: Int, title: String, span: Spanned?, homeTabVo: HomeTabVo?): View {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(Integer.valueOf(position), title, span, homeTabVo),
            this,
            changeQuickRedirect,
            false,
            35648,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java, Spanned::class.java, HomeTabVo::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        val inflater = LayoutInflater.from(context)
        val tabView: View = inflater.inflate(R.layout.lemon_feed_tab_layout_item, tabsContainer, false)
        // Image tabs get a 44dp image height and skip text setup; the image branch also needs
        // tabCount to be positive.
        if (homeTabVo != null && homeTabVo.isImgTabType && tabCount > 0) {
            val iv = tabView.findViewById<ZZSimpleDraweeView>(R.id.sdv_tab_img)
            val layoutParams = iv.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.height = UtilExport.MATH.dp2px(44f)
            iv.setLayoutParams(layoutParams)
        } else {
            val textView = tabView.findViewById<TextView>(R.id.tv_tab_content)
            buildTextView(textView, title, span)
        }
        return tabView
    }

    private fun buildTextView(textView: TextView, title: String?, span: Spanned?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(textView, title, span),
                this,
                changeQuickRedirect,
                false,
                35651,
                arrayOf<Class<*>?>(TextView::class.java, String::class.java, Spanned::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A non-null span wins over the plain title, as IPageTab documents.
        if (span != null) {
            textView.text = span
        } else {
            textView.text = title
        }
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.isFocusable = true
        // The font family is read from a string resource and created with normal style; selection
        // later sets bold on top of it.
        textView.typeface = Typeface.create(
            getResources().getString(R.string.tab_font_family),
            Typeface.NORMAL
        )
        // Only left and right margins take tabPadding, truncated to whole pixels; top and bottom
        // margins are kept.
        val textParams = textView.getLayoutParams() as ViewGroup.MarginLayoutParams
        val padding = tabPadding.toInt()
        textParams.setMargins(padding, textParams.topMargin, padding, textParams.bottomMargin)
        textView.setLayoutParams(textParams)
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 35655, arrayOf<Class<*>?>(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }

        super.onDraw(canvas)
        // The indicator is skipped in the layout editor, with no tabs, or when showIndicator is
        // off.
        if (!isInEditMode && tabCount != 0 && showIndicator) {
            val height = height
            val currentTab = tabsContainer.getChildAt(this.currentPosition)
            var lineLeft: Float = currentTab.left.toFloat()
            var lineRight: Float = currentTab.right.toFloat()
            // The indicator is indicatorInset wide and centred in the tab. Example: tab 100..200
            // with inset 20 gives 140..160.
            var indicatorLeft: Float = lineLeft + (lineRight - lineLeft - indicatorInset) / 2
            var indicatorRight: Float = lineRight - (lineRight - lineLeft - indicatorInset) / 2
            // With no scroll offset the indicator sits under the current tab alone and drawing
            // ends here.
            if (this.positionOffset <= 0.0f) {
                indicatorRect.left = indicatorLeft
                // The bar is indicatorRadius tall and ends indicatorMargin above the bottom
                // padding. Example: height 100, radius 6, padding 0, margin 4 gives top 90 and
                // bottom 96, drawn with 3-pixel corners.
                indicatorRect.top = (height.toFloat() - indicatorRadius - this.paddingBottom.toFloat() - indicatorMargin.toFloat())
                indicatorRect.right = indicatorRight
                indicatorRect.bottom = (height - this.paddingBottom - indicatorMargin).toFloat()

                canvas.drawRoundRect(
                    indicatorRect,
                    indicatorRadius/2,
                    indicatorRadius/2,
                    indicatorPaint
                )
                return
            }

            // On the last tab there is no next tab, so the indicator stays under the current one
            // even with an offset.
            if (this.currentPosition < tabCount - 1) {
                val nextTab = tabsContainer.getChildAt(currentPosition + 1)
                val nextTabLeft: Float = nextTab.left.toFloat()
                val nextTabRight: Float = nextTab.right.toFloat()

                val nextIndicatorLeft: Float = nextTabLeft + (nextTabRight - nextTabLeft - indicatorInset) / 2
                val nextIndicatorRight: Float = nextTabRight - (nextTabRight - nextTabLeft - indicatorInset) / 2

                // Interpolate between the current and the next tab
                indicatorLeft = (1.0f - positionOffset) * indicatorLeft + nextIndicatorLeft * positionOffset
                indicatorRight = (1.0f - positionOffset) * indicatorRight + nextIndicatorRight * positionOffset
            }
            indicatorRect.left = indicatorLeft
            indicatorRect.right = indicatorRight

            indicatorRect.top = (height.toFloat() - indicatorRadius - this.paddingBottom.toFloat() - indicatorMargin.toFloat())
            indicatorRect.bottom = (height - this.paddingBottom - indicatorMargin).toFloat()

            canvas.drawRoundRect(
                indicatorRect,
                indicatorRadius/2,
                indicatorRadius/2,
                indicatorPaint
            )
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(state),
                this,
                changeQuickRedirect,
                false,
                35660,
                arrayOf<Class<*>?>(Parcelable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast assumes the state came from onSaveInstanceState below.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Only the position is restored; requestLayout lets the view lay out and draw again with
        // it.
        this.currentPosition = savedState.savedPosition
        this.requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35661,
            arrayOfNulls<Class<*>>(0),
            Parcelable::class.java
        )
        if (result.isSupported) {
            return result.result as Parcelable?
        }
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        // The position is stored alongside the superclass state so the indicator can return to the
        // same tab.
        savedState.savedPosition = this.currentPosition
        return savedState
    }

    fun updateTabImage(homeTabVo: HomeTabVo?, selected: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(homeTabVo, java.lang.Boolean.valueOf(selected)), this, changeQuickRedirect, false, 35649, arrayOf<Class<*>?>(HomeTabVo::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported || homeTabVo == null) {
            return
        }
        if (!homeTabVo.isImgTabType) {
            return
        }
        // Picks the URL of the opposite state: a selected tab prefetches its unselected image, and
        // the reverse, so the next switch can load from the disk cache.
        val url = if (selected) homeTabVo.unSelectImgUrl else homeTabVo.selectedImgUrl
        UIImageUtils.prefetchToDiskCache(url)
    }

    /**
     * Parcels the superclass state followed by savedPosition; the private constructor reads the
     * int in the same order writeToParcel writes it.
     */
    class SavedState : View.BaseSavedState {
        var savedPosition: Int = 0

        constructor(superState: Parcelable?) : super(superState) {
        }

        private constructor(input: Parcel) : super(input) {
            savedPosition = input.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(dest, flags),
                    this,
                    changeQuickRedirect,
                    false,
                    35669,
                    arrayOf<Class<*>?>(Parcel::class.java, Int::class.javaPrimitiveType),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            super.writeToParcel(dest, flags)
            // Must stay after super.writeToParcel so the Parcel constructor reads it at the same
            // offset.
            dest.writeInt(this.savedPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState?> {
            override fun createFromParcel(source: Parcel): SavedState? {
                val result = PatchProxy.proxy(
                    arrayOf<Any?>(source),
                    this,
                    changeQuickRedirect,
                    false,
                    35670,
                    arrayOf<Class<*>?>(Parcel::class.java),
                    SavedState::class.java
                )
                if (result.isSupported) {
                    return result.result as SavedState?
                }
                return SavedState(source)
            }

            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<SavedState?> {
                val result = PatchProxy.proxy(
                    arrayOf<Any?>(size),
                    this,
                    changeQuickRedirect,
                    false,
                    35672,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    Array<Any>::class.java
                )
                if (result.isSupported) {
                    return result.result as Array<SavedState?>
                }

                return arrayOfNulls(size)
            }

            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }
        }
    }

    /**
     * Page callbacks that move the strip, update the indicator and switch tab selection.
     */
    @NBSInstrumented
    inner class PageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        Integer.valueOf(
                            position
                        ),
                        java.lang.Float.valueOf(positionOffset),
                        Integer.valueOf(positionOffsetPixels)
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    35666,
                    arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }


            // These two fields drive onDraw's indicator interpolation.
            this@LemonFeedTabLayout.currentPosition = position
            this@LemonFeedTabLayout.positionOffset = positionOffset
            val tabsContainer: LinearLayout = this@LemonFeedTabLayout.tabsContainer
            if (tabsContainer.getChildCount() > 0 && this@LemonFeedTabLayout.tabsContainer.getChildAt(
                    position
                ) != null
            ) {
                // The fraction is turned into pixels of the current tab's width. Example: 0.25 of
                // a 120-pixel tab gives 30.
                val offset = (positionOffset * this@LemonFeedTabLayout.tabsContainer.getChildAt(
                    position
                ).width).toInt()
                scrollToTab(position, offset)
            }

            // Redraws on every scroll callback so the indicator follows the finger.
            this@LemonFeedTabLayout.invalidate()
        }

        override fun onPageSelected(position: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        Integer.valueOf(
                            position
                        )
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    35668,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            // Requires selectedTab to be set, which build() does when it selects the tab at
            // currentItem.
            this@LemonFeedTabLayout.setTabUnSelect(selectedTab!!)
            val selectedView = this@LemonFeedTabLayout.tabsContainer.getChildAt(position)
            this@LemonFeedTabLayout.selectTab(selectedView, position)
            NBSActionInstrumentation.onPageSelectedExit()
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        Integer.valueOf(
                            state
                        )
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    35667,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // When the pager settles (state 0, idle), the strip snaps to the current page with no
            // offset.
            if (state == 0) {
                scrollToTab(this@LemonFeedTabLayout.viewPager!!.getCurrentItem(), 0)
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        // With fill viewport, the container stretches to the strip's width when the tabs are
        // narrower, which lets the CENTER gravity take effect.
        setFillViewport(true)
        // Lets onDraw run so the indicator is painted.
        setWillNotDraw(false)

        tabsContainer = LinearLayout(context)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        val containerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        tabsContainer.setLayoutParams(containerParams)
        this.addView(tabsContainer)

        // Defaults come from dimension resources and fixed colours first; the styled attributes
        // below override each one.
        val dm = this.resources.displayMetrics
        tabPadding = UtilExport.APP.getDimension(R.dimen.feed_tab_padding)
        indicatorRadius = UtilExport.APP.getDimension(R.dimen.feed_tab_indicator_height)
        indicatorInset = UtilExport.APP.getDimension(R.dimen.feed_tab_indicator_width)
        selectedTextSize = UtilExport.APP.getDimension(R.dimen.feed_tab_selected_text_size)
        unselectedTextSize = UtilExport.APP.getDimension(R.dimen.feed_tab_unselected_text_size)
        selectedTextColor = Color.BLACK
        unselectedTextColor = Color.GRAY
        indicatorColor = Color.RED
        // Converts dp to pixels before it serves as a default. Example: 52dp at density 3 gives
        // 156 pixels, and indicatorMargin 2dp gives 6.
        defaultTabOffset =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultTabOffset.toFloat(), dm).toInt()

        indicatorMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorMargin.toFloat(), dm).toInt()

        // Every attribute falls back to the value computed above, except keepTextColor, which
        // defaults to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KickFeedTabLayout)
        indicatorColor = typedArray.getColor(R.styleable.KickFeedTabLayout_indicatorColor, indicatorColor)
        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.KickFeedTabLayout_indicatorMargin, indicatorMargin)
        tabPadding = typedArray.getDimension(R.styleable.KickFeedTabLayout_tabPadding, tabPadding)
        indicatorRadius = typedArray.getDimension(R.styleable.KickFeedTabLayout_indicatorRadius, indicatorRadius)
        indicatorInset = typedArray.getDimension(R.styleable.KickFeedTabLayout_indicatorInset, indicatorInset)
        selectedTextSize = typedArray.getDimension(R.styleable.KickFeedTabLayout_selectedTextSize, selectedTextSize)
        unselectedTextSize = typedArray.getDimension(R.styleable.KickFeedTabLayout_unselectedTextSize, unselectedTextSize)
        selectedTextColor = typedArray.getColor(R.styleable.KickFeedTabLayout_selectedTextColor, selectedTextColor)
        unselectedTextColor = typedArray.getColor(
            R.styleable.KickFeedTabLayout_unselectedTextColor,
            unselectedTextColor
        )
        isKeepTextColor = typedArray.getBoolean(R.styleable.KickFeedTabLayout_keepTextColor, false)
        showIndicator = typedArray.getBoolean(R.styleable.KickFeedTabLayout_showIndicator, showIndicator)
        // The array is recycled only after all attributes are read.
        typedArray.recycle()
        indicatorPaint = Paint()
        indicatorPaint.isAntiAlias = true
        indicatorPaint.style = Paint.Style.FILL
        // The paint takes the resolved colour; setFrozen swaps it and restores it from
        // indicatorColor.
        indicatorPaint.color = indicatorColor
        tabItemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // locale starts null, so this always takes the configuration locale during construction.
        if (locale == null) {
            locale = this.resources.configuration.locale
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
