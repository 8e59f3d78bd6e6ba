/*
 * Holds one feed card whose layout is picked by the text code uiType, with its content in one of
 * several optional card objects. Each style check pairs a uiType value with a non-null card: "3"
 * with hotAndSelectCard, "4" with explainCard and "5" with rankCard. isNewGeneralStyle is true for
 * either of the first two. Every check first asks PatchProxy whether it handles the call and, if
 * so, returns that result instead of running the body. All fields but hasReport have private
 * setters, so other code can only read them.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Business:首页信息流模块
 */
@Keep
class LemonGroupMelteVioVo {
    var uiType: String? = null
        private set
    var postId: String? = null
        private set
    var generalCard: GeneralCardVo? = null
        private set
    var metric: String? = null
        private set
    /**
     * Unlike the fields around it, hasReport has a public setter, so callers can change it after
     * the object is built.
     */
    var hasReport = false

    //hot_and_select，uiType=3
    var cardDetails: String? = null
        private set
    var hotAndSelectCard: GeneralCardNewVo? = null
        private set

    //modelInterpretation，uiType=4
    var explainCard: GeneralCardNewVo? = null
        private set

    //ranking_list，uiType=5
    var rankCard: RankCardVo? = null
        private set

    fun isNewGeneralStyle(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42286, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Only the styles "3" and "4" count here. A uiType of "5" with a rankCard still gives
        // false, and is caught by isRankCardStyle instead.
        return isHotTopicCard() || isModelInterpretation()
    }

    fun isHotTopicCard(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42287, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Both parts must hold. uiType "3" with a null hotAndSelectCard gives false, as does a
        // card under any other uiType, since the match is on exact text.
        return uiType == "3" && hotAndSelectCard != null
    }

    fun isModelInterpretation(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42288, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return uiType == "4" && explainCard != null
    }

    fun isRankCardStyle(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42289, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return uiType == "5" && rankCard != null
    }

    /**
     * No style check tests generalCard, so this card never decides which style applies.
     */
    @Keep
    class GeneralCardVo {
        var title: String? = null
            private set
        var subTitle: String? = null
            private set
        var image: String? = null
            private set
        var jumpUrl: String? = null
            private set
        var bgPicUrl: String? = null
            private set
        var labelInfo: LabelInfo? = null
            private set

        @Keep
        class LabelInfo {
            var labelText: String? = null
                private set
            var bgColor: String? = null
                private set
            var textColor: String? = null
                private set
            var borderColor: String? = null
                private set
        }

    }

    @Keep
    class GeneralCardNewVo {
        var title: String? = null
            private set
        var content: String? = null
            private set
        var image: String? = null
            private set
        var jumpUrl: String? = null
            private set
        var bgPicUrl: String? = null
            private set
        var belowIcon: String? = null
            private set
        var belowContent: String? = null
            private set
        var belowIconDes: String? = null
            private set
        var playIcon: String? = null
            private set
        var labelPicUrl: String? = null
            private set
    }

    @Keep
    class RankCardVo {
        var title: String? = null
            private set
        var jumpUrl: String? = null
            private set
        var bgPicUrl: String? = null
            private set
        /**
         * May be null or empty, and nothing here checks its size, so isRankCardStyle can be true
         * with no entries.
         */
        var rankInfo: List<RankInfoVo>? = null
            private set
        var labelPicUrl: String? = null
            private set

        @Keep
        class RankInfoVo {
            var modelName: String? = null
                private set
            var modelPicUrl: String? = null
                private set
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
