/*
 * Hosts the home feed's horizontal pager of category tabs inside a parent home fragment, plus a
 * show-order page that can be shown or hidden over it. An activity-scoped LemonTabViewModel drives
 * it. Bottom-tab data arrives through bindTabItem, which fills the shared tabItems list, creates
 * the pager adapter once and only refreshes it afterwards. Other LiveData streams open the
 * edit-category dialog, toggle the show-order page or select it. bindViewModel stores the anchor
 * recycler view, its scroll callback, the parent fragment and the top bar height, and each child
 * feed fragment copies those values when it is created, along with one shared scroll listener.
 */
package com.ralsavex.lemonhome.fragment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.databinding.HomeLemonBottomViewpagerLayoutBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.lemonhome.LemonHomeFragment
import com.ralsavex.lemonhome.adapter.LemonFeedViewPagerAdapter
import com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment
import com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment
import com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.viewmodel.LemonTabViewModel
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabItemVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ZPMManager
import app.legacy.feature.detain.DetainHelper
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.module.lemon.fragment.FeedTabClickListener
import app.module.lemon.fragment.TabEditDialogCallback
import app.module.ui.dialog.config.DialogParam
import app.module.ui.dialog.config.DialogStyle
import app.module.ui.dialog.builder.DialogBuilder

/**
 * @Description: 新首页 ViewPager 承载
 */
internal class LemonHomeViewPagerFragment : LemonHomeBaseChildFragment<Any, HomeLemonBottomViewpagerLayoutBinding>() {

    /**
     * Tab item last reported by the pager's page-selected callback; selectedFirst reads it to
     * decide whether the current page survives a new tab list.
     */
    private var selectedTab: LemonBottomTabItemVo? = null
    /**
     * These four values are captured in bindViewModel and copied into each child feed fragment at
     * creation; topOffset falls back to 0 when no parent home fragment is stored.
     */
    private var recyclerView: HomeRecyclerView? = null
    private var homeFragment: LemonHomeFragment? = null
    private var scrollCallback: HomeRecyclerView.OnScrollableChildCallback? = null
    private var topOffset = 0

    /**
     * One listener instance shared by every feed page and the show-order page; it forwards both
     * scroll-state changes and scroll deltas to the anchor's scrollable-child callback and does
     * nothing while that callback is null.
     */
    private val scrollListener = object :RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // When the proxy reports the call as handled, the body is skipped; the same guard
            // opens most other methods here.
            if (PatchProxy.proxy(arrayOf(recyclerView, newState), this, changeQuickRedirect, false, 35540, arrayOf(
                    RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            scrollCallback?.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this, changeQuickRedirect, false, 35541, arrayOf(
                    RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            super.onScrolled(recyclerView, dx, dy)

            scrollCallback?.onScrolled(recyclerView, dx, dy)


        }
    }

    /**
     * True while the show-order page is displayed; showOrderPage flips it, and the two click
     * helpers read it so each clicks in only one direction.
     */
    private var showOrderVisible = false
    /**
     * Created on the first showOrderPage call and afterwards only hidden or shown, never
     * recreated.
     */
    private var showOrderFragment: LemonFeedBaseFragment? = null

    /**
     * Last tab data bound; bind compares new data against it to skip repeats.
     */
    private var currentTabVo: LemonBottomTabVo? = null
    /**
     * This same list instance is handed to the pager adapter, so bind mutates it in place with
     * clear and addAll and then notifies the adapter.
     */
    private var tabItems: MutableList<LemonBottomTabItemVo> = ArrayList()

    override fun getLayoutId(): Int = R.layout.home_lemon_bottom_viewpager_layout

    override fun onBottomTabChanged(tabData: Any?) {
        if (PatchProxy.proxy(arrayOf(tabData), this, changeQuickRedirect, false, 35513, arrayOf(
                Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // The cast throws for non-null data of another type; null passes through and is ignored
        // below.
        onLemonBottomTabChanged(tabData as LemonBottomTabVo?)
    }

    private fun onLemonBottomTabChanged(tabData: LemonBottomTabVo?) {
        if (PatchProxy.proxy(arrayOf(tabData), this, changeQuickRedirect, false, 35512, arrayOf(
                LemonBottomTabVo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (tabData != null) {
            // Only non-null data triggers a rebind.
            rebindData()
        }
    }

    override fun bindTabItem(view: View?, tabData: Any?) {
        if (PatchProxy.proxy(arrayOf(view, tabData), this, changeQuickRedirect, false, 35516, arrayOf(
                View::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }

        bind(view, tabData as LemonBottomTabVo?)
    }

    private fun bind(view: View?, currentTab: LemonBottomTabVo?) {
        if (PatchProxy.proxy(arrayOf(view, currentTab), this, changeQuickRedirect, false, 35515, arrayOf(
                View::class.java, LemonBottomTabVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Runs before the duplicate check, so the edit icon and tab margins follow every bind even
        // when the feed data is unchanged.
        onLemonBottomTabItemChanged(currentTab)

        // Null data, or data that similarTo matches against the stored tab, ends the bind here and
        // leaves pages and selection untouched.
        if (currentTab == null || currentTab.similarTo(this.currentTabVo)) {
            return
        }
        this.currentTabVo = currentTab
        currentTab.let { data ->
            val keywordList = data.keywordList
            // An empty or missing keyword list leaves the previous tabs and pager in place,
            // although currentTabVo already points at the new data.
            if (!keywordList.isNullOrEmpty()) {
                tabItems.clear()
                tabItems.addAll(data.keywordList)
                // Registers the tab layout, edit icon and show-order tab with the click-tracking
                // sections; each tab's item binding reads tabItems when it runs, so it picks up
                // the latest text.
                ZPMManager.bindSection(dataBinding?.feedTabLayout,"123")
                dataBinding?.feedTabLayout?.bindSortParams = { view, position ->
                    ZPMManager.bindItem(view, position, tabItems[position].text, ZpmEventParams(tabItems[position].text))
                }
                ZPMManager.bindSectionItem(dataBinding?.ivEditTab,"129",0, " 编辑分类Tab", ZpmEventParams("编辑分类Tab"))
                ZPMManager.bindSectionItem(dataBinding?.tabView,"123",100, " 晒单Tab", ZpmEventParams("晒单Tab"))
                // Keeps every page alive off screen; with 6 tabs the limit is 6. The list is
                // non-empty here, so the value is at least 1, which ViewPager2 requires.
                dataBinding?.feedViewpager?.offscreenPageLimit = tabItems.size
                // The adapter, the tab-layout link and both page callbacks are set up only on the
                // first non-empty bind; later binds reuse them.
                if (dataBinding?.feedViewpager?.adapter == null) {
                    // The adapter builds its pages through createFeedFragment and is given the
                    // parent fragment rather than this one.
                    dataBinding?.feedViewpager?.adapter = LemonFeedViewPagerAdapter(parentFragment, ::createFeedFragment).apply {
                        this.tabItems = this@LemonHomeViewPagerFragment.tabItems
                    }
                    dataBinding?.feedTabLayout?.viewPager = dataBinding?.feedViewpager!!
                    dataBinding?.feedViewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 35537, arrayOf(
                                    Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                                return
                            }
                            NBSActionInstrumentation.onPageSelectedEnter(position, this)
                            // The stored selection uses a bounds-checked lookup; the trace reports
                            // a 1-based index, so page 0 is logged as curNum 1.
                            selectedTab = UtilExport.ARRAY.getItem(tabItems, position)
                            EventTracker.trace("homeTab", "bottomTabShow", "curNum", "${position+1}", "tabName", tabItems[position].text)
                            NBSActionInstrumentation.onPageSelectedExit()
                        }
                    })
                    dataBinding?.feedViewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        private var lastPosition: Int = -1 // 初始值为-1，表示尚未选中过页面

                        override fun onPageSelected(position: Int) {
                            if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 35538, arrayOf(
                                    Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                                return
                            }
                            // The bounds check keeps an index left over from a longer earlier list
                            // from reading past the end. The first selection and reselecting the
                            // same page never show the dialog. Example: moving from index 2, whose
                            // id matches, to index 0 shows it once.
                            NBSActionInstrumentation.onPageSelectedEnter(position, this)
                            // 检测是否从 id 为 "20211203" 的页面跳转到其他页面
                            if (position != lastPosition && lastPosition >= 0 && lastPosition < tabItems.size && tabItems[(lastPosition)].id == "20211203") {
                                DetainHelper.show(hostActivity(),"newUserDetain")
                            }

                            // 更新为当前页面索引，供下次对比
                            lastPosition = position
                            NBSActionInstrumentation.onPageSelectedExit()
                        }
                    })
                    // Built only on the first bind, so the listener keeps the tab data passed in
                    // that call.
                    dataBinding?.feedTabLayout?.mHomePageTabClickListener = FeedTabClickListener(this,data)
                } else {
                    (dataBinding?.feedViewpager?.adapter as? LemonFeedViewPagerAdapter)?.apply {
                        // Later binds reassign the shared list and notify a full reload; if the
                        // show-order page is visible, clickShowOrderTab clicks its tab view before
                        // the tabs are rebuilt.
                        this.tabItems = this@LemonHomeViewPagerFragment.tabItems
                    }
                    dataBinding?.feedViewpager?.adapter?.notifyDataSetChanged()
                    clickShowOrderTab()
                    dataBinding?.feedTabLayout?.apply {
                        rebuildTabs()
                    }
                }
                // Called on the incoming keyword list, which holds the same items just copied into
                // tabItems.
                data.keywordList.selectedFirst()
            }
        }
    }

    private fun onLemonBottomTabItemChanged(currentTab: LemonBottomTabVo?) {
        if (PatchProxy.proxy(arrayOf(currentTab), this, changeQuickRedirect, false, 35517, arrayOf(
                LemonBottomTabVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // With the more switch on, the edit icon appears and the show-order tab gets a 9dp left
        // margin; otherwise the icon is gone and the margin widens to 18dp. The right margin is 0
        // in both cases.
        if(currentTab?.isShowMoreSwitch == true){
            dataBinding?.ivEditTab?.visibility = View.VISIBLE
            dataBinding?.tabView?.let {
                it.setHorizontalMargins(UtilExport.MATH.dp2px(9f), 0)
            }
        }else{
            dataBinding?.ivEditTab?.visibility = View.GONE
            dataBinding?.tabView?.let {
                it.setHorizontalMargins(UtilExport.MATH.dp2px(18f), 0)
            }
        }
    }

    /**
     * 当前选中的 tab 不在新列表中时，切换到列表中默认选中的 tab
     */
    private fun List<LemonBottomTabItemVo>.selectedFirst() {
        if (PatchProxy.proxy(arrayOf<Any>(this), this@LemonHomeViewPagerFragment, changeQuickRedirect, false, 35518, arrayOf<Class<*>>(
                List::class.java), Void.TYPE).isSupported) {
            return
        }
        val current = selectedTab
        // Example: with the old selection missing and a new list [A, B checked, C], the pager
        // jumps to index 1 without animation and the tab strip scrolls back to its start. If no
        // item is checked nothing changes; an old selection still present in the list is kept.
        if (current == null || !contains(current)) {
            val index = indexOfFirst { it.isChecked }
            if (index != -1) {
                dataBinding?.feedViewpager?.setCurrentItem(index, false)
                dataBinding?.feedTabLayout?.scrollTo(0, 0)
            }
        }
    }

    /**
     * Returns true unless the proxy answers; the cast only throws for non-null data of another
     * type.
     */
    override fun shouldBindTab(tabData: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(tabData), this, changeQuickRedirect, false, 35514, arrayOf(
                Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        tabData as LemonBottomTabVo?
        return true
    }

    override fun bindViews(anchor: ViewGroup?, binding: ViewDataBinding?) {
        if (PatchProxy.proxy(arrayOf(anchor, binding), this, changeQuickRedirect, false, 35509, arrayOf(
                ViewGroup::class.java,
                ViewDataBinding::class.java), Void.TYPE).isSupported) {
            return
        }
        bindViewModel(anchor, binding as HomeLemonBottomViewpagerLayoutBinding?)
    }

    /**
     * Both casts throw if the parent is not a LemonHomeFragment or the anchor is not a
     * HomeRecyclerView. Feed fragments copy these fields at creation, so a page built earlier
     * keeps whatever values were stored at that time.
     */
    private fun bindViewModel(anchor: ViewGroup?, binding: HomeLemonBottomViewpagerLayoutBinding?) {
        if (PatchProxy.proxy(arrayOf(anchor, binding), this, changeQuickRedirect, false, 35508, arrayOf(
                ViewGroup::class.java,
                HomeLemonBottomViewpagerLayoutBinding::class.java), Void.TYPE).isSupported) {
            return
        }
        binding?.setViewModel(viewModel as LemonTabViewModel?)
        homeFragment = parentFragment as LemonHomeFragment
        val homeRecyclerView = anchor as HomeRecyclerView
        recyclerView = homeRecyclerView
        scrollCallback = homeRecyclerView.onScrollableChildCallback
        topOffset = homeFragment?.getTopBarHeight() ?: 0
    }

    override fun createViewModel(viewLifecycleOwner: LifecycleOwner, activityViewModelStoreOwner: ViewModelStoreOwner): ViewModel {
        val result = PatchProxy.proxy(arrayOf(viewLifecycleOwner,activityViewModelStoreOwner), this, changeQuickRedirect, false, 35511, arrayOf(
                LifecycleOwner::class.java, ViewModelStoreOwner::class.java), ViewModel::class.java)
        if (result.isSupported) {
            return result.result as ViewModel
        }
        return observeDataChanged(viewLifecycleOwner, activityViewModelStoreOwner)
    }

    private fun observeDataChanged(viewLifecycleOwner: LifecycleOwner, activityViewModelStoreOwner: ViewModelStoreOwner): LemonTabViewModel {
        val result = PatchProxy.proxy(arrayOf(viewLifecycleOwner,activityViewModelStoreOwner), this, changeQuickRedirect, false, 35510, arrayOf(
                LifecycleOwner::class.java, ViewModelStoreOwner::class.java), LemonTabViewModel::class.java)
        if (result.isSupported) {
            return result.result as LemonTabViewModel
        }
        // The view model comes from the activity-level store, so it is shared with other fragments
        // using that store; every subscription is bound to this fragment's view lifecycle.
        return ViewModelProvider(activityViewModelStoreOwner).get(LemonTabViewModel::class.java).apply {
            // bottomTab is observed by this fragment itself, while the filter-items, filter-state
            // and keyword streams go through ActionObserver wrappers around the handlers below.
            bottomTab.observe(viewLifecycleOwner, this@LemonHomeViewPagerFragment)
            feedFilterItems.observe(viewLifecycleOwner,ActionObserver(::showTabEditPage))
            feedFilterState.observe(viewLifecycleOwner,ActionObserver(::showOrderPage))
            feedKeywordState.observe(viewLifecycleOwner,ActionObserver(::showEditTabDialog))
            (parentFragment.activity as? MainActivity)?.let {
                // The show-order selection event is subscribed only when the parent fragment's
                // activity is a MainActivity.
                ViewModelProvider(it).get(MainViewModel::class.java).selectShowOrderEvent.observe(viewLifecycleOwner, ActionObserver(::selectShowOrder))
            }
            // Null page-index values are skipped; others go to loadTabs.
            ViewModelProvider(activityViewModelStoreOwner).get(LemonHomeViewModel::class.java).homePageIndex.observe(viewLifecycleOwner, Observer<LemonHomePageIndexVo> { it?.let { loadTabs(it) } })
        }
    }

    private fun showEditTabDialog(it: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 35522, arrayOf(
                Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        //编辑分类Tab入口
        if (!LoginInfo.getInstance().isLogin()) {
            // A logged-out user is sent to the login screen instead of loading the keyword list.
            LoginActivity.jumpToLogin(activity, 6)
        } else {
            (viewModel as LemonTabViewModel?)?.getKeywordList()
        }
    }


    /**
     * 弹出编辑分类弹窗
     */
    private fun showTabEditPage(feedFilterItems: JetMyFeedFilterItemsVo?) {
        if (PatchProxy.proxy(arrayOf(feedFilterItems), this, changeQuickRedirect, false, 35523, arrayOf(
                JetMyFeedFilterItemsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null payload shows nothing.
        if (feedFilterItems == null) {
            return
        }
        val dialog = DialogBuilder.newInstance()
        dialog.dialogTag = "newHomeFeedTabDialog"
        val dialogParam = DialogParam<JetMyFeedFilterItemsVo>()
        dialogParam.data = feedFilterItems
        dialog.param = dialogParam

        // Back presses and background taps do not close this dialog; it slides in and out from the
        // bottom.
        val dialogStyle = DialogStyle().apply {
            canCloseByBack = false
            canCloseByClickBg = false
            enterAnim = R.anim.slide_in_bottom
            exitAnim = R.anim.slide_out_bottom
            layoutGravity = 1
        }
        dialog.style = dialogStyle
        dialog.callback = TabEditDialogCallback(this)
        // The cast throws if the fragment is detached and activity is null.
        dialog.show((activity as FragmentActivity).supportFragmentManager)
    }

    /**
     * 点击晒单Tab后，切换晒单页的显示与隐藏
     */
    fun showOrderPage(isVertical: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(isVertical), this, changeQuickRedirect, false, 35525, arrayOf(
                Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The transaction runs on the parent fragment's child manager, so the show-order fragment
        // belongs to the parent fragment.
        val transaction = (parentFragment).childFragmentManager.beginTransaction()
        showOrderFragment.let {
            // A click is traced on every call once the container exists; a show event is traced
            // only when the page becomes visible.
            dataBinding?.flShowOrderContainer?.let { container ->
                EventTracker.trace("homeTab", "bottomTabClick", "curNum","100", "tabName", "晒单")
                // Three states: no fragment yet (create, add, show), shown (hide) and hidden (show
                // again). Example: the first call adds it and sets showOrderVisible to true, the
                // second hides it, the third shows it again. While it is shown, the tab layout is
                // frozen and the show-order group is visible. commitAllowingStateLoss avoids an
                // exception when committing after state is saved.
                if (showOrderFragment == null) {
                    container.visibility = View.VISIBLE
                    showOrderFragment = LemonFeedShowOrderFragment().apply {
                        parentScrollListener = scrollListener
                        this@apply.recyclerView = this@LemonHomeViewPagerFragment.recyclerView
                        scrollableChildCallback = scrollCallback
                        this@apply.hostFragment = homeFragment
                        this@apply.pendingIndex = topOffset
                        anchorView = this@LemonHomeViewPagerFragment.dataBinding?.root
                    }
                    transaction.add(container.id, showOrderFragment!!).commitAllowingStateLoss()
                    showOrderVisible = true
                    dataBinding?.feedTabLayout?.isFrozen = true
                    dataBinding?.groupShowOrder?.visibility = View.VISIBLE
                    EventTracker.trace("homeTab", "bottomTabShow", "curNum","100", "tabName", "晒单")
                } else {
                    if (showOrderVisible){
                        // Hiding also sets the container to GONE, asks the view model to refresh
                        // the current tab and unfreezes the tab layout.
                        transaction.hide(showOrderFragment!!).commitAllowingStateLoss()
                        container.visibility = View.GONE
                        (viewModel as LemonTabViewModel?)?.refreshCurrentTab()
                        dataBinding?.feedTabLayout?.isFrozen = false
                        dataBinding?.groupShowOrder?.visibility = View.GONE
                    }
                    else{
                        container.visibility = View.VISIBLE
                        transaction.show(showOrderFragment!!).commitAllowingStateLoss()
                        dataBinding?.feedTabLayout?.isFrozen = true
                        dataBinding?.groupShowOrder?.visibility = View.VISIBLE
                        EventTracker.trace("homeTab", "bottomTabShow", "curNum","100", "tabName", "晒单")
                    }
                    showOrderVisible = !showOrderVisible
                }

            }
        }

    }

    /**
     * Clicks the show-order tab view only while its page is visible.
     */
    fun clickShowOrderTab() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 35519, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (showOrderVisible) {
            dataBinding?.tabView?.performClick()
        }
    }

    private fun selectShowOrder(it: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 35524, arrayOf(
                Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        selectShowOrderTab()
    }

    /**
     * 选中晒单Tab
     */
    fun selectShowOrderTab() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 35520, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Clicks only while the page is hidden, so a repeated call does not click again; the
        // parent scrolls to its last item either way.
        if (!showOrderVisible)
            dataBinding?.tabView?.performClick()
        (parentFragment as? LemonHomeFragment)?.scrollToLastItem()
    }

    /**
     * Passed to the adapter as its page factory. Each page gets the shared scroll listener and
     * anchor values plus its tab's id, key, text and sub-key list, which are all null when item is
     * null.
     */
    private fun createFeedFragment(position: Int, item: LemonBottomTabItemVo?): LemonFeedCommonFragment {
        val result = PatchProxy.proxy(arrayOf(position, item), this, changeQuickRedirect, false, 35521, arrayOf(
                Int::class.javaPrimitiveType, LemonBottomTabItemVo::class.java), LemonFeedCommonFragment::class.java)
        if (result.isSupported) {
            return result.result as LemonFeedCommonFragment
        }
        val fragment = LemonFeedCommonFragment()
        return fragment.apply {
            parentScrollListener = scrollListener
            this.recyclerView = this@LemonHomeViewPagerFragment.recyclerView
            scrollableChildCallback = scrollCallback
            this.hostFragment = homeFragment
            this.pendingIndex = topOffset
            anchorView = this@LemonHomeViewPagerFragment.dataBinding?.root
            this.tabId = item?.id
            this.extraCate = item?.key
            this.tabName = item?.text
            this.subTabItems = item?.subKeyList
        }
    }

    /**
     * 添加左右外边距
     *
     * @param leftMargin  左外边距
     * @param rightMargin 右外边距
     */
    fun View.setHorizontalMargins(leftMargin: Int, rightMargin: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(this, leftMargin, rightMargin), this@LemonHomeViewPagerFragment, changeQuickRedirect, false, 35526, arrayOf<Class<*>>(View::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Only margin-capable layout params are changed; other views are left as they are.
        // Reassigning layoutParams requests a new layout so the margins take effect.
        val layoutParams = this.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = leftMargin
            layoutParams.rightMargin = rightMargin
            this.layoutParams = layoutParams
        }
    }

}
