/*
 * Holds one page of the home feed response: the list of feed items plus configuration and display
 * fields read alongside it. Its one method, getInterestTitle, splits interestDesc on "|" into a
 * fixed two-slot array, first letting PatchProxy answer in place of the body.
 */
package com.ralsavex.home.lemon.vo.feed

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.UserRedPacketVo
import com.ralsavex.ad.pangle.vo.ZZAdConfigVo
import com.ralsavex.home.bean.HomeBaseVo
import com.ralsavex.home.bean.homefeed.NewUserAreaVo

@Keep
class LemonHomeFeedVo : HomeBaseVo() {

    var lastServerTime: String? = null
    var scrollToFeed: String? = null
        private set
    /**
     * infoData and lastServerTime keep public setters, so other code may replace the list or
     * timestamp after construction.
     */
    var infoData: ArrayList<LemonFeedItemVo>? = null
    var browseRecords: String? = null
        private set
    var adConfig: ZZAdConfigVo? = null
        private set

    /**
     * 感兴趣提示，|分割
     */
    var interestDesc: String? = null
        private set

    var filterResponse: JsonElement? = null
        private set

    var hint: String? = null
        private set

    /**
     * 筛选的一些配置
     */
    var filterModuleServerParamsOutput: HomeSearchFilterModuleServerParamsOutput? = null
        private set

    var redirectUrlPrefix: String? = null
        private set

    var newUserArea: NewUserAreaVo? = null
        private set

    var userRed: UserRedPacketVo?= null
        private set

    var ceiling: String? = null
        private set
    var feedDistanceInfo: FeedDistanceInfoVo? = null
        private set

    fun getInterestTitle(): Array<String?> {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42290, arrayOfNulls<Class<*>>(0), Array<String>::class.java)
        if (proxy.isSupported) {
            return proxy.result as Array<String?>
        }
        // The array always has two slots, and both stay null when interestDesc is null or empty.
        val ret = arrayOfNulls<String>(2)
        if (!TextUtils.isEmpty(interestDesc)) {
            val split = interestDesc?.split("|")?.toTypedArray()
            val length = split?.size ?: 0
            // Pieces past the second are dropped, so "a|b|c" gives ["a","b"] and "a" gives ["a",
            // null]. The split is on the literal "|", so "|b" gives an empty first slot, not null.
            if (length >= 2) {
                ret[0] = split?.get(0)
                ret[1] = split?.get(1)
            } else if (length == 1) {
                ret[0] = split?.get(0)
                ret[1] = null
            }
        }
        return ret
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
