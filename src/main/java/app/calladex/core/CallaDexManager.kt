/*
 * Builds the anti-crawl manager for one Application. Its constructor registers an ActivityTracker
 * for lifecycle events and, the first time any manager is built, scans annotated classes to fill
 * the strategy and service registries. CallaDexBoot stores the manager it gets from Factory in the
 * volatile instance field, and other code reads it through getInstance. The busy flag, also
 * exposed as isHandling, marks a running strategy, and StrategyCallbackImpl clears it when a
 * strategy finishes.
 */
package app.calladex.core

import android.app.Application
import app.antispam.registry.StrategyRegistry as ServiceStrategyRegistry
import app.bridge.registry.SubclassIndex
import app.strategy.base.AbstractService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.calladex.annotations.AutoCallaDexService
import com.ralsavex.module.calladex.annotations.AutoCallaDexStrategy
import com.ralsavex.module.calladex.api.IPageManager
import com.ralsavex.module.calladex.api.IStrategy
import com.ralsavex.module.calladex.strategy.base.IService

/**
 * 防爬管理类
 *
 * 核心职责：
 * 1. 管理 Activity 生命周期，追踪当前 Activity
 * 2. 保存/恢复页面状态
 * 3. 管理策略执行的忙碌状态
 */
class CallaDexManager private constructor(
    @JvmField val application: Application,
    @JvmField val pageManager: IPageManager,
    @JvmField val strategyRegistry: StrategyRegistry
) {

    /** 当前是否有策略正在执行 */
    @JvmField
    var busy: Boolean = false

    /** The busy flag, under the name the interceptor uses. */
    var isHandling: Boolean
        get() = busy
        set(value) {
            // Writes the same field as busy, so a value set under either name is seen through
            // both.
            busy = value
        }

    init {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                51749,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported) {
            // Each manager built registers its own tracker, so a second manager would send every
            // lifecycle event to two trackers.
            application.registerActivityLifecycleCallbacks(ActivityTracker(this))
        }
        // 注册各种策略
        val registry = ServiceStrategyRegistry
        // Locking on the global registry object keeps two managers built at the same time from
        // both running the scan and registering services twice.
        synchronized(registry) {
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(strategyRegistry),
                    registry,
                    ServiceStrategyRegistry.changeQuickRedirect,
                    false,
                    51827,
                    arrayOf<Class<*>>(StrategyRegistry::class.java),
                    Void.TYPE
                ).isSupported && !ServiceStrategyRegistry.initialized) {
                try {
                    // 带 @AutoCallaDexStrategy 注解的策略，按策略码注册
                    val strategyClasses = SubclassIndex.getAnnotated(AutoCallaDexStrategy::class.java)
                    if (strategyClasses != null) {
                        for (clazz in strategyClasses) {
                            // A class that throws while being built, for example one without a
                            // no-argument constructor, is logged and skipped, so the remaining
                            // classes still register; a null index result skips the whole pass.
                            try {
                                if (IStrategy::class.java.isAssignableFrom(clazz)) {
                                    val strategy = clazz.getDeclaredConstructor().newInstance() as IStrategy
                                    strategy.code
                                    // Goes into this manager's own StrategyRegistry, where a later
                                    // class with the same code replaces the earlier one.
                                    strategyRegistry.register(strategy.code, strategy)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // 带 @AutoCallaDexService 注解的服务，按注解中的 code 注册
                    val serviceClasses = SubclassIndex.getAnnotated(AutoCallaDexService::class.java)
                    if (serviceClasses != null) {
                        for (clazz in serviceClasses) {
                            try {
                                val annotation = clazz.getAnnotation(AutoCallaDexService::class.java)
                                if (annotation != null && IService::class.java.isAssignableFrom(clazz)) {
                                    val service = clazz.getDeclaredConstructor().newInstance() as AbstractService
                                    annotation.code
                                    // Services go into the global ServiceStrategyRegistry, keyed
                                    // by the code in the annotation rather than by anything on the
                                    // instance.
                                    ServiceStrategyRegistry.register(annotation.code, service)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Set even when some classes failed, and the flag is global, so the scan runs once
                // per process and any manager built later keeps an empty StrategyRegistry.
                ServiceStrategyRegistry.initialized = true
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Volatile, so the double-checked creation in CallaDexBoot publishes a fully constructed
         * manager to threads that read it without taking the lock.
         */
        @Volatile
        @JvmField
        var instance: CallaDexManager? = null

        /** The manager CallaDexBoot created, or null before that. */
        @JvmStatic
        fun getInstance(): CallaDexManager? = instance
    }

    /**
     * 工厂类：负责创建 CallaDexManager 实例
     */
    class Factory {
        /**
         * Each call builds a fresh manager with its own PageManagerImpl and StrategyRegistry.
         * CallaDexBoot keeps the one it creates in instance.
         */
        fun create(application: Application): CallaDexManager {
            val patchResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(application),
                this,
                Factory.changeQuickRedirect,
                false,
                51755,
                arrayOf<Class<*>>(Application::class.java),
                CallaDexManager::class.java
            )
            if (patchResult.isSupported) {
                // When a patch handles creation, its result must be a CallaDexManager, because a
                // null or any other type makes this cast throw.
                return patchResult.result as CallaDexManager
            }
            return CallaDexManager(
                application = application,
                pageManager = PageManagerImpl(),
                strategyRegistry = StrategyRegistry()
            )
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
