/*
 * Hosts a tab strip and a ViewPager2 of feed pages built from the bound data's business tabs.
 * Binding happens once: after businessTabs is set, later bindData calls return early. Tab clicks,
 * tab exposure and page changes go to handler objects that receive this component. Pause and
 * resume reach only feedContainer, while start reaches every entry in feedContainers. After setup
 * the pager jumps without animation to selectedTab if it is still in the list, otherwise to the
 * first tab flagged selected, or else to index 0.
 */
package app.home.channel.component

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.home.mango.base.BindingComponent
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentChannelBottomFeedBinding
import com.ralsavex.home.mango.channel.MangoChannelFeedContainer
import com.ralsavex.home.mango.channel.adapter.MangoChannelFeedPagerAdapter
import com.ralsavex.home.mango.channel.component.ChannelContainerCreator
import com.ralsavex.home.mango.channel.component.ChannelPageChangeCallback
import com.ralsavex.home.mango.channel.component.ChannelTabClickHandler
import com.ralsavex.home.mango.channel.component.ChannelTabExposureHandler
import com.ralsavex.home.mango.vo.BusinessTab
import com.ralsavex.home.mango.vo.ChannelViewPagerComponentVo
import com.ralsavex.zpm.ZPMManager

//频道页tab组件
class ChannelFeedComponent : BindingComponent<ComponentChannelBottomFeedBinding, ChannelViewPagerComponentVo>() {
    var tabIndex: Int = 0   // 当前的tab位置
    /**
     * Only this container gets onPause and onResume; while it is null those calls do nothing.
     */
    var feedContainer: MangoChannelFeedContainer? = null
    var businessTabs: List<BusinessTab>? = null
    /**
     * When set and found in businessTabs, bindData restores this tab instead of the default one.
     */
    var selectedTab: BusinessTab? = null

    /**
     * Every container in this map gets onFragmentStart in onStart.
     */
    val feedContainers = mutableMapOf<Int, MangoChannelFeedContainer>()

    override fun getLayoutId() = R.layout.o7

    override fun componentVisible(data: ChannelViewPagerComponentVo?): Boolean {
        return true
    }

    override fun bindData(binding: ComponentChannelBottomFeedBinding, data: ChannelViewPagerComponentVo?) {
        val viewPaper = data?.tabItemVo ?: return
        // 已绑定过tab时不再重复绑定
        if (!this.businessTabs.isNullOrEmpty()) {
            return
        }
        this.businessTabs = viewPaper.businessTabs
        tabIndex = data.tabIndex
        // The tab strip is shown only when there are two or more tabs.
        binding.feedTab.isVisible = (businessTabs?.size ?: 0) > 1
        // -1 is ViewPager2's default limit, which leaves offscreen page retention to the
        // underlying RecyclerView.
        binding.feedViewpager.offscreenPageLimit = -1
        binding.feedViewpager.adapter = MangoChannelFeedPagerAdapter(parentFragment, ChannelContainerCreator(this, viewPaper))
        // The strip is attached before the adapter receives fragmentTabs, and rebuildTabs
        // afterwards refreshes it from the filled adapter.
        binding.feedTab.setViewPager(binding.feedViewpager)
        binding.feedViewpager.registerOnPageChangeCallback(ChannelPageChangeCallback(this))

        (binding.feedViewpager.adapter as? MangoChannelFeedPagerAdapter)?.apply {
            fragmentTabs = this@ChannelFeedComponent.businessTabs
            notifyDataSetChanged()
        }
        binding.feedTab.rebuildTabs(true)
        val businessTabs = businessTabs ?: return
        if (businessTabs.isNullOrEmpty()) return
        // With no saved selection, the default tab is chosen through scrollToDefault.
        val selectTab = selectedTab ?: return scrollToDefault(businessTabs)
        val index = businessTabs.indexOf(selectTab)
        // 如果有选中项
        if (index >= 0) {
            this.binding?.feedViewpager?.setCurrentItem(index, false)
        } else {
            // 滚动至默认项
            scrollToDefault(businessTabs)
        }
    }

    /**
     * Runs before binding: it sets section id "146" and the click and exposure handlers on the tab
     * strip.
     */
    override fun prepareBinding(group: ViewGroup?, binding: ComponentChannelBottomFeedBinding?) {
        super.prepareBinding(group, binding)
        binding ?: return
        binding.feedTab.also {
            ZPMManager.bindSectionBox(it, "146")
            it.bindSortParams = ChannelTabClickHandler(this)
            it.onExposureListener = ChannelTabExposureHandler(it, this)
        }
    }

    // 按tab的业务id返回tab文案
    fun getTabTitle(tabIndex: Int): String {
        val businessTabId = businessTabs?.getOrNull(tabIndex)?.businessTabId
        // Only business id "1" maps to 官方验; any other id, a missing tab or an out-of-range index
        // gives 自由市场.
        return if (businessTabId == "1") "官方验" else "自由市场"
    }

    override fun onPause() {
        super.onPause()
        feedContainer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        feedContainer?.onResume()
    }

    override fun onStart() {
        super.onStart()
        feedContainers?.forEach {
            m -> m.value.onFragmentStart()
        }
    }

    /**
     * For example, tabs [a, b, c] with only b selected go to index 1, and with none selected go to
     * 0.
     */
    fun scrollToDefault(keywordList: List<BusinessTab>) {
        var defaultIndex = keywordList.indexOfFirst { it.isSelected }
        binding?.feedViewpager?.setCurrentItem(if (defaultIndex == -1) 0 else defaultIndex, false)
    }

}
