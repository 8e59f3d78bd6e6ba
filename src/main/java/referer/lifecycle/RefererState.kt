/*
 * Shared state that combines the boot-installed generator, the last started activity and the
 * background flag into a referer for each request.
 */
package referer.lifecycle

import android.app.Activity
import com.ralsavex.module.http.zzreferer.generator.IZZRefererGenerator
import java.lang.ref.WeakReference

object RefererState {
    var lastActivity: WeakReference<Activity>? = null
    var generator: IZZRefererGenerator? = null
    var inBackground = false
    fun buildReferer(): String {
        val activity = lastActivity?.get()
        var referer = generator?.generate(activity) ?: "https://app.example/NullGenerator"
        // 长度限制不超过60
        if (referer.length > 60) {
            referer = referer.substring(0, 60)
        }
        if (inBackground) {
            referer += "_bg"
        }
        return referer
    }
}
