/*
 * Holds one feed card of the newer layout, chosen by the text code type, with its content in one
 * optional card object: "1" with generalCardV2, "2" with rankCardV2, "3" with composeCard. Each
 * style check needs both the matching type and a non-null card, and first lets PatchProxy answer
 * in place of the body. The nested card classes each carry a feedbackInfo and some label data, all
 * read-only to other code. hasReport on the outer class stays writable.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Business:首页信息流模块
 */
@Keep
class LemonNewGroupMelteVioVo {
    /**
     * Same pattern as LemonGroupMelteVioVo, but keyed by type "1"/"2"/"3". The nested classes
     * share names with that file's but are separate types, so imports must name the outer class.
     */
    var type: String? = null
        private set
    var infoId: String? = null
        private set
    var postId: String? = null
        private set
    var metric: String? = null
        private set
    var businessId: String? = null
        private set
    var sortName: String? = null
        private set
    var generalCardV2: GeneralCardVo? = null
        private set
    var rankCardV2: RankCardVo? = null
        private set
    /**
     * Unlike the fields around it, this one has a public setter.
     */
    var hasReport = false

    var cardDetails: String? = null
        private set
    var composeCard: ComposeCardVo? = null
        private set

    fun isNewGeneralStyle(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42292, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Here the general style means type "1" with generalCardV2 present, not uiType "3"/"4" as
        // in LemonGroupMelteVioVo. The type is compared as text, so any other spelling, or a
        // missing card, gives false.
        return type == "1" && generalCardV2 != null
    }

    fun isRankCardStyle(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42293, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Type "2" alone is not enough, because a null rankCardV2 gives false. Its rankInfo may
        // still be null or empty when this returns true.
        return type == "2" && rankCardV2 != null
    }

    fun isComposeCardStyle(): Boolean {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42294, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Here type "3" means the compose card, while in LemonGroupMelteVioVo uiType "3" is the
        // hot topic card, so codes cannot be carried between the two classes.
        return type == "3" && composeCard != null
    }

    /**
     * Unlike the older GeneralCardVo, this one adds belowIconDes, playIcon, icon, specificLabel
     * and feedbackInfo, and has no labelInfo.
     */
    @Keep
    class GeneralCardVo {
        var title: String? = null
            private set
        var subTitle: String? = null
            private set
        var image: String? = null
            private set
        var belowIconDes: String? = null
            private set
        var jumpUrl: String? = null
            private set
        var bgPicUrl: String? = null
            private set
        var playIcon: String? = null
            private set
        var specificLabel: SpecificLabel? = null
            private set

        var feedbackInfo: FeedBackInfoVo? = null
            private set
        var icon: String? = null
            private set

        @Keep
        class SpecificLabel {
            //特殊产品标签
            var labelDes: String? = null
                private set
            var labelDesColor: String? = null
                private set
            /**
             * 背景颜色
             */
            var bgColor: String? = null
                private set
        }
    }

    @Keep
    class RankCardVo {
        var title: String? = null
            private set
        var jumpUrl: String? = null
            private set
        var bgPicUrl: String? = null
            private set
        var rankInfo: List<RankInfoVo>? = null
            private set

        var feedbackInfo: FeedBackInfoVo? = null
            private set
        var specificLabel: SpecificLabel? = null
            private set

        /**
         * Has the same fields as GeneralCardVo.SpecificLabel but is a separate class, so one
         * cannot be passed where the other is expected.
         */
        @Keep
        class SpecificLabel {
            //特殊产品标签
            var labelDes: String? = null
                private set
            var labelDesColor: String? = null
                private set
            /**
             * 背景颜色
             */
            var bgColor: String? = null
                private set
        }

        /**
         * Adds icon to the modelName and modelPicUrl found in the older RankInfoVo.
         */
        @Keep
        class RankInfoVo {
            var icon: String? = null
                private set
            var modelName: String? = null
                private set
            var modelPicUrl: String? = null
                private set
        }
    }

    @Keep
    class ComposeCardVo {
        var logo: String? = null
            private set
        var title: String? = null
            private set
        /**
         * A list of text and colour pairs that may be null, with no limit on its length here.
         */
        var labelInfos: List<LabelInfoVo>? = null
            private set
        var image: String? = null
            private set
        var bgPicUrl: String? = null
            private set
        var jumpUrl: String? = null
            private set

        var feedbackInfo: FeedBackInfoVo? = null
            private set

        @Keep
        class LabelInfoVo {
            var labelText: String? = null
                private set
            var textColor: String? = null
                private set
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
