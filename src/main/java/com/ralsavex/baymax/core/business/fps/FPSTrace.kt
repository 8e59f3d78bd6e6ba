/*
 * Measures the gaps between frames from the Choreographer and counts janky frames. The frame
 * callback reposts itself every frame, converts the frame timestamp to microseconds and passes the
 * gap since the previous frame to handleFrameInterval. That function compares the gap with the
 * average of a four-entry window of recent gaps. MethodTimingCache is reset when a frame starts
 * and emptied when it ends, so jank handling sees only that frame's timings.
 */
package com.ralsavex.baymax.core.business.fps

import android.view.Choreographer
import app.launch.log.Logger2
import app.monitor.lifecycle.MethodTimingCache
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

internal object FPSTrace {
    /**
     * Choreographer.getInstance() is per thread and throws on a thread without a Looper, so this
     * object must first be touched on a Looper thread.
     */
    private val choreographer: Choreographer = Choreographer.getInstance()
    private val logger = Logger2.factory.create("FPS")

    // 最近几帧的间隔（微秒级）
    private var frameTimes: Queue<Long> = LinkedList()
    /**
     * Starts at -1 so the first gap of 16 ms or more is dropped, because that gap is measured from
     * a zero timestamp and is huge.
     */
    private var frameCount: Long = -1
    private var normalJankCount = 0
    private var severeJankCount = 0
    /**
     * Sums every counted gap of at least 16 ms, not only the jank gaps.
     */
    private var totalJankTime: Long = 0

    private var severeJankTime: Long = 0
    private var pageName: String = "unknown"

    // 上一帧时间戳（微秒级）
    private var lastFrameTimeMicros: Long = 0

    private val decimalFormatLazy = lazy<DecimalFormat> {
        DecimalFormat("0.##").apply {
            roundingMode = RoundingMode.FLOOR // 截断小数位数
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                decimalSeparator = '.' // 确保使用点号作为小数点
            }
        }
    }

    private fun getDecimalFormat(): DecimalFormat {
        return decimalFormatLazy.value
    }


    // 帧回调逻辑
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            MethodTimingCache.reset()

            val currentTimeMicros = TimeUnit.NANOSECONDS.toMicros(frameTimeNanos)
            val frameInterval = currentTimeMicros - lastFrameTimeMicros
            lastFrameTimeMicros = currentTimeMicros

            handleFrameInterval(frameInterval)


            choreographer.postFrameCallback(this)

            // 清空本帧采集的方法耗时
            MethodTimingCache.currentMethod = null
            MethodTimingCache.methodList.clear()
        }
    }

    // 统计一帧的间隔，超过阈值时记录卡顿
    private fun handleFrameInterval(frameInterval: Long) {
        if (frameInterval < 16 * 1000) return
        if (++frameCount  > 0) {
            totalJankTime += frameInterval
            // 超过3帧后才计算avg。
            if (frameTimes.size > 3) {
                val avg = getAverage()

                // With a window average of 20000 µs, a 130000 µs gap is above 40000 and 124998, so
                // it counts as severe. A 90000 µs gap counts as normal. A 50000 µs gap passes the
                // doubling test but neither threshold, so it only enters the window.
                if (frameInterval > 2 * avg) {
                    if (frameInterval > 124998L) {
                        severeJankCount++
                        severeJankTime += frameInterval
                        reportJank()
                    } else if (frameInterval > 83332L) {
                        normalJankCount++
                        reportJank()
                    }
                }
                frameTimes.poll()
            }
            frameTimes.offer(frameInterval)
        }
    }

    private fun getAverage(): Long {
        var total: Long = 0
        for (frameTime in frameTimes) {
            total += frameTime
        }
        return total / frameTimes.size
    }


    private fun reportJank() {
        val topMethod = MethodTimingCache.currentMethod
    }
}
