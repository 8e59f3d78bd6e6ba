/*
 * Base for an upload task that runs one request on an executor and reports progress and the result
 * to listeners on the main thread. Listeners sit in insertion-ordered sets guarded by their own
 * locks. Each callback copies its set before dispatch. One shared cancel flag blocks start and
 * drops every later callback. The class does not implement run, so subclasses do the upload there
 * and call onUploadProgress, onUploadFail or onUploadSuccess.
 */
package com.ralsavex.module.media.upload.base

import android.os.Handler
import media.upload.base.UploadRequest
import media.upload.base.UploadResult
import android.os.Looper
import java.math.BigDecimal
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 文件上传Task基类
 */
abstract class UploadTask<T : UploadRequest, R : UploadResult>(
    val request: T,
) : IUploadExecutorProvider, Runnable {
    // 进度回调
    private val progressListeners: MutableSet<IUploadProgressListener> by lazy { LinkedHashSet() }

    // 结果回调
    private val resultListeners: MutableSet<IUploadResultListener<T, R>> by lazy { LinkedHashSet() }

    // 取消的标志
    private val canceled = AtomicBoolean(false)

    // 用于主线程执行的handler
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun runOnMainThread(runnable: Runnable) {
        // On the main thread the listeners run at once, inside the caller. From any other thread
        // they are posted, so they run later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /// 添加和删除Listener

    fun addUploadProgressListener(listener: IUploadProgressListener) {
        // Each set is its own lock, so adding progress and result listeners never contend.
        synchronized(progressListeners) {
            progressListeners.add(listener)
        }
    }

    fun removeUploadProgressListener(listener: IUploadProgressListener) {
        synchronized(progressListeners) {
            progressListeners.remove(listener)
        }
    }

    fun addUploadResultListener(listener: IUploadResultListener<T, R>) {
        synchronized(resultListeners) {
            resultListeners.add(listener)
        }
    }

    fun removeUploadResultListener(listener: IUploadResultListener<T, R>) {
        synchronized(resultListeners) {
            resultListeners.remove(listener)
        }
    }

    // 取消任务
    open fun cancel() {
        // The flag is never reset, so a cancelled task cannot be started again. Work already
        // running is not interrupted; only its later callbacks are suppressed.
        canceled.set(true)
    }

    // 提供上传的线程池
    override fun getExecutor(): Executor {
        return IUploadExecutorProvider.defaultExecutor
    }

    // 获取是否上传已取消
    fun isCanceled(): Boolean {
        return canceled.get()
    }

    // 开始上传
    open fun start() {
        // Each call submits this task again, so calling start twice runs the upload twice.
        if (!canceled.get()) {
            getExecutor().execute(this)
        }
    }

    /// 上传结果

    // 上传进度回调
    open fun onUploadProgress(percent: Double) {
        if (canceled.get()) {
            return
        }
        // The copy is taken under the lock and iterated outside it. Listeners added or removed
        // during dispatch then cause no concurrent modification, and no lock is held while they
        // run.
        val listeners: Array<IUploadProgressListener> = synchronized(progressListeners) {
            progressListeners.toTypedArray()
        }
        // Parsing the decimal string avoids binary expansion, and rounding keeps four places
        // half-up: 0.123456 becomes 0.1235. A NaN or infinite percent makes BigDecimal throw.
        val percentDouble = BigDecimal(percent.toString()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        runOnMainThread(Runnable {
            for (listener: IUploadProgressListener in listeners) {
                listener.onProgress(percentDouble)
            }
        })
    }

    // 上传失败回调
    open fun onUploadFail(exception: UploadException) {
        // The flag is read on the calling thread before posting, so a cancel that lands after this
        // check still delivers the failure.
        if (canceled.get()) {
            return
        }
        val listeners: Array<IUploadResultListener<T, R>> = synchronized(resultListeners) {
            resultListeners.toTypedArray()
        }
        runOnMainThread(Runnable {
            for (listener: IUploadResultListener<T, R> in listeners) {
                listener.onFail(request, exception)
            }
        })
    }

    // 上传成功回调
    open fun onUploadSuccess(result: R) {
        if (canceled.get()) {
            return
        }
        val listeners: Array<IUploadResultListener<T, R>> = synchronized(resultListeners) {
            resultListeners.toTypedArray()
        }
        runOnMainThread(Runnable {
            for (listener: IUploadResultListener<T, R> in listeners) {
                listener.onSuccess(request, result)
            }
        })
    }
}
