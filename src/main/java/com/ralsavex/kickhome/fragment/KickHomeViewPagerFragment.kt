/*
 * Shows a home feed section made of a ViewPager2 with one feed fragment per keyword tab, a tab
 * layout bound to that pager, and an overlay frame for a separately toggled feed fragment.
 * createViewModel wires LiveData from KickTabViewModel, KickHomeViewModel and, under a
 * MainActivity, MainViewModel. onBindingCreated captures the parent HomeRecyclerView, its scroll
 * callback, the home fragment and the top padding, and bindContent and the overlay observer copy
 * these into every child fragment they create. bindContent builds the adapter on the first usable
 * data and afterwards only swaps the tab list. showOrderVisible and showOrderFragment together
 * hold the overlay state.
 */
package com.ralsavex.kickhome.fragment

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.databinding.HomeKickBottomViewpagerLayoutBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.kickhome.KickHomeFragment
import com.ralsavex.kickhome.adapter.KickFeedViewPagerAdapter
import com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment
import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment
import com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment
import com.ralsavex.kickhome.service.IHomeIndexService
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.viewmodel.KickTabViewModel
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabItemVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.zpm.ZPMManager
import app.legacy.feature.detain.DetainHelper as DetainDialogHelper
import com.dortefen.ralsavex.lib.log.core.AppLogger
import shared.lib.home.callback.EditTabsCallback
import shared.lib.home.listener.FilterDialogCallback
import shared.lib.home.listener.HomePageTabClickListener
import app.network.retrofit.service.creator.ServiceCreator
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import shared.lib.uilib.dialog.builder.DialogBuilder
import shared.lib.uilib.dialog.params.DialogConfig
import shared.lib.uilib.dialog.params.DialogParam
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

class KickHomeViewPagerFragment :
    KickHomeBaseChildFragment<HomeKickBottomViewpagerLayoutBinding, KickBottomTabVo?, KickTabViewModel>() {
    var recyclerView: HomeRecyclerView? = null
    var homeFragment: KickHomeFragment? = null
    var scrollableChildCallback: HomeRecyclerView.OnScrollableChildCallback? = null
    /**
     * Copied from the home fragment's recycler view top padding in onBindingCreated, or 0 when
     * that view is missing, and handed to each child fragment.
     */
    var topBarHeight = 0
    /**
     * True while the overlay fragment is shown. Only the phoneLiveData observer changes it, and
     * closeShowOrderIfOpen and selectShowOrderTab read it.
     */
    var showOrderVisible = false
    /**
     * Created on the first overlay event, then only hidden and shown, so one instance is reused.
     */
    var showOrderFragment: KickFeedBaseFragment? = null
    /**
     * Last data that bindContent accepted; an equal value passed again is skipped.
     */
    var bottomTabVo: KickBottomTabVo? = null
    /**
     * The adapter and the pager callbacks all hold this same list instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    var tabItems = mutableListOf<KickBottomTabItemVo>()

    override fun getLayoutId(): Int {
        return R.layout.a50
    }

    /**
     * Returns true for every value, null included, so bindContent does its own filtering.
     */
    override fun hasContent(data: KickBottomTabVo?): Boolean {
        return true
    }

    override fun createViewModel(lifecycleOwner: LifecycleOwner, vmStoreOwner: ViewModelStoreOwner): KickTabViewModel {
        val viewModel = ViewModelProvider(vmStoreOwner!!).get(KickTabViewModel::class.java)
        // This fragment itself observes the bottom tab data.
        viewModel.bottomTabLiveData.observe(lifecycleOwner, this)
        // A null emission is ignored; any other value opens the filter dialog.
        viewModel.filterLiveData.observe(lifecycleOwner, ActionObserver { items ->
            if (items != null) {
                showTabEditPage(items)
            }
        })
        // Toggles the overlay. The first event creates, wires and adds the fragment as visible,
        // and later events alternate between hide and show. For example, events 1, 2 and 3 give
        // added, hidden, shown.
        viewModel.phoneLiveData.observe(lifecycleOwner, ActionObserver {
            val fragmentManager = parentFragment!!.childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val fragment = showOrderFragment
            val vb = binding
            // Without a binding the event is dropped and no state changes.
            val frameLayout = vb?.frameLayout ?: return@ActionObserver
            EventTracker.trace("homeTab", "bottomTabClick", "curNum", "100", "tabName", "晒单")
            if (fragment == null) {
                frameLayout.visibility = View.VISIBLE
                val showOrderFragment = KickFeedShowOrderFragment()
                showOrderFragment.scrollListener = scrollListener
                showOrderFragment.parentRecyclerView = recyclerView
                showOrderFragment.scrollableChildCallback = scrollableChildCallback
                showOrderFragment.homeFragment = homeFragment
                showOrderFragment.topBarHeight = topBarHeight
                showOrderFragment.parentRootView = binding?.root
                // commitAllowingStateLoss lets the add run after state is saved, at the cost of
                // losing it on restore.
                transaction.add(frameLayout.id, showOrderFragment).commitAllowingStateLoss()
                this.showOrderFragment = showOrderFragment
                this.showOrderVisible = true
                // The tab layout stays frozen and the footer stays visible exactly while the
                // overlay is shown; hiding reverses both.
                binding?.tabLayout?.setFrozen(true)
                binding?.footerView?.visibility = View.VISIBLE
                EventTracker.trace("homeTab", "bottomTabShow", "curNum", "100", "tabName", "晒单")
            } else {
                if (showOrderVisible) {
                    transaction.hide(fragment).commitAllowingStateLoss()
                    frameLayout.visibility = View.GONE
                    this.viewModel?.loadingLiveData?.postValue(true)
                    binding?.tabLayout?.setFrozen(false)
                    binding?.footerView?.visibility = View.GONE
                } else {
                    frameLayout.visibility = View.VISIBLE
                    transaction.show(fragment).commitAllowingStateLoss()
                    binding?.tabLayout?.setFrozen(true)
                    binding?.footerView?.visibility = View.VISIBLE
                    EventTracker.trace("homeTab", "bottomTabShow", "curNum", "100", "tabName", "晒单")
                }
                // The flip covers only the existing-fragment branch, because the creation branch
                // sets the flag directly.
                showOrderVisible = !showOrderVisible
            }
        })
        // If the user is not logged in, opens login with request code 6. Otherwise it fetches
        // editable tabs, and EditTabsCallback receives the view model. The emitted value is not
        // read.
        viewModel.operationLiveData.observe(lifecycleOwner, ActionObserver { isAll ->
            if (!LoginInfo.getInstance().isLoggedIn()) {
                LoginActivity.JumpToLoginActivity(activity, 6)
            } else {
                this.viewModel?.let {
                    ServiceCreator.create(IHomeIndexService::class.java).getEditTabs("B").enqueue(
                        EditTabsCallback(
                            it,
                        ),
                    )
                }
            }
        })

        (parentFragment.activity as? MainActivity)?.let {
            // Registered only when the parent fragment's activity is a MainActivity; each emission
            // selects the overlay tab.
            ViewModelProvider(it).get(MainViewModel::class.java).showOrderTabLiveData.observe(lifecycleOwner, ActionObserver {
                selectShowOrderTab()
            })
        }

        val vm = ViewModelProvider(vmStoreOwner).get(
            KickHomeViewModel::class.java,
        )
        // Reloads tabs on a page index change only while the current data is null or has no
        // keywords. Once a non-empty keyword list is bound, later index changes are ignored here.
        vm.pageIndexLiveData.observe(lifecycleOwner, Observer { data ->
            if (data != null) {
                val k = this.data
                if (k == null || k.keywordList == null || this.data
                        ?.keywordList
                        ?.isEmpty() == true
                ) {
                    viewModel.loadTabs(data)
                    Log.e("viewpager", "indexPageChange")
                }
            }
        })
        return viewModel
    }

    /**
     * Opens an uncached filter dialog with custom enter and exit animations. Results go to
     * FilterDialogCallback, which holds this fragment.
     */
    private fun showTabEditPage(
        items: JetMyFeedFilterItemsVo,
    ) {
        val builder = DialogBuilder.create()
        builder.dialogType = "jetHomeFleaMarketFilterDialog"
        val requestData = DialogParam<JetMyFeedFilterItemsVo>()
        requestData.data = items
        builder.dialogParam = requestData
        val config = DialogConfig()
        config.needCache = false
        config.quickShow = false
        config.enterAnim = R.anim.bh
        config.exitAnim = R.anim.bn
        config.showType = 1
        builder.dialogConfig = config
        val callback = FilterDialogCallback(this)
        builder.callback = callback
        builder.show((activity as FragmentActivity).supportFragmentManager)
    }

    /**
     * Passed to every child feed fragment so their scroll events reach the parent recycler view's
     * callback, when one is set.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollableChildCallback?.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollableChildCallback?.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Null data is ignored; non-null data triggers the base class refresh.
     */
    override fun onDataChanged(newData: KickBottomTabVo?) {
        val data = newData
        if (data != null) {
            notifyDataChanged()
            Log.e("viewpager", "dataChanged")
        }
    }

    override fun onBindingCreated(parent: ViewGroup?, binding: HomeKickBottomViewpagerLayoutBinding?) {
        val vb = binding
        AppLogger.d("KickHomeNeko onCreateViewHolder %s", KickHomeViewPagerFragment::class.java.simpleName)
        vb?.setViewModel(viewModel)
        // Both casts throw ClassCastException unless the parent fragment is a KickHomeFragment and
        // the parent view is a HomeRecyclerView.
        homeFragment = parentFragment as KickHomeFragment
        recyclerView = parent as HomeRecyclerView
        scrollableChildCallback = recyclerView!!.onScrollableChildCallback

        topBarHeight = homeFragment?.recyclerView?.paddingTop ?: 0
    }

    /**
     * Clicks firstIcon only while the overlay is marked visible.
     */
    fun closeShowOrderIfOpen() {
        if (showOrderVisible) {
            binding?.let {
                it.firstIcon?.performClick()
            }
        }
    }

    /**
     * Clicks firstIcon only while the overlay is not marked visible, then asks the home fragment
     * to scroll to its last position in either case.
     */
    fun selectShowOrderTab() {
        if (!showOrderVisible) {
            binding?.let {
                it.firstIcon?.performClick()
            }
        }
        (parentFragment as? KickHomeFragment)?.scrollToLast()
    }


    override fun bindContent(parent: View, data: KickBottomTabVo?) {
        Log.e("viewpager", "bind")
        val vo: KickBottomTabVo? = data
        // Null or equal data is skipped. bottomTabVo is stored before the keyword check, so data
        // with an empty keyword list is remembered and does nothing.
        if (vo == bottomTabVo || vo == null) return
        bottomTabVo = vo
        if (vo.keywordList == null || vo.keywordList.isEmpty()) return
        tabItems.clear()
        tabItems.addAll(vo.keywordList)

        val vb = binding

        ZPMManager.bindSectionId(vb?.tabLayout, "123")
        // Each tab view gets sort parameters from tabItems at its position, using the item's text
        // as the key.
        vb?.tabLayout?.bindSortParams = { view, position ->
            val item = tabItems[position]
            val keyName = item.text
            ZPMManager.bindSortBoxWithParams(
                view,
                position,
                keyName,
                ZpmEventParams(keyName),
            )
        }
        ZPMManager.bindSectionSortParamsLegacy(
            vb?.secondIcon,
            "129",
            0,
            " 编辑分类Tab",
            ZpmEventParams("编辑分类Tab"),
        )

        ZPMManager.bindSectionSortParamsLegacy(
            vb?.firstIcon,
            "123",
            100,
            " 晒单Tab",
            ZpmEventParams("晒单Tab"),
        )

        // Keeps every page alive, for example 5 tabs gives a limit of 5. The list has at least one
        // item here because empty lists returned earlier.
        vb?.viewPager?.offscreenPageLimit = tabItems.size
        val adapter = vb?.viewPager?.adapter
        // The adapter, callbacks and tab binding are set up only once. Later data reuses the
        // adapter, and the old overlay is closed if it is open.
        if (adapter == null) {
            // The factory builds one KickFeedCommonFragment per position with the shared scroll
            // wiring. A null item leaves the tab fields null.
            val fragmentAdapter =
                KickFeedViewPagerAdapter(
                    parentFragment,
                ) { position, item ->
                    val feedCommonFragment =
                        KickFeedCommonFragment()
                    feedCommonFragment.scrollListener = scrollListener
                    feedCommonFragment.parentRecyclerView = recyclerView
                    feedCommonFragment.scrollableChildCallback = scrollableChildCallback
                    feedCommonFragment.homeFragment = homeFragment
                    feedCommonFragment.topBarHeight = topBarHeight
                    feedCommonFragment.parentRootView = binding?.root
                    feedCommonFragment.tabId = item?.id
                    feedCommonFragment.tabKey = item?.key
                    feedCommonFragment.tabText = item?.text
                    feedCommonFragment.subKeyList = item?.subKeyList
                    feedCommonFragment
                }
            fragmentAdapter.tabItems = tabItems
            vb?.viewPager?.adapter = fragmentAdapter
            /**
             * 将 viewPager 传递给 tabLayout。
             */
            vb?.tabLayout?.let {
                it.viewPager = vb?.viewPager!!
            }

            vb?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val tabName = tabItems[position].text
                    // Reports the 1-based position, so page 0 is sent as "1". The overlay uses 100
                    // instead.
                    EventTracker.trace(
                        "homeTab",
                        "bottomTabShow",
                        "curNum",
                        (position + 1).toString(),
                        "tabName",
                        tabName,
                    )
                }

            })

            vb?.tabLayout?.setHomePageTabClickListener(HomePageTabClickListener(this, vo))

            // lastPosition starts at -1, so the first selection never shows the dialog. Leaving a
            // tab whose id matches shows it as the next page is selected. For example, moving from
            // page 2 to page 0 checks tabItems[2].
            vb?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var lastPosition: Int = -1
                override fun onPageSelected(position: Int) {

                    // The range check guards against a lastPosition that no longer exists after
                    // tabItems shrank.
                    if (position != lastPosition && lastPosition in 0 until tabItems.size) {
                        if (tabItems[lastPosition].id == "20211203") {
                            DetainDialogHelper.show(hostFragment, "newUserDetain")
                        }
                    }
                    lastPosition = position
                }
            })
        } else {
            (vb?.viewPager?.adapter as? KickFeedViewPagerAdapter)?.tabItems = tabItems
            vb?.viewPager?.adapter?.notifyDataSetChanged()
            closeShowOrderIfOpen()
            vb?.tabLayout?.refreshTabs()
        }

        // Finds the first checked keyword, or -1 when none is checked.
        val checkItemIndex = vo.keywordList.indexOfFirst {
            if (it.isChecked) {
                return@indexOfFirst true
            } else {
                return@indexOfFirst false
            }
        }
        // With no checked keyword, the pager keeps its current page.
        if (checkItemIndex != -1) {
            /**
             * 设定滚动位置，并且不执行滑动动画
             */
            vb?.viewPager?.setCurrentItem(checkItemIndex, false)
        }
    }

}
