/*
 * Builds a horizontally scrolling strip of quick-filter buttons from a list of filter view objects
 * and handles taps on them. A tap can toggle a filter directly, open a drop-down menu hosted by a
 * separate menu container, open a bottom multi-select dialog, or go through location permission
 * and address selection. Committed changes end in the filter change manager's apply call.
 * Reopening or closing a menu rolls back uncommitted edits through childMenuCurrent, and
 * quickFilterLastClickMenuBtn marks the open menu for submit, reset and refresh results.
 * setSearchFilterManager must run before setMenuContainer and setQuickFilterItemList.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.ralsavex.module.coreutils.impl.UtilExport
import app.live.warning.WarningFactory as ExceptionReporter
import com.ralsavex.module.searchfilter.R
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.anim.MenuButtonFlickerDetachListener
import com.ralsavex.module.searchfilter.anim.MenuButtonFlickerRunnable
import com.ralsavex.module.searchfilter.anim.RadioButtonFlickerDetachListener
import com.ralsavex.module.searchfilter.anim.RadioButtonFlickerRunnable
import app.searchfilter.resources.SearchFilterColors
import com.ralsavex.module.searchfilter.manager.AllFilterRefreshManager
import app.searchfilter.selection.FilterViewFactory
import com.ralsavex.module.searchfilter.manager.SearchFilterListHolder
import com.ralsavex.module.searchfilter.manager.SearchFilterResponseProcessDataHelper
import com.ralsavex.module.searchfilter.manager.StockCountRefreshManager
import com.ralsavex.module.searchfilter.module.multiselect.GetBrandSeriesReqManager
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectDialogFragment
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectUiMode
import com.ralsavex.module.searchfilter.utils.LoadingTimeHelper
import com.ralsavex.module.searchfilter.view.ConfirmButton
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.module.searchfilter.view.SearchFilterLoadingCover
import com.ralsavex.module.searchfilter.view.dialog.BaseBottomDialogFragment
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo
import com.ralsavex.module.searchfilter.vo.SearchFilterConfigVo
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickAddressButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickHeightRecommendationsGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickImgRadioButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuAddressItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickRadioButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickRangeGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.zpm.ZPMManager
import java.util.LinkedList
import kotlin.jvm.internal.Ref

/**
 * Serves as the drop-down container's show-content listener, as a lifecycle observer so tracking
 * is reset on destroy, and as the refresh callback that receives reloaded filter data while a menu
 * is open.
 */
class QuickFilterView : HorizontalScrollView,
    SearchFilterDropDownMenuContainer.OnShowContentChangeListener, LifecycleObserver,
    AllFilterRefreshManager.OnFilterRequestCallback {

    /**
     * Set only through setSearchFilterManager. The isInitialized check in setQuickFilterItemList
     * guards button building, while locationHelper and setMenuContainer read it without a check.
     */
    internal lateinit var searchFilterManager: SearchFilterManager
        private set
    // 菜单相关：
    private var clMenu: View? = null
    /**
     * Holds at most one child menu at a time, because every showChildMenu method empties it before
     * adding its menu. It stays null until setMenuContainer inflates the menu layout, and the show
     * methods dereference it with !!.
     */
    internal var flChildMenuContainer: FrameLayout? = null
    /**
     * The menu-type button whose menu is open, or null when none is. Tapping that same button
     * again closes the menu. Submit and the stock-count reply do nothing while it is null, and
     * hideMenuAnimation clears it after restoring the button's state.
     */
    private var quickFilterLastClickMenuBtn: QuickFilterMenuButton? = null
    /**
     * The child menu that reset, submit, setLastMenuToOrigin and refreshCurrentMenuData act on. It
     * is replaced when another menu opens but is not cleared on close, so callers check
     * quickFilterLastClickMenuBtn first where that matters.
     */
    private var childMenuCurrent: IQuickFilterMenu? = null
    /**
     * Shown and hidden by the two callbacks handed to loadingTimeHelper in setMenuContainer.
     */
    private var loadingCover: SearchFilterLoadingCover? = null
    private var tvSubmit: ConfirmButton? = null
    private lateinit var menuContainer: SearchFilterDropDownMenuContainer
    /**
     * The normal, range and height-recommendation menus are built once on first use and reused
     * across openings. Only the group menu is created fresh on each click.
     */
    private val childMenuNormal by lazy(ChildMenuNormalFactory(this))
    private val childMenuRange by lazy(ChildMenuRangeFactory(this))
    private val childMenuHeightRecommendations by lazy(ChildMenuHeightRecommendationsFactory(this))
    /**
     * Receives every generated button, and a child's index here is the sort position reported for
     * exposure.
     */
    private val llQuickFilter: LinearLayout
    /**
     * Collects exposure and click tracking records. It is reset when a new item list is laid out
     * and on lifecycle destroy.
     */
    internal val zpmTrackHandler = QuickFilterZPMTrackHandler()
    /**
     * Origin names of the items in input order, rebuilt on each setQuickFilterItemList call and
     * handed to zpmTrackHandler as its sort list.
     */
    private val itemSort: MutableList<String> = LinkedList()

    // 刷新逻辑：
    private var loadingTimeHelper: LoadingTimeHelper? = null
    /**
     * Created on first use. requireRefreshData starts a refresh through it, and cancelRefreshData
     * calls its updateRequestTime.
     */
    private val refreshManager by lazy(RefreshManagerFactory(this))

    /**
     * Read from the manager on every access, so it needs searchFilterManager to be set.
     */
    private val locationHelper: FilterLocationHelper
        get() = searchFilterManager.locationHelper

    /**
     * Tracks the range of exposed button indexes in llQuickFilter. Forward checks are delegated to
     * it, while leftward scrolling is handled in onScrollChanged.
     */
    private val scrollExposureProxy: ChildVisibilityTracker

    /**
     * The three constructors share one body: inflate the strip layout, apply fixed attributes,
     * find the button row and attach the exposure tracker with scrollExposureListener as its
     * callback.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.searchfilter_search_quick_filter_view, this)
        setAttributes()
        llQuickFilter = findViewById(R.id.ll_quick_filter_item)
        scrollExposureProxy = ChildVisibilityTracker(llQuickFilter)
        scrollExposureProxy.setVisibilityListener(scrollExposureListener())
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.searchfilter_search_quick_filter_view, this)
        setAttributes()
        llQuickFilter = findViewById(R.id.ll_quick_filter_item)
        scrollExposureProxy = ChildVisibilityTracker(llQuickFilter)
        scrollExposureProxy.setVisibilityListener(scrollExposureListener())
    }

    /**
     * Same setup as the one-argument constructor, passing the default style attribute on to the
     * scroll view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.searchfilter_search_quick_filter_view, this)
        setAttributes()
        llQuickFilter = findViewById(R.id.ll_quick_filter_item)
        scrollExposureProxy = ChildVisibilityTracker(llQuickFilter)
        scrollExposureProxy.setVisibilityListener(scrollExposureListener())
    }

    /**
     * Replaces any layout params with match-parent width and wrap-content height and hides both
     * scroll bars. A parent can still replace the params when the view is added.
     */
    private fun setAttributes() {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        isClickable = true
        isFocusable = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Registers this view with the owner's lifecycle so onDestroy runs when that lifecycle ends.
     * This must come before setMenuContainer, which reads managerHolder.lifecycleOwner.
     */
    internal fun setSearchFilterManager(manager: SearchFilterManager) {
        this.searchFilterManager = manager
        zpmTrackHandler.setSearchFilterManager(searchFilterManager)
        searchFilterManager.managerHolder.lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Inflates the drop-down body without attaching it; showAnimation later passes clMenu to
     * menuContainer.showMenu. The reset and submit buttons are wired here, so opening a menu
     * before this call would hit the !! dereferences on null views.
     */
    internal fun setMenuContainer(contentMenu: SearchFilterDropDownMenuContainer) {
        this.menuContainer = contentMenu
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.searchfilter_search_quick_filter_menu, menuContainer, false)
        clMenu = inflate.findViewById(R.id.cl_menu)
        flChildMenuContainer = inflate.findViewById(R.id.fl_child_menu_container)
        tvSubmit = inflate.findViewById(R.id.tv_menu_submit)
        loadingCover = inflate.findViewById(R.id.loading_cover)
        inflate.findViewById<View>(R.id.tv_menu_reset).setOnClickListener {
            reset()
        }
        tvSubmit!!.setOnClickListener {
            submit()
        }
        val lifecycleOwner = searchFilterManager.managerHolder.lifecycleOwner
        // The first callback shows or hides the whole cover, and the second toggles only its
        // loading indicator. When each callback runs is decided by LoadingTimeHelper on the
        // owner's lifecycle scope.
        loadingTimeHelper = LoadingTimeHelper(lifecycleOwner.lifecycleScope, { mustShow ->
            loadingCover?.visibility = if (mustShow) View.VISIBLE else View.GONE
        }) { mustShow ->
            loadingCover?.setLoadingViewVisibility(mustShow)
        }
    }

    /**
     * 筛选项的点击包装：先把被点击的筛选项滚动到完全可见，再执行原点击逻辑
     */
    inner class QuickFilterClickListener(private val originListener: View.OnClickListener) : View.OnClickListener {
        /**
         * Wraps every button built in this view. Each tap therefore scrolls the button fully into
         * view and marks an item click on the change-listener holder before the type-specific
         * handler runs.
         */
        override fun onClick(v: View) {
            scrollShowAll(v)
            searchFilterManager.changeListenerHolder.markFilterItemClick()
            originListener.onClick(v)
        }
    }

    /**
     * 看筛选项有没有超出窗口部分，如果有就平移到全部显示为止
     */
    private fun scrollShowAll(v: View?) {
        // getGlobalVisibleRect returns false when no part of the view is visible, so a fully
        // hidden view is not scrolled.
        if (v == null) {
            return
        }
        val vRect = Rect()
        if (!v.getGlobalVisibleRect(vRect)) {
            return
        }
        // The width cut off by the window edge. Zero or less means the button is already fully
        // shown.
        val hiddenWidth = v.width - vRect.width()
        if (hiddenWidth <= 0) {
            return
        }
        // A visible rect starting at window x 0 means the button is cut on the left, so the strip
        // scrolls left. Example: a 120 px button with 80 px visible gives hiddenWidth 40, so it
        // scrolls by -40 when clipped on the left and by 40 otherwise.
        smoothScrollBy(if (vRect.left == 0) hiddenWidth * -1 else hiddenWidth, 0)
    }

    /**
     * 设置快捷筛选项列表，按style生成对应的按钮
     */
    internal fun setQuickFilterItemList(quickFilterItemList: List<FilterViewVo>) {
        // Buttons are built only once the manager is bound; otherwise the error is reported and
        // the list is ignored.
        if (!this::searchFilterManager.isInitialized) {
            ExceptionReporter.create()
                .throwable(RuntimeException("请先调用SearchFilterManager.bindQuickFilterView方法"))
                .thw()
            return
        }
        // Only the sort list is cleared here, so new buttons are appended after whatever
        // llQuickFilter already holds.
        itemSort.clear()
        var zpmIndex = 0
        for (vo in quickFilterItemList) {
            // An item with an empty style is skipped entirely, including from itemSort.
            if (vo.style.isEmpty()) {
                continue
            }
            // The style string selects both the builder and the cast. A cast that does not match
            // the object's class throws and is logged, which yields null just like an unknown
            // style.
            val view: View? = try {
                when (vo.style) {
                    "101" -> setQuickFilterRadioBtnVo(vo as FilterQuickRadioButtonVo)
                    "102" -> setQuickFilterMenuBtnVo(vo as FilterQuickMenuButtonVo)
                    "107" -> setRangeMenuBtnVo(vo as FilterQuickRangeGroupVo)
                    "108" -> setQuickFilterMenuGroupVo(vo as FilterQuickMenuGroupVo)
                    "109" -> setQuickFilterBottomMenuBtnVo(vo as FilterQuickBottomMenuButtonVo)
                    "115" -> setQuickFilterImgRadioBtnVo(vo as FilterQuickImgRadioButtonVo)
                    "123" -> setHeightRecommendationsMenuBtnVo(vo as FilterQuickHeightRecommendationsGroupVo)
                    "125" -> setQuickFilterAddressBtnVo(vo as FilterQuickAddressButtonVo)
                    else -> null
                }
            } catch (e: Throwable) {
                ExceptionReporter.create().throwable(e).log()
                null
            }
            // The sort-box index counts only buttons that were built, so it stays contiguous.
            // Example: styles 101, 999 and 102 give index 0 to the first item and index 1 to the
            // third.
            if (view != null) {
                ZPMManager.bindSortBox2(view, zpmIndex, null)
                zpmIndex++
            }
            // Added for every provider item whether or not a button was built, with an empty
            // string standing for a null name.
            if (vo is FilterViewVo.OriginNameProvider) {
                itemSort.add(vo.originName ?: "")
            }
        }
        // Posted so the new buttons are laid out before their visibility is measured. Resetting
        // the range to 0 and -1 makes the forward check start again from the first child.
        post {
            zpmTrackHandler.reset()
            zpmTrackHandler.setSortList(itemSort)
            // 重新从头统计曝光
            scrollExposureProxy.firstExposedIndex = 0
            scrollExposureProxy.lastExposedIndex = -1
            scrollExposureProxy.checkExposureForward()
        }
    }

    /**
     * A range button uses its text both as its label and as its param tag.
     */
    private fun setRangeMenuBtnVo(searchFilterViewVo: FilterQuickRangeGroupVo): View {
        val rangeMenuBtn = makeMenuBtnAndAddToLayout(searchFilterViewVo, searchFilterViewVo.text)
        rangeMenuBtn.setOnClickListener(QuickFilterClickListener {
            onQuickFilterRangeBtnClick(
                it as QuickFilterMenuButton,
                searchFilterViewVo
            )
        })
        rangeMenuBtn.setTag(R.id.searchfilter_param_0, searchFilterViewVo.text)
        return rangeMenuBtn
    }

    /**
     * Menu buttons share this pattern. A second tap on the open button closes it and rolls back
     * its edits. Otherwise the previous menu is rolled back before childMenuCurrent is replaced,
     * because setLastMenuToOrigin acts on the current menu. The new menu is then filled, shown and
     * tracked.
     */
    private fun onQuickFilterRangeBtnClick(
        v: QuickFilterMenuButton,
        filterQuickMenuMenuVo: FilterQuickRangeGroupVo
    ) {
        if (v === quickFilterLastClickMenuBtn) {
            hideAndSetToOrigin(true)
            return
        }
        setLastMenuToOrigin()
        showChildMenuRange(filterQuickMenuMenuVo)
        showAnimation(v)
        searchFilterManager.zpmTracker.trackSingleClick(
            "2002",
            v,
            filterQuickMenuMenuVo.text ?: ""
        )
    }

    /**
     * Setting childMenuCurrent first means that reset, submit and refresh go to the range menu
     * from now on.
     */
    private fun showChildMenuRange(vo: FilterQuickRangeGroupVo) {
        childMenuCurrent = childMenuRange
        flChildMenuContainer!!.removeAllViews()
        flChildMenuContainer!!.addView(childMenuRange)
        childMenuRange.setData(vo)
    }

    /**
     * 普通按钮点击
     */
    private fun setQuickFilterMenuBtnVo(filterQuickMenuMenuVo: FilterQuickMenuButtonVo): View {
        val quickFilterMenuButton =
            makeMenuBtnAndAddToLayout(filterQuickMenuMenuVo, filterQuickMenuMenuVo.text)
        quickFilterMenuButton.setOnClickListener(QuickFilterClickListener {
            onQuickFilterMenuBtnClick(
                it as QuickFilterMenuButton,
                filterQuickMenuMenuVo
            )
        })
        // The param tag is the menuName rather than the displayed label.
        quickFilterMenuButton.setTag(R.id.searchfilter_param_0, filterQuickMenuMenuVo.menuName)
        return quickFilterMenuButton
    }

    /**
     * Same toggle and rollback flow as the range button. It opens the normal list menu with
     * selectSingle false.
     */
    private fun onQuickFilterMenuBtnClick(
        v: QuickFilterMenuButton,
        filterQuickMenuMenuVo: FilterQuickMenuButtonVo
    ) {
        if (v === quickFilterLastClickMenuBtn) {
            hideAndSetToOrigin(true)
            return
        }
        setLastMenuToOrigin()
        showChildMenuNormal(filterQuickMenuMenuVo.child, false)
        showAnimation(v)
        searchFilterManager.zpmTracker.trackSingleClick(
            "2002",
            v,
            filterQuickMenuMenuVo.text ?: ""
        )
    }

    /**
     * The single-select flag is set before the list so that the menu applies it to the new items.
     */
    private fun showChildMenuNormal(list: List<FilterMenuButtonItemVo>, selectSingle: Boolean) {
        childMenuCurrent = childMenuNormal
        flChildMenuContainer!!.removeAllViews()
        flChildMenuContainer!!.addView(childMenuNormal)
        childMenuNormal.setSelectSingle(selectSingle)
        childMenuNormal.setList(list)
    }

    /**
     * 业务按钮点击，以及带角标的按钮
     */
    private fun setQuickFilterMenuGroupVo(filterQuickMenuGroupVo: FilterQuickMenuGroupVo): View {
        // Besides the label and tag, a group button gets a corner mark and, when its animation
        // type is 2, a delayed flicker.
        val quickFilterMenuButton =
            makeMenuBtnAndAddToLayout(filterQuickMenuGroupVo, filterQuickMenuGroupVo.text)
        quickFilterMenuButton.setOnClickListener(QuickFilterClickListener {
            onQuickFilterMenuGroupClick(it as QuickFilterMenuButton, filterQuickMenuGroupVo)
        })
        quickFilterMenuButton.setTag(R.id.searchfilter_param_0, filterQuickMenuGroupVo.menuName)
        quickFilterMenuButton.setCornerMark(filterQuickMenuGroupVo.rtImgCornermark)
        //闪烁动画
        if ("2" == filterQuickMenuGroupVo.showAnimationType) {
            // Posted so the button is attached before the flicker is scheduled 4000 ms later. The
            // Ref holders let the runnable reach the detach listener and the animator even though
            // the listener is created after the runnable.
            quickFilterMenuButton.post {
                val animatorRef = Ref.ObjectRef<ValueAnimator>()
                val detachListenerRef = Ref.ObjectRef<View.OnAttachStateChangeListener>()
                val flickerRunnable =
                    MenuButtonFlickerRunnable(quickFilterMenuButton, detachListenerRef, animatorRef, null)
                quickFilterMenuButton.postDelayed(flickerRunnable, 4000L)
                val detachListener =
                    MenuButtonFlickerDetachListener(quickFilterMenuButton, flickerRunnable, animatorRef)
                detachListenerRef.element = detachListener
                quickFilterMenuButton.addOnAttachStateChangeListener(detachListener)
            }
        }
        return quickFilterMenuButton
    }

    /**
     * 点击业务按钮
     */
    private fun onQuickFilterMenuGroupClick(
        v: QuickFilterMenuButton,
        filterQuickMenuGroupVo: FilterQuickMenuGroupVo
    ) {
        // Same toggle and rollback flow as the other menu buttons, opening a group menu.
        if (v === quickFilterLastClickMenuBtn) {
            hideAndSetToOrigin(true)
            return
        }
        setLastMenuToOrigin()
        showChildMenuGroup(filterQuickMenuGroupVo)
        showAnimation(v)
        searchFilterManager.zpmTracker.trackSingleClick(
            "2002",
            v,
            filterQuickMenuGroupVo.text ?: ""
        )
    }

    /**
     * 展示业务内容
     */
    private fun showChildMenuGroup(groupVo: FilterQuickMenuGroupVo) {
        // A new group menu is built on every opening, so it carries no state from earlier
        // openings. childMenuCurrent is assigned after the menu is added.
        val quickGroupMenu = QuickGroupMenu(context, this, searchFilterManager, groupVo)
        flChildMenuContainer!!.removeAllViews()
        flChildMenuContainer!!.addView(quickGroupMenu)
        childMenuCurrent = quickGroupMenu
    }

    /**
     * An address button is tagged with a fixed label instead of the vo text. The same label is
     * used in its click tracking.
     */
    private fun setQuickFilterAddressBtnVo(vo: FilterQuickAddressButtonVo): View {
        val addressBtn = makeAddressBtnAndAddToLayout(vo)
        addressBtn.setOnClickListener(
            QuickFilterClickListener {
                onQuickFilterAddressBtnClick(
                    it as QuickFilterAddressButton, vo
                )
            }
        )
        addressBtn.setTag(R.id.searchfilter_param_0, "位置")
        return addressBtn
    }

    /**
     * The click is tracked first, then one of two paths runs: a location permission request, or
     * the address selection page. If neither flag holds, the click is only tracked.
     */
    private fun onQuickFilterAddressBtnClick(
        v: QuickFilterAddressButton,
        vo: FilterQuickAddressButtonVo
    ) {
        searchFilterManager.zpmTracker.trackSingleClick("2002", v, "位置")
        if (vo.needRequestLocationPermission()) {
            locationHelper.requestLocationPermission(object :
                FilterLocationHelper.OnLocationPermissionResultListener {
                override fun onPermissionDeniedOrLocationFail(errorCode: Int?, errorMsg: String?) {
                    // isLocating is cleared on both outcomes. On failure the toast is shown after
                    // a 300 ms delay.
                    locationHelper.isLocating = false
                    Toaster.makeWithStyle("未获取到定位信息", ToastStyle.DEFAULT).showDelayedAfter(300)
                }

                // A successful location closes any open menu and then applies the filters.
                override fun onPermissionGrantedAndLocationSuccess(lat: Double?, lon: Double?) {
                    locationHelper.isLocating = false
                    hideMenuAnimation()
                    searchFilterManager.managerHolder.filterChangeManager.apply("2002")
                }
            })
        } else if (vo.needShowAddressList()) {
            // The filters are applied after the address changes. Unlike onMenuAddressItemClick, no
            // menu is closed here, and a failed change does nothing.
            locationHelper.openAddressSelection(vo.addressId, searchFilterManager.dataProvider.scene ?: "", vo.longitude, vo.latitude, "1", object : FilterLocationHelper.OnAddressModifyResultListener {
                override fun onAddressModifySuccess() {
                    searchFilterManager.managerHolder.filterChangeManager.apply("2002")
                }

                override fun onAddressModifyFailed() = Unit
            })
        }
    }

    /**
     * An address button starts in state 0. Its vo is stored as the tag so exposure tracking can
     * read it.
     */
    private fun makeAddressBtnAndAddToLayout(vo: FilterQuickAddressButtonVo): QuickFilterAddressButton {
        val quickFilterAddressButton = QuickFilterAddressButton(context)
        quickFilterAddressButton.tag = vo
        quickFilterAddressButton.setText(vo.text)
        quickFilterAddressButton.setLeftImage(vo.leftImage)
        quickFilterAddressButton.setState(0)
        llQuickFilter.addView(quickFilterAddressButton)
        return quickFilterAddressButton
    }

    /**
     * 高度推荐按钮点击
     */
    private fun setHeightRecommendationsMenuBtnVo(vo: FilterQuickHeightRecommendationsGroupVo): View {
        val heightRecommendationsMenuBtn = makeMenuBtnAndAddToLayout(vo, vo.text)
        heightRecommendationsMenuBtn.setOnClickListener(
            QuickFilterClickListener {
                onQuickFilterHeightRecommendationsBtnClick(
                    it as QuickFilterMenuButton,
                    vo
                )
            }
        )
        heightRecommendationsMenuBtn.setTag(R.id.searchfilter_param_0, vo.text)
        return heightRecommendationsMenuBtn
    }

    /**
     * Same toggle and rollback flow as the range button, opening the height-recommendation menu.
     */
    private fun onQuickFilterHeightRecommendationsBtnClick(
        v: QuickFilterMenuButton,
        vo: FilterQuickHeightRecommendationsGroupVo
    ) {
        if (v === quickFilterLastClickMenuBtn) {
            hideAndSetToOrigin(true)
            return
        }
        setLastMenuToOrigin()
        showChildMenuHeightRecommendations(vo)
        showAnimation(v)
        searchFilterManager.zpmTracker.trackSingleClick(
            "2002",
            v,
            vo.text ?: ""
        )
    }

    /**
     * Reuses the lazily built menu, and setData refills it with the clicked vo.
     */
    private fun showChildMenuHeightRecommendations(vo: FilterQuickHeightRecommendationsGroupVo) {
        childMenuCurrent = childMenuHeightRecommendations
        flChildMenuContainer!!.removeAllViews()
        flChildMenuContainer!!.addView(childMenuHeightRecommendations)
        childMenuHeightRecommendations.setData(vo)
    }

    /**
     * 需要弹窗的多选按钮点击
     */
    private fun setQuickFilterBottomMenuBtnVo(vo: FilterQuickBottomMenuButtonVo): View {
        // Unlike menu buttons, this one has no same-button toggle. Each tap goes through
        // onQuickFilterBottomMenuClick and may open a dialog.
        val filterQuickBottomMenuButton = makeMenuBtnAndAddToLayout(vo, vo.text)
        filterQuickBottomMenuButton.setOnClickListener(QuickFilterClickListener {
            onQuickFilterBottomMenuClick(
                (it as QuickFilterMenuButton), vo
            )
        })
        filterQuickBottomMenuButton.setTag(R.id.searchfilter_param_0, vo.menuName)
        return filterQuickBottomMenuButton
    }

    /**
     * An image radio button toggles its filter directly and opens no menu.
     */
    private fun setQuickFilterImgRadioBtnVo(quickFilterRadioBtnVo: FilterQuickImgRadioButtonVo): View {
        val button = makeImgRadioBtnAndAddToLayout(quickFilterRadioBtnVo)
        button.setOnClickListener(
            QuickFilterClickListener {
                onQuickFilterImgRadioBtnVo(it, quickFilterRadioBtnVo)
            })
        button.setTag(R.id.searchfilter_param_0, quickFilterRadioBtnVo.text)
        return button
    }

    /**
     * The order is: flip the state, close any open menu, mark the vo as changed in this click,
     * track the click, then apply the filters.
     */
    private fun onQuickFilterImgRadioBtnVo(v: View, searchFilterQuickRadioButtonVo: FilterQuickImgRadioButtonVo) {
        searchFilterQuickRadioButtonVo.reverseState()
        hideMenuAnimation()
        searchFilterQuickRadioButtonVo.selectedItemInCurrentClick = true
        searchFilterManager.zpmTracker.trackSingleClick("2002", v, searchFilterQuickRadioButtonVo.text)
        searchFilterManager.managerHolder.filterChangeManager.apply("2002")
    }

    /**
     * A radio button toggles its filter directly. Animation type 1 gives it a highlighted look and
     * a delayed flicker.
     */
    private fun setQuickFilterRadioBtnVo(quickFilterRadioBtnVo: FilterQuickRadioButtonVo): View {
        val button = makeRadioBtnAndAddToLayout(quickFilterRadioBtnVo)
        button.setOnClickListener(QuickFilterClickListener {
            // 闪烁中的按钮不响应点击
            if ("1" != quickFilterRadioBtnVo.showAnimationType) {
                // The animation type is read at click time, not at build time.
                onQuickFilterRadioBtnClick(it, quickFilterRadioBtnVo)
            }
        })
        button.setTag(R.id.searchfilter_param_0, quickFilterRadioBtnVo.text)
        //闪烁动画
        if ("1" == quickFilterRadioBtnVo.showAnimationType) {
            // Posted so the flicker is scheduled 3500 ms after the button is attached.
            // detachListenerRef is filled after the runnable exists so that the two can reference
            // each other.
            button.post {
                val detachListenerRef = Ref.ObjectRef<View.OnAttachStateChangeListener>()
                val flickerRunnable = RadioButtonFlickerRunnable(detachListenerRef, button, null)
                button.postDelayed(flickerRunnable, 3500L)
                val detachListener = RadioButtonFlickerDetachListener(button, flickerRunnable)
                detachListenerRef.element = detachListener
                button.addOnAttachStateChangeListener(detachListener)
            }
        }
        return button
    }

    /**
     * A type 1 button gets rich text coloured with the normal and selected item colours, plus a
     * highlight background; other types get plain text. The initial selected state and the corner
     * mark come from the vo.
     */
    private fun makeRadioBtnAndAddToLayout(vo: FilterQuickRadioButtonVo): QuickFilterRadioButton {
        val button = QuickFilterRadioButton(context)
        button.tag = vo
        if ("1" == vo.showAnimationType) {
            button.setText(UtilExport.PARSE.rich().colorRichText(vo.text, SearchFilterColors.itemTextNormal, SearchFilterColors.itemTextSelected))
            button.setTextBackground(R.drawable.searchfilter_bg_quick_filter_item_highlight)
        } else {
            button.setText(vo.text)
        }
        button.setSelectedState(vo.isSelected)
        button.setCornerMark(vo.rtImgCornerMark)
        llQuickFilter.addView(button)
        return button
    }

    private fun makeImgRadioBtnAndAddToLayout(vo: FilterQuickImgRadioButtonVo): QuickFilterImgRadioButton {
        val button = QuickFilterImgRadioButton(context)
        button.tag = vo
        // The image is chosen once, from the selection state at build time. Width and height
        // strings that are null or not integers become 0.
        val imgVo: String? = if (vo.isSelected) {
            vo.activeImgUrl
        } else {
            vo.imgUrl
        }
        button.setData(
            vo.uiType, vo.text, imgVo, vo.imgWidth?.toIntOrNull() ?: 0,vo.imgHeight?.toIntOrNull() ?: 0
        )

        button.setSelectedState(vo.isSelected)
        llQuickFilter.addView(button)
        return button
    }

    /**
     * 最简单的逻辑 点击就反转状态
     */
    private fun onQuickFilterRadioBtnClick(v: View, b: FilterQuickRadioButtonVo) {
        // With a location requirement, the state flips only after permission is granted and
        // location succeeds. On denial or failure the filter stays as it was and a toast appears
        // after 300 ms.
        searchFilterManager.zpmTracker.trackSingleClick("2002", v, b.text)
        if (b.needRequestLocationPermission()) {
            locationHelper.requestLocationPermission(object : FilterLocationHelper.OnLocationPermissionResultListener {
                override fun onPermissionDeniedOrLocationFail(errorCode: Int?, errorMsg: String?) {
                    locationHelper.isLocating = false
                    Toaster.makeWithStyle("缺失位置，无法提供准确配送时间和服务", ToastStyle.DEFAULT).showDelayedAfter(300)
                }

                override fun onPermissionGrantedAndLocationSuccess(lat: Double?, lon: Double?) {
                    locationHelper.isLocating = false
                    b.reverseState()
                    hideMenuAnimation()
                    searchFilterManager.managerHolder.filterChangeManager.apply("2002")
                }
            })
        } else {
            // Without that requirement the flip, the menu close and the apply happen at once.
            b.reverseState()
            hideMenuAnimation()
            searchFilterManager.managerHolder.filterChangeManager.apply("2002")
        }
    }

    /**
     * A menu button starts in state 1 when its vo is selected and 0 otherwise. showAnimation
     * switches it to 3 or 2 while its menu is open.
     */
    private fun makeMenuBtnAndAddToLayout(vo: FilterViewVo, text: String?): QuickFilterMenuButton {
        val button = QuickFilterMenuButton(context)
        button.tag = vo
        button.text = text ?: ""
        button.setState(if (vo.isSelected) 1 else 0)
        llQuickFilter.addView(button)
        return button
    }

    /**
     * 弹出多选框
     */
    private fun onQuickFilterBottomMenuClick(
        v: QuickFilterMenuButton,
        b: FilterQuickBottomMenuButtonVo
    ) {
        // Rolls back any open drop-down menu, then marks this button as open without showing the
        // drop-down, because a dialog is used instead.
        setLastMenuToOrigin()
        showAnimation(v, false)
        // When the vo needs a network request, only the three listed API names start the
        // brand-series load. The page loading dialog stays up until a listener callback arrives.
        if (b.needRequestNetwork()) {
            if ("/api/zzsearchfilteritem/getBrandSeries" == b.getRequestNetworkApiName() ||
                "/api/bizlogic/getBrandSeries" == b.getRequestNetworkApiName() ||
                "/api/bizlogic/draroLio/getBrandSeries" == b.getRequestNetworkApiName()) {
                searchFilterManager.extraConfig?.uiDelegate?.setPageDialogLoading(true, false, true)
                val getBrandSeriesReqManager = GetBrandSeriesReqManager()
                val tab = searchFilterManager.dataProvider.tabId
                val keyword = searchFilterManager.dataProvider.keyword
                val style = b.style
                val key = b.key
                val value = b.value
                val cmd = b.cmd
                val pt = b.pt
                // The listener receives the result, and both outcomes hide the page loading dialog
                // again.
                getBrandSeriesReqManager.loadBrandSeries(searchFilterManager,
                    tab,
                    keyword,
                    null,
                    null,
                    null,
                    searchFilterManager.dataProvider.searchScene,
                    pt,
                    searchFilterManager.managerHolder.lifecycleOwner, object : GetBrandSeriesReqManager.OnBrandSeriesDataLoadListener {
                        override fun onBrandSeriesDataLoadSuccess(list: List<FilterQuickBottomMenuLeftVo>) {
                            searchFilterManager.extraConfig?.uiDelegate?.setPageDialogLoading(false, false, true)
                            // The fetched list replaces the vo's children, and
                            // requestNetworkSucceed is set only when data arrived. An empty list
                            // restores the button without showing a dialog.
                            b.child.clear()
                            if (list.isNotEmpty()) {
                                b.child.addAll(list)
                                b.requestNetworkSucceed = true
                                showMultiSelectDialog(b)
                            } else {
                                hideMenuAnimation(false)
                            }
                        }

                        override fun onBrandSeriesDataLoadFailed() {
                            searchFilterManager.extraConfig?.uiDelegate?.setPageDialogLoading(false, false, true)
                            // On failure the button is restored. hideMenu is false because no
                            // drop-down was shown for this button.
                            hideMenuAnimation(false)
                        }
                    })
            }
        } else {
            showMultiSelectDialog(b)
        }
        // The click is tracked right away, before any network result arrives.
        searchFilterManager.zpmTracker.trackSingleClick("2002", v, b.text ?: "")
    }

    /**
     * The title is the group name with a fixed prefix. A ui value of 1 selects the linear layout,
     * and any other value selects the grid.
     */
    private fun showMultiSelectDialog(vo: FilterQuickBottomMenuButtonVo) {
        val fragmentManager: FragmentManager = searchFilterManager.managerHolder.fragmentManager
        val title = "选择" + vo.getGroupName()
        val groupName = vo.getGroupName()
        val child = vo.child
        val uiMode = if (vo.ui == "1") MultiSelectUiMode.LINEAR else MultiSelectUiMode.GRID
        // Confirming always restores the button through hideMenuAnimation, and it applies the
        // filters only when something is selected.
        val onConfirmCallback: (Boolean) -> Unit = { hasSelect ->
            hideMenuAnimation()
            if (hasSelect) {
                searchFilterManager.managerHolder.filterChangeManager.apply("2002")
            }
        }
        // With no children the dialog is not shown and the button is restored.
        if (child.isNotEmpty()) {
            val dialog: BaseBottomDialogFragment = MultiSelectDialogFragment.newInstance(
                searchFilterManager,
                title,
                groupName,
                child,
                uiMode,
                onConfirmCallback,
                false,
                null
            )
            dialog.showSafe(fragmentManager, "multiSelectDialog")
        } else {
            hideMenuAnimation(false)
        }
    }

    /**
     * 刷新所有筛选器数据
     */
    fun requireRefreshData() {
        // Starts a filter reload and shows the loading display. hideMenuAnimation and the refresh
        // callbacks at the end of the class hide it again.
        refreshManager.refreshFilter()
        loadingTimeHelper?.showLoading()
    }

    /**
     * Called from hideMenuAnimation, so every menu close also hides the loading display.
     */
    fun cancelRefreshData() {
        refreshManager.updateRequestTime()
        loadingTimeHelper?.hideLoading()
    }

    /**
     * A positive delta means scrolling toward later buttons, where the tracker checks forward.
     * Otherwise both ends of the exposed range are updated here.
     */
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (l == oldl) {
            return
        }
        if (l - oldl > 0) {
            scrollExposureProxy.checkExposureForward()
            return
        }
        // 向左滚动：左侧重新露出一半以上的子项记为曝光
        for (i in scrollExposureProxy.firstExposedIndex - 1 downTo 0) {
            // Walks left from the first exposed child, reporting each child that is more than half
            // visible as exposed and moving firstExposedIndex down. It stops at the first child
            // that fails. Example: a 100 px child with 50 px visible fails, since 50 is not above
            // 50.
            val child = scrollExposureProxy.container.getChildAt(i) ?: break
            val rect = Rect()
            if (!child.getGlobalVisibleRect(rect) || rect.width() <= child.width / 2) {
                break
            }
            scrollExposureProxy.visibilityListener?.invoke(child, true)
            scrollExposureProxy.firstExposedIndex = i
        }
        // 右侧显示不足一半的子项记为不可见
        for (i in scrollExposureProxy.lastExposedIndex downTo 0) {
            // Walks left from the last exposed child, reporting each child that is at most half
            // visible as hidden. It stops at the first child more than half visible, which becomes
            // the new lastExposedIndex.
            val child = scrollExposureProxy.container.getChildAt(i) ?: return
            val rect = Rect()
            if (child.getGlobalVisibleRect(rect) && rect.width() > child.width / 2) {
                scrollExposureProxy.lastExposedIndex = i
                return
            }
            scrollExposureProxy.visibilityListener?.invoke(child, false)
        }
    }

    /**
     * Maps the child's class and tag to tracking records, using the child's index in the row as
     * its sort position. Showing adds an exposure record with the vo's action track list, and
     * hiding removes a record built without it. Tags of other types are ignored.
     */
    private fun scrollExposureListener() = { child: View, visibility: Boolean ->
        val sortIndex = llQuickFilter.indexOfChild(child)
        when (child) {
            is QuickFilterRadioButton -> {
                val radioItemVoData = child.getTag()
                if (radioItemVoData is FilterQuickRadioButtonVo) {
                    if (visibility) {
                        zpmTrackHandler.addExposeAction(
                            FilterItemVo(
                                FilterItemVo.Type.TYPE_EXPOSE,
                                radioItemVoData.text,
                                sortIndex,
                                null,
                                radioItemVoData.actionTrackList
                            )
                        )
                    } else {
                        zpmTrackHandler.removeAction(
                            FilterItemVo(
                                FilterItemVo.Type.TYPE_EXPOSE,
                                radioItemVoData.text,
                                sortIndex,
                                null
                            )
                        )
                    }

                }
            }

            is QuickFilterImgRadioButton -> {
                val radioItemVoData = child.getTag()
                if (radioItemVoData is FilterQuickImgRadioButtonVo) {
                    if (visibility) {
                        zpmTrackHandler.addExposeAction(
                            FilterItemVo(
                                FilterItemVo.Type.TYPE_EXPOSE,
                                radioItemVoData.text,
                                sortIndex,
                                null,
                                radioItemVoData.actionTrackList
                            )
                        )
                    } else {
                        zpmTrackHandler.removeAction(
                            FilterItemVo(
                                FilterItemVo.Type.TYPE_EXPOSE,
                                radioItemVoData.text,
                                sortIndex,
                                null
                            )
                        )
                    }

                }
            }

            is QuickFilterAddressButton -> {
                val addressItemVoData = child.getTag()
                if (addressItemVoData is FilterQuickAddressButtonVo) {
                    if (visibility) {
                        zpmTrackHandler.addExposeAction(
                            FilterItemVo(
                                FilterItemVo.Type.TYPE_EXPOSE,
                                addressItemVoData.text,
                                sortIndex,
                                null,
                                addressItemVoData.actionTrackList
                            )
                        )
                    } else {
                        zpmTrackHandler.removeAction(
                            FilterItemVo(
                                FilterItemVo.Type.TYPE_EXPOSE,
                                addressItemVoData.text,
                                sortIndex,
                                null
                            )
                        )
                    }

                }
            }

            is QuickFilterMenuButton -> {
                when (val menuButtonVoData = child.getTag()) {
                    is FilterQuickMenuButtonVo -> {
                        if (visibility) {
                            zpmTrackHandler.addExposeAction(
                                FilterItemVo(
                                    FilterItemVo.Type.TYPE_EXPOSE,
                                    menuButtonVoData.text,
                                    sortIndex,
                                    menuButtonVoData.child,
                                    menuButtonVoData.actionTrackList
                                )
                            )
                        } else {
                            zpmTrackHandler.removeAction(
                                FilterItemVo(
                                    FilterItemVo.Type.TYPE_EXPOSE,
                                    menuButtonVoData.text,
                                    sortIndex,
                                    menuButtonVoData.child
                                )
                            )
                        }

                    }

                    is FilterQuickMenuGroupVo -> {
                        if (visibility) {
                            zpmTrackHandler.addExposeAction(
                                FilterItemVo(
                                    FilterItemVo.Type.TYPE_EXPOSE,
                                    menuButtonVoData.text,
                                    sortIndex,
                                    menuButtonVoData.child,
                                    menuButtonVoData.actionTrackList
                                )
                            )
                        } else {
                            zpmTrackHandler.removeAction(
                                FilterItemVo(
                                    FilterItemVo.Type.TYPE_EXPOSE,
                                    menuButtonVoData.text,
                                    sortIndex,
                                    menuButtonVoData.child
                                )
                            )
                        }

                    }

                    is FilterQuickBottomMenuButtonVo -> {
                        if (visibility) {
                            zpmTrackHandler.addExposeAction(
                                FilterItemVo(
                                    FilterItemVo.Type.TYPE_EXPOSE,
                                    menuButtonVoData.text,
                                    sortIndex,
                                    menuButtonVoData.child,
                                    menuButtonVoData.actionTrackList
                                )
                            )
                        } else {
                            zpmTrackHandler.removeAction(
                                FilterItemVo(
                                    FilterItemVo.Type.TYPE_EXPOSE,
                                    menuButtonVoData.text,
                                    sortIndex,
                                    menuButtonVoData.child
                                )
                            )
                        }

                    }
                    is FilterQuickRangeGroupVo -> {
                        // A range group has no child list, so an empty list is passed.
                        if (visibility) {
                            zpmTrackHandler.addExposeAction(
                                    FilterItemVo(
                                            FilterItemVo.Type.TYPE_EXPOSE,
                                            menuButtonVoData.text,
                                            sortIndex,
                                            emptyList(),
                                            menuButtonVoData.actionTrackList
                                    )
                            )
                        } else {
                            zpmTrackHandler.removeAction(
                                    FilterItemVo(
                                            FilterItemVo.Type.TYPE_EXPOSE,
                                            menuButtonVoData.text,
                                            sortIndex,
                                            emptyList()
                                    )
                            )
                        }

                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 手动收起，或菜单类按钮快速切换为另一个菜单的情况下，重置状态
     */
    internal fun hideAndSetToOrigin(hideMenu: Boolean) {
        // The rollback must run before the close. hideMenuAnimation clears
        // quickFilterLastClickMenuBtn, and setLastMenuToOrigin does nothing once it is null.
        setLastMenuToOrigin()
        hideMenuAnimation(hideMenu)
    }

    /**
     * 菜单项被选中时上报点击，未传menuName时取当前展开菜单的名称
     */
    internal fun menuItemClickZpmReport(valuesInfo: FilterViewVo, menuName: String? = null, position: Int) {
        // Reports only while a menu is open, and only for items that are selected. A null or empty
        // menuName falls back to the open button's vo, giving an empty name for group vos and
        // other types.
        val lastClickMenuBtn = quickFilterLastClickMenuBtn ?: return
        if (valuesInfo.isSelected) {
            var name = menuName
            if (name.isNullOrEmpty()) {
                name = when (val tag = lastClickMenuBtn.tag) {
                    is FilterQuickMenuButtonVo -> tag.menuName
                    is FilterQuickRangeGroupVo -> tag.menuName ?: ""
                    else -> ""
                }
            }
            searchFilterManager.zpmTracker.trackSingleClick("2005", valuesInfo.text, position, "filterOption", name)
        }
    }

    /**
     * 菜单项状态变化时，刷新提交按钮上的数量文案
     */
    @SuppressLint("SetTextI18n")
    internal fun onMenuItemStateChanged() {
        // Does nothing when the filter is not visible. Otherwise it shows the placeholder text
        // until the count request answers.
        if (!searchFilterManager.options.visible) {
            return
        }
        tvSubmit?.setSecondaryText("...")
        val stockCountRefreshManager: StockCountRefreshManager =
            searchFilterManager.managerHolder.stockCountRefreshManager
        // The reply's text is applied only if a menu is still open when it arrives.
        stockCountRefreshManager.requestStockCount(
            searchFilterManager.managerHolder.lifecycleOwner,
            function = { newText ->
                if (quickFilterLastClickMenuBtn != null) {
                    tvSubmit?.setSecondaryText(newText)
                }
            }
        )
    }

    /**
     * 用新数据刷新当前展开的菜单
     */
    private fun refreshCurrentMenuData(newQuickFilterInfo: FilterQuickGroupVo?) {
        // Ignored when there is no data or no open menu. Each group-type child of the new quick
        // group is passed to the current menu, and other items are skipped.
        if (newQuickFilterInfo == null) {
            return
        }
        if (quickFilterLastClickMenuBtn == null) {
            return
        }
        for (itemData in newQuickFilterInfo.child) {
            when (itemData) {
                is FilterViewGroupVo<*> -> {
                    childMenuCurrent?.refreshData(itemData)
                }
            }
        }
    }

    /**
     * 点击了重置按钮
     */
    private fun reset() {
        // Only some menus ask for a new stock count after a reset, as decided by
        // shouldUpdateStockCountOnReset.
        childMenuCurrent?.reset()
        if (childMenuCurrent?.shouldUpdateStockCountOnReset() == true) {
            onMenuItemStateChanged()
        }
    }

    /**
     * 点击了提交按钮
     */
    private fun submit() {
        // Ignored when no menu is open. If the menu's data equals its starting data the menu just
        // closes and no apply runs.
        if (quickFilterLastClickMenuBtn == null) {
            return
        }
        if (childMenuCurrent?.isCurrentDataEqualOrigin() == true) {
            hideMenuAnimation()
            return
        }
        searchFilterManager.managerHolder.filterChangeManager.apply("2002")
        hideMenuAnimation()
    }

    /**
     * Called by the menu container. Only a rollback request restores the button and the menu, and
     * hideMenu is passed through.
     */
    override fun onMenuContainerShowingMenuRemoved(rollback: Boolean, hideMenu: Boolean) {
        if (rollback) {
            hideAndSetToOrigin(hideMenu)
        }
    }

    /**
     * 上次打开过菜单，把菜单回滚到初始状态
     */
    private fun setLastMenuToOrigin() {
        // Acts only while a menu button is open. The current menu discards the edits made since it
        // was shown.
        if (quickFilterLastClickMenuBtn == null) {
            return
        }
        childMenuCurrent?.setToOrigin()
    }

    /**
     * Invalidates, then restores the previously open button to 1 or 0 according to its vo's
     * selection. The new button becomes 3 if its vo is selected and 2 otherwise, and it is
     * recorded as open; a tag that is not a quick-menu vo returns before that.
     */
    private fun showAnimation(menuBtn: QuickFilterMenuButton, showMenu: Boolean = true) {
        invalidate()
        // 先关闭上次打开的
        if (null != quickFilterLastClickMenuBtn && quickFilterLastClickMenuBtn?.tag is ISearchFilterQuickMenuBtnVo) {
            quickFilterLastClickMenuBtn?.setState(
                if ((quickFilterLastClickMenuBtn?.tag as ISearchFilterQuickMenuBtnVo).isSelected())
                    1
                else
                    0)
        }
        if (null == menuBtn.tag || menuBtn.tag !is ISearchFilterQuickMenuBtnVo) {
            return
        }
        menuBtn.setState(
            if ((menuBtn.tag as ISearchFilterQuickMenuBtnVo).isSelected())
                3
            else
                2)
        // 标记，正在展示菜单，方便关闭
        quickFilterLastClickMenuBtn = menuBtn

        // 展现菜单
        if (showMenu) {
            // The container shows clMenu with this view as its listener, and the submit button's
            // secondary text is cleared for the new menu.
            menuContainer.showMenu(this.clMenu!!, this, this)
            tvSubmit?.setSecondaryText(null)
        }
    }

    /**
     * Runs on every close path. The request cache is cleared and loading is cancelled even when no
     * menu is open.
     */
    private fun hideMenuAnimation(hideMenu: Boolean = true) {
        // 强制必须请求数据
        searchFilterManager.dataProvider.requestCache = null
        cancelRefreshData()
        invalidate()
        // The open marker is cleared after the button state is restored. The container is hidden
        // only when hideMenu is true, and the bottom-menu paths pass false.
        if (quickFilterLastClickMenuBtn == null) {
            return
        }
        // 恢复
        quickFilterLastClickMenuBtn?.setState(
            if ((quickFilterLastClickMenuBtn?.tag as ISearchFilterQuickMenuBtnVo).isSelected())
                1
            else
                0)
        quickFilterLastClickMenuBtn = null
        if (hideMenu) {
            menuContainer.hideMenu(false)
        }
    }

    /**
     * Same location and address flow as the address button, except that a successful address
     * change also closes the open menu before applying.
     */
    internal fun onMenuAddressItemClick(vo: FilterQuickMenuAddressItemVo) {
        if (vo.needRequestLocationPermission()) {
            locationHelper.requestLocationPermission(object :
                FilterLocationHelper.OnLocationPermissionResultListener {
                override fun onPermissionDeniedOrLocationFail(errorCode: Int?, errorMsg: String?) {
                    locationHelper.isLocating = false
                    Toaster.makeWithStyle("未获取到定位信息", ToastStyle.DEFAULT).showDelayedAfter(300)
                }

                override fun onPermissionGrantedAndLocationSuccess(lat: Double?, lon: Double?) {
                    locationHelper.isLocating = false
                    hideMenuAnimation()
                    searchFilterManager.managerHolder.filterChangeManager.apply("2002")
                }
            })
        } else if (vo.needShowAddressList()) {
            locationHelper.openAddressSelection(vo.addressId, searchFilterManager.dataProvider.scene ?: "", vo.longitude, vo.latitude, "1", object : FilterLocationHelper.OnAddressModifyResultListener {
                override fun onAddressModifySuccess() {
                    hideMenuAnimation()
                    searchFilterManager.managerHolder.filterChangeManager.apply("2002")
                }

                override fun onAddressModifyFailed() = Unit
            })
        }
    }

    /**
     * Runs through the observer registered in setSearchFilterManager and clears the collected
     * tracking records.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        zpmTrackHandler.reset()
    }

    /**
     * Removes every button. The item list must be set again to rebuild them.
     */
    internal fun recycle() {
        llQuickFilter.removeAllViews()
    }

    /**
     * Hides the loading display, converts the JSON into filter vos and restores the current
     * selections onto them. It then gives the quick group to the open menu so the menu follows the
     * reloaded data.
     */
    override fun onSearchFilterRefreshSucceed(json: JsonElement, filterConfig: SearchFilterConfigVo?) {
        loadingTimeHelper?.hideLoading()

        // Null entries from the conversion are dropped. The same style string is then used to find
        // the quick group.
        val newList = FilterViewFactory.convertFromJsonArray(json, "100").filterNotNull()
        val filterListHolder = SearchFilterListHolder(
            searchFilterManager,
            newList
        )
        SearchFilterResponseProcessDataHelper(
            searchFilterManager,
            filterListHolder
        ).restoreSelections()

        // 重新把child的关闭打开状态赋值给之前的组件
        refreshCurrentMenuData(newList.find { it.style == "100" } as? FilterQuickGroupVo)
    }

    /**
     * On failure only the loading display is hidden, and the open menu keeps its data.
     */
    override fun onSearchFilterRefreshFailure() {
        loadingTimeHelper?.hideLoading()
    }
}
