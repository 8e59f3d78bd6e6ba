/*
 * On each page selection, records the selected tab and walks every cached container, resuming the
 * one at the selected position and pausing all others.
 */
package com.ralsavex.home.mango.channel.component

import androidx.viewpager2.widget.ViewPager2
import app.home.channel.component.ChannelFeedComponent
import com.ralsavex.home.mango.MangoHomeFragment

/**
 * 页面切换回调处理器
 * 职责：处理页面切换时的状态管理
 */
internal class ChannelPageChangeCallback(
    private val feedComponent: ChannelFeedComponent,
) : ViewPager2.OnPageChangeCallback() {
    
    override fun onPageSelected(position: Int) {
        // getOrNull yields null when businessTabs is null or the position is out of range.
        feedComponent.selectedTab = feedComponent.businessTabs?.getOrNull(position)
        // 恢复选中的列表，暂停其他列表
        feedComponent.feedContainers.forEach {
            if (it.key == position) {
                feedComponent.feedContainer = it.value
                it.value.onResume()
            } else {
                it.value.onPause()
                // Falls back to 0 when the grandparent fragment is not a MangoHomeFragment.
                it.value.topBarHeight = (feedComponent.parentFragment.parentFragment as? MangoHomeFragment)?.topBarHeight ?: 0
            }
        }
    }
}
