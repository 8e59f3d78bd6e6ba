/*
 * Receives a request's outcome; subclasses must fix T, because resolveResponseType reads it
 * reflectively.
 */
package app.webview.network

import com.meituan.robust.ChangeQuickRedirect

abstract class ResultCallback<T> {

    abstract fun onError(e: Exception)

    abstract fun onSuccess(data: T)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
