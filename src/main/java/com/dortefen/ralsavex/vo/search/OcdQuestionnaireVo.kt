/*
 * Describes a questionnaire entry, with a nested ScoreVo for a star rating and its per-score
 * RateDescVo texts. Every property, including the nested ones, is nullable and has a private
 * setter, so other Kotlin code can only read it. No conversion or validation happens here.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class OcdQuestionnaireVo {
    /**
     * 位置
     */
    var position: String? = null
        private set

    /**
     * 渠道
     */
    var channelStyleId: String? = null
        private set

    /**
     * 任务id
     */
    var sectionId: String? = null
        private set

    /**
     * 问卷id
     */
    var questionId: String? = null
        private set

    /**
     * 图片链接
     */
    var img: String? = null
        private set

    /**
     * 宽度比例
     */
    var width: String? = null
        /**
         * The width and height ratios stay strings; a caller using them for layout must parse them
         * and handle null or non-numeric text.
         */
        private set

    /**
     * 高度比例
     */
    var height: String? = null
        private set

    /**
     * 界面类型
     */
    var uiType: String? = null
        private set

    /**
     * 页面对应的postId
     */
    var postId: String? = null
        private set

    /**
     * 跳转链接
     */
    var jumpUrl: String? = null
        private set

    /**
     * 是否显示关闭按钮
     */
    var showClose: String? = null
        /**
         * This is a string flag, not a Boolean, and this class does not fix which values it may
         * take.
         */
        private set

    /**
     * 条目类型
     */
    var itemType: String? = null
        private set
    /**
     * Null when no rating block is present; in that case nothing in ScoreVo is reachable from this
     * object.
     */
    var score: ScoreVo? = null
        private set

    @Keep
    class ScoreVo {
        /**
         * 星星个数
         */
        var ratingStyle: String? = null
            private set

        /**
         * 标题左侧文案
         */
        var label: String? = null
            private set
        /**
         * Holds one RateDescVo per entry; neither the list order nor how it matches ratingStyle is
         * enforced here.
         */
        var rateDescList: List<RateDescVo>? = null
            private set

        @Keep
        class RateDescVo {
            /**
             * 星级说明
             */
            var desc: String? = null
                private set

            /**
             * 用于打分后激励文案
             */
            var encourageDesc: String? = null
                private set

            /**
             * 分值
             */
            var score: String? = null
                private set

            /**
             * Each nested class carries its own static changeQuickRedirect field rather than
             * sharing the outer one.
             */
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
