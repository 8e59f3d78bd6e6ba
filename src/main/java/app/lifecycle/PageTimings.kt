/*
 * Holds Long timestamps for one page's milestones plus a sequence count, and renders them as a
 * readable report. toString prints each timestamp as clock time followed by four stage durations,
 * each the difference of two consecutive milestones. equals and hashCode cover the same eight
 * properties, and every method first offers the call to PatchProxy.
 */
package app.lifecycle

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every property is a mutable var and hashCode reads all of them, so an instance must not be
 * changed while it is stored as a hash key.
 */
data class PageTimings(
        @JvmField var openTime: Long? = null,
        @JvmField var startLifecycleTime: Long? = null,
        @JvmField var createTime: Long? = null,
        @JvmField var pageShowTime: Long? = null,
        @JvmField var renderStartTime: Long? = null,
        @JvmField var fullRenderTime: Long? = null,
        @JvmField var firstScrollTime: Long? = null,
        /**
         * 页面第几次消失
         */
        @JvmField var sequence: Long = 0) {
    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35187, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Creating a new formatter on each call avoids sharing a SimpleDateFormat across threads.
        // The pattern shows hours, minutes, seconds and milliseconds in the default time zone.
        val df = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
        // The labels read open, create, start-lifecycle, page-show, render-start, full-render and
        // first-scroll time. A null timestamp passes null to append in place of formatted text.
        val builder = StringUtils2.newBuilderWithString("\n                    打开时间：")
                .append(openTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                    创建时间：")
                .append(createTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                    start生命周期时间：")
                .append(startLifecycleTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                    页面展现时间：")
                .append(pageShowTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                    开始渲染时间：")
                .append(renderStartTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                    完全渲染完毕耗时：")
                .append(fullRenderTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                    第一次滚动时间：")
                .append(firstScrollTime?.let { StringUtils2.formatLongDate(it, df) })
                .append("\n                   \n                    创建耗时：")
                .append(if (openTime != null && createTime != null) createTime!! - openTime!! else null)
                .append("\n                    准备渲染耗时：")
                .append(if (createTime != null && pageShowTime != null) pageShowTime!! - createTime!! else null)
                .append("\n                    渲染完毕耗时：")
                .append(if (pageShowTime != null && renderStartTime != null) renderStartTime!! - pageShowTime!! else null)
                .append("\n                    完全渲染完毕耗时：")
                .append(if (renderStartTime != null && fullRenderTime != null) fullRenderTime!! - renderStartTime!! else null)
                .append("\n                    \n                    第")
        // The durations are create minus open, page-show minus create, render-start minus
        // page-show and full-render minus render-start, each null when either side is null. For
        // example, open 1000 and create 1250 give 250.
        return StringUtils2.appendLongAndString(builder, sequence, "次消失\n                    ")
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 35191, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Identity short-cut first, then a type check that rejects null and other classes. Only
        // after that are all eight properties compared, with two null timestamps counting as
        // equal.
        if (this === other) {
            return true
        }
        if (other !is PageTimings) {
            return false
        }
        return openTime == other.openTime &&
                startLifecycleTime == other.startLifecycleTime &&
                createTime == other.createTime &&
                pageShowTime == other.pageShowTime &&
                renderStartTime == other.renderStartTime &&
                fullRenderTime == other.fullRenderTime &&
                firstScrollTime == other.firstScrollTime &&
                sequence == other.sequence
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35190, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Folds each property with multiplier 31, counting null as 0. With all timestamps null and
        // sequence 1, the result is 1, since Long 1 hashes to 1, and Int overflow simply wraps.
        var hash = openTime?.hashCode() ?: 0
        hash = hash * 31 + (startLifecycleTime?.hashCode() ?: 0)
        hash = hash * 31 + (createTime?.hashCode() ?: 0)
        hash = hash * 31 + (pageShowTime?.hashCode() ?: 0)
        hash = hash * 31 + (renderStartTime?.hashCode() ?: 0)
        hash = hash * 31 + (fullRenderTime?.hashCode() ?: 0)
        hash = hash * 31 + (firstScrollTime?.hashCode() ?: 0)
        return hash * 31 + sequence.hashCode()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
