/*
 * Hosts the bottom feed area of the Lemon home page: a tab strip over a ViewPager2 whose pages are
 * LemonFeedCommonFragment instances, one per tab item of a LemonBottomTabVo. Data enters through
 * bind, which refreshes the evaluation entry, copies the keyword list into mFragmentTabs, wires
 * the adapter, tab strip and page callbacks on the first bind and only refreshes them on later
 * binds, then restores the selected page. Pages are built lazily by createFragment and cached by
 * tab id in mFragmentMap, so dataChanged and the page-data observer can reach every page created
 * so far. onCreateItemView has to run before any page is created, because it captures the parent
 * list, scroll callback, home fragment and top bar height that each new page is given.
 */
package com.ralsavex.home.lemon.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import address.suggest.PopupUnpaidRequest
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.router.RouteHelper
import app.track2.LegoTracker
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.event.DialogResult
import com.dortefen.ralsavex.databinding.HomeLemonBottomViewpagerLayoutBinding
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.home.lemon.LemonHomeFragment
import com.ralsavex.home.lemon.adapter.LemonFeedViewPagerAdapter
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.view.LemonFeedTabLayout
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.viewmodel.LemonTabViewModel
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.feedtab.EvaluateTabVo
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabItemVo
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import java.util.ArrayList

class LemonHomeViewPagerFragment :
    LemonHomeBaseChildFragment<HomeLemonBottomViewpagerLayoutBinding, LemonBottomTabVo?, LemonTabViewModel>() {

    override val tag = "KickHomeViewPagerFragment"

    /**
     * Parent list this fragment sits in, captured in onCreateItemView and handed to each new page
     * as parentRecyclerView.
     */
    private var mHomeRecyclerView: ScrollCollisionRecyclerView? = null
    private var mHomeFragment: LemonHomeFragment? = null
    private var mCallback: ScrollCollisionRecyclerView.OnScrollableChildCallback? = null
    private var mTopBarHeight = 0
    /**
     * Last tab data accepted by bind; incoming data is compared with it through similarTo, and a
     * match skips the whole rebuild.
     */
    private var mBottomTabVo: LemonBottomTabVo? = null
    /* 当前tab选中的坑位信息 */
    private var mCurrentTabVo: LemonBottomTabItemVo? = null

    // 存放底bartab
    var mFragmentTabs = ArrayList<LemonBottomTabItemVo>()

    // 存放fragment
    var mFragmentMap = mutableMapOf<String, LemonFeedCommonFragment>()

    /**
     * Returns the cached page for the tab's id if there is one, otherwise builds a page from the
     * captured parent state and the tab's fields and caches it. A tab without an id maps to the
     * same key as every other tab without one, so such tabs share one page.
     */
    private fun createFragment(position: Int, itemTabVo: LemonBottomTabItemVo?): Fragment {
        val key = itemTabVo?.id.orEmpty()
        // A cached page keeps the tabIndex it was created with, even if the tab moves to another
        // position in a later list.
        mFragmentMap[key]?.let {
            return it
        }
        return LemonFeedCommonFragment().apply {
            parentRecyclerView = mHomeRecyclerView
            childScrollCallback = mCallback
            setParentFragment(mHomeFragment)
            topBarHeight = mTopBarHeight
            rootParentView = (this@LemonHomeViewPagerFragment.dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.root
            tabIndex = position
            tabId = itemTabVo?.id
            tabKey = itemTabVo?.key
            tabName = itemTabVo?.text
            subKeyList = itemTabVo?.subKeyList
            // The page is registered inside apply, so the map already holds it when it is returned
            // to the adapter.
            mFragmentMap[key] = this
        }.run { this }
    }

    /**
     * 将tab滚动至当前选中的 ｜ 默认选中
     * @param keywordList 服务端下发选中的tab列表
     */
    private fun scrollToCurrentOrDefault(
        keywordList: List<LemonBottomTabItemVo>
    ) {
        // mCurrentTabVo is set in onPageSelected. indexOf matches by equals, so the previous
        // selection is kept only if an equal item is in the new list; otherwise the default tab is
        // chosen.
        mCurrentTabVo?.let {
            val index = keywordList.indexOf(it)
            if (index >= 0) {
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.setCurrentItem(index, false)
            } else {
                scrollToDefault(keywordList)
            }
        }?:let {
            scrollToDefault(keywordList)
        }
    }

    /**
     * 将tab滚动至默认选中
     * @param keywordList 服务端下发选中的tab列表
     */
    private fun scrollToDefault(
        keywordList: List<LemonBottomTabItemVo>
    ) {
        // Example: checked flags [false, true, false] select page 1, and a list with no checked
        // item selects page 0. Passing false jumps without animation.
        val checkedIndex = keywordList.indexOfFirst { it.isChecked() }
        if (checkedIndex != -1) {
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.setCurrentItem(checkedIndex, false)
        } else {
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.setCurrentItem(0, false)
        }
    }

    /**
     * Shows the tab filter dialog. When it returns code 1000 with data true, the tab list is
     * requested again with isCache set to false; a null argument shows nothing.
     */
    @Deprecated("编辑tab的逻辑，已废弃")
    private fun showTabEditPage(tabItemsVo: JetMyFeedFilterItemsVo?) {
        if (tabItemsVo == null) {
            return
        }
        val dialog = DialogLauncher.create()
        dialog.token = "newHomeFeedTabDialog"
        dialog.params = ArgsBuilder<JetMyFeedFilterItemsVo>().apply { data = tabItemsVo }
        dialog.config = DialogConfig().apply {
            canceledOnTouch = false
            showMask = false
            enterAnimRes = com.dortefen.ralsavex.R.anim.feed_tab_dialog_enter
            exitAnimRes = com.dortefen.ralsavex.R.anim.feed_tab_dialog_exit
            type = 1
        }
        dialog.callback = object : DialogCallback<Any>() {
            override fun callback(result: DialogResult) {
                if (result.code == 1000) {
                    val resultArray = result.data as? Boolean

                    if (resultArray == true) {
                        viewModel?.getTabList(LemonHomePageIndexVo().apply { this.isCache = false })
                    }
                }
            }
        }
        dialog.show((activity as FragmentActivity).supportFragmentManager)
    }

    private fun switchUserEvaluateTab(data: LemonBottomTabVo?) {
        val evaluateTab: EvaluateTabVo? = data?.evaluationCorner

        // Runs on every bind, before the similarity check, so the entry's visibility follows each
        // new data even when the tabs are unchanged.
        val show: Boolean = evaluateTab != null
        if (show) {
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.sdvUserEvaluate?.visibility = View.VISIBLE
            UIImageUtils.loadImageWithFrescoListener((dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.sdvUserEvaluate,
                UIImageUtils.getImageUrl(evaluateTab?.picUrl, 0))
            // The same fallback label is used for the exposure binding here and in the tab
            // exposure log in bind.
            val sortName = evaluateTab?.sortName ?: "用户说"
            // 曝光
            ZPMManager.bindSectionSortParamsLegacy((dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.sdvUserEvaluate, "106", 100, sortName,
                ClickCommonParams(sortName))
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.sdvUserEvaluate?.setOnClickListener(EvaluateClickListener(evaluateTab ?: return))
        } else {
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.sdvUserEvaluate?.visibility = View.GONE
        }
    }

    /**
     * Keeps only the tab data, not the fragment, and routes to its jumpUrl with the clicked view's
     * context.
     */
    private class EvaluateClickListener(private val evaluateTab: EvaluateTabVo) : View.OnClickListener {
        override fun onClick(v: View?) {
            RouteHelper.parseRouteBusFromString(evaluateTab.jumpUrl).navigate(v?.context)
        }
    }

    /**
     * Selects the page whose tab id matches, using ViewPager2's default smooth scroll.
     */
    fun handleInputScrollToNewUserFeed(tabId: String?) {
        // 找到新用户tabId的下标
        val position = mFragmentTabs.indexOfFirst { it.id == tabId }
        (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.setCurrentItem(position)

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun bind(rootView: View, data: LemonBottomTabVo?) {
        switchUserEvaluateTab(data)

        // Null data never returns here; it falls through to the next line, after
        // switchUserEvaluateTab has already hidden the entry.
        if (data?.similarTo(mBottomTabVo) == true) return
        val bottomTabVo = data ?: return
        mBottomTabVo = bottomTabVo

        // 是否用户点评打开
        val isCommentTabOpened = bottomTabVo.evaluationCorner != null
        val keywordList = bottomTabVo.keywordList
        // A null or empty list leaves pages and selection as they are, although mBottomTabVo has
        // already been replaced.
        if (!keywordList.isNullOrEmpty()) {
            mFragmentTabs.clear()
            mFragmentTabs.addAll(keywordList)

            ZPMManager.bindSectionBox((dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.homeFeedTab, "106")
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.homeFeedTab?.bindSortParams = { view, index ->
                val text = mFragmentTabs[index].text
                ZPMManager.bindSortBoxWithParams(view, index, text, ClickCommonParams(text))
            }
            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.homeFeedTab?.onExposureListener = { start, end ->
                // Tabs start..end became visible; the first report of a bind starts at tab 0.
                val exposure = start == 0
                val it = start..end
                // 用户说入口可见时排在最前
                val indexList = if (exposure && isCommentTabOpened) StringBuilder("100") else StringBuilder()
                val tabNameList = if (exposure && isCommentTabOpened) StringBuilder(bottomTabVo.evaluationCorner?.sortName ?: "用户说") else StringBuilder()
                it.forEach { index ->
                    if (indexList.isNotEmpty()) {
                        // A separator is added only when something precedes. Example: tabs 0 to 2
                        // visible on the first report with the entry open give indexList
                        // "100&0&1&2" and tabNameList "<sortName>&A&B&C"; a later report for tabs
                        // 2 to 4 gives "2&3&4".
                        indexList.append("&")
                        tabNameList.append("&")
                    }
                    // Names are read from mFragmentTabs by index, so the reported range must lie
                    // within the current list.
                    indexList.append(index.toString())
                    tabNameList.append(mFragmentTabs[index].text)
                }

                val pvParams = mutableMapOf(
                    "indexList" to indexList.toString(),
                    "tabNameList" to tabNameList.toString(),
                )
                val logParams = mutableMapOf("sectionId" to "106")
                logParams.putAll(pvParams)
                LegoTracker.log(
                    "Areaexposure",
                    "G1001",
                    logParams
                )
            }

            (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // The adapter and all listeners are created only when no adapter exists, so
            // page-change callbacks are registered once; later binds just swap the tab list into
            // the existing adapter and repopulate the tab strip.
            if ((dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.adapter == null) {
                // The factory goes through createFragment, so the adapter gets cached pages for
                // tab ids it has seen before.
                val adapter = LemonFeedViewPagerAdapter(parentFragment) { i, t -> createFragment(i, t) }
                adapter.fragmentTabs = mFragmentTabs
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.setAdapter(adapter)
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.homeFeedTab?.setViewPager(
                    (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager!!
                )
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // The tab stored here is what scrollToCurrentOrDefault uses to restore
                            // the selection after the next rebind.
                            mCurrentTabVo = UtilExport.ARRAY.getItem(mFragmentTabs, position)
                            viewModel?.run {
                                currentTabPosition = position
                            }
                            // Logged position is 1-based: position 0 is reported as "1".
                            LogUtils.logEventArray(
                                "homeTab",
                                "bottomTabShow",
                                "curNum",
                                (position + 1).toString(),
                                "tabName",
                                mFragmentTabs[position].text
                            )
                        }
                    })
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        // Starts at -1, so the first selection never counts as leaving a tab.
                        private var lastPosition = -1

                        override fun onPageSelected(position: Int) {
                            // The upper bound check covers a tab list that has shrunk since
                            // lastPosition was stored.
                            if (position != lastPosition && lastPosition >= 0 && lastPosition < mFragmentTabs.size) {
                                // 从新用户tab切走
                                if ("20211203" == mFragmentTabs[lastPosition].id) {
                                    // 弹窗
                                    PopupUnpaidRequest.loadPopup(cancellable, "newUserDetain")
                                }
                            }
                            // Updated on every selection, including the first, so the next change
                            // knows which tab was left.
                            lastPosition = position
                        }
                    })
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.homeFeedTab?.setHomePageTabClickListener(object : LemonFeedTabLayout.HomePageTabClickListener {
                    // Click logs use the same 1-based numbering as the page-selected log.
                    override fun tabClickListener(tab: View, pos: Int) {
                        LogUtils.logEventArray(
                            "homeTab",
                            "bottomTabClick",
                            "curNum",
                            (pos + 1).toString(),
                            "tabName",
                            mFragmentTabs[pos].text
                        )

                    }
                })
            } else {
                (((dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.adapter) as? LemonFeedViewPagerAdapter)?.fragmentTabs =
                    mFragmentTabs
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.feedViewpager?.adapter?.notifyDataSetChanged()
                (dataBinding as HomeLemonBottomViewpagerLayoutBinding?)?.homeFeedTab?.populateTabs()
            }
            // Runs after the adapter has the new list, so the index it picks refers to the new
            // tabs.
            scrollToCurrentOrDefault(keywordList)
        }
    }

    /**
     * Null data is ignored; otherwise every page created so far gets the tab result before child
     * views are notified.
     */
    override fun dataChanged(data: LemonBottomTabVo?) {
        data?.let {
            mFragmentMap.forEach { (_, u) ->
                u.tabRequestResult(it)
            }
            notifyChildChanged()
        }
    }

    /**
     * Links two ViewModels: tab data from LemonTabViewModel is observed by this fragment, and each
     * non-null page data from LemonHomeViewModel triggers a new tab list request on it. The
     * LemonTabViewModel is returned.
     */
    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonTabViewModel {
        val viewModel = ViewModelProvider(viewModelStoreOwner).get(
            LemonTabViewModel::class.java
        )
        viewModel.tabData.observe(lifecycleOwner, this)

        val viewModel2 = ViewModelProvider(viewModelStoreOwner).get(
            LemonHomeViewModel::class.java
        )
        viewModel2.run {
            pageData.observe(lifecycleOwner) {
                if (it != null){
                    viewModel.getTabList(it)
                    // Every cached fragment gets the real actionType, which is then reset to "0".
                    val actionType = viewModel2.actionType
                    mFragmentMap.forEach { f ->
                        f.value.setRefreshState(actionType)
                    }
                    // The reset comes after all cached pages have read the value, so a later
                    // page-data emission without a new actionType passes "0".
                    viewModel2.actionType = "0"
                }
            }
        }
        return viewModel

    }

    override fun layoutId(): Int {
        return com.dortefen.ralsavex.R.layout.home_lemon_bottom_viewpager_layout
    }

    override fun onCreateItemView(
        parent: ViewGroup?,
        dataBinding: HomeLemonBottomViewpagerLayoutBinding?
    ) {
        // The same gray layer level is applied to the tab strip and the evaluation entry.
        dataBinding?.homeFeedTab?.let {
            GrayLayerUtil.applyGrayLayer(it, 2)
        }
        dataBinding?.sdvUserEvaluate?.let {
            GrayLayerUtil.applyGrayLayer(it, 2)
        }
        // These casts throw if the parent fragment is not a LemonHomeFragment or the parent view
        // is not a ScrollCollisionRecyclerView.
        mHomeFragment = parentFragment as LemonHomeFragment
        mHomeRecyclerView = parent as ScrollCollisionRecyclerView
        mCallback = mHomeRecyclerView!!.onScrollableChildCallback
        // Falls back to 0 when no home fragment is set; the value is copied into each page as
        // topBarHeight at creation.
        mTopBarHeight = mHomeFragment?.getTopBarHeight() ?: 0
    }

    /**
     * Always true, whatever the data, so this component is treated as visible even with no tabs.
     */
    override fun componentVisible(data: LemonBottomTabVo?): Boolean {
        return true
    }
}
