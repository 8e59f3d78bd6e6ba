/*
 * Holds a capture duration in milliseconds and a quality value, both writable and both starting at
 * zero.
 */
package media.picker.fragment.capture.config

import com.meituan.robust.ChangeQuickRedirect

class CaptureConfig {
    var durationMillis: Long = 0
    var quality = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
