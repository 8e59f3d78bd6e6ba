/*
 * Supplies the executor that runs upload work; the companion offers a shared default pool that is
 * built on first use and reused after that.
 */
package com.ralsavex.module.media.upload.base

import java.util.concurrent.Executor
import media.upload.base.UploadThreadFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 通用上传执行器
 */
interface IUploadExecutorProvider {
    /**
     * 获取执行器
     */
    fun getExecutor(): Executor


    companion object {
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * One thread more than the core count, e.g. 8 cores give 9 threads.
         */
        private val POOL_SIZE = CPU_COUNT + 1
        val defaultExecutor: ThreadPoolExecutor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Core and maximum sizes are equal, so the pool stays fixed; the unbounded queue makes
            // extra tasks wait rather than add threads or be rejected.
            ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                UploadThreadFactory("ZZMediaUpload-", 5)
            )
        }
    }
}
