/*
 * Returns the feed container view for a page position, creating a MangoChannelFeedContainer on
 * first request and reusing it afterwards. Created containers are stored in the component's
 * position-keyed feedContainers map, which ChannelPageChangeCallback later walks to resume or
 * pause them.
 */
package com.ralsavex.home.mango.channel.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.channel.component.ChannelFeedComponent
import com.ralsavex.home.mango.channel.MangoChannelFeedContainer
import com.ralsavex.home.mango.vo.BusinessTab
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView

/**
 * 内容容器创建器
 * 职责：创建MangoChannelFeedContainer并管理缓存
 */
internal class ChannelContainerCreator(
    private val feedComponent: ChannelFeedComponent,
    private val channelTabVo: MangoTabItemVo,
) : (ViewGroup, Int, BusinessTab) -> View {
    
    override fun invoke(parent: ViewGroup, position: Int, tab: BusinessTab): View {
        // On a cache hit nothing below runs, so the parent and tab passed in later calls are
        // ignored for that position.
        var container = feedComponent.feedContainers[position]
        if (container == null) {
            val recyclerView = feedComponent.parentFragment.recyclerView as ScrollCollisionRecyclerView
            container = MangoChannelFeedContainer(
                parent.context,
                recyclerView,
                feedComponent.parentFragment.requireActivity(),
                feedComponent.parentFragment,
                channelTabVo,
                feedComponent.tabIndex,
                tab
            )
            // Both -1 values are MATCH_PARENT, so the container fills the page in width and
            // height.
            container.layoutParams = RecyclerView.LayoutParams(-1, -1)
            container.onCreateView(LayoutInflater.from(parent.context), container)
            feedComponent.feedContainers[position] = container
            // The newest created container becomes the current feedContainer even if its page is
            // not selected; onPageSelected sets it again on selection.
            feedComponent.feedContainer = container
        }
        return container
    }
}
