/*
 * A Mark holding a single timestamp, which LaunchSession.buildReport reports relative to the
 * launch start.
 */
package app.launch.trace

import com.meituan.robust.ChangeQuickRedirect

/**
 * 一个有时间戳对象统计
 *
 * [timestamp] 对象创建时自动记录
 */
class TimestampMark(@JvmField val timestamp: Long) : Mark() {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
