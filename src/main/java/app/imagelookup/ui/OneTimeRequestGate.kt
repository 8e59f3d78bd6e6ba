/*
 * Answers two checks from public state that callers maintain: whether a key is absent from
 * seenKeys, and whether it equals lastKey.
 */
package app.imagelookup.ui

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class OneTimeRequestGate(val lifecycleOwner: LifecycleOwner) {
    var lastKey: String? = null
    val seenKeys = mutableSetOf<String>()

    @SuppressLint("LongLogTag")
    fun isFirstTime(key: String): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(key), this, changeQuickRedirect, false, 49711, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        // This only reads seenKeys and never adds the key, so the answer stays true until some
        // caller inserts it.
        val retTrue = !seenKeys.contains(key)
        return retTrue
    }

    /**
     * Whether [key] names the flow started last; results of an older flow are dropped.
     */
    fun isCurrentFlow(key: String): Boolean {
        // A null lastKey matches no key.
        return lastKey == key
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
