package app.support

import com.meituan.robust.ChangeQuickRedirect
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * 后台任务执行器。
 * 使用可缓存线程池按需分配线程，线程池被关闭后会重新创建。
 */
object BackgroundExecutor {
    /** This object, for callers that reach it as BackgroundExecutor.instance. */
    @JvmField
    val instance: BackgroundExecutor = this

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** The pool; the main page shuts it down when it is destroyed, and execute makes a new one. */
    @JvmField
    @Volatile
    var executorService: ExecutorService = Executors.newCachedThreadPool()

    fun execute(runnable: Runnable) {
        // Check and replace under the lock so concurrent callers never create two replacement
        // pools.
        while (true) {
            val pool = synchronized(this) {
                if (executorService.isShutdown) {
                    executorService = Executors.newCachedThreadPool()
                }
                executorService
            }
            try {
                pool.execute(runnable)
                return
            } catch (e: RejectedExecutionException) {
                // The pool was shut down after the check; go round again to replace it.
            }
        }
    }
}
