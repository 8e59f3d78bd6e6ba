/*
 * Sends click tracking events for goods items, using data attached to the clicked view. Each
 * function reads a ClickCommonParams tag (R.id.ftj) and a SortBox tag (R.id.fw8), builds a
 * parameter map and logs it through LegoTracker as a zpmclick event. Without the ClickCommonParams
 * tag nothing is logged. The two functions differ in event code, sectionId and where rankType
 * comes from.
 */
package app.home

import android.view.View
import app.track2.LegoTracker
import app.track2.SortBox
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.zpm.ClickCommonParams

/**
 * goods点击
 */
fun View.trackGoodsClick(
        sortName: String?,
        data: LemonCommonGoodsVo? = null,
        data2: BaseGoodsVo? = null
) {
    // A tag of another type counts as absent, the same as no tag.
    val clickCommonParams: ClickCommonParams? = getTag(R.id.ftj)?.takeIf {
        it is ClickCommonParams
    } as? ClickCommonParams
    val sortBox: SortBox? = getTag(R.id.fw8)?.takeIf {
        it is SortBox
    } as? SortBox
    clickCommonParams?.apply {
        val map: MutableMap<String, String?> = mutableMapOf(
                "sortName" to "\u6807\u7b7e",
                "infoId" to infoId,
                "firsttab" to firstTab
        )
        // The extra custom params are added after the three base keys, so they can replace
        // sortName, infoId or firsttab.
        extraCustomParams?.let { map.putAll(it) }
        sortName?.let { map["tagName"] = it }
        data?.let {
            map["rankType"] = it.rankSceneMetricType.orEmpty()
        }
        // If both data and data2 are given, data2's value overwrites rankType; a null metric
        // becomes an empty string.
        data2?.let {
            map["rankType"] = it.rankSceneMetricTypeOtherTab.orEmpty()
        }
        LegoTracker.log(
                "zpmclick", "G1001", LinkedHashMap<String, String?>(StringUtils2.newLinkedMapOne("sectionId", "108")).apply {
            // Without a SortBox, sortId is "0". putAll runs last, so map keys with the same names
            // override sectionId and sortId.
            this["sortId"] = (sortBox?.sortId ?: 0).toString()
            putAll(map)
        })
    }
}

fun View.trackFeedGoodsClick(
        sortName: String?,
        item: MyselfFeedItemVo?
) {
    val clickCommonParams: ClickCommonParams? = getTag(R.id.ftj)?.takeIf {
        it is ClickCommonParams
    } as? ClickCommonParams
    val sortBox: SortBox? = getTag(R.id.fw8)?.takeIf {
        it is SortBox
    } as? SortBox
    clickCommonParams?.also { param ->
        val map: MutableMap<String, String?> = mutableMapOf(
                "sortName" to "\u6807\u7b7e",
                "infoId" to param.infoId,
                "firsttab" to param.firstTab
        )
        param.extraCustomParams?.let { map.putAll(it) }
        sortName?.let { map["tagName"] = it }
        // A null item adds no rankType; a null commonGoods or a null metric gives an empty string.
        item?.also { vo ->
            map["rankType"] = vo.commonGoods?.rankSceneMetricTypeOtherTab ?: ""
        }
        LegoTracker.log(
                "zpmclick", "P1006", LinkedHashMap<String, String?>(StringUtils2.newLinkedMapOne("sectionId", "112")).also { map1 ->
            map1["sortId"] = (sortBox?.sortId ?: 0).toString()
            map1.putAll(map)
        }
        )
    }
}
