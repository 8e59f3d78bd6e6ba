/*
 * Logs an Areaexposure event on page P1006 each time a feed item is bound. The event carries
 * sectionId 108, firstTabIndex 0 and the view model's feedTitle as firsttab; vo is not read.
 */
package com.ralsavex.myself.delegate

import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MyselfFeedItemVo

import myself.feed.MyselfFeedItemDelegate
import app.track2.LegoTracker
import app.util.text.StringUtils2

/**
 * bm卡片区域曝光上报
 */
class BMCardExposureReporter : MyselfFeedItemDelegate() {
    override fun getViewType(): Int = 50

    override fun bindFeedItem(vo: MyselfFeedItemVo?, model: MyMienViewModel?) {
        LegoTracker.log(
            "Areaexposure",
            "P1006",
            StringUtils2.newLinkedMapOne(
                "sectionId",
                "108"
            ).apply {
                (mutableMapOf("firstTabIndex" to "0", "firsttab" to model?.feedTitle) as Map<String, String>).let(::putAll)
            }

        )
    }
}
