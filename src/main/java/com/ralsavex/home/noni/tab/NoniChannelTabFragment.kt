/*
 * Hosts one first-level channel tab: a second-level tab strip, in either text or image style,
 * above a ViewPager2 whose pages are NoniChannelFragment instances, plus a bottom header image, a
 * tip bar, a shadow and a subscribe button. onCreateView inflates the binding and installs the
 * pager adapter. onViewCreated wires the nested scrolling root and the LiveData observers.
 * onDataChanged then picks the tab style, binds the chosen strip to the pager, loads the
 * second-tab list and decorates the header. Tab switches go through onSecondPageChanged, which
 * dispatches TabChangeAction to the home view model. Most methods first offer the call to
 * PatchProxy and return its result when it reports isSupported.
 */
package com.ralsavex.home.noni.tab

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentNoniChannelTabBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.base.NoniBaseSecondFragment
import com.ralsavex.home.noni.fragment.NoniChannelFragment
import com.ralsavex.home.noni.tab.widget.NoniFirstTabTipView
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout
import com.ralsavex.home.noni.tab.widget.NoniTabChannelNestedConstraintLayout
import com.ralsavex.home.noni.tab.widget.NoniTabIndicatorView
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo
import com.ralsavex.home.noni.vo.NoniSecondTabSafeVo
import com.ralsavex.home.noni.vo.NoniSubscribeUrlVo
import com.ralsavex.home.noni.vo.NoniTabTipVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.core.home.bindImageUrl
import home.channel.NullReporter
import home.channel.action.TabAction
import ui.fade.ViewFader
import app.tab.anim.TabTipClickListener
import app.support.setImageIfChanged
import app.support.setImageVisibleOnly
import app.live.warning.WarningFactory
import app.router.RouteHelper
import app.track2.PageTracker
import app.resources.dimen.DimenUtil
import config.state.AppEnvState
import app.util.log.outline.LogHelper


// Accepts colours with or without a leading '#'; returns null when the value cannot be parsed.
fun parseChannelColor(value: String): Int? {
    // A '#' is prepended to any value that lacks one. For example, "ff8800" becomes "#ff8800" and
    // parses, while a colour name such as "red" becomes "#red", which Color.parseColor rejects, so
    // the function returns null.
    return try {
        Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: Exception) {
        null
    }
}


@NBSInstrumented
open class NoniChannelTabFragment : NoniBaseTabFragment() {


    /**
     * Page fragments keyed by second-tab id. getOrCreateFragment fills it, onSecondPageChanged and
     * getCurrentSecondFragment read it, and updateSecondLevelTab drops keys that are no longer in
     * the tab list. The key is nullable because tabId is.
     */
    private val fragmentMap: MutableMap<String?, Fragment> = mutableMapOf()

    /**
     * Set in onDataChanged from secondTab.uiType, defaulting to text. It decides which tab
     * container is visible, which layout gets items and colours, and how the indicator is toggled.
     */
    private var tabUiType = UI_TYPE_TEXT
    /**
     * Current second-level tabs, replaced on each loadSecondLevelTabData. Pager positions index
     * into this list.
     */
    private var secondLevelTabList: List<NoniSecondTabItemSafeVo>? = null
    private var binding: FragmentNoniChannelTabBinding? = null
    /**
     * Starts at -1, which no computed alpha can equal, so the first offset callback always paints
     * viewTabBg.
     */
    private var lastAlpha = -1
    /**
     * Starts null so the first offset callback always sets the indicator state, whichever value it
     * computes.
     */
    private var lastIndicatorVisible: Boolean? = null
    /**
     * Last first-tab data passed to onDataChanged. It supplies the header pictures and the isCache
     * flag for exposure settings.
     */
    private var currentFirstTab: NoniFirstTabSafeVo? = null

    /**
     * Moves the pager to the tab flagged isSelected when the two disagree. For example, if tab 2
     * is flagged while the pager shows 0, the pager jumps to 2 without animation and the change is
     * reported. If no tab is flagged, or the pager already matches, nothing happens.
     */
    private fun checkSecondTabSelectionConsistency() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44681, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val tabs = secondLevelTabList ?: return
        val viewBinding = binding ?: return
        val viewPager = viewBinding.viewPager ?: return
        val selectedIndex = tabs.indexOfFirst { it.isSelected }
        if (selectedIndex < 0) {
            return
        }
        if (viewPager.currentItem == selectedIndex) {
            return
        }
        viewPager.setCurrentItem(selectedIndex, false)
        // A selected tab with a null id still moves the pager, but no TabChangeAction is sent.
        onSecondPageChanged(tabs[selectedIndex].tabId ?: return)
    }
    /**
     * Runs when the fragment becomes visible again. It checks the subscribe state that the
     * subscribe button stored in AppEnvState and, if that state belongs here, reselects this first
     * tab's opening second tab.
     */
    private fun checkSubscribeChange() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44682, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val firstTabId = baseTabViewModel?.firstTabId
        // A pending subscribe state is consumed when it belongs to this first tab (or to no tab in particular)
        val checkResult = PatchProxy.proxy(arrayOf<Any?>(firstTabId), AppEnvState, AppEnvState.changeQuickRedirect,
            false, 22896, arrayOf<Class<*>>(String::class.java), java.lang.Boolean.TYPE)
        // Example: envUrl holds "A" and this fragment's firstTabId is "B". The flag stays set and
        // nothing happens here, leaving it for the tab whose id matches.
        val subscribeChanged = if (checkResult.isSupported) {
            checkResult.result as Boolean
        } else if (AppEnvState.isEnabled) {
            val subscribeFirstTabId = AppEnvState.envUrl
            if (subscribeFirstTabId == null || firstTabId == null || subscribeFirstTabId == firstTabId) {
                AppEnvState.isEnabled = false
                true
            } else {
                false
            }
        } else {
            false
        }
        if (!subscribeChanged) {
            return
        }
        // The stored tab ids are cleared only after the state was accepted, so a mismatching tab
        // leaves them in place.
        AppEnvState.envUrl = null
        AppEnvState.envName = null
        val homeFragment = parentFragment as? NoniHomeFragment ?: return
        val viewModel = baseTabViewModel ?: return
        // ViewModelProvider needs a fragment that is attached, since a detached fragment has no
        // ViewModelStore. Otherwise a warning is logged and no action is sent.
        val homeViewModel = if (homeFragment.isAdded) {
            ViewModelProvider(homeFragment).get(NoniHomeViewModel::class.java)
        } else {
            LogHelper.warn("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        // Selects the first entry of the second-tab list, or a null second tab when the list is
        // empty.
        homeViewModel?.dispatch(TabAction.TabSelectAction(viewModel.firstTabId, secondLevelTabList?.getOrNull(0)?.tabId))
    }
    /**
     * Returns the cached page for the tab id, or creates one and caches it. The same tab id
     * therefore always yields the same fragment instance until the key is pruned. position is used
     * only for the PatchProxy signature.
     */
    private fun getOrCreateFragment(position: Int, tabVo: NoniSecondTabItemSafeVo): Fragment {
        val result = PatchProxy.proxy(
            arrayOf<Any>(position, tabVo),
            this,
            changeQuickRedirect,
            false,
            44683,
            arrayOf(position::class.javaPrimitiveType, NoniSecondTabItemSafeVo::class.java),
            Fragment::class.java
        )
        if (result.isSupported) {
            return result.result as Fragment
        }
        val tabId = tabVo.tabId
        val key = tabId
        val cached = fragmentMap[key]
        if (cached != null) {
            return cached
        }
        val fragment = NoniChannelFragment.newInstance(tabId)
        fragmentMap[key] = fragment
        return fragment
    }
    /**
     * Called from onDataChanged once tabUiType is set and before the data is loaded. It shows one
     * of the two tab containers and binds only that layout to the pager, so the selection
     * callbacks of both styles end in onSecondPageChanged.
     */
    private fun initSecondLevelTab() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44675, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val binding = binding ?: return
        val pageTrack = PageTracker.getPageAnnotation(this)
        val pageId = pageTrack?.id
        binding.textTabLayout.pageId = pageId
        binding.imageTabLayout.pageId = pageId
        if (tabUiType == UI_TYPE_IMAGE) {
            binding.flTextTabContainer.visibility = View.GONE
            binding.llImageTabContainer.visibility = View.VISIBLE
            val imageTabLayout = binding.imageTabLayout
            val imageTabIndicator = binding.imageTabIndicator
            // Links the image strip to its separate indicator view unless PatchProxy takes over
            // the call.
            if (!PatchProxy.proxy(arrayOf<Any>(imageTabIndicator), imageTabLayout,
                    NoniImageTabLayout.changeQuickRedirect, false, 44758,
                    arrayOf<Class<*>>(NoniTabIndicatorView::class.java), Void.TYPE).isSupported) {
                imageTabLayout.indicatorView = imageTabIndicator
            }
            binding.imageTabLayout.setViewPager(binding.viewPager)
            binding.imageTabLayout.onTabSelectedListener = { tabId ->
                onSecondPageChanged(tabId)
            }
        } else {
            binding.flTextTabContainer.visibility = View.VISIBLE
            binding.llImageTabContainer.visibility = View.GONE
            binding.textTabLayout.setViewPager(binding.viewPager)
            binding.textTabLayout.setOnTabSelectedListener { tabId ->
                onSecondPageChanged(tabId)
            }
        }
    }
    /**
     * Swiping is disabled, so pages change only through the tab layouts or through setCurrentItem
     * in checkSecondTabSelectionConsistency.
     */
    private fun initViewPager() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44674, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val binding = binding ?: return
        binding.viewPager.adapter = NoniChannelPagerAdapter()
        binding.viewPager.isUserInputEnabled = false
    }
    /**
     * Stores the new tab list before updateSecondLevelTab reads it for items, colours and adapter
     * pages.
     */
    private fun loadSecondLevelTabData(firstTabSafeVo: NoniFirstTabSafeVo) {
        if (PatchProxy.proxy(arrayOf(firstTabSafeVo), this, changeQuickRedirect, false, 44676,
                arrayOf(NoniFirstTabSafeVo::class.java), Void.TYPE).isSupported) {
            return
        }
        secondLevelTabList = firstTabSafeVo.secondTab.tabList
        updateSecondLevelTab()
    }
    /**
     * Keeps the bottom header image in step with the page's list scroll. It is observed with
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun observeRecyclerViewScrollY() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44671, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val viewModel = baseTabViewModel ?: return
        viewModel.recyclerViewScrollY?.observe(viewLifecycleOwner) { scrollY ->
            updateViewTabBgPosition(scrollY)
        }
    }
    /**
     * Shadow updates from the home view model are ignored while this tab is not really visible, so
     * hidden tabs never animate their shadow. The animation starts from previousSecondShadowAlpha
     * and goes to secondShadowAlpha.
     */
    private fun observeShadowState() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44670, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val homeFragment = parentFragment as? NoniHomeFragment ?: return
        val homeViewModel = homeFragment.getHomeViewModel() ?: return
        homeViewModel.shadowState.observe(viewLifecycleOwner) { state ->
            if (!isFragmentReallyVisible()) {
                return@observe
            }
            ViewFader.animateAlpha(
                binding?.secondViewShadow,
                state.secondShadowAlpha,
                state.needShowAnim,
                state.previousSecondShadowAlpha
            )
        }
    }
    /**
     * Reports a second-tab switch. It requires the home view model, this tab's view model and a
     * non-null firstTabId, and reports a null error otherwise. hasTopActBanner is read from the
     * cached page, so a page not created yet counts as having no banner. The updated flag then
     * drives updateBottomBackgroundImage through the observer set in onViewCreated.
     */
    private fun onSecondPageChanged(secondTabId: String) {
        if (PatchProxy.proxy(arrayOf(secondTabId), this, changeQuickRedirect, false, 44684,
                arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val homeFragment = parentFragment as? NoniHomeFragment
        val homeViewModel = homeFragment?.getHomeViewModel()
        val viewModel = baseTabViewModel
        if (homeViewModel != null && viewModel != null) {
            val firstTabId = viewModel.firstTabId
            if (firstTabId == null) {
                NullReporter.reportNullError()
                return
            }
            val fragment = fragmentMap[secondTabId] as? NoniChannelFragment
            viewModel.updateHasTopActBanner(fragment?.hasTopActBanner() == true)
            homeViewModel.dispatch(
                TabAction.TabChangeAction(firstTabId, secondTabId)
            )
            // Brings a half-scrolled second tab strip fully into view after the switch.
            binding?.clTabChannelRoot?.expandSecondTabIfPartiallyVisible()
        } else {
            NullReporter.reportNullError()
        }
    }
    /**
     * In image style the indicator is hidden with INVISIBLE, so it keeps its layout space. In text
     * style the text layout's triangle marker is toggled instead.
     */
    private fun showIndicatorView(binding: FragmentNoniChannelTabBinding, isShow: Boolean) {
        if (PatchProxy.proxy(arrayOf(binding, isShow), this, changeQuickRedirect, false, 44678,
                arrayOf(FragmentNoniChannelTabBinding::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            return
        }
        if (tabUiType == UI_TYPE_IMAGE) {
            binding.imageTabIndicator.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        } else {
            binding.textTabLayout.setShowTriangle(isShow)
        }
    }
    /**
     * Only the exact string "1" in topInfo.supportSlide enables the shadow. A missing topInfo
     * disables it.
     */
    private fun supportShadow(firstTabSafeVo: NoniFirstTabSafeVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(firstTabSafeVo),
            this,
            changeQuickRedirect,
            false,
            44668,
            arrayOf(NoniFirstTabSafeVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (result.isSupported) {
            result.result as Boolean
        } else firstTabSafeVo.topInfo?.supportSlide == "1"
    }
    /**
     * Shows the header bottom picture chosen by hasTopActBanner, or hides the view when there is
     * no topInfo or no url.
     */
    private fun updateBottomBackgroundImage(hasTopActBanner: Boolean) {
        if (PatchProxy.proxy(arrayOf(hasTopActBanner), this, changeQuickRedirect, false, 44673,
                arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (currentFirstTab?.topInfo == null) {
            binding?.sdvBigSaleBottomImg?.visibility = View.GONE
        }
        // The tall picture headBackDownPic goes with a top banner, and the short
        // headBackDownShortPic goes without one.
        val url = currentFirstTab?.topInfo?.let { topInfo ->
            if (hasTopActBanner) topInfo.headBackDownPic else topInfo.headBackDownShortPic
        }
        if (url.isNullOrEmpty()) {
            binding?.sdvBigSaleBottomImg?.visibility = View.GONE
            return
        }
        binding?.sdvBigSaleBottomImg?.visibility = View.VISIBLE
        // Sets a placeholder taken from a snapshot before the new picture loads, then loads at
        // full display width only if the url differs from the current one.
        UIImageUtils.setPlaceholderFromSnapshot(binding?.sdvBigSaleBottomImg)
        binding?.sdvBigSaleBottomImg?.let {
            it.setImageIfChanged(url, UtilExport.DEVICE.getDisplayWidth())
        }
    }
    /**
     * Applies the current tab list to the visible tab strip and to the pager. The strip container
     * is shown only for two or more tabs: with a single tab it is GONE while the pager still holds
     * that one page.
     */
    private fun updateSecondLevelTab() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44677, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        val size = secondLevelTabList?.size ?: 0
        binding?.let { viewBinding ->
            viewBinding.clTabContainer.visibility = if (size > 1) View.VISIBLE else View.GONE
            val fragment = baseTabViewModel?.firstTabSafeVo
            val secondTabConfig = fragment?.secondTab
            // Each colour is parsed on its own. A missing or unparsable value leaves the layout's
            // existing colour untouched instead of resetting it.
            val colorResult = run {
                val selectedText = secondTabConfig?.titleSelectedColor?.let { parseChannelColor(it) }
                val unselectedText = secondTabConfig?.titleUnselectedColor?.let { parseChannelColor(it) }
                val selectedBg = secondTabConfig?.titleSelectedBackColor?.let { parseChannelColor(it) }
                Triple(selectedText, unselectedText, selectedBg)
            }
            if (tabUiType == UI_TYPE_IMAGE) {
                colorResult.first?.let { viewBinding.imageTabLayout.titleSelectedColor = it }
                colorResult.second?.let { viewBinding.imageTabLayout.titleUnselectedColor = it }
                colorResult.third?.let { viewBinding.imageTabLayout.titleSelectedBackColor = it }
                viewBinding.flTextTabContainer.visibility = View.GONE
                viewBinding.llImageTabContainer.visibility = View.VISIBLE
                val homeFragment = parentFragment as? NoniHomeFragment
                val rstmark = homeFragment?.getHomeViewModel()?.rstmark
                val isCache = currentFirstTab?.isCache ?: false
                viewBinding.imageTabLayout.rstMark = rstmark
                // Cached first-tab data sets the exposure-reported flag, and live data clears it.
                viewBinding.imageTabLayout.exposureReported = isCache
                viewBinding.imageTabLayout.setItems(secondLevelTabList.orEmpty())
                val subscribeConfig = secondTabConfig?.subscribeUrl
                val picUrl = subscribeConfig?.picUrl
                // The subscribe button appears only with a picture url. Without one it is hidden
                // and its click listener is removed, so a listener from earlier data cannot fire.
                if (!picUrl.isNullOrEmpty()) {
                    viewBinding.ivImageTabSubscribe.visibility = View.VISIBLE
                    viewBinding.ivImageTabSubscribe.setImageVisibleOnly(subscribeConfig?.picUrl)
                    ZPMManager.bindSectionSortParams(
                        viewBinding.ivImageTabSubscribe,
                        "300",
                        100,
                        "订阅",
                        "",
                        ClickCommonParams.ClickCommonParamsBuilder().build()
                    )
                    viewBinding.ivImageTabSubscribe.setOnClickListener { target ->
                        if (PatchProxy.proxy(arrayOf(subscribeConfig, this, viewBinding, target), null,
                                changeQuickRedirect, true, 44693,
                                arrayOf(NoniSubscribeUrlVo::class.java, NoniChannelTabFragment::class.java,
                                    FragmentNoniChannelTabBinding::class.java, View::class.java),
                                Void.TYPE).isSupported) {
                            return@setOnClickListener
                        }
                        NBSActionInstrumentation.onClickEventEnter(target)
                        AutoTrackClick.autoTrackOnClick(target)
                        // Before navigating, the current first-tab id and the id of the page on
                        // screen are saved in AppEnvState. checkSubscribeChange reads them when
                        // this fragment becomes visible again. With no jumpUrl the click does
                        // nothing.
                        subscribeConfig?.jumpUrl?.let { jumpUrl ->
                            val firstTab = baseTabViewModel?.firstTabId
                            val secondTab = secondLevelTabList?.getOrNull(viewBinding.viewPager.currentItem)?.tabId
                            AppEnvState.envUrl = firstTab
                            AppEnvState.envName = secondTab
                            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(viewBinding.ivImageTabSubscribe.context)
                        }
                        NBSActionInstrumentation.onClickEventExit()
                    }
                } else {
                    viewBinding.ivImageTabSubscribe.visibility = View.GONE
                    viewBinding.ivImageTabSubscribe.setOnClickListener(null)
                }
            } else {
                colorResult.first?.let(viewBinding.textTabLayout::setTitleSelectedColor)
                colorResult.second?.let(viewBinding.textTabLayout::setTitleUnselectedColor)
                colorResult.third?.let(viewBinding.textTabLayout::setTitleSelectedBackColor)
                viewBinding.flTextTabContainer.visibility = View.VISIBLE
                viewBinding.llImageTabContainer.visibility = View.GONE
                // Fallback colour for the text strip background when tabBackColor is missing or
                // fails to parse. The background gets 4 dp rounded corners.
                val defaultColor = resources.getColor(R.color.v_)
                val backColor = UtilExport.STRING.parseColor(secondTabConfig?.tabBackColor, defaultColor)
                val tabBg = GradientDrawable().apply {
                    setColor(backColor)
                    cornerRadius = DimenUtil.dpIntToPx(4).toFloat()
                }
                viewBinding.ivTextTabBg.background = tabBg
                // The background stays invisible until the text area has been measured. The posted
                // block runs after layout, so getTextAreaHeight returns a real height. If it
                // returns 0, the background stays invisible.
                viewBinding.ivTextTabBg.visibility = View.INVISIBLE
                viewBinding.textTabLayout.post {
                    if (PatchProxy.proxy(arrayOf(viewBinding, secondTabConfig), null, changeQuickRedirect, true,
                            44694, arrayOf(FragmentNoniChannelTabBinding::class.java, NoniSecondTabSafeVo::class.java),
                            Void.TYPE).isSupported) {
                        return@post
                    }
                    val textAreaHeight = viewBinding.textTabLayout.getTextAreaHeight()
                    if (textAreaHeight > 0) {
                        viewBinding.ivTextTabBg.layoutParams.height = textAreaHeight
                        viewBinding.ivTextTabBg.requestLayout()
                        viewBinding.ivTextTabBg.visibility = View.VISIBLE
                    }
                    val gradientImg = secondTabConfig?.tabGradientImg
                    // Without a gradient image, the visibility callback is still replaced so the
                    // gradient stays GONE even when the layout reports it visible.
                    if (gradientImg.isNullOrEmpty()) {
                        viewBinding.ivTextTabGradient.visibility = View.GONE
                        viewBinding.textTabLayout.setOnGradientVisibilityChanged { _ ->
                            viewBinding.ivTextTabGradient.visibility = View.GONE
                        }
                        return@post
                    }
                    // The gradient is sized to the same text-area height as the background, and
                    // its visibility then follows the layout's gradient callback.
                    viewBinding.ivTextTabGradient.layoutParams.height = textAreaHeight
                    viewBinding.ivTextTabGradient.setImageVisibleOnly(secondTabConfig?.tabGradientImg)
                    viewBinding.textTabLayout.setOnGradientVisibilityChanged { isVisible ->
                        viewBinding.ivTextTabGradient.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
                val homeFragment = parentFragment as? NoniHomeFragment
                val rstmark = homeFragment?.getHomeViewModel()?.rstmark
                val isCache = currentFirstTab?.isCache ?: false
                viewBinding.textTabLayout.exposureMark = rstmark
                // In text style, cached data disables exposure on the layout.
                viewBinding.textTabLayout.exposureDisabled = isCache
                viewBinding.textTabLayout.setItems(secondLevelTabList.orEmpty())
            }
            (viewBinding.viewPager.adapter as? NoniChannelPagerAdapter)?.let { adapter ->
                val currentIds = secondLevelTabList?.map { it.tabId }?.toSet() ?: emptySet()
                fragmentMap.keys.filterNot { it in currentIds }.forEach(fragmentMap::remove)
                adapter.setFragmentTabs(secondLevelTabList)
                // A full refresh lets FragmentStateAdapter compare item ids through getItemId and
                // containsItem and remove pages for tabs that disappeared.
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Fades the white strip background as the second tab is pushed up. Alpha maps linearly from
     * 255 at percentage 0 to 0 at 0.5. For example, 0.25 gives (1 - 0.5) * 255 = 127.5, which
     * truncates to 127. Any percentage above 0 shows the indicator.
     */
    private fun updateTabBgColor(percentage: Float, binding: FragmentNoniChannelTabBinding) {
        if (PatchProxy.proxy(arrayOf(percentage, binding), this, changeQuickRedirect, false, 44669,
                arrayOf(Float::class.javaPrimitiveType, FragmentNoniChannelTabBinding::class.java),
                Void.TYPE).isSupported) {
            return
        }
        val alpha = when {
            percentage <= 0f -> 255
            percentage >= 0.5f -> 0
            else -> ((1 - 2 * percentage) * 255).toInt().coerceIn(0, 255)
        }
        // The last alpha and indicator state are kept so the view is touched only when a value
        // actually changes.
        if (alpha != lastAlpha) {
            lastAlpha = alpha
            binding.viewTabBg.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        }
        val isShow = percentage > 0f
        if (isShow != lastIndicatorVisible) {
            lastIndicatorVisible = isShow
            showIndicatorView(binding, isShow)
        }
    }
    /**
     * Moves the bottom image up by the list scroll. For example, scrollY 120 gives translationY
     * -120.
     */
    private fun updateViewTabBgPosition(scrollY: Int) {
        if (PatchProxy.proxy(arrayOf(scrollY), this, changeQuickRedirect, false, 44672,
                arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        binding?.sdvBigSaleBottomImg?.let { view ->
            view.translationY = -scrollY.toFloat()
        }
    }

    /**
     * Shadow strength from how close the second tab strip is to the top, measured against
     * shadowHeight as delta. For example, with delta 20, expected top 100 and offset -90,
     * actualTop is 10 and the alpha is (20 - 10) / 20 = 0.5. It is 0 when there is no binding or
     * no second-tab height, and 1 once actualTop reaches 0.
     */
    override fun calculateSecondShadowAlpha(): Float {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44690, arrayOf(),
            Float::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Float
        } else {
            val binding = this.binding ?: return 0f
            val expectedTop = binding.clTabChannelRoot.getSecondTabTopHeight()
            if (expectedTop <= 0) return 0f
            val actualTop = expectedTop + binding.clTabChannelRoot.getCurrentSecondTabTopOffset()
            val delta = NoniHomeViewModel.ShadowDimens.shadowHeight.toFloat()
            if (actualTop >= delta) return 0f
            if (actualTop <= 0) return 1f
            (delta - actualTop) / delta
        }
    }

    /**
     * A single tab does not count as having a second tab, which matches the strip being hidden in
     * updateSecondLevelTab.
     */
    override fun checkHasSecondTab(): Boolean {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44691, arrayOf(),
            Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return (secondLevelTabList?.size ?: 0) > 1
    }

    /**
     * Finds the page for the pager's current item. Without a binding, index 0 is assumed. The
     * result is null when there is no list, no tab at that index, no cached page, or a page of
     * another type.
     */
    override fun getCurrentSecondFragment(): NoniBaseSecondFragment? {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44689, arrayOf(),
            NoniBaseSecondFragment::class.java)
        if (result.isSupported) {
            return result.result as NoniBaseSecondFragment?
        }
        val tabs = secondLevelTabList
        if (tabs == null) {
            return null
        } else {
            val currentIndex = binding?.viewPager?.currentItem ?: 0
            val currentTabId = tabs.getOrNull(currentIndex)?.tabId ?: return null
            return fragmentMap[currentTabId] as? NoniBaseSecondFragment
        }
    }

    /**
     * Container for views that stay fixed, taken from the current binding, so it is null once the
     * view is destroyed.
     */
    override fun getFixedContainer(): ViewGroup? {
        return binding?.clTabFixedContainer
    }

    /**
     * Delegates to the current page, so the answer is false while no page exists. The root layout
     * asks this through the provider set in onViewCreated.
     */
    override fun isFilterSticky(): Boolean {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44685, arrayOf(),
            Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            getCurrentSecondFragment()?.isFilterSticky() ?: false
        }
    }

    /**
     * Read from the nested root layout, and false once the view is destroyed.
     */
    override fun isSecondTabSticky(): Boolean {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44692, arrayOf(),
            Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            binding?.clTabChannelRoot?.isSecondTabSticky() ?: false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 44664,
                arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The inflation sits between the NBS session begin and end calls. The adapter is installed
     * right away because updateSecondLevelTab refreshes pages only when the pager already holds a
     * NoniChannelPagerAdapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            44666,
            arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        binding = FragmentNoniChannelTabBinding.inflate(inflater, container, false)
        initViewPager()
        val root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    /**
     * Order matters here: tabUiType must be set before initSecondLevelTab picks a strip, and the
     * strip must be bound to the pager before loadSecondLevelTabData fills items and pages. The
     * tip bar and the shadow follow.
     */
    override fun onDataChanged(firstTabSafeVo: NoniFirstTabSafeVo, targetSecondTabId: String?) {
        if (PatchProxy.proxy(arrayOf(firstTabSafeVo, targetSecondTabId), this, changeQuickRedirect,
                false, 44665, arrayOf(NoniFirstTabSafeVo::class.java, String::class.java),
                Void.TYPE).isSupported) {
            return
        }
        currentFirstTab = firstTabSafeVo
        tabUiType = firstTabSafeVo.secondTab.uiType ?: UI_TYPE_TEXT
        initSecondLevelTab()
        loadSecondLevelTabData(firstTabSafeVo)
        // Bind the tip bar of the first tab; it is shown only with a tip url and a positive size
        binding?.firstTabTipView?.let { firstTabTipView ->
            val tabTip = firstTabSafeVo.tabTip
            val isCache = firstTabSafeVo.isCache
            if (PatchProxy.proxy(arrayOf(firstTabTipView, tabTip, isCache, null, 4, null), null,
                    NoniFirstTabTipView.changeQuickRedirect, true, 44755,
                    arrayOf<Class<*>>(NoniFirstTabTipView::class.java, NoniTabTipVo::class.java,
                        java.lang.Boolean.TYPE, Map::class.java, Integer.TYPE, Any::class.java),
                    Void.TYPE).isSupported) {
                return@let
            }
            if (PatchProxy.proxy(arrayOf(tabTip, isCache, null), firstTabTipView,
                    NoniFirstTabTipView.changeQuickRedirect, false, 44754,
                    arrayOf<Class<*>>(NoniTabTipVo::class.java, java.lang.Boolean.TYPE, Map::class.java),
                    Void.TYPE).isSupported) {
                return@let
            }
            // Sizes arrive as strings. For example, width "750" and height "100" give an aspect
            // ratio of 7.5. A non-numeric or missing size becomes 0 and hides the tip.
            val tipWidth = tabTip?.width?.toFloatOrNull() ?: 0f
            val tipHeight = tabTip?.height?.toFloatOrNull() ?: 0f
            if (tabTip == null || tabTip.tipUrl.isNullOrEmpty() || tipWidth <= 0f || tipHeight <= 0f) {
                firstTabTipView.visibility = View.GONE
                return@let
            }
            firstTabTipView.visibility = View.VISIBLE
            ZPMManager.bindSection(firstTabTipView.binding.root, "305")
            firstTabTipView.binding.ivTabTip.setAspectRatio(tipWidth / tipHeight)
            firstTabTipView.binding.ivTabTip.bindImageUrl(tabTip.tipUrl, 0)
            val paramsBuilder = ClickCommonParams.ClickCommonParamsBuilder()
            paramsBuilder.postId = tabTip.postId
            paramsBuilder.jumpUrl = tabTip.jumpUrl
            paramsBuilder.extraCustomParams = LinkedHashMap()
            ZPMManager.bindSectionSortParams(
                firstTabTipView.binding.ivTabTip,
                "305",
                0,
                tabTip.sortName ?: "场馆氛围条",
                "",
                paramsBuilder.build()
            )
            // Without a jumpUrl the listener is cleared, so a tip from earlier data cannot keep
            // its old click target.
            if (!tabTip.jumpUrl.isNullOrEmpty()) {
                firstTabTipView.binding.ivTabTip.setOnClickListener(TabTipClickListener(tabTip, firstTabTipView))
            } else {
                firstTabTipView.binding.ivTabTip.setOnClickListener(null)
            }
            // setData runs only for live data and is posted to run after the view's pending
            // layout.
            if (!isCache) {
                firstTabTipView.post { NoniFirstTabTipView.setData(firstTabTipView) }
            }
        }
        // The shadow view's visibility is decided on every data change, while its alpha comes from
        // observeShadowState.
        binding?.secondViewShadow?.visibility = if (supportShadow(firstTabSafeVo)) View.VISIBLE else View.GONE
    }

    /**
     * Once the view is destroyed, every binding access in this class reads null and does nothing.
     * fragmentMap is kept.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44679, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * The subscribe check runs before the selection check, so a reselection it dispatches is in
     * place before the pager is compared with the isSelected flags.
     */
    override fun onFragmentReallyVisible() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44680, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        super.onFragmentReallyVisible()
        checkSubscribeChange()
        checkSecondTabSelectionConsistency()
    }

    /**
     * Wires the nested root layout to this fragment. Filter stickiness is forwarded to the current
     * page, and each second-tab offset change repaints the strip background and tells the current
     * page with false. The observers use viewLifecycleOwner and stop with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 44667,
                arrayOf(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.clTabChannelRoot.setFilterStickyProvider(object : NoniTabChannelNestedConstraintLayout.FilterStickyProvider {
            override fun isFilterSticky(): Boolean {
                return this@NoniChannelTabFragment.isFilterSticky()
            }
        })
        binding.clTabChannelRoot.setOnSecondTabTopOffsetChangeListener { percentage, _ ->
            updateTabBgColor(percentage, binding)
            getCurrentSecondFragment()?.notifyFragmentReadyForShadow(false)
        }
        observeRecyclerViewScrollY()
        baseTabViewModel?.hasTopActBanner?.observe(viewLifecycleOwner) { hasTopActBanner ->
            updateBottomBackgroundImage(hasTopActBanner)
        }
        observeShadowState()
    }

    /**
     * Returns the nested root to its collapsed position. The page's own scroll is left unchanged.
     */
    override fun scrollToFeed() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44688, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        binding?.clTabChannelRoot?.resetToCollapsed()
    }

    /**
     * Resets the outer offset first, then asks the current page to scroll its own content to the
     * top.
     */
    override fun scrollToTop() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44686, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        binding?.clTabChannelRoot?.resetScrollOffset()
        getCurrentSecondFragment()?.scrollToTop()
    }

    /**
     * Same as scrollToTop, but the page is asked to jump without animation.
     */
    override fun scrollToTopImmediately() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44687, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        binding?.clTabChannelRoot?.resetScrollOffset()
        getCurrentSecondFragment()?.scrollToTopImmediately()
    }

    /**
     * super.onResume runs between the NBS resume begin and end calls.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44663, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * super.onStart runs between the NBS start begin and end calls.
     */
    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 44662, arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Pager adapter over fragmentTabs. A tab's item id is its tabId parsed as a Long, or its index
     * when parsing fails. For example, tabId "812" gives 812, and an unparsable id at position 3
     * gives 3. containsItem applies the same rule so FragmentStateAdapter can keep or drop saved
     * pages.
     */
    inner class NoniChannelPagerAdapter : FragmentStateAdapter(this@NoniChannelTabFragment) {

        private var fragmentTabs: List<NoniSecondTabItemSafeVo>? = null

        override fun containsItem(itemId: Long): Boolean {
            // Ids are computed the same way as in getItemId()
            return fragmentTabs?.withIndex()?.any { (index, tab) ->
                UtilExport.PARSE.parseLong(tab.tabId, index.toLong()) == itemId
            } ?: false
        }

        /**
         * Pages come from the fragmentMap cache. A position with no tab still gets a new
         * NoniChannelFragment, which is not cached.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentTabs?.getOrNull(position)?.let { tabVo ->
                getOrCreateFragment(position, tabVo)
            } ?: NoniChannelFragment.newInstance("")
        }

        fun getFragmentTabs(): List<NoniSecondTabItemSafeVo>? {
            return fragmentTabs
        }

        /**
         * Zero while no tabs have been set, so the pager shows nothing until updateSecondLevelTab
         * runs.
         */
        override fun getItemCount(): Int {
            return fragmentTabs?.size ?: 0
        }

        override fun getItemId(position: Int): Long {
            return UtilExport.PARSE.parseLong(fragmentTabs?.getOrNull(position)?.tabId, position.toLong())
        }

        /**
         * Only swaps the list. The caller must call notifyDataSetChanged, as updateSecondLevelTab
         * does.
         */
        fun setFragmentTabs(tabs: List<NoniSecondTabItemSafeVo>?) {
            fragmentTabs = tabs
        }
    }

    companion object {
        /**
         * Values of secondTab.uiType. Any value other than UI_TYPE_IMAGE takes the text path.
         */
        const val UI_TYPE_TEXT = 0
        const val UI_TYPE_IMAGE = 1

        /**
         * Redirect hook handed to this class's PatchProxy.proxy calls. A call that reports
         * isSupported returns its result in place of the method body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
