package app.support

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台任务执行器。
 * 使用可缓存线程池按需分配线程，线程池被关闭后会重新创建。
 */
object BackgroundExecutor {
    @Volatile
    private var executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(runnable: Runnable) {
        // Check and replace under the lock so concurrent callers never create two replacement
        // pools.
        synchronized(this) {
            if (executor.isShutdown) {
                executor = Executors.newCachedThreadPool()
            }
        }
        executor.execute(runnable)
    }
}
