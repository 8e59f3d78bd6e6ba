package app.timing

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

object ElapsedTimer {
    private val startTimes = ConcurrentHashMap<Int, Long>()

    // 对象初始化时记录的时间
    private var startTime = now()

    /**
     * 结束计时方法
     * @param id 自定义参数id,用于获取这个id计时的结果
     * @return 该id计时的结果,耗时毫秒数
     */
    @Synchronized
    fun stopTiming(id: Int): Long {
        val start = startTimes.remove(id) ?: return 0L
        return now() - start
    }

    // 获取当前时间（毫秒）
    fun now(): Long {
        return SystemClock.elapsedRealtime()
    }
}
