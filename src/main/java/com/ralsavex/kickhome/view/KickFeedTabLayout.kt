/*
 * Shows a horizontally scrolling row of tabs tied to a ViewPager2, and draws a rounded indicator
 * under the current tab. Assigning viewPager registers a PageListener and calls refreshTabs, which
 * inflates one tab view per adapter page and reads titles, spans and HomeTabVo from the adapter
 * when it implements IPageTab. Page callbacks write currentPosition and positionOffset, which
 * onDraw reads to slide the indicator, and they move the selected styling from one tab view to the
 * next. pendingTrigger tells the V2 listener whether a selection came from the first build, a tab
 * click or a page scroll. Most methods first call PatchProxy.proxy and return early when its
 * result reports isSupported.
 */
package com.ralsavex.kickhome.view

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
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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

import java.util.Locale

/**
 * tabLayout
 */
open class KickFeedTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : HorizontalScrollView(context, attrs, defStyle) {

    /**
     * The outer class's methods and PageListener pass this to PatchProxy.proxy, while SavedState
     * resolves the same name to the field on its own CREATOR companion.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * TabView点击事件
     */
    interface HomePageTabClickListener {
        /**
         * 监听TabView点击事件
         *
         * @param view     TabView
         * @param position view对应索引位
         */
        fun tabClickListener(view: View, position: Int)
    }


    /**
     * 选择TabView高亮监听
     */
    interface HomePageTabChangedListener {
        /**
         * 监听选中TabView
         *
         * @param view     TabView
         * @param position view对应索引位
         */
        fun onTabChanged(view: View, position: Int)
    }

    /**
     * 选择TabView高亮监听
     */
    interface HomePageTabChangedV2Listener {

        /**
         * 监听选中TabView
         *
         * @param view     TabView
         * @param position view对应索引位
         * @param tabSelectAction 当前选中Tab的方式
         */
        fun onTabChanged(view: View, position: Int, tabSelectAction: Int)

        companion object {
            // These values are passed as tabSelectAction: getTriggerAction maps a pendingTrigger
            // of null, true and false to 0, 1 and 2.
            const val ACTION_INIT = 0
            const val ACTION_TAB_CLICK = 1
            const val ACTION_PAGE_SCROLL = 2
        }
    }

    /**
     * TAB Item接口
     */
    interface HomeTabItem {
        /**
         * 获取Tab标题
         *
         * @return 标题
         */
        fun getTitle(): String
    }

    /**
     * FeedTabs应用于ViewPager的接口
     */
    interface IPageTab {
        /**
         * refreshTabs casts the adapter to this interface, and if the adapter does not implement
         * it, every tab gets an empty title, no span and no HomeTabVo.
         */
        fun getPageTitle(position: Int): CharSequence?

        fun getPageTitleSpan(position: Int): Spanned?

        fun getHomeTabVo(position: Int): HomeTabVo?
    }

    /**
     * Only refreshTabs writes this, from the adapter's itemCount, or 0 when there is no pager or
     * adapter; scrollToTab and onDraw return early on 0.
     */
    var tabCount = 0
        private set

    /**
     * selectTab calls this for every selection, including the one made for the current tab while
     * refreshTabs rebuilds the row.
     */
    var homePageTabChangedListener: HomePageTabChangedListener? = null

    /**
     * currentPosition is the page index and positionOffset the 0 to 1 fraction of the scroll
     * toward the next page; onPageScrolled writes both and onDraw interpolates between those two
     * tabs.
     */
    var currentPosition = 0
    var positionOffset = 0f

    // 记录最后滚动到的位置的X坐标
    private var lastScrollX = 0

    /**
     * This holds 52 before init runs and pixels afterwards, because init converts it from dp;
     * getTabScrollOffset uses it whenever scrollOffset is not positive.
     */
    private var defaultTabWidth = 52

    /**
     * The last view passed to selectTab; onPageSelected resets it to the unselected style before
     * styling the new tab.
     */
    private var selectedTab: View? = null

    /**
     * item lp
     */
    var tabItemLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        set(tabItemLayoutParams) {
            // The new params are stored only when the proxy does not handle the call, and addTab
            // applies them only to tabs added later, so existing tabs keep the old params until
            // refreshTabs runs.
            if (PatchProxy.proxy(arrayOf<Any?>(tabItemLayoutParams), this, changeQuickRedirect, false, 34618, arrayOf<Class<*>>(LinearLayout.LayoutParams::class.java), Void.TYPE).isSupported) {
                return
            }
            field = tabItemLayoutParams
        }

    /**
     * Applied as left and right padding on text tabs, truncated to whole pixels.
     */
    var tabPadding: Float
    /**
     * When false, selection changes size and color but never touches the text weight.
     */
    var bold: Boolean = true
    /**
     * Read from a styled attribute; when true, neither selectTab nor setTabUnSelect sets a text
     * color.
     */
    private var ignoreTextColor: Boolean = false
    // 指示器矩形
    private val indicatorRect = RectF()
    // 指示器画笔
    private val indicatorPaint = Paint()
    /**
     * The bar's thickness in pixels, and onDraw uses half of it as the corner radius.
     */
    private var indicatorHeight: Float
    /**
     * onDraw centres the indicator in its tab with a width equal to this value.
     */
    private var indicatorInset: Float
    /**
     * The gap in pixels between the indicator's bottom edge and the bottom padding.
     */
    private var indicatorOffset: Int

    /**
     * Pixel sizes, applied with COMPLEX_UNIT_PX.
     */
    private var selectedTextSize: Float
    private var unselectedTextSize: Float
    private var selectedTextColor: Int
    private var unselectedTextColor: Int
    /**
     * setFrozen(false) writes this back into indicatorPaint after a freeze has swapped the paint
     * color.
     */
    private var indicatorColor: Int

    private var locale: Locale? = null

    /**
     * 绑定 tab 视图时的回调，参数为 tab 视图及其下标
     */
    var bindSortParams: ((View, Int) -> Unit)? = null

    /**
     * 绑定 ViewPager2 并根据其 adapter 生成 tab
     */
    var viewPager: ViewPager2? = null
        set(pager) {
            // The callback leaves the old pager before the field is replaced, so only one pager
            // drives this layout. A null pager fails at the !! check, and a pager without an
            // adapter throws IllegalStateException. Otherwise the callback is registered and the
            // tabs are rebuilt.
            if (PatchProxy.proxy(arrayOf<Any?>(pager), this, changeQuickRedirect, false, 34619, arrayOf<Class<*>>(ViewPager2::class.java), Void.TYPE).isSupported) {
                return
            }
            field?.unregisterOnPageChangeCallback(pageListener)
            field = pager
            if (pager!!.adapter == null) {
                throw IllegalStateException(
                    "ViewPager does not have adapter instance.")
            }
            pager.registerOnPageChangeCallback(pageListener)
            refreshTabs()
        }

    /**
     * The only child of this scroll view; child index i is the tab for page i, so
     * getChildAt(position) maps a page to its tab throughout.
     */
    val tabsContainer: LinearLayout

    /**
     * One instance serves every pager, so the viewPager setter can unregister exactly what it
     * registered.
     */
    private var pageListener : PageListener  = PageListener()

    var mHomePageTabClickListener: HomePageTabClickListener? = null

    /**
     * Same effect as assigning the mHomePageTabClickListener property.
     */
    fun setHomePageTabClickListener(mHomePageTabClickListener: HomePageTabClickListener?) {
        this.mHomePageTabClickListener = mHomePageTabClickListener
    }

    private var homePageTabChangedV2Listener: HomePageTabChangedV2Listener? = null

    fun setHomePageTabChangeV2Listener(listener: HomePageTabChangedV2Listener?) {
        homePageTabChangedV2Listener = listener
    }

    /**
     * tab 滚动时预留的偏移，子类可覆写；返回值<=0 时使用默认偏移
     *
     * @return 偏移edge
     */
    open val scrollOffset: Int
        get() = -1

    /**
     * This is null until the first selectTab, true from a tab click until the next selectTab, and
     * false otherwise.
     */
    private var pendingTrigger: Boolean? = null

    /**
     * Defaults come from dimension resources, then the dp values become pixels, and then the
     * styled attributes override them. indicatorOffset is converted before getDimensionPixelSize
     * reads it, so a value from an attribute is already in pixels and is not converted again. For
     * example, the default 2dp becomes 6px at density 3.
     */
    init {
        val util = UtilExport.APP
        tabPadding = util.getDimension(R.dimen.hb)
        indicatorHeight = util.getDimension(R.dimen.iu)
        indicatorInset = util.getDimension(R.dimen.ho)
        indicatorOffset = 2
        selectedTextSize = util.getDimension(R.dimen.i9)
        unselectedTextSize = util.getDimension(R.dimen.hi)
        selectedTextColor = Color.BLACK
        unselectedTextColor = Color.GRAY
        indicatorColor = Color.RED
        // Fill-viewport stretches tabsContainer to at least the view's width, so Gravity.CENTER in
        // refreshTabs can centre a short row. setWillNotDraw(false) is needed because ViewGroups
        // skip onDraw by default, and the indicator is drawn there.
        setFillViewport(true)
        setWillNotDraw(false)
        tabsContainer = LinearLayout(context)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(tabsContainer)
        val displayMetrics = resources.displayMetrics
        defaultTabWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultTabWidth.toFloat(), displayMetrics).toInt()
        indicatorOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorOffset.toFloat(), displayMetrics).toInt()
        val array = context.obtainStyledAttributes(attrs, R.styleable.KickFeedTabLayout)
        indicatorColor = array.getColor(1, indicatorColor)
        indicatorOffset = array.getDimensionPixelSize(3, indicatorOffset)
        tabPadding = array.getDimension(9, tabPadding)
        indicatorHeight = array.getDimension(2, indicatorHeight)
        indicatorInset = array.getDimension(6, indicatorInset)
        selectedTextSize = array.getDimension(10, selectedTextSize)
        unselectedTextSize = array.getDimension(11, unselectedTextSize)
        selectedTextColor = array.getColor(4, selectedTextColor)
        unselectedTextColor = array.getColor(5, unselectedTextColor)
        ignoreTextColor = array.getBoolean(0, false)
        // Recycling the TypedArray after the last read returns it to the system pool.
        array.recycle()
        indicatorPaint.isAntiAlias = true
        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.color = indicatorColor
        if (locale == null) {
            locale = resources.configuration.locale
        }
    }

    /**
     * 重绘标题列表
     *
     * @param centerTabs 为 true 时居中对齐，否则居左对齐
     */
    fun refreshTabs(centerTabs: Boolean = false) {
        // Kotlin supplies the default for centerTabs, but without @JvmOverloads, Java callers must
        // pass it.
        if (PatchProxy.proxy(arrayOf<Any?>(if (centerTabs) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34621, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        //移除所有view
        tabsContainer.removeAllViews()

        tabCount = viewPager?.adapter?.itemCount ?: 0

        // 决定对齐方式
        if (centerTabs) {
            tabsContainer.gravity = Gravity.CENTER
        } else {
            tabsContainer.gravity = Gravity.LEFT
        }

        // 设置tab
        for (i in 0 until tabCount) {
            // Tabs are added in index order from 0, so addView(tabView, pos, …) in addTab always
            // inserts at the current end of the row.
            val pageTitle = (viewPager?.adapter as? IPageTab)?.getPageTitle(i)?.toString() ?: ""
            val pageTitleSpan = (viewPager?.adapter as? IPageTab)?.getPageTitleSpan(i)
            val homeTabVo = (viewPager?.adapter as? IPageTab)?.getHomeTabVo(i)
            addTab(i, pageTitle, pageTitleSpan, homeTabVo)
        }
        // 布局完成后滚动到当前选中的 tab
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                currentPosition = currentItem
                scrollToTab(currentPosition, 0)
            }
        })
    }

    /**
     * 添加首页Item的tab
     *
     * @param pos   添加的索引位置
     * @param title tab标题
     */
    private fun addTab(pos: Int, title: String, spanString: Spanned?, homeTabVo: HomeTabVo?): View {
        // When the proxy handles the call, its result replaces the inflated tab and nothing is
        // added here.
        val result = PatchProxy.proxy(arrayOf<Any?>(pos, title, spanString, homeTabVo), this, changeQuickRedirect, false, 34627, arrayOf<Class<*>>(Int::class.java, String::class.java, Spanned::class.java, HomeTabVo::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // Inflating with the parent but without attaching gives the root proper layout params; the
        // view is attached later at index pos.
        val tabView: View = LayoutInflater.from(context).inflate(R.layout.aj9, tabsContainer, false)

        // An image tab gets a 44dp image height and no text; every other tab gets its text set.
        if (homeTabVo != null && homeTabVo.isImgTabType() && tabCount > 0) {
            val imgTab: ZZSimpleDraweeView = tabView.findViewById(R.id.sdv_tab_img)
            val params = imgTab.layoutParams as ConstraintLayout.LayoutParams
            params.height = UtilExport.MATH.dp2px(44f)
            imgTab.layoutParams = params
        } else {
            val tabTextView: TextView = tabView.findViewById(R.id.efd)
            setTabText(tabTextView, title, spanString)
        }
        // This tag holds the HomeTabVo only for image tabs, and selectTab and setTabUnSelect check
        // it to choose image or text styling.
        tabView.setTag(R.string.azu, if (homeTabVo != null && homeTabVo.isImgTabType() && tabCount > 0) homeTabVo else null)
        if (bindSortParams != null) {
            bindSortParams!!.invoke(tabView, pos)
        }
        // Setting pendingTrigger before changing the pager's item makes the resulting
        // onPageSelected → selectTab report ACTION_TAB_CLICK.
        tabView.setOnClickListener {
            pendingTrigger = true
            mHomePageTabClickListener?.tabClickListener(it, pos)
            viewPager?.currentItem = pos
        }

        // Selection styling and its listener calls happen before the view is added to
        // tabsContainer. Only the first selectTab on an instance sees a null pendingTrigger and
        // reports ACTION_INIT.
        if (pos == currentItem) {
            selectTab(tabView, pos)
            updateTabImage(homeTabVo, true)
        } else {
            setTabUnSelect(tabView)
            updateTabImage(homeTabVo, false)
        }

        // TabView对应索引位置添加
        tabsContainer.addView(tabView, pos, tabItemLayoutParams)
        return tabView
    }

    /**
     * 设置文字 tab 的内容与样式，有富文本标题时优先使用
     */
    private fun setTabText(tabTextView: TextView, title: String, spanString: Spanned?) {
        if (PatchProxy.proxy(arrayOf<Any?>(tabTextView, title, spanString), this, changeQuickRedirect, false, 34630, arrayOf<Class<*>>(TextView::class.java, String::class.java, Spanned::class.java), Void.TYPE).isSupported) {
            return
        }
        // A span, when present, is shown in place of the plain title.
        tabTextView.text = spanString ?: title
        tabTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        tabTextView.setSingleLine()
        tabTextView.isFocusable = true
        // The family name comes from a string resource and is passed to Typeface.create.
        tabTextView.typeface = Typeface.create(resources.getString(R.string.gotham_book), Typeface.NORMAL)
        val padding = tabPadding.toInt()
        tabTextView.setPadding(padding, 0, padding, 0)
    }

    /**
     * 更新图片 Tab
     *
     * @param tabVo
     */
    fun updateTabImage(tabVo: HomeTabVo?, isSelect: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(tabVo, if (isSelect) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34628, arrayOf<Class<*>>(HomeTabVo::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (tabVo == null) {
            return
        }
        if (!tabVo.isImgTabType()) {
            return
        }
        // Prefetches the image for the opposite state: a selected tab warms unSelectImgUrl and an
        // unselected tab warms selectedImgUrl.
        UIImageUtils.prefetchToDiskCache(if (isSelect) tabVo.unSelectImgUrl else tabVo.selectedImgUrl)
    }

    /**
     * 设置选中类型
     *
     * @param tab      tab
     * @param position 在列表中的位置
     */
    fun selectTab(tab: View, position: Int) {
        // This does not restyle the previously selected tab, so callers such as onPageSelected
        // must reset it first. Both listeners fire on each call, and afterwards pendingTrigger is
        // false.
        if (PatchProxy.proxy(arrayOf<Any?>(tab, position), this, changeQuickRedirect, false, 34635, arrayOf<Class<*>>(View::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        selectedTab = tab
        val textView = tab.findViewById<TextView>(R.id.efd)
        val imgTab: ZZSimpleDraweeView = tab.findViewById(R.id.sdv_tab_img)
        val tag = tab.getTag(R.string.azu)
        if (tag is HomeTabVo) {
            // The placeholder is set from the current image before the URL changes.
            UIImageUtils.setPlaceholderFromSnapshot(imgTab)
            UIImageUtils.setImageUrl(imgTab, tag.selectedImgUrl)
            imgTab.visibility = View.VISIBLE
            textView.visibility = View.GONE
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            if (bold) {
                textView.setTypeface(null, Typeface.BOLD)
            }
            if (!ignoreTextColor) {
                textView.setTextColor(selectedTextColor)
            }
            imgTab.visibility = View.GONE
            textView.visibility = View.VISIBLE
        }

        homePageTabChangedListener?.onTabChanged(tab, position)
        homePageTabChangedV2Listener?.onTabChanged(tab, position, getTriggerAction(pendingTrigger))

        pendingTrigger = false
    }

    /**
     * 返回 tab 类型
     * null： 初始化
     * true： 点击
     * false：左右滑动
     */
    private fun getTriggerAction(triggerState: Boolean?): Int {
        return if (triggerState == null) HomePageTabChangedV2Listener.ACTION_INIT
        else if (triggerState) HomePageTabChangedV2Listener.ACTION_TAB_CLICK
        else HomePageTabChangedV2Listener.ACTION_PAGE_SCROLL
    }

    val currentItem: Int
        /**
         * 获取当前选中下标
         * @return 当前选中下标
         */
        get() {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34629, arrayOf<Class<*>>(), Int::class.java)
            if (result.isSupported) {
                return result.result as Int
            }
            // Falls back to currentPosition when no pager is set, for example after a state
            // restore that came before the pager was assigned.
            return viewPager?.currentItem ?: currentPosition
        }

    /**
     * 设置非选中样式
     *
     * @param tab tab
     */
    private fun setTabUnSelect(tab: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(tab), this, changeQuickRedirect, false, 34636, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each time a tab is unselected, img_tab_layout_item_sign is hidden as well.
        val textView = tab!!.findViewById<TextView>(R.id.efd)
        val imgTab: ZZSimpleDraweeView = tab.findViewById(R.id.sdv_tab_img)
        val rediusImgTabRed: ZZSimpleDraweeView = tab.findViewById(R.id.img_tab_layout_item_sign)
        rediusImgTabRed.visibility = View.GONE
        val tag = tab.getTag(R.string.azu)
        if (tag is HomeTabVo) {
            UIImageUtils.setPlaceholderFromSnapshot(imgTab)
            UIImageUtils.setImageUrl(imgTab, tag.unSelectImgUrl)
            imgTab.visibility = View.VISIBLE
            textView.visibility = View.GONE
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize)
            if (bold) {
                textView.setTypeface(null, Typeface.NORMAL)
            }
            if (!ignoreTextColor) {
                textView.setTextColor(unselectedTextColor)
            }
            imgTab.visibility = View.GONE
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * 滚动到指定 tab
     *
     * @param position 当前位置
     * @param offset   偏移量
     */
    private fun scrollToTab(position: Int, offset: Int) {
        // Example: with position 2, child left 300, offset 0, a scrollOffset of -1 and density 3,
        // the offset is 156px and the target is 300 − 156 = 144. Position 0 with offset 0 scrolls
        // to the child's left edge with nothing subtracted. HorizontalScrollView.scrollTo clamps
        // targets to the scrollable range.
        if (PatchProxy.proxy(arrayOf<Any?>(position, offset), this, changeQuickRedirect, false, 34631, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        if (tabCount == 0)
            return

        var newScrollX = (tabsContainer.getChildAt(position)?.left ?: 0) + offset
        if (position > 0 || offset > 0) {
            newScrollX -= getTabScrollOffset(position)
        }

        // lastScrollX skips repeated scrollTo calls while a drag keeps yielding the same target.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX
            scrollTo(newScrollX, 0)
        }
    }

    /**
     * 获取滚动偏移，子类未指定时使用默认偏移
     */
    private fun getTabScrollOffset(position: Int): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 34632, arrayOf<Class<*>>(Int::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Reads the open property so subclasses can change the offset; 0 or less means
        // defaultTabWidth.
        val offset = scrollOffset
        return if (offset <= 0) defaultTabWidth else offset
    }

    /**
     * 冻结时取消当前 tab 的选中样式并改变指示器颜色，解冻时恢复
     */
    fun setFrozen(freeze: Boolean) {
        // Freezing resets the current tab to the unselected style and paints the indicator with a
        // resource color. Unfreezing calls selectTab again, which fires both listeners and clears
        // pendingTrigger, and then restores indicatorColor. Only the unfreeze path checks the
        // index against childCount.
        if (PatchProxy.proxy(arrayOf<Any?>(if (freeze) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34633, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (freeze) {
            tabsContainer.getChildAt(currentItem)?.let { setTabUnSelect(it) }
            indicatorPaint.color = UtilExport.APP.getColorById(R.color.z1)
            invalidate()
        } else {
            if (currentItem < tabsContainer.childCount) {
                selectTab(tabsContainer.getChildAt(currentItem), currentItem)
            }
            indicatorPaint.color = indicatorColor
            invalidate()
        }
    }

    /**
     * 绘制指示器
     *
     * @param canvas canvas
     */
    override fun onDraw(canvas: Canvas) {
        // Example: a tab at 100 to 300 (width 200) with an inset of 40 gives left 100 + 80 = 180
        // and right 300 − 80 = 220. If the next tab is at 300 to 400 it gives 330 to 370, and with
        // positionOffset 0.25 the bar spans 0.75·180 + 0.25·330 = 217.5 to 0.75·220 + 0.25·370 =
        // 257.5.
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 34634, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDraw(canvas)

        // Skips drawing in the layout editor, and when there are no tabs, since currentPosition
        // would name no child.
        if (isInEditMode || tabCount == 0) {
            return
        }

        val height = height

        // 绘制指示器
        val currentTab = tabsContainer.getChildAt(currentPosition)
        val currentTabLeft = currentTab.left.toFloat()
        val currentTabRight = currentTab.right.toFloat()
        val currentTabWidth = currentTabRight - currentTabLeft
        var left = currentTabLeft + (currentTabWidth - indicatorInset) / 2
        var right = currentTabRight - (currentTabWidth - indicatorInset) / 2

        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentPosition + 1)
            val nextTabLeft = nextTab.left.toFloat()
            val nextTabRight = nextTab.right.toFloat()
            val nextTabWidth = nextTabRight - nextTabLeft
            val next_left = nextTabLeft + (nextTabWidth - indicatorInset) / 2
            val next_right = nextTabRight - (nextTabWidth - indicatorInset) / 2
            left = (1f - positionOffset) * left + next_left * positionOffset
            right = (1f - positionOffset) * right + next_right * positionOffset
        }

        // The bottom edge sits paddingBottom plus indicatorOffset above the view's bottom, and the
        // top edge is indicatorHeight above that; a corner radius of half the height gives rounded
        // ends.
        indicatorRect.set(left, height - indicatorHeight - paddingBottom - indicatorOffset, right, (height - paddingBottom - indicatorOffset).toFloat())
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint)
    }

    /**
     * 从SavedInstanceState恢复数据
     *
     * @param state 状态
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        // The incoming state must be this class's SavedState, or the cast throws. Only
        // currentPosition is restored; the pager's own item is left as it is.
        if (PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 34639, arrayOf<Class<*>>(Parcelable::class.java), Void.TYPE).isSupported) {
            return
        }
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPosition = savedState.selectedIndex
        requestLayout()
    }

    /**
     * Wraps the superclass state and adds currentPosition as selectedIndex.
     */
    override fun onSaveInstanceState(): Parcelable {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34640, arrayOf<Class<*>>(), Parcelable::class.java)
        if (result.isSupported) {
            return result.result as Parcelable
        }
        val parcel = super.onSaveInstanceState()
        val savedState = SavedState(parcel)
        savedState.selectedIndex = currentPosition
        return savedState
    }

    /**
     * ViewPager2 翻页回调，同步指示器位置与选中样式
     */
    @NBSInstrumented
    inner class PageListener : ViewPager2.OnPageChangeCallback() {

        /**
         * When scrolling settles, the row snaps to the pager's final item with no partial offset.
         */
        override fun onPageScrollStateChanged(state: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 34646, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                scrollToTab(viewPager!!.currentItem, 0)
            }
        }

        /**
         * The partial offset in pixels is the fraction times the tab's width. For example,
         * position 1 at 0.5 with a tab 200 wide gives scrollToTab(1, 100). invalidate redraws the
         * indicator on every callback.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(position, positionOffset, positionOffsetPixels), this, changeQuickRedirect, false, 34645, arrayOf<Class<*>>(Int::class.java, Float::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            this@KickFeedTabLayout.currentPosition = position
            this@KickFeedTabLayout.positionOffset = positionOffset
            if (tabsContainer.childCount > 0 && tabsContainer.getChildAt(position) != null) {
                scrollToTab(position, (positionOffset * tabsContainer.getChildAt(position).width).toInt())
            }
            invalidate()
        }

        /**
         * The previous tab is reset before the new one is styled, so only one tab looks selected;
         * the instrumentation enter and exit calls bracket that work.
         */
        override fun onPageSelected(position: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 34647, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            setTabUnSelect(selectedTab)
            selectTab(tabsContainer.getChildAt(position), position)
            NBSActionInstrumentation.onPageSelectedExit()
        }
    }


    /**
     * 保存选中下标的SavedState实现
     */
    class SavedState : View.BaseSavedState {
        /**
         * 获取当前选中下标
         *
         * @return 当前选中下标
         */
        var selectedIndex: Int = 0

        /**
         * 构造函数
         *
         * @param superState 父类状态
         */
        constructor(superState: Parcelable?) : super(superState) {}

        /**
         * 构造函数
         *
         * @param src Parcel
         */
        private constructor(src: Parcel) : super(src) {
            // Reads fields in the same order writeToParcel writes them: the superclass state
            // first, then selectedIndex.
            selectedIndex = src.readInt()
        }

        /**
         * @param dest  Parcel
         * @param flags int
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(dest, flags), this, changeQuickRedirect, false, 34648, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedIndex)
        }

        /**
         * 返回0
         *
         * @return 0
         */
        override fun describeContents(): Int {
            // The parcel holds no file descriptors.
            return 0
        }

        /**
         * SavedState 的 Creator
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            /**
             * 从 Parcel 反序列化对象
             *
             * @param p Parcel
             * @return SavedState
             */
            override fun createFromParcel(p: Parcel): SavedState {
                // Uses the private Parcel constructor, which only this creator can reach.
                val result = PatchProxy.proxy(arrayOf<Any?>(p), this, changeQuickRedirect, false, 34649, arrayOf<Class<*>>(Parcel::class.java), SavedState::class.java)
                if (result.isSupported) {
                    return result.result as SavedState
                }
                return SavedState(p)
            }

            /**
             * 创建数组
             *
             * @param size 大小
             * @return SavedState[]
             */
            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<SavedState?> {
                val result = PatchProxy.proxy(arrayOf<Any?>(size), this, changeQuickRedirect, false, 34651, arrayOf<Class<*>>(Int::class.java), Array<Any>::class.java)
                if (result.isSupported) {
                    return result.result as Array<SavedState?>
                }
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return arrayOfNulls(size)
            }
        }

    }

}
