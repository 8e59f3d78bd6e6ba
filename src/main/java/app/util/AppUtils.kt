package app.util

import android.content.Context

/**
 * The application context for the trace helpers: the one AppHelper holds, null before the
 * application has set it.
 */
object AppUtils {
    @JvmStatic
    val instance: Context?
        get() = AppHelper.appContext
}
