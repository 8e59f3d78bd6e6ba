package app.timing

import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import java.util.concurrent.ConcurrentHashMap

object ElapsedTimer {
    /** The object itself, for Java callers that lock on it and call its methods. */
    @JvmField
    val instance: ElapsedTimer = this

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** Send time of each package seq; the sender puts entries, stopTiming takes them out. */
    @JvmField
    val sendTimes = ConcurrentHashMap<Int, Long>()

    /** When the sender last dropped entries older than two minutes. */
    @JvmField
    var lastCleanTime = 0L

    // 对象初始化时记录的时间
    private var startTime = currentTime()

    /**
     * 结束计时方法
     * @param id 自定义参数id,用于获取这个id计时的结果
     * @return 该id计时的结果,耗时毫秒数
     */
    @Synchronized
    fun stopTiming(id: Int): Long {
        val start = sendTimes.remove(id) ?: return 0L
        return currentTime() - start
    }

    // 获取当前时间（毫秒）
    fun currentTime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
