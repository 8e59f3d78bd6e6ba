@file:JvmName("ActivityUtils")

package app.core.adapter.state.util

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/**
 * The activity this view is shown in, found through its context and the context wrappers around
 * it; null when the view does not sit in a ComponentActivity.
 */
fun View.getActivity(): ComponentActivity? {
    var current: Context? = context
    while (current != null) {
        if (current is ComponentActivity) {
            return current
        }
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
