/*
 * Logs one area exposure event for a recommended-search-word feed item. bindFeedItem joins the
 * wordAndSource of each word into moduleContent and adds a fixed tab index and the view model's
 * feedTitle. It sends these, together with sectionId "116", through LegoTracker under
 * "Areaexposure" and "P1006". A PatchProxy check can replace the body.
 */
package com.ralsavex.myself.delegate

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MyselfFeedItemVo
import app.track2.LegoTracker
import app.util.text.StringUtils2
import myself.feed.MyselfFeedItemDelegate

/**
 * 关联搜索词模块的曝光埋点
 */
class SearchWordExposureTracker : MyselfFeedItemDelegate() {
    override fun getViewType() = 80

    /**
     * moduleContent 为各搜索词的 wordAndSource，用&符号拼接
     *
     * @param vo    Feed流数据
     * @param model 提供当前Feed标题
     */
    override fun bindFeedItem(vo: MyselfFeedItemVo?, model: MyMienViewModel?) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, model), this,
                changeQuickRedirect, false, 77089,
                arrayOf<Class<*>>(MyselfFeedItemVo::class.java, MyMienViewModel::class.java),
                Void.TYPE).isSupported) {
            return
        }
        val searchWord: RecommendSearchWordForFeed? = vo?.recommendSearchWord
        val rowSearchWord: List<RecommendSearchWordForFeed.Item>? = searchWord?.contentList
        val words = StringBuilder()
        // A separator goes before every word except the first, so words a, b and c give "a&b&c"; a
        // null vo or contentList gives an empty string.
        rowSearchWord?.forEach { item ->
            if (words.isNotEmpty()) words.append("&")
            words.append(item.wordAndSource)
        }
        val map = mutableMapOf<String, String?>().apply {
            put("moduleContent", words.toString())
            put("firstTabIndex", "0")
            put("firsttab", model?.feedTitle)
        }
        // exMap starts with sectionId and then has the three entries merged in; firsttab is null
        // when model is null.
        val exMap = StringUtils2.newLinkedMapOne("sectionId", "116")
        map?.let {
            exMap.putAll(it as Map<String, String>)
        }
        LegoTracker.log("Areaexposure", "P1006", exMap)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
