/*
 * Shows a modal dialog holding a crash log so the user decides what becomes of a Throwable,
 * instead of it being thrown at once. Callers use the static showCrashDialog, which forwards to
 * the private method on the helper it is given. With WebContainer.enabled off, nothing is shown
 * and the Throwable is neither thrown nor passed on.
 */
package app.webview.callbacks

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer

object CrashDialogHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private fun showCrashOrContinueDialog(
        context: Context?,
        log: String,
        e1: Throwable
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(context, log, e1),
                this,
                changeQuickRedirect,
                false,
                74806,
                arrayOf<Class<*>>(
                    Context::class.java,
                    String::class.java,
                    Throwable::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!WebContainer.enabled) {
            return
        }
        // A dialog needs an Activity window, so a null or non-Activity context rethrows the
        // Throwable to the caller at once.
        if (context == null) {
            throw e1
        }
        if (context !is Activity) {
            throw e1
        }
        // The AppCompat theme wrapper is needed because the AppCompat AlertDialog requires an
        // AppCompat theme. setCancelable(false) stops the back key and outside taps from
        // dismissing the dialog, so only the two buttons close it.
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar))
            .setTitle("仅测试环境弹窗崩溃")
            .setMessage(log)
            .setCancelable(false)
            .setOnCancelListener(RethrowCancelListener(e1))
            .setPositiveButton("抛出异常", RethrowClickListener(e1))
            .setNegativeButton("跳过", LoggingClickListener.instance)
            .show()
    }

    @JvmStatic
    fun showCrashDialog(
        helper: CrashDialogHelper,
        context: Context?,
        log: String,
        throwable: Throwable
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(helper, context, log, throwable),
                null,
                changeQuickRedirect,
                true,
                74810,
                arrayOf<Class<*>>(
                    CrashDialogHelper::class.java,
                    Context::class.java,
                    String::class.java,
                    Throwable::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        helper.showCrashOrContinueDialog(context, log, throwable)
    }
}
