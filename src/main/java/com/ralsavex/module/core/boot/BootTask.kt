/*
 * Wraps one boot unit with its component config, runs it on the dispatcher that config names, and
 * records its timings and outcome. dispatchAndRun stamps the enqueue time and then either launches
 * runTask in the caller's scope (POOL, IO) or runs it on the main thread and waits (MAIN). runTask
 * stamps start and finish times and runs the boot only for the matching process kind. It catches
 * every Throwable, so a failure shows only through succeeded and the error log.
 */
package com.ralsavex.module.core.boot

import android.os.Looper

import com.ralsavex.module.processutil.impl.UtilExport

import app.boot2.BootManager
import app.boot.annotation.BootComponent
import app.boot.log.BootLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BootTask(val boot: IBoot, val config: BootComponent) {
    val taskName: String
        get() = config.name

    /**
     * Wall-clock millis; the start log's pendingTime is startTime minus enqueueTime, e.g. 1500 -
     * 1200 = 300ms.
     */
    var enqueueTime: Long = 0
    var startTime: Long = 0
    var finishTime: Long = 0
    /**
     * Set in the finally block, so it is true after runTask returns even when the boot threw; read
     * succeeded for the outcome.
     */
    var finished: Boolean = false
    var succeeded: Boolean = false

    val dependencies: MutableSet<BootTask> = LinkedHashSet()
    val dependents: MutableSet<BootTask> = LinkedHashSet()

    /**
     * Falls back to the config name when the boot class has no canonical name, as with anonymous
     * or local classes.
     */
    val className: String
        get() = boot.javaClass.canonicalName ?: taskName

    suspend fun dispatchAndRun(scope: CoroutineScope) {
        enqueueTime = System.currentTimeMillis()
        BootLogger.logInfo("[" + this.taskName + "] [pending] thread=" + Thread.currentThread().name)

        when (config.dispatcher) {
            BootDispatcher.POOL -> {
                // Fire-and-forget launch: dispatchAndRun returns once the task is queued, and the
                // enclosing scope waits for it to complete.
                scope.launch(Dispatchers.Default) {
                    runTask(this@BootTask)
                }
            }

            BootDispatcher.IO -> {
                scope.launch(Dispatchers.IO) {
                    runTask(this@BootTask)
                }
            }

            BootDispatcher.MAIN -> {
                // Run in place when already on the main thread, otherwise switch to it; waits either way
                val dispatcher = if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    Dispatchers.Unconfined
                } else {
                    Dispatchers.Main
                }
                withContext(dispatcher) {
                    runTask(this@BootTask)
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        fun runTask(task: BootTask) {
            try {
                task.startTime = System.currentTimeMillis()
                BootLogger.logInfo(
                    "[" + task.taskName + "] [start] thread=" + Thread.currentThread().name +
                        " pendingTime=" + (task.startTime - task.enqueueTime) + "ms"
                )
                // 0: every process, 1: main process only, 2: other processes only
                when (task.config.process.ordinal) {
                    0 -> task.boot.execute(BootManager.getModuleConfig())
                    1 -> if (UtilExport.PROCESS.isMainProcess(BootManager.getApplication())) {
                        task.boot.execute(BootManager.getModuleConfig())
                    }
                    2 -> if (!UtilExport.PROCESS.isMainProcess(BootManager.getApplication())) {
                        task.boot.execute(BootManager.getModuleConfig())
                    }
                }
                // Also reached when the process check skips execute, so a task skipped for this
                // process counts as succeeded.
                task.succeeded = true
            } catch (e: Throwable) {
                task.succeeded = false
                BootLogger.logError(task.taskName + " execute error", e)
            } finally {
                task.finishTime = System.currentTimeMillis()
                task.finished = true
                BootLogger.logInfo(
                    "[" + task.taskName + "] [finish] succeeded=" + task.succeeded +
                        " thread=" + Thread.currentThread().name +
                        " costTime=" + (task.finishTime - task.startTime) + "ms"
                )
            }
        }
    }
}
