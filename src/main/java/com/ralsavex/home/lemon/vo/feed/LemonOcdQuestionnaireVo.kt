/*
 * Holds one questionnaire card for the feed: identifiers, a jump link, an image, a label and a
 * score block with per-score descriptions. It has no methods, and all fields except hasReport have
 * private setters, so other code can only read them.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

/**
 * Business:首页信息流模块
 */
@Keep
class LemonOcdQuestionnaireVo {
    var channelStyleId: String? = null
        private set
    var postId: String? = null
        private set
    var sectionId: String? = null
        private set
    var uiType: String? = null
        private set
    var itemType: String? = null
        private set
    var questionId: String? = null
        private set
    var position: String? = null
        private set
    var hasReport = false
    var jumpUrl: String? = null
        private set
    var score: ScoreVo? = null
        private set
    var img: String? = null
        private set
    var specificLabel: SpecificLabelVo? = null
        private set
    //卡片是否展示关闭按钮
    var showClose: String? = null
        /**
         * Stored as a string, not a Boolean, so callers must compare its text themselves.
         */
        private set

    @Keep
    class ScoreVo {
        var ratingStyle: String? = null
            private set

        @Keep
        class RateDescVo {
            var score: String? = null
                private set
            var desc: String? = null
                private set
            var encourageDesc: String? = null
                private set
        }

        var label: String? = null
            private set
        /**
         * Each entry pairs a score string with its desc and encourageDesc. The list may be null,
         * and nothing here sets its order or size.
         */
        var rateDescList: List<RateDescVo>? = null
            private set
    }

    @Keep
    class SpecificLabelVo {
        var labelText: String? = null
            private set
        var labelColor: String? = null
            private set
        var icon: String? = null
            private set
    }
}
