/*
 * Hosts a second-level channel page: a vertical RecyclerView of child components fed by four view
 * models. onCreate fetches the parent tab's view model and this fragment's channel, top and feed
 * view models, then subscribes to their live data. initRecyclerView sets up the list, a
 * placeholder whose error state retries the top-info load, and each child's action handler and
 * tracking tag. Every data refresh reloads the top info, and from the second refresh on also
 * reloads the feed. When top info arrives it is routed to each child by class, and the feed
 * component's scroll offset drives the shadow alpha and the filter stickiness.
 */
package com.ralsavex.home.noni.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.home.noni.base.NoniBaseSecondFragment
import com.ralsavex.home.noni.component.NoniChannelBigCardComponent
import com.ralsavex.home.noni.component.NoniChannelBrandComponent
import com.ralsavex.home.noni.component.NoniChannelDiamondComponent
import com.ralsavex.home.noni.component.NoniChannelFeedComponent
import com.ralsavex.home.noni.tab.NoniBaseTabFragment
import com.ralsavex.home.noni.vm.NoniBaseSecondViewModel
import com.ralsavex.home.noni.vm.NoniBaseTabViewModel
import com.ralsavex.home.noni.vm.NoniChannelFeedViewModel
import com.ralsavex.home.noni.vm.NoniChannelTopViewModel
import com.ralsavex.home.noni.vm.NoniChannelViewModel
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

import app.home.mango.base.BindingComponent
import home.channel.NullReporter
import home.channel.action.HomeAction
import home.noni.component.NoniChannelColumnComponent
import home.noni.component.NoniChannelSpacerComponent
import home.noni.component.NoniColumnComponent
import home.noni.component.NoniTabTipComponent
import home.noni.component.RedInfoBannerComponent
import home.noni.component.TopActBannerComponent
import app.resources.dimen.DimenUtil
import app.live.warning.WarningFactory
import app.track2.PageTracker
import app.util.text.StringUtils2
import app.toast.Toaster
import app.toast.ToastStyle

/**
 * 二级页面-频道页面
 */
class NoniChannelFragment : NoniBaseSecondFragment() {

    companion object {

        /**
         * Bundle key under which newInstance stores the second tab id.
         */
        private const val KEY_SECOND_TAB_ID = "second_tab_id"

        /**
         * A -4dp offset converted to pixels, used as the RecyclerView top margin only when the tab
         * uiType is 0.
         */
        private val TEXT_TAB_MARGIN_TOP_OFFSET = DimenUtil.dpIntToPx(-4)

        /**
         * A null id is stored as a null string argument.
         */
        fun newInstance(secondTabId: String?): NoniChannelFragment =
            NoniChannelFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SECOND_TAB_ID, secondTabId)
                }
            }
    }

    /**
     * These four stay null if the fragment was not attached during onCreate, so every later use
     * goes through a safe call.
     */
    private var channelViewModel: NoniChannelViewModel? = null
    private var topViewModel: NoniChannelTopViewModel? = null
    private var baseTabViewModel: NoniBaseTabViewModel? = null
    private var feedViewModel: NoniChannelFeedViewModel? = null

    private var placeHolderView: ZZPlaceholderLayout? = null
    /**
     * Stays true until the first onDataRefresh, which skips the feed reload; isFirst and setFirst
     * let callers read or reset it.
     */
    private var isFirst: Boolean = true

    /**
     * ViewModelProvider returns one instance per owner, so this is the same object that onCreate
     * stores in channelViewModel; it is null with a warning when the fragment is not attached.
     */
    override fun baseSecondViewModel(): NoniBaseSecondViewModel<Action>? =
        if (isAdded) {
            ViewModelProvider(this).get(NoniChannelViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create(),
            )
            null
        }

    /**
     * dispatchDataToComponents treats the feed, tab tip and spacer components specially and looks
     * up every other child in the top-info map by its exact class.
     */
    override fun generateChildrenClass(): List<Class<*>> =
        mutableListOf(
            NoniTabTipComponent::class.java,
            TopActBannerComponent::class.java,
            NoniChannelBigCardComponent::class.java,
            NoniChannelDiamondComponent::class.java,
            NoniChannelBrandComponent::class.java,
            RedInfoBannerComponent::class.java,
            NoniColumnComponent::class.java,
            NoniChannelColumnComponent::class.java,
            NoniChannelSpacerComponent::class.java,
            NoniChannelFeedComponent::class.java,
        )

    override fun fragmentLayoutId(): Int = R.layout.a1m

    /**
     * Null when there is no feed component or it reports no offset.
     */
    override fun calculateDistanceToRecyclerViewTop(): Int? =
        channelFeedComponent()?.getScrollOffset()

    /**
     * The alpha falls linearly from 1 at the top to 0 at the maximum distance; for example, if the
     * maximum were 100, a distance of 25 gives (100 - 25) / 100 = 0.75. It returns 0 when there is
     * no feed component or no offset.
     */
    override fun calculateThirdShadowAlpha(distanceToTop: Int?): Float {
        val component = channelFeedComponent() ?: return 0f
        // When the caller passes null, the feed component's own offset is used instead.
        val distance = distanceToTop ?: component.getScrollOffset() ?: return 0f
        val maxDistance = NoniHomeViewModel.Constants.THIRD_SHADOW_DISTANCE
        if (distance >= maxDistance) {
            return 0f
        }
        // 越接近顶部阴影越明显，到顶时完全显示
        return if (distance <= 0) 1f else (maxDistance - distance).toFloat() / maxDistance
    }

    /**
     * The filter sticks only when the feed container exists, shows no placeholder, has a visible
     * filter, and the offset is at most 1 pixel. A null offset means the filter is not sticky.
     */
    override fun isFilterSticky(distanceToTop: Int?): Boolean {
        val component = channelFeedComponent() ?: return false
        val container = component.feedContainer
        if (container == null || container.hasPlaceHolder() || !component.hasVisibleFilter()) {
            return false
        }
        // 筛选栏吸顶：列表已滚动到顶部附近
        val offset = component.getScrollOffset()
        return offset != null && offset <= 1
    }

    override fun hasVisibleFilter(): Boolean =
        channelFeedComponent()?.hasVisibleFilter() ?: false

    fun hasTopActBanner(): Boolean {
        // The as? cast yields null for a missing or non-map value, so the answer is then false.
        val map = topViewModel?.channelTopInfo?.value as? Map<Class<*>, Any>
        return map?.containsKey(TopActBannerComponent::class.java) ?: false
    }

    override fun findRecyclerView(view: View?): RecyclerView? =
        view?.findViewById(R.id.x1)

    override fun initRecyclerView() {
        super.initRecyclerView()
        // A vertical linear layout manager replaces whatever the base initialization set.
        mRecyclerView.layoutManager = LinearLayoutManagerImpl(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        applyRecyclerViewMarginForTabStyle()

        // On ERROR the placeholder reloads the top info with the same ids as
        // triggerRefreshIfNeeded, using an empty first id when none is known.
        placeHolderView = rootView?.findViewById(R.id.cyr)
        placeHolderView?.setPlaceHolderCallback {
            if (it == IPlaceHolderLayout.State.ERROR) {
                topViewModel?.let { vm ->
                    val firstId = channelViewModel?.firstTabVo?.tabInfo?.tabId ?: ""
                    val secondId = channelViewModel?.secondTabVo?.tabId
                    val secondKey = channelViewModel?.secondTabVo?.tabKey
                    vm.loadChannelTopInfo(firstId, secondId, secondKey)
                }
            }
        }

        // The tab id comes from the parent's page annotation and is null when the parent is not a
        // NoniBaseTabFragment.
        val tabFragment = parentFragment as? NoniBaseTabFragment
        val pageDefine = tabFragment?.let { PageTracker.instance.getPageAnnotation(it) }
        val tabId = pageDefine?.id

        getChildFragments().forEach {
            if (it is BindingComponent<*, *>) {
                // The top view model acts as the children's action handler; the cast gives null if
                // it does not implement ActionHandler.
                it.actionHandler = topViewModel as? ActionHandler<Action>
                it.zpmParams = tabParams
                it.tag = tabId
            }
        }
    }

    private fun applyRecyclerViewMarginForTabStyle() {
        // A missing uiType counts as 0, so the negative margin is also applied when the tab info
        // is absent.
        val uiType = channelViewModel?.firstTabVo?.secondTab?.uiType ?: 0
        if (uiType != 0) {
            return
        }
        val layoutParams = mRecyclerView?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = TEXT_TAB_MARGIN_TOP_OFFSET
            // Setting the params again is what applies the changed margin to the view.
            mRecyclerView?.layoutParams = layoutParams
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent's view model is fetched only if the parent is attached. Without it,
        // firstTabIndex falls back to 0 and the top-banner flag is never pushed up.
        baseTabViewModel = if (parentFragment != null) {
            if (parentFragment!!.isAdded) {
                StringUtils2.getViewModel(parentFragment!!, NoniBaseTabViewModel::class.java)
            } else {
                StringUtils2.warnWithThrowable(
                    "ViewModel 必须要确保在Attach状态调用",
                    WarningFactory.create(),
                )
                null
            }
        } else {
            null
        }

        channelViewModel = if (isAdded) {
            ViewModelProvider(this).get(NoniChannelViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create(),
            )
            null
        }
        // Starts with the fragment's tabIndex; ensureTabContext later overwrites it with the
        // channel's secondTabIndex.
        topViewModel = if (isAdded) {
            ViewModelProvider(this).get(NoniChannelTopViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create(),
            )
            null
        }?.apply {
            channelTabIndex = tabIndex
        }
        feedViewModel = if (isAdded) {
            ViewModelProvider(this).get(NoniChannelFeedViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create(),
            )
            null
        }
        // Runs after all view models are assigned, because observers are attached only to the
        // non-null ones.
        observeUiState()
    }

    /**
     * Order matters: the tab index is set before the top-info load that may depend on it. The feed
     * reload is skipped on the very first refresh.
     */
    override fun onDataRefresh(isFirstTabCache: Boolean) {
        ensureTabContext()
        triggerRefreshIfNeeded()

        if (!isFirst) {
            feedViewModel?.dispatch(HomeAction.ReloadAction)
        }
        isFirst = false
    }

    /**
     * The first child of the feed type, or null when there is none.
     */
    private fun channelFeedComponent(): NoniChannelFeedComponent? =
        childFragments.filterIsInstance<NoniChannelFeedComponent>().firstOrNull()

    private fun observeUiState() {
        topViewModel?.channelTopInfo?.observe(this) { map ->
            dispatchDataToComponents(map)
        }
        // true shows the loading view and false shows success; nothing happens if the placeholder
        // view was not found.
        feedViewModel?.loading?.observe(this) {
            val layout = placeHolderView ?: return@observe
            if (it) {
                layout.showLoading()
            } else {
                layout.showSuccess()
            }
        }
        // Only true acts: the red-info banner gets a value object built from false and null. false
        // is ignored.
        topViewModel?.goneRedInfoBanner?.observe(this) {
            if (it)
                getChildFragments().find { f -> f is RedInfoBannerComponent }?.refreshArguments(
                    NoniComponentVo.NoniRedInfoBannerComponentVo(false, null)
                )
        }
        // Each emitted text is shown as a default-style toast.
        topViewModel?.croutonShowText?.observe(this) {
            Toaster.makeWithStyle(
                it,
                ToastStyle.DEFAULT
            ).show()
        }
    }

    /**
     * A null map is ignored completely, including the top-banner flag update.
     */
    private fun dispatchDataToComponents(componentVoMap: Map<Class<out BindingComponent<*, *>>, Any?>?) {
        if (componentVoMap == null) {
            return
        }
        val hasTopActBanner = componentVoMap.containsKey(TopActBannerComponent::class.java)
        baseTabViewModel?.updateHasTopActBanner(hasTopActBanner)
        // Feed, tab-tip and spacer children get data built from the channel view model whatever
        // the map holds. Other children match only on their exact runtime class, and with no entry
        // they receive null.
        childFragments.forEach { fragment ->
            if (fragment is NoniChannelFeedComponent) {
                fragment.refreshArguments(
                    NoniComponentVo.NoniChannelFeedComponentVo(
                        false,
                        channelViewModel?.secondTabVo,
                        tabIndex,
                        baseTabViewModel?.firstTabIndex ?: 0,
                        channelViewModel?.secondTabIndex ?: 0
                    )
                )
            } else if (fragment is NoniTabTipComponent) {//通用垂类处理一些tips
                val tabTip = channelViewModel?.secondTabVo?.tabTip
                fragment.refreshArguments(
                    NoniComponentVo.NoniTabTipComponentVo(
                        false,
                        tabTip,
                        tabTip?.sortName,
                        tabTip?.postId
                    )
                )
            } else if (fragment is NoniChannelSpacerComponent) {
                // A fresh Any object is passed on each dispatch, so the spacer always gets a new
                // argument.
                fragment.refreshArguments(Any())
            } else if (fragment is BindingComponent<*, *>) {
                val entry = componentVoMap.entries.find { it.key == fragment.javaClass }
                fragment.refreshArguments(entry?.value)
            }
        }
        // The whole adapter is redrawn once, after every child has received its arguments.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Reports a null error and leaves the top view model's index unchanged when the channel view
     * model is missing.
     */
    private fun ensureTabContext() {
        val vm = channelViewModel
        if (vm == null) {
            NullReporter.reportNullError()
            return
        }
        topViewModel?.channelTabIndex = vm.secondTabIndex
    }

    private fun triggerRefreshIfNeeded() {
        // Does nothing without a top view model; the first id defaults to an empty string, while
        // the second id and key may be null.
        val vm = topViewModel ?: return
        val firstId = channelViewModel?.firstTabVo?.tabInfo?.tabId ?: ""
        val secondId = channelViewModel?.secondTabVo?.tabId
        val secondKey = channelViewModel?.secondTabVo?.tabKey
        vm.loadChannelTopInfo(firstId, secondId, secondKey)
    }

    fun isFirst(): Boolean {
        return isFirst
    }

    fun setFirst(first: Boolean) {
        isFirst = first
    }
}
