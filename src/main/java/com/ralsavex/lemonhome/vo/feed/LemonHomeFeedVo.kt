/*
 * Holds one home feed response: the item list, hint and browse texts, ad config, new-user area and
 * raw filter JSON. interestTitle splits interestDesc into a fixed two-slot array.
 * obtainSearchFilterList hands the stored filter JSON to SearchFilterParser.
 */
package com.ralsavex.lemonhome.vo.feed

import android.text.TextUtils
import androidx.annotation.Keep
import app.search.filter.SearchFilterParser
import com.google.gson.JsonElement
import com.ralsavex.ad.pangle.vo.ZZAdConfigVo
import com.ralsavex.home.bean.HomeBaseVo
import com.ralsavex.kickhome.vo.feed.KickNewUserAreaVo
import com.ralsavex.searchfilter.vo.SearchFilterViewVo

@Keep
class LemonHomeFeedVo : HomeBaseVo() {
    /**
     * The only field here with a public setter.
     */
    var lastServerTime: String? = null

    /**
     * 引导tips
     */
    var hint: String? = null
        private set

    /**
     * 浏览记录
     */
    var browseRecords: String? = null
        private set

    /**
     * 物品信息
     */
    var infoData: List<LemonFeedItemVo>? = null
        private set

    /**
     * 兴趣
     */
    var interestDesc: String? = null
        private set

    /**
     * 新用户引导条
     */
    var newUserArea: KickNewUserAreaVo? = null
        private set

    /**
     * 搜索跳转url前缀
     */
    var redirectUrlPrefix: String? = null
        private set

    /**
     * 筛选列表数据
     */
    private var filterResponse: JsonElement? = null

    /**
     * 广告配置
     */
    var adConfig: ZZAdConfigVo? = null
        private set

    /**
     * 获取兴趣标题
     *
     * @return 兴趣数组
     */
    val interestTitle: Array<String?>
        get() {
            // Always returns two slots. "A|B|C" gives ["A","B"] with the rest dropped, "A" gives
            // ["A", null], "A|" gives ["A", ""], and null or empty gives [null, null].
            val strings = arrayOfNulls<String>(2)
            if (!TextUtils.isEmpty(interestDesc)) {
                val infos = interestDesc?.split("|")
                val size = infos?.size ?: 0
                if (size >= 2) {
                    strings[0] = infos?.get(0)
                    strings[1] = infos?.get(1)
                } else if (size == 1) {
                    strings[0] = infos?.get(0)
                    strings[1] = null
                }
            }
            return strings
        }

    /**
     * 将 filterResponse 解析为筛选项列表
     */
    fun obtainSearchFilterList(): List<SearchFilterViewVo>? {
        // Parses on every call; the parsed list is not stored on this object.
        return SearchFilterParser.parseFilterList(filterResponse, false)
    }

}
