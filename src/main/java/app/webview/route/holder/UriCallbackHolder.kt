/*
 * Keeps one shared holder for pending WebView file-chooser callbacks. One field holds a single-Uri
 * callback and the other an array-of-Uri callback, as onShowFileChooser provides.
 */
package app.webview.route.holder

import android.net.Uri
import android.webkit.ValueCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class UriCallbackHolder {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Created once when the companion is initialized. getInstance returns it unless a patch
         * supplies another holder.
         */
        private val instance = UriCallbackHolder()
        fun getInstance(): UriCallbackHolder {
            val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 75726, arrayOf<Class<*>>(), UriCallbackHolder::class.java)
            return if (proxy.isSupported) {
                proxy.result as UriCallbackHolder
            } else {
                instance
            }
        }
    }

    var fileCallback: ValueCallback<Uri>? = null
    var filesCallback: ValueCallback<Array<Uri>>? = null
}
