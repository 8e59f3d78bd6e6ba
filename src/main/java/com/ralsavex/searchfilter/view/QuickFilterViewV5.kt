/*
 * Shows a horizontally scrolling bar of quick-filter buttons built from a list of filter view
 * objects, and opens a drop-down menu in a shared SearchFilterMenuContainer under the bar for
 * buttons that have one. A tap on a menu or range button goes through its click handler to
 * selectButton, which marks that button as open and shows the menu. The menu's two buttons, or the
 * container removing its menu, lead to reportSelectedFilters or resetMenuState, which restore the
 * button and close the menu. Scrolling updates a ScrollTracker that reports children crossing half
 * visibility, and ExposureHandler reports newly seen filter names on the main thread.
 * setMenuContainer, setSearchFilterManager and setSearchFilterChangeListener must run before any
 * selection or report, because those paths use the stored references with `!!`.
 */
package com.ralsavex.searchfilter.view

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.IQuickFilterMenuButton
import com.dortefen.ralsavex.view.QuickFilterMenuButtonV5
import com.dortefen.ralsavex.view.QuickFilterRadioButtonV5
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchfilter.ISearchFilterChangeListener
import com.ralsavex.searchfilter.ISearchFilterManager
import com.ralsavex.searchfilter.view.drawer.IQuickFilterMenu
import com.ralsavex.searchfilter.vo.ISearchFilterQuickMenuBtnVo
import com.ralsavex.searchfilter.vo.SearchFilterMenuButtonItemVo
import com.ralsavex.searchfilter.vo.SearchFilterQuickMenuButtonVo
import com.ralsavex.searchfilter.vo.SearchFilterQuickRadioButtonVo
import com.ralsavex.searchfilter.vo.SearchFilterQuickRangeGroupVo
import com.ralsavex.searchfilter.vo.SearchFilterViewVo
import com.ralsavex.zpm.ZPMManager

import app.base.searchfilter.ScrollTracker
import app.base.searchfilter.view.ExposureOrderComparator
import app.base.searchfilter.view.MenuButtonClickHandler
import app.base.searchfilter.view.RadioFilterClickHandler
import app.base.searchfilter.view.RangeGroupClickHandler
import app.base.searchfilter.view.ScrollCheckRunnable
import app.base.searchfilter.view.VisibilityChangeListener
import app.util.impl.UtilRegistry as CoreUtils

import java.util.Collections
import java.util.LinkedList

import kotlin.jvm.functions.Function2

/**
 * Almost every method first calls PatchProxy.proxy with its arguments, its own numeric id and its
 * return type, and returns at once, or returns the proxy's result, when isSupported is true; only
 * otherwise does its own body run.
 */
class QuickFilterViewV5 : HorizontalScrollView, IQuickFilterView, SearchFilterMenuContainer.OnShowContentChangeListener {
    /**
     * Holds every quick-filter button as a direct child, in list order; set in initViews before
     * the ScrollTracker is built on it.
     */
    lateinit var itemContainer: LinearLayout
    /**
     * Set in setMenuContainer from the inflated menu layout; reading it earlier throws, since it
     * is lateinit.
     */
    lateinit var expandedMenuFrame: FrameLayout
    @JvmField
    var selectedButton: IQuickFilterMenuButton? = null
    @JvmField
    var menuAnchorView: View? = null
    @JvmField
    var normalMenu: QuickNormalMenu? = null
    @JvmField
    var rangeMenu: QuickRangeMenu? = null
    @JvmField
    var activeMenu: IQuickFilterMenu? = null
    @JvmField
    var menuContainer: SearchFilterMenuContainer? = null
    @JvmField
    var changeListener: ISearchFilterChangeListener? = null
    @JvmField
    var filterManager: ISearchFilterManager? = null
    @JvmField
    var scrollTracker: ScrollTracker? = null
    @JvmField
    val exposureHandler: ExposureHandler = ExposureHandler()
    @JvmField
    val exposedOriginNames: MutableList<String> = LinkedList()

    companion object {
        // Passed to every PatchProxy check in this class, including the checks inside the click
        // listeners created in setMenuContainer.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun scrollIntoViewHorizontally(v: QuickFilterViewV5, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(v, view),
                    null,
                    changeQuickRedirect,
                    true,
                    60705,
                    arrayOf<Class<*>>(
                        QuickFilterViewV5::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A second redirect check, against the instance, guards the body itself.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(view),
                    v,
                    changeQuickRedirect,
                    false,
                    60689,
                    arrayOf<Class<*>>(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                if (view != null) {
                    val rect = Rect()
                    if (view.getGlobalVisibleRect(rect)) {
                        // `i` is the clipped width: for a child 200 px wide with 120 px visible, i
                        // = 80.
                        val i = view.width - rect.width()
                        if (i > 0) {
                            // A visible rect that starts at x = 0 means the child is cut off on
                            // the left, so the bar scrolls back by i (-80 in the example);
                            // otherwise it is cut off on the right and scrolls forward by 80.
                            v.smoothScrollBy(if (rect.left == 0) i * -1 else i, 0)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun reportSelectedFilters(v: QuickFilterViewV5) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(v),
                    null,
                    changeQuickRedirect,
                    true,
                    60710,
                    arrayOf<Class<*>>(QuickFilterViewV5::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    v,
                    changeQuickRedirect,
                    false,
                    60674,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                if (v.selectedButton != null) {
                    // Fires before tracing, so the listener is told of the change even when the
                    // tag is null or has no selected names.
                    v.changeListener!!.onSearchFilterChanged("1")
                    val tag: ISearchFilterQuickMenuBtnVo? =
                        v.selectedButton!!.tag as ISearchFilterQuickMenuBtnVo?
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(tag),
                            v,
                            changeQuickRedirect,
                            false,
                            60675,
                            arrayOf<Class<*>>(ISearchFilterQuickMenuBtnVo::class.java),
                            Void.TYPE
                        ).isSupported && tag != null
                    ) {
                        val selectedName: List<String>? = tag.selectedName
                        if (!UtilExport.ARRAY.isEmpty(selectedName)) {
                            // Joins the names with "|": for ["Red", "Blue"] the builder holds
                            // "Red|Blue|", and the trailing separator is dropped to give
                            // "Red|Blue".
                            val builder = StringBuilder()
                            val it: Iterator<String?> = selectedName!!.iterator()
                            while (it.hasNext()) {
                                builder.append(it.next())
                                builder.append("|")
                            }
                            if (builder.length > 1) {
                                val i = builder.length - 1
                                builder.deleteCharAt(i)
                            }
                            v.filterManager!!.trace(
                                "pageListing",
                                "quickFilterBarSelected",
                                "menuName",
                                tag.menuName,
                                "selectedName",
                                builder.toString()
                            )
                            // Sent only when at least one name was selected, after the trace.
                            v.filterManager!!.trackFilterGoods("124")
                        }
                    }
                    // Runs whenever a button was selected, even if nothing was traced, so every
                    // report also hides the menu.
                    v.clearActiveSelection()
                }
            }
        }
    }

    /**
     * All three constructors call initViews, so the item container and scroll tracker exist in
     * every constructed instance.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // Inflates the bar's layout into this view, sets full-width, wrap-height LinearLayout
        // params, hides both scroll bars and wires a ScrollTracker over the item container.
        if (PatchProxy.proxy(
                arrayOf<Any?>(context),
                this,
                changeQuickRedirect,
                false,
                60671,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        inflate(context, R.layout.aua, this)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                60673,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            // Replaces any layout params that came from XML attributes with full width and wrapped
            // height.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clickable and focusable so the bar itself takes touches between buttons.
            isClickable = true
            isFocusable = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        itemContainer = findViewById(R.id.bvi)
        val scrollTracker = ScrollTracker(itemContainer)

        this.scrollTracker = scrollTracker
        // Receives (child, visible) from the tracker each time a child crosses its half-visible
        // threshold.
        val visibilityChangeListener = VisibilityChangeListener(this)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(visibilityChangeListener),
                scrollTracker,
                ScrollTracker.changeQuickRedirect,
                false,
                60450,
                arrayOf<Class<*>>(Function2::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // Stored as a Function2 in the tracker's onVisibilityChange; the backward-scroll code
            // in onScrollChanged calls it too.
            scrollTracker.onVisibilityChange = visibilityChangeListener
        }
    }

    /**
     * Closes the open menu and restores the selected button, with the force flag always set so the
     * container is asked to hide.
     */
    fun clearActiveSelection() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                60679,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        deselectButton(true)
    }

    /**
     * Builds a menu-style button for a menu or range item, tags it with the item, and appends it
     * to the end of the item container.
     */
    fun createMenuButton(
        menuBtnVo: SearchFilterViewVo,
        text: String?,
        state: String?
    ): IQuickFilterMenuButton {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo, text, state),
            this,
            changeQuickRedirect,
            false,
            60693,
            arrayOf<Class<*>>(
                SearchFilterViewVo::class.java,
                String::class.java,
                String::class.java
            ),
            IQuickFilterMenuButton::class.java
        )
        if (result.isSupported) {
            return result.result as IQuickFilterMenuButton
        }
        val button = QuickFilterMenuButtonV5(context)
        button.tag = menuBtnVo
        button.setText(text)
        // State 1 when the item reports itself selected for the given state string, else 0; these
        // two are the closed states, while selectButton uses 2 and 3 for an open menu.
        button.setState(if (menuBtnVo.isSelected(state)) 1 else 0)
        itemContainer.addView(button)
        return button
    }

    /**
     * Returns the selected button to its closed state, 1 or 0 by whether its item is selected, and
     * clears the selection; when `force` is true it also tells the container to hide the menu.
     */
    fun deselectButton(force: Boolean) {
        // Boolean arguments go into the redirect call as byte 1 or 0.
        if (PatchProxy.proxy(
                arrayOf<Any?>(if (force) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                60680,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Redraws even when no button is selected, before the early return.
        invalidate()
        if (selectedButton == null) {
            return
        }
        val tag = selectedButton!!.tag as ISearchFilterQuickMenuBtnVo
        selectedButton!!.setState(if (tag.isSelected(tag.state)) 1 else 0)
        selectedButton = null
        if (force) {
            this.menuContainer!!.hideMenu(false)
        }
    }

    /**
     * Puts the active menu back to its origin before the selection is cleared, since
     * setMenuToOrigin does nothing once selectedButton is null; `animated` is passed on as the
     * force flag.
     */
    fun resetMenuState(animated: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(if (animated) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                60677,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setMenuToOrigin()
        deselectButton(animated)
    }

    /**
     * Opens the menu for `button`: the previous button goes back to 0 or 1, the new one gets 2, or
     * 3 when its item is selected, and the container shows the menu below this bar.
     */
    fun selectButton(button: IQuickFilterMenuButton?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(button),
                this,
                changeQuickRedirect,
                false,
                60681,
                arrayOf<Class<*>>(IQuickFilterMenuButton::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        invalidate()
        if (selectedButton != null) {
            val tag = selectedButton!!.tag as ISearchFilterQuickMenuBtnVo
            selectedButton!!.setState(if (tag.isSelected(tag.state)) 1 else 0)
        }
        // A null button throws here, after the previous button has already been restored.
        val tag2 = button!!.tag as ISearchFilterQuickMenuBtnVo
        button.setState(if (tag2.isSelected(tag2.state)) 3 else 2)
        selectedButton = button
        // `y + height` is the bar's bottom edge in its parent, so the menu opens just below it.
        this.menuContainer!!.showMenu(menuAnchorView, y + height, this)
        if (activeMenu != null) {
            activeMenu!!.refreshView()
        }
    }

    /**
     * Traces and counts a click on a menu item, but only when a button is open and the clicked
     * item is now selected; deselecting clicks are not reported.
     */
    override fun menuItemClickLegoReport(item: SearchFilterMenuButtonItemVo?) {
        // The position sent with every single-click report is always 0.
        val i = 0
        if (PatchProxy.proxy(
                arrayOf<Any?>(item),
                this,
                changeQuickRedirect,
                false,
                60684,
                arrayOf<Class<*>>(SearchFilterMenuButtonItemVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (selectedButton == null) return
        if (item!!.isSelected) {
            val tag = selectedButton!!.tag
            // Menu and range-group items are reported with the same trace and click count; a tag
            // of any other type sends nothing.
            if (tag is SearchFilterQuickMenuButtonVo) {
                filterManager!!.trace(
                    "pageListing",
                    "quickFilterBarClicked",
                    "menuName",
                    tag.getMenuName(),
                    "itemName",
                    item.text
                )
                filterManager!!.trackSingleClick(
                    "127",
                    item.text,
                    i,
                    "filterOption",
                    tag.getMenuName()
                )
            } else if (tag is SearchFilterQuickRangeGroupVo) {
                filterManager!!.trace(
                    "pageListing",
                    "quickFilterBarClicked",
                    "menuName",
                    tag.getMenuName(),
                    "itemName",
                    item.text
                )
                filterManager!!.trackSingleClick(
                    "127",
                    item.text,
                    i,
                    "filterOption",
                    tag.getMenuName()
                )
            }
        }
    }

    /**
     * Called by the menu container when its menu is removed; only if a menu was showing are the
     * menu and button reset, passing `animated` on as the force flag.
     */
    override fun onMenuContainerShowingMenuRemoved(
        wasShowing: Boolean,
        animated: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    if (wasShowing) 1.toByte() else 0.toByte(),
                    if (animated) 1.toByte() else 0.toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                60701,
                arrayOf<Class<*>>(
                    Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (wasShowing) {
            resetMenuState(animated)
        }
    }

    /**
     * Passes horizontal scroll changes to the ScrollTracker so children are reported as they cross
     * half visibility: forward scrolls are left to the tracker, while backward scrolls are worked
     * out here against its first and last visible indices.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    l,
                    t,
                    oldl,
                    oldt
                ), this, changeQuickRedirect, false, 60672, arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onScrollChanged(l, t, oldl, oldt)
        // Assumes initViews has already created the tracker.
        val tracker = scrollTracker!!
        if (!PatchProxy.proxy(
                arrayOf<Any?>(l, oldl),
                tracker,
                ScrollTracker.changeQuickRedirect,
                false,
                60451,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported && l != oldl
        ) {
            // A larger scroll x means content moved left, so newer children appear on the right.
            if (l - oldl > 0) {
                tracker.onScrollForward()
            } else if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    tracker,
                    ScrollTracker.changeQuickRedirect,
                    false,
                    60452,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                // Scrolling back: children before the first visible one that are now more than half shown become visible
                var index = tracker.firstVisibleIndex - 1
                // Stops at the first earlier child that is missing, off screen or at most half
                // shown; for a child 100 px wide, 51 visible px counts as shown but 50 does not.
                while (index >= 0) {
                    val child = tracker.container.getChildAt(index) ?: break
                    val rect = Rect()
                    if (!child.getGlobalVisibleRect(rect) || rect.width() <= child.width / 2) {
                        break
                    }
                    tracker.onVisibilityChange?.invoke(child, true)
                    tracker.firstVisibleIndex = index
                    index--
                }
                // Trailing children that are no longer more than half shown become hidden
                index = tracker.lastVisibleIndex
                // Walks back from the old last index, hiding children until one is more than half
                // shown; that child becomes the new last index, and a missing child ends the whole
                // method.
                while (index >= 0) {
                    val child = tracker.container.getChildAt(index) ?: return
                    val rect = Rect()
                    if (child.getGlobalVisibleRect(rect) && rect.width() > child.width / 2) {
                        tracker.lastVisibleIndex = index
                        return
                    }
                    tracker.onVisibilityChange?.invoke(child, false)
                    index--
                }
            }
        }
    }

    /**
     * Removes every button from the item container; setQuickFilterItemList only appends, so it
     * must follow this call to avoid duplicate buttons.
     */
    override fun recycle() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                60699,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        itemContainer.removeAllViews()
    }

    /**
     * Stores the container and inflates the menu layout against it without attaching it, then
     * finds the anchor, the frame and the menu's two buttons and wires their clicks.
     */
    override fun setMenuContainer(container: SearchFilterMenuContainer) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(container),
                this,
                changeQuickRedirect,
                false,
                60700,
                arrayOf<Class<*>>(SearchFilterMenuContainer::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        menuContainer = container
        val menuLayout = LayoutInflater.from(context).inflate(
            R.layout.au_, menuContainer, false
        )
        menuAnchorView = menuLayout.findViewById(R.id.btx)
        expandedMenuFrame = menuLayout.findViewById(R.id.adw)
        val confirmButton = menuLayout.findViewById<TextView>(R.id.e9d)
        // This button resets the active menu, then reports the selection and closes the menu just
        // like the confirm button; it needs activeMenu to be set.
        menuLayout.findViewById<View>(R.id.e9c).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(v),
                        this,
                        changeQuickRedirect,
                        false,
                        60714,
                        arrayOf<Class<*>>(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Each click is wrapped in the instrumentation enter and exit calls and sent to
                // the auto-tracking click hook before it is handled.
                NBSActionInstrumentation.onClickEventEnter(v, this)
                AutoTrackClick.autoTrackOnClick(v)
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(this@QuickFilterViewV5),
                        null,
                        changeQuickRedirect,
                        true,
                        60709,
                        arrayOf<Class<*>>(QuickFilterViewV5::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            this@QuickFilterViewV5,
                            changeQuickRedirect,
                            false,
                            60676,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        activeMenu!!.reset()
                    }
                }
                reportSelectedFilters(this@QuickFilterViewV5)
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        // The confirm button only reports the current selection, which also closes the menu.
        confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(v),
                        this,
                        changeQuickRedirect,
                        false,
                        60715,
                        arrayOf<Class<*>>(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                NBSActionInstrumentation.onClickEventEnter(v, this)
                AutoTrackClick.autoTrackOnClick(v)
                reportSelectedFilters(this@QuickFilterViewV5)
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    /**
     * Builds one button per item by its style and gives each built view its position for sort-box
     * binding; a null list throws.
     */
    override fun setQuickFilterItemList(itemList: MutableList<SearchFilterViewVo>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemList), this, changeQuickRedirect, false, 60685, arrayOf<Class<*>>(
                    MutableList::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        exposedOriginNames.clear()
        var index = 0
        for (item in itemList!!) {
            // Items with an empty style are skipped and contribute no origin name.
            if (CoreUtils.getStringUtil().isEmpty(item.style)) continue
            var view: View? = null
            // Style "101" gives a radio button, "102" and "104" give menu buttons, and "107" gives
            // a range group; any other style yields no view, and a mismatched item type fails the
            // cast.
            when (item.style) {
                "101" -> {
                    view = setRadioButtonVos(item as SearchFilterQuickRadioButtonVo)
                }
                "102", "104" -> {
                    view = setMenuButtonVos(item as SearchFilterQuickMenuButtonVo)
                }
                "107" -> {
                    view = setRangeGroup(item as SearchFilterQuickRangeGroupVo)
                }
            }
            if (view != null) {
                ZPMManager.instance.bindSortBox(view, index, null);
                // Counts only views that were built: for styles [101, 999, 107] the two views get
                // indices 0 and 1.
                index++;
            }
            // Origin names are collected for every item with a non-empty style, whether or not a
            // view was built for it.
            if (item is SearchFilterViewVo.OriginNameProvider) {
                val originName = item.originName;
                exposedOriginNames.add(originName);
            }
        }
        // Queued on the view's message queue, so the scroll check runs after this call returns and
        // the new buttons have been added.
        post(ScrollCheckRunnable(this));
    }

    /**
     * Creates a radio button for the item, unless the inner redirect supplies one, then attaches
     * its tracked click handler and stores the item text under the R.id.cbx key.
     */
    private fun setRadioButtonVos(menuBtnVo: SearchFilterQuickRadioButtonVo): View? {
        val quickFilterButton: QuickFilterRadioButtonV5
        val viewResult = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo),
            this,
            changeQuickRedirect,
            false,
            60687,
            arrayOf<Class<*>>(SearchFilterQuickRadioButtonVo::class.java),
            View::class.java
        )
        if (viewResult.isSupported) {
            return viewResult.result as View?
        }
        val buttonResult = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo),
            this,
            changeQuickRedirect,
            false,
            60690,
            arrayOf<Class<*>>(SearchFilterQuickRadioButtonVo::class.java),
            QuickFilterRadioButtonV5::class.java
        )
        if (buttonResult.isSupported) {
            quickFilterButton = buttonResult.result as QuickFilterRadioButtonV5
        } else {
            val quickFilterButton2 = QuickFilterRadioButtonV5(context)
            quickFilterButton2.tag = menuBtnVo
            quickFilterButton2.setText(menuBtnVo.text)
            // The radio button's selected state comes from the item's own state string.
            quickFilterButton2.setSelectedState(menuBtnVo.isSelected(menuBtnVo.state))
            itemContainer.addView(quickFilterButton2)
            quickFilterButton = quickFilterButton2
        }
        quickFilterButton.setOnClickListener(
            IQuickFilterView.TrackedClickListener(
                RadioFilterClickHandler(
                    this, menuBtnVo
                )
            )
        )
        // The keyed tag is separate from the plain tag, which keeps holding the item object.
        quickFilterButton.setTag(R.id.cbx, menuBtnVo.text);
        return quickFilterButton
    }

    /**
     * Gets a menu button from createMenuButton, or from the inner redirect, attaches a
     * MenuButtonClickHandler, and stores the menu name, not the text, under R.id.cbx.
     */
    private fun setMenuButtonVos(menuBtnVo: SearchFilterQuickMenuButtonVo): View? {
        val button: IQuickFilterMenuButton?
        val viewResult = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo),
            this,
            changeQuickRedirect,
            false,
            60688,
            arrayOf<Class<*>>(SearchFilterQuickMenuButtonVo::class.java),
            View::class.java
        )
        if (viewResult.isSupported) {
            return viewResult.result as View?
        }
        val buttonResult = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo),
            this,
            changeQuickRedirect,
            false,
            60692,
            arrayOf<Class<*>>(SearchFilterQuickMenuButtonVo::class.java),
            IQuickFilterMenuButton::class.java
        )
        if (buttonResult.isSupported) {
            button = buttonResult.result as IQuickFilterMenuButton
        } else {
            button = createMenuButton(menuBtnVo, menuBtnVo.text, menuBtnVo.state)
        }
        button!!.setOnClickListener(
            IQuickFilterView.TrackedClickListener(
                MenuButtonClickHandler(
                    this, menuBtnVo
                )
            )
        )
        // The cast assumes every IQuickFilterMenuButton used here is a View.
        val menuButtonView = button as View
        menuButtonView.setTag(R.id.cbx, menuBtnVo.menuName);
        return menuButtonView;
    }

    /**
     * Works like setMenuButtonVos but attaches a RangeGroupClickHandler and stores the item text
     * under R.id.cbx.
     */
    private fun setRangeGroup(menuBtnVo: SearchFilterQuickRangeGroupVo): View? {
        val button: IQuickFilterMenuButton?
        val viewResult = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo),
            this,
            changeQuickRedirect,
            false,
            60686,
            arrayOf<Class<*>>(SearchFilterQuickRangeGroupVo::class.java),
            View::class.java
        )
        if (viewResult.isSupported) {
            return viewResult.result as View?
        }
        val buttonResult = PatchProxy.proxy(
            arrayOf<Any?>(menuBtnVo),
            this,
            changeQuickRedirect,
            false,
            60691,
            arrayOf<Class<*>>(SearchFilterQuickRangeGroupVo::class.java),
            IQuickFilterMenuButton::class.java
        )
        if (buttonResult.isSupported) {
            button = buttonResult.result as IQuickFilterMenuButton
        } else {
            button = createMenuButton(menuBtnVo, menuBtnVo.text, menuBtnVo.state)
        }
        button!!.setOnClickListener(
            IQuickFilterView.TrackedClickListener(
                RangeGroupClickHandler(
                    this, menuBtnVo
                )
            )
        )
        val rangeGroupView = button as View
        rangeGroupView.setTag(R.id.cbx, menuBtnVo.text);
        return rangeGroupView;
    }

    /**
     * Returns the active menu to its origin, but only while a button is selected and a menu is
     * set.
     */
    fun setMenuToOrigin() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                60678,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (selectedButton == null) {
            return
        }
        if (activeMenu != null) {
            activeMenu!!.setToOrigin()
        }
    }

    /**
     * The only setter here with no redirect check; reportSelectedFilters needs it to have been
     * called first.
     */
    override fun setSearchFilterChangeListener(listener: ISearchFilterChangeListener) {
        changeListener = listener
    }

    override fun setSearchFilterManager(manager: ISearchFilterManager?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(manager),
                this,
                changeQuickRedirect,
                false,
                60702,
                arrayOf<Class<*>>(ISearchFilterManager::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The same manager is shared with the exposure handler so both report through it.
        filterManager = manager
        exposureHandler.searchManager = filterManager
    }

    /**
     * Tracks exposure on the main thread; any message it receives triggers one trackExposure pass.
     */
    class ExposureHandler : Handler(Looper.getMainLooper()) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @JvmField
        var baselineNames: List<String>? = null

        @JvmField
        var searchManager: ISearchFilterManager? = null

        @JvmField
        val exposedNames: MutableList<String> = LinkedList()

        @JvmField
        val visibleNames: MutableList<String> = LinkedList()

        /**
         * Reports the visible names not yet reported, joined with commas: with visible [a, b, c]
         * and exposed [a], it sends "b,c" in the comparator's order and exposed becomes [a, b, c].
         */
        fun trackExposure() {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(),
                    this,
                    changeQuickRedirect,
                    false,
                    60717,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (searchManager == null) return
            if (baselineNames == null) return
            val visibleList = LinkedList<String>(visibleNames)
            visibleList.removeAll(exposedNames)
            // The new names are marked exposed before sorting and even if the send is later
            // skipped, so each is attempted only once.
            exposedNames.addAll(visibleList)
            Collections.sort(visibleList, ExposureOrderComparator(this, visibleList))
            // Nothing is sent when every visible name was already reported.
            if (!visibleList.isEmpty()) {
                val visibleStr = UtilExport.ARRAY.join(visibleList, ",")
                searchManager!!.trackAreaExposure("124", "filterOption", visibleStr)
            }
        }

        /**
         * Ignores the message's contents; every message causes the same exposure pass.
         */
        override fun handleMessage(@NonNull msg: Message) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(msg),
                    this,
                    changeQuickRedirect,
                    false,
                    60716,
                    arrayOf<Class<*>>(Message::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            trackExposure()
        }
    }
}
