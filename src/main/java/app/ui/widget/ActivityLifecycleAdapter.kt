package app.ui.widget

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity 生命周期适配器
 *
 * <p>解决问题：为 Application 级别的 Activity 生命周期回调提供默认空实现，避免每次都需要实现所有方法
 *
 * <p>核心功能：
 * 1. 提供完整的 Activity 生命周期方法空实现
 * 2. 子类可选择性重写需要的方法
 *
 * <p>使用场景：
 * - 需要监听 Activity 生命周期但只关心部分回调
 * - 避免重复编写空实现方法
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {

    /**
     * Every callback is a no-op. A subclass overrides only what it needs and is registered through
     * Application.registerActivityLifecycleCallbacks.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * Data written to outState comes back as savedInstanceState in onActivityCreated.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
