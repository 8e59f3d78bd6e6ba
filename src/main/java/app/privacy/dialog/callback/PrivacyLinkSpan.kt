/*
 * A clickable span for one linked fragment of the privacy-update dialog text. A tap navigates to
 * the fragment's jumpUrl through the route bus and logs a click event with the fragment text and
 * the window timestamp. Drawing removes the underline. The activity is used only for its
 * application context when logging.
 */
package app.privacy.dialog.callback

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.privacy.zzpolicy.vo.RespGetPrivacyWindow

@NBSInstrumented
class PrivacyLinkSpan(
    val contentItem: RespGetPrivacyWindow.Window.ContentItem,
    val activity: FragmentActivity,
    val window: RespGetPrivacyWindow,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A supporting Robust patch takes over the click, which skips the navigation, the log call
        // and the NBS enter/exit pair below.
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(widget)
            val types = arrayOf<Class<*>>(View::class.java)
            val retType = Void.TYPE
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68095,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return
            }
        }
        // Enter and exit bracket the click so the NBS agent can measure it. Exit is reached only
        // if navigation and logging do not throw.
        NBSActionInstrumentation.onClickEventEnter(widget)
        // Navigation uses the clicked view's context, not the stored activity.
        RouteHelper.parseRouteBusFromString(contentItem.jumpUrl).navigate(widget.context)
        LegoClientLog.log(
            activity.applicationContext,
            "pagePrivacyUpdate",
            "dialogContentClick",
            "text", contentItem.text,
            "timestamp", "${window.timestamp}"
        )
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * super.updateDrawState is not called, so ClickableSpan's default link colour and underline
     * are never applied. The text keeps the paint's current colour, and the underline is
     * explicitly turned off.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(ds)
            val types = arrayOf<Class<*>>(TextPaint::class.java)
            val retType = Void.TYPE
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68094,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return
            }
        }
        // 不显示下划线
        ds.isUnderlineText = false
    }

    companion object {
        /**
         * Robust 热修复补丁入口
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
