/*
 * Runs a task on the main thread, either synchronously or by queuing it on the main looper.
 */
package app.ui.widget

import android.os.Handler
import android.os.Looper

/**
 * 主线程调度工具类
 *
 * 提供安全的主线程任务执行机制，确保需要在主线程执行的操作能够可靠地切换到主线程
 */
object MainThreadRunner {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 确保在主线程执行指定的任务
     *
     * 如果当前已在主线程，则直接执行；否则通过 Handler 机制切换到主线程执行
     *
     * @param runnable 需要在主线程执行的任务
     */
    fun runOnMainThread(runnable: Runnable) {
        // A caller on the main thread blocks until the task finishes, while other callers return
        // before it runs.
        if (Thread.currentThread() == mainHandler.looper.thread) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }
}
