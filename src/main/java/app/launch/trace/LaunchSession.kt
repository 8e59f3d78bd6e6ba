/*
 * Holds the data of one launch: an overall TimedSpan set by start and closed by stop, plus named
 * marks that trackers add while the session is active. buildReport turns these into string offsets
 * relative to the launch start, and does so only after both start and stop have run. reset clears
 * the marks and flags so that start can run again. Each public method except isActive first defers
 * to PatchProxy.
 */
package app.launch.trace

import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 一次启动过程的数据记录
 *
 * 内部包含各个[TimedSpan]作为[Mark]的存储
 */
class LaunchSession {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigned only by start; buildReport reads it only when started is true, so it is set by
     * then.
     */
    lateinit var duration: TimedSpan

    @JvmField var started = false

    @JvmField var finished = false

    /**
     * 两类[Mark]的集合
     */
    @JvmField val marks: MutableMap<String, Mark> = HashMap()

    /**
     * 判断该会话对象是否在活跃的启动过程( Start < isActive < End )
     * @return started && !finished
     */
    fun isActive(): Boolean {
        return started && !finished
    }

    /**
     * 生成启动过程的上报数据
     * @return [Map] 结构为(String : String) -> (key : value)
     */
    fun buildReport(): Map<String, String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39009,
                arrayOf<Class<*>>(), Map::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as Map<String, String>
        }
        // Example: a launch from 1000 to 1800 gives launchDuration "800"; a TimestampMark at 1250
        // gives its key "250"; a span "init" from 1100 to 1400 gives initStart "100", initEnd
        // "400" and initDuration "300".
        val report = HashMap<String, String>()

        // Until both flags are true, the report is an empty map.
        if (started && finished) {
            // launch time
            report["launchDuration"] = duration.getDuration().toString()

            // mark
            for (entry in marks.entries) {
                val value = entry.value
                // mark value type is TimestampMark
                if (value is TimestampMark) {
                    report[entry.key] = (value.timestamp - duration.startTime).toString()
                    continue
                }
                // mark value type is TimedSpan
                if (value is TimedSpan) {
                    // span has ended and does not end before it started
                    val spanResult = PatchProxy.proxy(arrayOf<Any?>(), value, TimedSpan.changeQuickRedirect, false,
                            39002, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
                    val completed = if (spanResult.isSupported) {
                        spanResult.result as Boolean
                    } else {
                        val endValue = value.endTime
                        // Spans that never ended, or that end before they started, are left out of
                        // the report entirely.
                        endValue != null && endValue >= value.startTime
                    }

                    if (completed) {
                        report[entry.key + "Start"] = (value.startTime - duration.startTime).toString()
                        report[entry.key + "End"] = (value.endTime!! - duration.startTime).toString()
                        report[entry.key + "Duration"] = value.getDuration().toString()
                    }
                }
            }
        }
        return report
    }

    /**
     * 记录整个App的启动过程 `结束`
     * @return true -> 若结束时间戳设置成功 | false -> 若不在活跃的启动过程中
     */
    fun stop(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39005,
                arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A second stop returns false because finished is already true, so the first end time is
        // kept.
        if (isActive()) {
            duration.endTime = SystemClock.uptimeMillis()
            finished = true
            return true
        }
        return false
    }

    /**
     * 记录整个App的启动过程 `开始`
     * @return true -> 若启动时间戳设置成功 | false -> 若启动时间戳已被设置
     */
    fun start(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39004,
                arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Stays true after stop as well, so start keeps returning false until reset runs.
        if (started) {
            return false
        }
        duration = TimedSpan(SystemClock.uptimeMillis())
        started = true
        return true
    }

    /**
     * 重置启动过程数据记录
     */
    fun reset() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39003,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // duration is left unchanged here; the next start replaces it.
        marks.clear()
        started = false
        finished = false
    }
}
