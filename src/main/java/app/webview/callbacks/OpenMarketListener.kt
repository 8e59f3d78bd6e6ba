/*
 * Dialog button listener that opens the store entry for the system WebView package and then closes
 * the host's web page. PatchProxy may take over the click through changeQuickRedirect before
 * either step runs.
 */
package app.webview.callbacks

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.InternalDialogOnButtonClickListener
import com.ralsavex.module.webview.container.widget.WebContainerHost

class OpenMarketListener(
    private val activity: FragmentActivity,
    private val host: WebContainerHost
) :
    InternalDialogOnButtonClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick() {
        if (PatchProxy.proxy(
                emptyArray<Any?>(), this,
                changeQuickRedirect, false, 74845, emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val uri = Uri.parse("market://details?id=com.google.android.webview")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK launches the store activity in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles market: URIs, startActivity throws and the closeWebPage call
        // below is not reached.
        activity.startActivity(intent)
        host.closeWebPage()
    }

}
