/*
 * Blocks an Activity-level start when LaunchOuterInterceptor flags it, and otherwise defers to the
 * parent interceptor.
 */
package app.aspect.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 拦截启动外部应用的拦截器
 */
class ActivityLaunchGuard : ActivityInterceptor() {

    /**
     * 启动Activity前检查是否需要拦截外部应用的启动
     */
    override fun interceptStartActivity(activity: Activity?, intent: Intent?, requestCode: Int, options: Bundle?): Boolean {
        // A null activity skips the outer-app check, but the parent decision still applies.
        return (activity != null && LaunchOuterInterceptor.shouldInterceptLaunch(activity, intent, requestCode, options))
            || super.interceptStartActivity(activity, intent, requestCode, options)
    }

}
