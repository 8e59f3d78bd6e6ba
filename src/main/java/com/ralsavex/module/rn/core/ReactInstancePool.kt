/*
 * Keeps a bounded queue of warmed-up React Native instance holders. preload calls preloadInstance
 * up to maxPoolSize times, one second apart. Each call builds a holder on the main thread and
 * starts its context in the background. A holder joins the queue only once its context is
 * initialized, so the size check counts only finished instances. application must be set before
 * any preload.
 */
package com.ralsavex.module.rn.core

import android.app.Application

import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext

import app.rn.network.RNLogger

import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReactInstancePool {

    /**
     * Must be assigned before createHolder runs, or accessing this lateinit property throws.
     */
    lateinit var application: Application;
    val instances = ConcurrentLinkedQueue<ReactInstanceHolder>()
    val logger = RNLogger("ReactInstancePool")
    /**
     * Caps both the number of preload attempts and the queue size checked in preloadInstance.
     */
    var maxPoolSize = 3

    /**
     * 预加载多个RN实例，逐个间隔加载
     */
    suspend fun preload(count: Int) {
        // 限制预加载数量
        val actualCount = minOf(count, maxPoolSize)
        logger.debug("Starting batch preload: $actualCount instances")

        for (i in 0 until actualCount) {
            logger.debug("Preloading instance ${i + 1}/$actualCount")
            preloadInstance()

            // 每次加载后稍微延迟
            if (i < actualCount - 1) {
                // With count 5 and maxPoolSize 3, there are three attempts with two delays between
                // them, and no delay after the last.
                delay(1000)
                logger.debug("Delayed before creating next instance")
            }
        }
        // This can be below actualCount, because contexts finish initializing after
        // preloadInstance has returned.
        logger.debug("Batch preload completed, final pool size: ${instances.size}")
    }

    /**
     * 预加载实例
     */
    suspend fun preloadInstance() {
        // 如果池已满，不预加载
        if (instances.size >= maxPoolSize) {
            logger.debug("Preload skipped, pool is full.")
            return
        }

        // Failures while creating the holder or starting its context are logged and swallowed, so
        // the batch preload goes on.
        try {
            withContext(Dispatchers.Main) {
                //  主线程创建实例，但使用RN的独立线程处理重型操作
                val startTime = System.currentTimeMillis()
                val holder = createHolder()
                // 实例上下文初始化完成后放入池中
                holder.getReactInstanceManager().addReactInstanceEventListener(object : ReactInstanceEventListener {
                    override fun onReactContextInitialized(context: ReactContext) {
                        // Unregistering makes this callback run only once per holder.
                        holder.getReactInstanceManager().removeReactInstanceEventListener(this)
                        val costTime = System.currentTimeMillis() - startTime;
                        instances.offer(holder)
                        logger.debug("Successfully preloaded instance, Pool size: ${instances.size} costTime: $costTime  thread: ${Thread.currentThread()}")
                    }

                });
                //  使用非阻塞的创建方法
                holder.getReactInstanceManager().createReactContextInBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("preloadInstance failed: ${e.message}")
        }
    }

    fun createHolder(): ReactInstanceHolder {
        val holder = ReactInstanceHolder(application)
        logger.debug("created New ReactInstanceHolder")
        return holder
    }
}
