/*
 * Holds one shared CaptureFragmentRef and the capture fragment class, loaded by name once when the
 * companion initialises. If loading fails, the stack trace is printed and the class stays null, so
 * callers have to check it.
 */
package media.picker.fragment.capture

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.base.page.BaseFragment

class CaptureFragmentRef private constructor() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance: CaptureFragmentRef = CaptureFragmentRef()

        // Looked up by name at runtime; null when the class cannot be loaded.
        val captureFragmentClass: Class<out BaseFragment>? = try {
            Class.forName("com.ralsavex.module.media.store.videocapture.txcloud.VideoCaptureFragment") as Class<out BaseFragment>?
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }
}
