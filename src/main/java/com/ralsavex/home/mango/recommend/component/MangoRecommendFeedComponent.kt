/*
 * Shows a bottom feed as a tab strip over a ViewPager2 whose pages are LemonFeedCommonFragment
 * instances, cached by tab id. prepareBinding takes the parent fragment, the outer recycler view
 * and its scroll callback, sets the pager height and wires exposure tracking. bindData builds the
 * adapter only while tabItems is null or empty, then restores selectedTab or falls back to the
 * checked keyword. After the view is destroyed, onStart attaches a fresh adapter that reuses the
 * cached fragments. onDataChanged sends the home view model's actionType to every cached fragment
 * and then resets it to "0".
 */
package com.ralsavex.home.mango.recommend.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentChannelBottomFeedBinding
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.mango.MangoHomeFragment
import com.ralsavex.home.mango.recommend.MangoRecommendFeedPagerAdapter
import com.ralsavex.home.mango.recommend.MangoRecommendFragment
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.mango.vo.RecommendFeedComponentVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.home.mango.base.BindingComponent
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.live.warning.WarningFactory
import app.abtest2.RemoteConfig
import app.track2.LegoTracker
import app.util.text.StringUtils2

class MangoRecommendFeedComponent :
    BindingComponent<ComponentChannelBottomFeedBinding, RecommendFeedComponentVo>() {

    /**
     * Taken from the parent view in prepareBinding and given to every tab fragment that
     * createTabFragment builds.
     */
    var parentRecyclerView: ScrollCollisionRecyclerView? = null

    /**
     * Set in prepareBinding by casting parentFragment, so a parent of any other type throws
     * ClassCastException. Each tab fragment uses it as its parent fragment and as the path to the
     * home view model.
     */
    var recommendFragment: MangoRecommendFragment? = null
    var childScrollCallback: ScrollCollisionRecyclerView.OnScrollableChildCallback? = null
    /**
     * Null or empty means the pager is not built yet. bindData builds the adapter only in that
     * state, so a later bind with a new keyword list leaves the existing tabs in place.
     */
    var tabItems: List<MangoTabItemVo>? = null
    /**
     * Set by onDestroyView and cleared at the end of onStart, so onStart attaches an adapter only
     * after the view was torn down.
     */
    var viewDestroyed = false

    /** Set in onCreate: this component hosts the tab fragments of the bottom feed. */
    private var hasParent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasParent = true
    }

    /**
     * Keyed by tab id, or by the empty string when the tab or its id is null, so all tabs without
     * an id share one fragment. Entries outlive the view and are reused when onStart rebuilds the
     * adapter.
     */
    val tabFragments: MutableMap<String, LemonFeedCommonFragment> = mutableMapOf()

    var selectedTab: MangoTabItemVo? = null

    /**
     * A single shared instance, so it can be unregistered before it is registered again and is
     * never attached twice.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // position counts from 0 while the logged curNum counts from 1: position 2 logs "3".
            selectedTab = UtilExport.ARRAY.getItem(tabItems, position)
            LogUtils.logEventArray(
                "homeTab",
                "bottomTabShow",
                "curNum",
                (position + 1).toString(),
                "tabName",
                tabItems?.getOrNull(position)?.text,
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.component_channel_bottom_feed
    }

    override fun prepareBinding(
        parent: ViewGroup?,
        binding: ComponentChannelBottomFeedBinding?,
    ) {
        binding?.feedTab?.let { GrayLayerUtil.applyGrayLayer(it, 2) }
        recommendFragment = parentFragment as MangoRecommendFragment
        parentRecyclerView = parent as ScrollCollisionRecyclerView
        childScrollCallback = parentRecyclerView?.onScrollableChildCallback
        // Falls back to a height of 0 when the grandparent is not a MangoHomeFragment.
        // onScreenSizeChanged recomputes it.
        binding?.feedViewpager?.layoutParams?.height = (parentFragment.parentFragment as? MangoHomeFragment)?.getFeedHeight() ?: 0
        binding?.feedTab?.run {
            ZPMManager.instance.bindSectionBox(this, "106")
            bindSortParams = { view, pos, pageValue ->
                val title = tabItems?.getOrNull(pos)?.text
                ZPMManager.instance.bindElementInfo(view, pos, title, ClickCommonParams(title))
            }
            // Joins the exposed indexes and names with "&" in the set's order. For example,
            // exposed {0, 2} with names A and C gives indexList "0&2" and tabNameList "A&C". A
            // missing name appends "null".
            onExposureListener = { exposeSet, end ->
                val indexList = StringBuilder()
                val nameList = StringBuilder()
                exposeSet.forEach {
                    if (indexList.isNotEmpty()) {
                        indexList.append("&")
                        nameList.append("&")
                    }
                    indexList.append(it.toString())
                    nameList.append(tabItems?.getOrNull(it)?.text)
                }
                val exposureParams = mutableMapOf(
                    "indexList" to indexList.toString(),
                    "tabNameList" to nameList.toString(),
                )
                val trackParams = StringUtils2.newMutableMap("sectionId", "106")
                trackParams.putAll(exposureParams)
                LegoTracker.instance.track("Areaexposure", "G1001", trackParams)
            }
        }
    }

    override fun bindData(
        binding: ComponentChannelBottomFeedBinding,
        data: RecommendFeedComponentVo?,
    ) {
        // Does nothing when the keyword list is absent.
        if (data != null && data.bottomTabVo?.keywordList != null) {

            try {
                // Only runs when the remote config value is "1". If tabs exist but the pager has
                // no adapter, it removes the cached fragments and clears tabItems and the cache,
                // so the block below rebuilds from the current data. Any throwable is printed and
                // swallowed, so binding goes on.
                if (RemoteConfig.getInstance().matches("home_page_bug_fix_240612", "1")) {
                    if (tabItems?.isNotEmpty() == true && binding.feedViewpager.adapter == null) {
                        val ft = parentFragment.childFragmentManager.beginTransaction()
                        tabFragments.forEach {
                            ft.remove(it.value)
                        }
                        // Commits at once so the old fragments are gone before the new adapter
                        // asks for pages. Allowing state loss avoids the exception a commit would
                        // raise after state is saved.
                        ft.commitNowAllowingStateLoss()
                        tabItems = null
                        tabFragments.clear()
                    }
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            if (tabItems == null || tabItems?.isEmpty() == true) {
                tabItems = data.bottomTabVo?.keywordList
                // Hides the strip for zero or one tab. For example, a single keyword shows only
                // the pager.
                binding.feedTab.visibility = if ((tabItems?.size ?: 0) <= 1) View.GONE else View.VISIBLE
                binding.feedViewpager.offscreenPageLimit = -1
                // Pages come from createTabFragment, so they are served from the tabFragments
                // cache.
                val pagerAdapter = MangoRecommendFeedPagerAdapter(parentFragment, ::createTabFragment)
                pagerAdapter.fragmentTabs = tabItems
                // 绑定viewpager
                binding.feedViewpager.adapter = pagerAdapter
                binding.feedTab.setViewPager(binding.feedViewpager)

                binding.feedViewpager.unregisterOnPageChangeCallback(pageChangeCallback)
                binding.feedViewpager.registerOnPageChangeCallback(pageChangeCallback)

                // Rebuilds the tabs after setViewPager so the strip reflects the new adapter.
                binding.feedTab.rebuildTabs()
                // 默认滚动到之前选中的位置
                val tabs = tabItems!!
                // Looks the tab up by equality. If selectedTab is missing from the new list,
                // indexOf gives -1 and the default is used.
                val position = selectedTab?.let { tabs.indexOf(it) } ?: -1
                if (position >= 0) {
                    this.binding?.feedViewpager?.setCurrentItem(position, false)
                } else {
                    scrollToDefault(tabs)
                }
            }
        }
    }

    fun scrollToDefault(keywordList: List<MangoTabItemVo>) {
        // Picks the first checked item, or 0 if none is checked. For example, flags [false, true,
        // false] give 1.
        val realPosition = keywordList.indexOfFirst { it.isChecked }.takeIf { it != -1 } ?: 0
        binding?.feedViewpager?.setCurrentItem(realPosition, false)
    }

    /**
     * getOrPut runs the block only on the first request for a tab id. Later calls return the same
     * instance with its original tabIndex and settings.
     */
    private fun createTabFragment(position: Int, tab: MangoTabItemVo?): Fragment {
        return tabFragments.getOrPut(tab?.tabId ?: "") {
            LemonFeedCommonFragment().apply {
                this.parentRecyclerView = this@MangoRecommendFeedComponent.parentRecyclerView
                this.childScrollCallback = this@MangoRecommendFeedComponent.childScrollCallback
                this.setParentFragment(this@MangoRecommendFeedComponent.recommendFragment)
                val homeFragment = this@MangoRecommendFeedComponent.recommendFragment?.parentFragment
                // Fetches the view model only while the home fragment is added. Otherwise it
                // reports a warning, and topBarHeight becomes 0.
                val homeVm = if (homeFragment != null) {
                    (if (homeFragment.isAdded) {
                        StringUtils2.getViewModel(homeFragment, MangoHomeViewModel::class.java)
                    } else {
                        StringUtils2.reportWarning(
                            "ViewModel \u5fc5\u987b\u8981\u786e\u4fdd\u5728Attach\u72b6\u6001\u8c03\u7528",
                            WarningFactory.create()
                        )
                        null
                    }) as MangoHomeViewModel?
                } else {
                    null
                }
                this.topBarHeight = homeVm?.topBarHeight ?: 0
                this.rootParentView = this@MangoRecommendFeedComponent.binding?.root
                this.tabIndex = position
                this.tabId = tab?.tabId
                this.tabKey = tab?.tabKey
                this.tabName = tab?.text
                this.subKeyList = null
            }
        }
    }

    override fun componentVisible(data: RecommendFeedComponentVo?): Boolean {
        // Visible only when the keyword list is non-null and non-empty.
        return !data?.bottomTabVo?.keywordList.isNullOrEmpty()
    }

    override fun onDataChanged(data: RecommendFeedComponentVo?) {
        data?.let {
            // Holds the last non-null view model seen in the loop, so the reset below happens
            // once, after every fragment is updated.
            var pendingVm: MangoHomeViewModel? = null
            tabFragments.forEach {
                val homeFragment = parentFragment.parentFragment
                val homeVm = if (homeFragment != null) {
                    (if (homeFragment.isAdded) {
                        StringUtils2.getViewModel(homeFragment, MangoHomeViewModel::class.java)
                    } else {
                        StringUtils2.reportWarning(
                            "ViewModel \u5fc5\u987b\u8981\u786e\u4fdd\u5728Attach\u72b6\u6001\u8c03\u7528",
                            WarningFactory.create()
                        )
                        null
                    }) as MangoHomeViewModel?
                } else {
                    null
                }
                // Each fragment receives the pending action type, defaulting to "0". The reset
                // runs after the loop, so every fragment reads the same pending action type.
                it.value.setRefreshState(homeVm?.actionType ?: "0")
                if (homeVm != null) pendingVm = homeVm
            }
            // Resetting consumes the action, so the next onDataChanged sends "0" unless actionType
            // is set again.
            pendingVm?.actionType = "0"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // Recalculates the pager height after a configuration change, with the same fallback of 0.
        binding?.feedViewpager?.layoutParams?.height = (parentFragment.parentFragment as? MangoHomeFragment)?.getFeedHeight() ?: 0
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds only if a tab was selected before and the view was destroyed. When nothing was
        // selected, no adapter is attached here.
        if (selectedTab != null && viewDestroyed) {
            val pagerAdapter = MangoRecommendFeedPagerAdapter(parentFragment, ::createTabFragment)
            binding?.feedViewpager?.apply {
                adapter = pagerAdapter
                pagerAdapter.fragmentTabs = tabItems
                // fragmentTabs is assigned after the adapter is attached, so this notify makes the
                // pager read the list.
                pagerAdapter.notifyDataSetChanged()
                val position = selectedTab?.let { tabItems?.indexOf(it) } ?: -1
                if (position >= 0) {
                    setCurrentItem(position, false)
                }
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
                binding?.feedTab?.setViewPager(this)
            }
            binding?.feedTab?.rebuildTabs()
        }
        // Cleared on every start, so a plain stop and restart does not rebuild the adapter.
        viewDestroyed = false
    }
}
