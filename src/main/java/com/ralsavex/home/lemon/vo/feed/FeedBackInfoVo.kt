/*
 * Feedback menu data: a scene, a list of top options that may each carry one nested level of child
 * options, and one below option.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class FeedBackInfoVo {
    /**
     * Every property is a val set to null with no constructor, so in Kotlin code it stays null
     * unless filled by reflection.
     */
    val scene: String? = null
    val archiveSceneType: String? = null
    val topFeedback: List<TopFeedBackVo>? = null
    val belowFeedback: BelowFeedBackVo? = null

    @Keep
    class TopFeedBackVo {
        val content: String? = null
        val type: String? = null
        val contentId: String? = null
        val icon: String? = null
        val jumpUrl: String? = null
        val childTopFeedback: List<ChildTopFeedBackVo>? = null

        @Keep
        class ChildTopFeedBackVo {
            val content: String? = null
            val type: String? = null
            val contentId: String? = null
            val icon: String? = null
            val jumpUrl: String? = null
        }
    }

    @Keep
    class BelowFeedBackVo {
        val content: String? = null
        val redirectUrlPrefix: String? = null
        val icon: String? = null
    }
}
