/*
 * Runs PromiseTask2 jobs one at a time on the given dispatcher, keeps at most one waiting task,
 * and retries failures after a doubling delay. While a run is active, submit only stores its task
 * as pendingTask. When the run ends, its result decides whether pendingTask runs next, a retry is
 * scheduled, or the runner goes idle. The fields are guarded by lock, and callback is told of each
 * idle change.
 */
package com.dortefen.ralsavex.utils.promise

import app.core.promise.PromiseTask2
import app.network.receiver.DebugLogger
import kotlinx.coroutines.CoroutineDispatcher as DispatcherBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 异步任务
 * @param scope 协程
 * @param dispatcher 调度器
 * @param maxRetries 最大重试次数
 */
class PromiseTask(
    private val scope: CoroutineScope,
    private val dispatcher: DispatcherBase,
    private val maxRetries:Int
) {
    // status
    @Volatile
    private var idle = true
    var callback: ((Boolean) -> Unit)? = null

    // submit
    private var submitting = false
    /**
     * Holds only the latest task submitted while busy; a later submit overwrites it.
     */
    private var pendingTask : PromiseTask2? = null
    /**
     * The lazy retry coroutine; a new submit cancels it and sets it to null.
     */
    private var job: Job? = null
    private val lock = Any()

    private fun setIdle(boolean: Boolean) {
        idle = boolean
        callback?.invoke(boolean)
    }

    /**
     * 提交任务.
     *
     * 如果当前任务未执行，立即执行
     * 如果当前正在执行，记为待执行任务，覆盖之前的待执行任务.
     * 任务失败会进行重试.
     *
     * @param promiseTask task
     */
    fun submit(promiseTask: PromiseTask2) {
        synchronized(lock) {
            // 如果正在执行，记为待执行任务
            if (submitting) {
                pendingTask = promiseTask
                return
            }
            submitting = true
            setIdle(false)
            // 修改为空
            pendingTask = null
            job?.cancel()
            job = null
        }
        // 提交任务
        scope.launch(dispatcher) {
            // 执行任务
            val result = try {
                DebugLogger.log("任务框架马上执行")
                promiseTask.callable.call(promiseTask.token).also {
                    DebugLogger.log("任务框架执行完毕 $it")
                }
            }catch (e:Throwable) {
                e.printStackTrace()
                false
            }

            synchronized(lock) {
                submitting = false

                val pending = pendingTask
                if (result) {
                    // 已经执行结束,表示任务队列空闲
                    if (pending != null) {
                        submit(pending)
                    }else{
                        setIdle(true)
                    }
                    return@launch
                }else{
                    // A waiting task replaces the failed one, which is then not retried.
                    if(pending != null) {
                        submit(pending)
                        return@launch
                    }else{
                        // token.sequence is raised before each retry, so retries stop once it
                        // reaches maxRetries.
                        if (promiseTask.token.sequence >= maxRetries) {
                            // 任务停止
                            setIdle(true)
                            return@launch
                        }
                        // Created unstarted so that it runs only after the backoff delay below.
                        job = scope.launch(start = CoroutineStart.LAZY) {
                            submit(promiseTask)
                        }
                    }
                }
            }

            // 延迟一定时间执行重试
            val token = promiseTask.token
                // When sequence becomes 1 the wait is 1000 ms, and when it becomes 3 the wait is
                // 4000 ms.
                val delay = (++token.sequence).let {
                    if (it <= 0)
                        0L
                    else (1L shl (it - 1)) * 1000L
                }
            delay(delay)
            var j = job
            synchronized(lock){
                if(j == null) {
                    j = job
                }
                // A null job after the delay means a new submit cancelled the retry, so go idle
                // only if nothing is running.
                if (j == null) {
                    if (!submitting) setIdle(true)
                }else{
                    // Start the retry only if it has not already been started or cancelled.
                    if (j.isCompleted || j.isActive || j.isCancelled) {
                        // do nothing
                    }else{
                        j.start()
                    }
                }
            }
        }
    }
}
