/*
 * Describes a left and a right order area, each with a title, subtitle, link and item list. Every
 * property starts null and has a private setter, so other Kotlin code can read it but never assign
 * it.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class MySelfOrderAreaVo {
    @Keep
    class OrderAreaData {
        var itemArea: List<ItemAreaVo>? = null
            private set

        @Keep
        class ItemAreaVo {
            var badge: String? = null
                private set
            var count: String? = null
                private set
            var jumpUrl: String? = null
                private set
            var name: String? = null
                private set
            var icon: String? = null
                private set
            var needLogin: String? = null
                private set
        }

        var orderJumpUrl: String? = null
            private set

        var title: String? = null
            private set

        var subTitle: String? = null
            private set
    }

    var leftOrderArea: OrderAreaData? = null
        private set

    var rightOrderArea: OrderAreaData? = null
        private set
}
