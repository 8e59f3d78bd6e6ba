/*
 * Attaches click-tracking parameters to a tab title view, using the title at that position as both
 * the sort key and sort name, together with the component's shared zpmParams.
 */
package com.ralsavex.home.mango.channel.component

import android.view.View
import app.home.channel.component.ChannelFeedComponent
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 标签点击处理器
 * 职责：为标签绑定点击埋点参数
 */
internal class ChannelTabClickHandler(
    private val feedComponent: ChannelFeedComponent,
) : (View, Int, String) -> Unit {
    
    override fun invoke(titleView: View, position: Int, key: String) {
        val tabKey = feedComponent.getTabTitle(position)
        ZPMManager.bindSortBoxWithParams(
            titleView, position, tabKey,
            ClickCommonParams(
                sortName = tabKey,
                extraCustomParams = feedComponent.zpmParams
            )
        )
    }
}
