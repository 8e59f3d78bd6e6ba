/*
 * Keeps one process-wide SharedPreferences file named "WebContainer" and offers boolean and string
 * reads and writes on it. init must run first: until then preferences is null, reads return the
 * fallback and writes are dropped. Writes use apply(), so they reach memory at once and reach disk
 * in the background.
 */
package app.webview.callbacks

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.RestrictTo
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PreferenceStore {

    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun init(context: Context) {
        if (PatchProxy.proxy(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                74787,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Repeated init calls keep the first instance, so a Context passed later is ignored.
        if (preferences == null) {
            preferences = context.getSharedPreferences("WebContainer", Context.MODE_PRIVATE)
        }
    }

    fun getBoolean(key: String, fallback: Boolean): Boolean {
        // The Boolean travels in the argument array as a byte, 1 or 0, while the type list still
        // names Boolean.
        val result = PatchProxy.proxy(
            arrayOf<Any>(key, if (fallback) 1.toByte() else 0.toByte()),
            this,
            changeQuickRedirect,
            false,
            74788,
            arrayOf<Class<*>>(String::class.java, Boolean::class.java),
            Boolean::class.java
        )
        if (result.isSupported) return result.result as Boolean
        // The elvis only matters when preferences is null, since getBoolean returns a primitive.
        return preferences?.getBoolean(key, fallback) ?: fallback
    }

    fun putBoolean(key: String, value: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(key, if (value) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                74789,
                arrayOf<Class<*>>(String::class.java, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) return
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getString(key: String, fallback: String?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(key, fallback),
            this,
            changeQuickRedirect,
            false,
            74790,
            arrayOf<Class<*>>(String::class.java, String::class.java),
            String::class.java
        )
        // Before init the elvis supplies fallback; after it, SharedPreferences already returns
        // fallback for a missing key.
        if (result.isSupported) return result.result as String?
        return preferences?.getString(key, fallback) ?: fallback
    }

    fun putString(key: String, value: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(key, value),
                this,
                changeQuickRedirect,
                false,
                74791,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Copying the field into a local gives one stable value for both the null check and the
        // write.
        val prefs = preferences
        if (prefs != null) {
            // Does nothing before init, because prefs is null then.
            // A null value removes the key, as SharedPreferences.Editor.putString does.
            if (value == null) prefs.edit().remove(key).apply() else StringUtils2.savePreferenceString(prefs, key, value)
        }
    }
}
