/*
 * Base for fragment launch interceptors. Returning true from either hook stops the start. Both
 * defaults return false, so a subclass overrides only what it needs.
 */
package app.aspect.lifecycle

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 拦截Activity启动的 拦截器
 */
abstract class LaunchInterceptor {

    /**
     * 启动Activity
     */
    open fun interceptStartActivity(fragment: Fragment, intent: Intent, options: Bundle?): Boolean {
        return false
    }

    /**
     * 启动Activity
     */
    open fun interceptStartActivityForResult(fragment: Fragment, intent: Intent, requestCode: Int, options: Bundle?): Boolean {
        return false
    }

}
