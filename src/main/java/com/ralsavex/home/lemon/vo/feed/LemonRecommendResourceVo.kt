/*
 * Models one recommended feed resource as parsed fields: section and card type, title and subtitle
 * runs that each carry a text color, a label area with an icon and a countdown, and image and link
 * data. The nested types only hold data, except the label area. It timestamps itself when it is
 * created and works out the remaining countdown from that timestamp on every read. Only sortName
 * and hasReport can change after parsing.
 */
package com.ralsavex.home.lemon.vo.feed

import android.os.SystemClock
import androidx.annotation.Keep
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class LemonRecommendResourceVo {

    val sectionId: String? = null

    val cardType: String? = null

    val type: String? = null

    // 信息卡信息Card
    val cardDetails: String? = null

    val commodityType: String? = null

    val feedbackInfo: FeedBackInfoVo? = null

    val titleList: List<TitleListVo>? = null

    val subTitle: List<SubTitleVo>? = null

    val subTitleBelowDes: List<SubTitleVo>? = null

    val subTitleBelowDesV2: SubTitleBelowDescVo? = null

    val labelArea: LabelAreaVo? = null

    val imgUrl: String? = null

    val bgPicUrl: String? = null

    val infoId: String? = null

    val postId: String? = null

    // 卡片跳转链接
    val jumpUrl: String? = null

    val metric: String? = null

    var sortName: String? = null

    var hasReport: Boolean = false

    @Keep
    class TitleListVo {
        // 标题
        val text: String? = null

        // 颜色值
        val textColor: String? = null
    }

    @Keep
    class SubTitleVo {
        // 描述文字
        val text: String? = null

        // 颜色值
        val textColor: String? = null

        val scribe: String? = null
    }

    @Keep
    class LabelAreaVo {

        val icon: String? = null

        val countdown: String? = null

        val specificLabelSideDes: String? = null

        val specificLabel: SpecificLabelVo? = null

        /**
         * Reads the monotonic elapsed-realtime clock at construction, so the countdown runs from
         * this object's creation and not from wall-clock time.
         */
        @Transient
        val startTime: Long = SystemClock.elapsedRealtime()

        // 剩余时间：countdown 减去对象创建后已经过的时间，countdown 无效时为 0
        val leftTime: Long
            get() {
                val countdownLong = UtilExport.PARSE.parseLong(countdown, 0L)
                return if (countdownLong > 0L) {
                    // For example, a countdown of "60000" read 15000 ms after construction gives
                    // 45000. Once more than 60000 ms have passed the result is negative, because
                    // nothing clamps it.
                    countdownLong - (SystemClock.elapsedRealtime() - startTime)
                } else {
                    0L
                }
            }

        @Keep
        class SpecificLabelVo {

            // 文本
            val labelDes: String? = null

            // 颜色值
            val labelDesColor: String? = null

            val bgColor: String? = null
        }
    }
}
