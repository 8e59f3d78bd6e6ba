/*
 * Sends a synthetic touch into the page's web view each time the container resumes, through the
 * shared lifecycleListener. The gesture is a down event followed at once by a cancel, both at
 * coordinates (0, 0) with zero timestamps. Any exception is caught, printed, and reported to APM
 * under the touchError tag.
 */
package app.webview.whitescreen

import android.view.MotionEvent
import app.apm.log.ApmLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.manager.WebViewCallbackManager

object WhiteScreenManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val lifecycleListener = TouchEventListener()

    class TouchEventListener : WebViewCallbackManager.IOnWebViewLifecycleListener {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onResume(webContainerLayout: WebContainerLayout) {
            if (PatchProxy.proxy(
                    arrayOf(webContainerLayout),
                    this,
                    changeQuickRedirect,
                    false,
                    75782,
                    arrayOf(WebContainerLayout::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            try {
                // Each event is obtained from the MotionEvent pool and recycled after dispatch,
                // even when getWebView returns null and nothing is dispatched.
                val downEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
                webContainerLayout.getWebView()?.dispatchTouchEvent(downEvent)
                downEvent.recycle()
                // ACTION_CANCEL ends the gesture started by the down event, so the view never
                // completes a tap or a click.
                val cancelEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                webContainerLayout.getWebView()?.dispatchTouchEvent(cancelEvent)
                cancelEvent.recycle()
            } catch (e: Throwable) {
                e.printStackTrace()
                ApmLog.logInfoArgs("webViewWhiteScreenManager", "touchError", "errorMsg", e.message.toString())
            }
        }
    }
}
