/*
 * Cancels the coroutine Job stored in a TextView's tag when that view leaves the window, so a task
 * started for the view stops updating it after detach. Attaching does nothing beyond the patch
 * check, and a tag that is not a Job is ignored.
 */
package myself.click

import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.Job

class JobCancelOnDetachListener(
    private val view: TextView
) : View.OnAttachStateChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
        override fun onViewAttachedToWindow(v: View) {
        if (PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                77236,
                arrayOf<Class<*>?>(
                    View::class.java as Class<*>?
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    /**
     * The Job cancelled is whichever one the tag holds at detach time, not one fixed when the
     * listener was created.
     */
    override fun onViewDetachedFromWindow(v: View) {
        if (PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                77237,
                arrayOf<Class<*>?>(
                    View::class.java as Class<*>?
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        (view.tag as? Job)?.cancel()
    }
}
