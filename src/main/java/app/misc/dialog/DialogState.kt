/*
 * Polls on the main thread whether the anchor view's page shows a DialogFragmentV2 at
 * gravityPosition 0, and tells one listener when the answer changes. All state lives in this
 * singleton. startMonitor stores a weak reference to the anchor and the callback, then starts a
 * Runnable that reposts itself. reset cancels that Runnable and clears the state, and
 * isDialogVisible walks the activity's fragments. startMonitor resets first, so it keeps only one
 * loop at a time. DialogVisibilityChecker reads and writes the same visible flag and listener.
 */
package app.misc.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.dialog.page.DialogFragmentV2
import app.support.ActivityWindowUtils
import java.lang.ref.WeakReference

object DialogState {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * The handler uses the main looper, so every check and every listener call runs on the UI
     * thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * This is the last reported answer. It starts false, so the first check calls the listener
     * only if a dialog is already showing.
     */
    var visible: Boolean = false
    var listener: ((Boolean) -> Unit)? = null
    var anchorView: WeakReference<View>? = null
    var pendingCheck: Runnable? = null

    /**
     * Watches the anchor's page: every 500 ms on the main thread it checks isDialogVisible and
     * calls the listener when the answer changes. reset() stops it.
     */
    fun startMonitor(anchor: View, onChange: (Boolean) -> Unit) {
        reset()
        anchorView = WeakReference(anchor)
        listener = onChange
        val check = object : Runnable {
            override fun run() {
                // After reset() or a new startMonitor, pendingCheck no longer points at this
                // runnable, so a stale copy still in the queue exits without reposting.
                if (pendingCheck !== this) return
                val now = isDialogVisible()
                if (now != visible) {
                    visible = now
                    listener?.invoke(now)
                }
                // The runnable reposts even after the anchor has been collected, so polling goes
                // on until reset().
                handler.postDelayed(this, 500L)
            }
        }
        pendingCheck = check
        handler.post(check)
    }

    fun reset() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect,
                false, 35875, arrayOf<Class<*>>(), Void.TYPE).isSupported
        )
            return
        pendingCheck?.let { handler.removeCallbacks(it) }
        pendingCheck = null
        anchorView?.clear()
        anchorView = null
        listener = null
        visible = false
    }

    /**
     * 锚点 View 所在页面中是否有已添加且 gravityPosition 为 0 的 DialogFragmentV2
     */
    fun isDialogVisible(): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35876,
            arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        // If the anchor was collected or never set, the answer is false, and the loop reports
        // false if the last answer was true.
        val view = anchorView?.get() ?: return false
        val activityResult = PatchProxy.proxy(arrayOf<Any>(view), null, ActivityWindowUtils.changeQuickRedirect,
            true, 39714, arrayOf<Class<*>>(View::class.java), ComponentActivity::class.java)
        val activity: ComponentActivity? = if (activityResult.isSupported) {
            activityResult.result as ComponentActivity?
        } else {
            view.context?.let { ActivityWindowUtils.findActivity(it) }
        }
        if (activity is FragmentActivity) {
            for (fragment in activity.supportFragmentManager.fragments) {
                // isAdded excludes fragments that are not currently attached. A DialogFragmentV2
                // with any other gravityPosition does not count.
                if (fragment is DialogFragmentV2 && fragment.isAdded && fragment.gravityPosition == 0) {
                    return true
                }
            }
        }
        return false
    }
}
