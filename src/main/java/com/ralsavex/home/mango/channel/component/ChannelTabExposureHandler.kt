/*
 * Logs one area-exposure event for a set of tab indices while the tab layout is visible, joining
 * the indices and their titles into two ampersand-separated strings.
 */
package com.ralsavex.home.mango.channel.component

import android.view.View
import app.home.channel.component.ChannelFeedComponent
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.home.lemon.view.HomeFeedTabLayout

/**
 * 标签曝光处理器
 * 职责：处理标签区域曝光事件
 */
internal class ChannelTabExposureHandler(
    private val tabLayout: HomeFeedTabLayout,
    private val feedComponent: ChannelFeedComponent,
) : (Set<Int>, Boolean) -> Unit {
    
    override fun invoke(indexList: Set<Int>, mIsViewPagerScrolling: Boolean) {
        // When the tab layout is hidden or gone, no event is logged.
        if (tabLayout.visibility == View.VISIBLE) {
            val tabIndexList = StringBuilder()
            val tabList = StringBuilder()
            indexList.forEach { index ->
                if (tabIndexList.isNotEmpty()) {
                    tabIndexList.append("&")
                    tabList.append("&")
                }
                tabIndexList.append(index.toString())
                val tabName = feedComponent.getTabTitle(index)
                tabList.append(tabName)
            }
            val map = mutableMapOf<String, String>(
                "indexList" to tabIndexList.toString(),
                "tabNameList" to tabList.toString()
            ).apply {
                // zpmParams are added last, so keys named indexList or tabNameList in them replace
                // the joined strings.
                putAll(feedComponent.zpmParams ?: emptyMap())
            }
            // The map is merged after sectionId is set, so a sectionId key in zpmParams would
            // override it.
            LegoTracker.log("Areaexposure", "G1001", 
                StringUtils2.newLinkedMapOne("sectionId", "146").apply { putAll(map) }
            )
        }
    }
}
