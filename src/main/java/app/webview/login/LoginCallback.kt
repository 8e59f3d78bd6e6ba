/*
 * Login result listener for a web view. When login succeeds, it opens the stored url in the
 * Flutter web app through FlutterJumper, using the stored context.
 */
package app.webview.login

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper

class LoginCallback(val context: Context, val url: String): WebViewLoginHelper.OnLogInCallback {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onLoginIn() {
        // The jump happens only when no runtime patch takes this call.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 75734, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        FlutterJumper.openFlutterWebApp(context, url)
    }

    override fun onLoginFailed() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 75735, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
    }
}
