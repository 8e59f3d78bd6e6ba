/*
 * Turns a duration in milliseconds into zero-padded minutes and seconds text, unless the redirect
 * in changeQuickRedirect supplies the result.
 */
package app.image.util

import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.Locale

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DurationFormatter {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun formatDuration(duration: Long): String {
        val result = PatchProxy.proxy(
            arrayOf(duration),
            this,
            changeQuickRedirect,
            false,
            65740,
            arrayOf(java.lang.Long.TYPE),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }

        // A remainder of 500 ms or more rounds up, so 125,600 ms gives 126 s and "02:06". Minutes
        // are not capped at 59, so 3,725,000 ms gives "62:05".
        var totalSeconds = duration / 1000
        if (duration % 1000 >= 500) {
            // 满500毫秒就算一秒
            totalSeconds += 1
        }
        val minutes = totalSeconds / 60
        val seconds = totalSeconds - 60 * minutes
        return String.format(Locale.CHINESE, "%02d:%02d", minutes, seconds)
    }
}
