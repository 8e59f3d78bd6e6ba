@file:JvmName("ContextExt")

package app.module.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind this context: unwraps ContextWrappers until an Activity is found, or null
 * when the chain holds none (an application or service context).
 */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) {
            return context
        }
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
