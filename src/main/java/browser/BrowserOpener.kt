/*
 * Opens the fixed install-guide web page in a browser the user picks from a system chooser. When
 * no app can view the address, it builds a default-style toast message instead.
 */
package browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object BrowserOpener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Page address used by openInstallGuide; it is the only page this object opens.
     */
    private const val GUIDE_H5_URL = "https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html"
    fun openInstallGuide(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 39491, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        openInternal(context, GUIDE_H5_URL)
    }

    private fun openInternal(context: Context, url: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, url), this, changeQuickRedirect, false, 39492, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The availability check below uses this plain VIEW intent rather than the chooser, so the
        // chooser starts only when some app can open the address.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val chooserIntent = Intent.createChooser(intent, "选择浏览器")
        // 避免没有任务栈信息的异常
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 检查是否有应用可以处理该 Intent
        if (intent.resolveActivity(context.packageManager) != null) {
            // 若能处理，启动该 Intent
            context.startActivity(chooserIntent)
        } else {
            // 若不能处理，提示用户
            Toaster.makeWithStyle("没有可用的浏览器", ToastStyle.DEFAULT)
        }
    }
}
