/*
 * Handles a tap on a search result row. Keyword rows (type 1006) only start a banned-word check.
 * Item rows (1003) and header rows (1002, 1005) copy their selection into a new SearchParamVo,
 * hand it to the dialog's callback, log a click and close the dialog. Rows of any other type are
 * ignored.
 */
package com.ralsavex.publish.spider.dialog

import app.publish.params.PublishLegoLogger
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.vo.SearchParamVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry

class ShowListItemClick(private val dialog: SpiderPublishCateSelectDialog) : (SearchResultListEntry) -> Unit {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(entry: SearchResultListEntry) {
        // A supported PatchProxy result means changeQuickRedirect handled the tap, so the default
        // handling is skipped.
        if (PatchProxy.proxy(arrayOf(entry), this, changeQuickRedirect, false, 82464, arrayOf(SearchResultListEntry::class.java), Void.TYPE).isSupported) {
            return
        }

        // Rows of type 1006 carry a keyword to check instead of a selectable value
        if (entry.type == 1006) {
            dialog.checkIsBanned(entry.addItem?.keyword)
            return
        }
        val vo: SearchParamVo
        // If listItem or listHeader is null, the SearchParamVo stays empty but is still passed to
        // the callback, logged and followed by closing.
        if (entry.type == 1003) {
            vo = SearchParamVo()
            entry.listItem?.let {
                vo.text = it.text
                vo.categoryInfo = it.categoryInfo
                vo.brandInfo = it.brandInfo
                vo.modelInfo = it.modelInfo
                vo.param = it.param
            }
        } else if (entry.type == 1002 || entry.type == 1005) {
            vo = SearchParamVo()
            entry.listHeader?.let {
                vo.text = it.text
                vo.categoryInfo = it.categoryInfo
                vo.brandInfo = it.brandInfo
                vo.modelInfo = it.modelInfo
                vo.param = it.param
            }
        } else {
            // Unknown row types leave the dialog open, with no callback and no log.
            return
        }
        dialog.callBack(1, vo)
        // params.data!! throws if the dialog has no data. costTime is measured from
        // showTimeMillis, which initData sets, so a tap 1500 ms after the dialog was shown logs
        // "1500".
        val logMap = dialog.params.data!!.let { data ->
            hashMapOf<String, String?>(
                Pair("sortName", "选择参数值"),
                Pair("type", data.searchReq?.type),
                Pair("text", vo.text),
                Pair("listType", "0"),
                Pair("state", "1"),
                Pair("costTime",  (System.currentTimeMillis() - dialog.showTimeMillis).toString()),
                Pair("pgCateId", vo.categoryInfo?.cateId),
                Pair("pgBrandId", vo.brandInfo?.brandId),
                Pair("pgSeriesId", vo.seriesInfo?.seriesId),
                Pair("pgModelId", vo.modelInfo?.modelId),
                Pair("pgParamId", vo.param?.paramId)
            ).let { basicParam ->
                PublishLegoLogger.addCommonParams(basicParam, null)
            }
        }
        // The map starts with sectionId "109" and sortId "0". Entries from logMap are then added
        // and replace any with the same key. A null logMap logs only those two entries.
        StringUtils2.newLinkedMapOne("sectionId", "109").let { map ->
            map["sortId"] = 0.toString()
            logMap?.let { map.putAll(it) }
            LegoTracker.log("zpmclick", "L6393", map)
        }
        // closeDialog also reports the tracked keywords before the dialog goes away.
        dialog.closeDialog()
    }
}
