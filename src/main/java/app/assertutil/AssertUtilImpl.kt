/*
 * Thread checks that throw IllegalStateException when called on the wrong thread, decided by
 * comparing the main Looper with the calling thread's Looper; both checks return at once until
 * assertEnable(true) is called.
 */
package app.assertutil

import android.os.Looper
import com.ralsavex.module.assertutil.interf.AssertUtil

class AssertUtilImpl : AssertUtil {

    private var enabled: Boolean = false

    override fun assertEnable(enable: Boolean) {
        this.enabled = enable
    }

    override val isAssertEnable: Boolean
        get() = enabled

    override fun mainThread() {
        if (!enabled) {
            return
        }

        // A thread without a Looper has a null myLooper(), so it counts as not main.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("Assertion failed: NOT in main thread")
        }
    }

    override fun subThread() {
        if (!enabled) {
            return
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException("Assertion failed: NOT in sub thread")
        }
    }
}
