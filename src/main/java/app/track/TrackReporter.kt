/*
 * Sends a named event with its properties only through Robust's PatchProxy. If an installed patch
 * handles the static call, report returns at once; otherwise the same arguments go to a second
 * PatchProxy call whose result is ignored.
 */
package app.track

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TrackReporter {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmStatic
        fun report(name: String, properties: Map<String, Any?>) {
            if (PatchProxy.proxy(arrayOf(name, properties), null, changeQuickRedirect, true, 76823, arrayOf(String::class.java, Map::class.java), Void.TYPE).isSupported) {
                return
            }
            PatchProxy.proxy(arrayOf(name, properties), this, changeQuickRedirect, false, 76824, arrayOf(String::class.java, Map::class.java), Void.TYPE)
        }
    }
}
