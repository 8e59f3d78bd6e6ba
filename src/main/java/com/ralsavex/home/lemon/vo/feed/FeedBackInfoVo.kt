package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class FeedBackInfoVo {
    var scene: String? = null
        private set
    var archiveSceneType: String? = null
        private set
    var topFeedback: List<TopFeedBackVo>? = null
        private set
    var belowFeedback: BelowFeedBackVo? = null
        private set

    @Keep
    class TopFeedBackVo {
        var content: String? = null
            private set
        var type: String? = null
            private set
        var contentId: String? = null
            private set
        var icon: String? = null
            private set
        var jumpUrl: String? = null
            private set
        /**
         * Child items repeat the top item's fields but have no child list of their own, so nesting
         * stops at two levels.
         */
        var childTopFeedback: List<ChildTopFeedBackVo>? = null
            private set

        @Keep
        class ChildTopFeedBackVo {
            var content: String? = null
                private set
            var type: String? = null
                private set
            var contentId: String? = null
                private set
            var icon: String? = null
                private set
            var jumpUrl: String? = null
                private set
        }
    }

    @Keep
    class BelowFeedBackVo {
        var content: String? = null
            private set
        var redirectUrlPrefix: String? = null
            private set
        var icon: String? = null
            private set
    }
}
