/*
 * Uses the same four-area layout as the recycling card (title, model, button and metrics), but
 * each property starts as null and has a private setter instead of being set through a
 * constructor. The model area points to BMCardModelStyle, which holds a model name, a price, a
 * price suffix and a bottom description, while the recycling card uses a list of text labels
 * there. All classes are @Keep and each has a static changeQuickRedirect field that starts as
 * null.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class MyselfFeedBMCardVo {
    @Keep
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var titleArea: BMCardTitleAreaVo? = null
        private set
    var modelArea: BMCardModelAreaVo? = null
        private set
    var buttonArea: BMCardButtonAreaVo? = null
        private set
    var metricArea: BMCardMetricAreaVo? = null
        private set

    @Keep
    class BMCardTitleAreaVo {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        var title: String? = null
            private set
        var subTitle: String? = null
            private set
    }

    @Keep
    class BMCardModelAreaVo {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        var img: String? = null
            private set
        var subImg: String? = null
            private set
        /**
         * style stays null unless it is set, so a card can have images but no price block; check
         * it before reading any price field.
         */
        var style: BMCardModelStyle? = null
            private set
    }

    @Keep
    class BMCardButtonAreaVo {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        var text: String? = null
            private set
        var jumpUrl: String? = null
            private set
    }

    @Keep
    class BMCardMetricAreaVo {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        /**
         * groupName, testId and eventType are independent nullable strings, and nothing here
         * checks that they are set together.
         */
        var groupName: String? = null
            private set
        var testId: String? = null
            private set
        var eventType: String? = null
            private set
    }

    @Keep
    class BMCardModelStyle {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        var modelName: String? = null
            private set
        var bmPrice: String? = null
            private set
        var priceSuffix: String? = null
            private set
        var bottomDesc: String? = null
            private set
    }
}
