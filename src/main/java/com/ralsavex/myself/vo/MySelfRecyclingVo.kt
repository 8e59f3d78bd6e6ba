/*
 * Holds the recycling area as four optional, read-only parts: a title, a model with images and a
 * price style, a button with its route, and metric fields. Every property is a nullable
 * constructor val, so callers must null-check each area and each string before use. Each class,
 * down to the nested StyleB, is marked @Keep and carries its own static changeQuickRedirect field,
 * so the shrinker keeps their names and members.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 回收区域
 */
@Keep
class MySelfRecyclingVo(
    val titleArea: TitleArea?,
    val modelArea: ModelArea?,
    val buttonArea: ButtonArea?,
    val metricArea: MetricArea?
) {
    @Keep
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Keep
    class TitleArea(
        val title: String?,
        val subTitle: String?
    ) {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    @Keep
    class ModelArea(
        val img: String?,
        val subImg: String?,
        val styleB: StyleB?
    ) {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        @Keep
        class StyleB(
            val bmPrice: String?,
            val priceSuffix: String?,
            val textLabel: List<String>?
        ) {
            @Keep
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

            }
        }
    }

    @Keep
    class ButtonArea(
        val text: String?,
        val jumpUrl: String?
    ) {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    @Keep
    class MetricArea(
        val groupName: String?,
        val testId: String?,
        val eventType: String?
    ) {
        @Keep
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }
}
