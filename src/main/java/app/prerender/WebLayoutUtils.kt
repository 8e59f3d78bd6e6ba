/*
 * Provides helpers for web container URIs and layouts. Two functions read a path from a Uri, one
 * from its path component and one from its fragment, and pass a trailing-slash path to
 * StringUtils2.substringTrimEnd. destroyLayout runs an attached WebContainerLayout through
 * whichever lifecycle callbacks remain up to onDestroy. Each function first defers to PatchProxy.
 */
package app.prerender

import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.util.text.StringUtils2

object WebLayoutUtils {
    fun getTrimmedPath(uri: Uri): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(uri), this, changeQuickRedirect, false, 76328, arrayOf<Class<*>?>(Uri::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // A Uri without a path yields an empty string rather than null.
        var path = uri.path ?: ""
        if (path.endsWith("/")) {
            path = StringUtils2.substringTrimEnd(path, 1, 0)
        }
        return path
    }

    fun getFragmentPath(uri: Uri): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(uri), this, changeQuickRedirect, false, 76329, arrayOf<Class<*>?>(Uri::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // A Uri without a fragment yields an empty string; for a fragment such as "/list?id=3",
        // everything from the first '?' is cut, leaving "/list".
        var path = uri.fragment
        if (path == null) {
            return ""
        }
        val indexOfQuery = path.indexOf('?')
        if (indexOfQuery >= 0) {
            path = path.substring(0, indexOfQuery)
        }
        if (path.endsWith("/")) {
            path = StringUtils2.substringTrimEnd(path, 1, 0)
        }
        return path
    }

    fun destroyLayout(webContainerLayout: WebContainerLayout) {
        if (PatchProxy.proxy(arrayOf<Any?>(webContainerLayout), this, changeQuickRedirect, false, 76330, arrayOf<Class<*>?>(WebContainerLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // A layout that is not attached to a host is left untouched.
        if (webContainerLayout.attachedHost) {
            // Any Throwable from a callback is caught and dropped; the later calls in that branch
            // are skipped and the caller sees no error.
            try {
                // 按当前生命周期状态依次补调到 onDestroy
                when (webContainerLayout.lifecycleState.ordinal) {
                    // The ordinal picks the callbacks still to run: 2 runs onPause, onStop,
                    // onDestroy in that order, 1 and 3 run onStop then onDestroy, and 0 and 4 call
                    // onDestroy alone; any other ordinal calls nothing.
                    0 -> webContainerLayout.onDestroy()
                    1 -> {
                        webContainerLayout.onStop()
                        webContainerLayout.onDestroy()
                    }
                    2 -> {
                        webContainerLayout.onPause()
                        webContainerLayout.onStop()
                        webContainerLayout.onDestroy()
                    }
                    3 -> {
                        webContainerLayout.onStop()
                        webContainerLayout.onDestroy()
                    }
                    4 -> webContainerLayout.onDestroy()
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
