/*
 * Describes a source image: its file and original width and height. It also records a start time
 * at construction, so timeCost gives the milliseconds elapsed since the object was built.
 */
package app.image.compress

import android.os.SystemClock
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import java.io.File

/**
 * Description:
 * 源图信息
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ImageSource2(
    var file: File? = null,
    /**
     * 原图宽度
     */
    var outWidth: Int = 0,
    /**
     * 原图高度
     */
    var outHeight: Int = 0,
) {
    /**
     * elapsedRealtime is monotonic, so wall-clock changes do not distort timeCost.
     */
    val startTime: Long = SystemClock.elapsedRealtime()

    /**
     * Milliseconds since the object was built.
     */
    val timeCost: Long
        get() = SystemClock.elapsedRealtime() - startTime

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
