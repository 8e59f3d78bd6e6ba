/*
 * Wraps one shared Gson instance for reading and writing JSON. fromJson is the lenient path: null
 * input, or any Throwable from Gson, gives null, with the error sent to ZLog. fromJsonStrict lets
 * Gson's exceptions reach the caller. toJson turns null into an empty string rather than Gson's
 * "null".
 */
package app.webview.callbacks

import androidx.annotation.RestrictTo
import app.log.ZLog
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.reflect.Type

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object JsonUtils2 {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(json, type),
            this,
            changeQuickRedirect,
            false,
            74785,
            arrayOf<Class<*>>(String::class.java, Type::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            // The cast to T is unchecked, so a value of the wrong type from the redirect only
            // fails where the caller uses it.
            return result.result as T?
        }
        if (json != null) {
            try {
                // The result type comes from the Type argument, e.g. a TypeToken's type for
                // List<Foo>, because T is erased at run time.
                return gson.fromJson<T>(json, type)
            } catch (ignored: Throwable) {
                ZLog.traceError("JsonUtils -> fromJson error", ignored)
            }
        }
        return null
    }

    fun <T> fromJsonStrict(json: String, type: Type): T {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(json, type),
            this,
            changeQuickRedirect,
            false,
            74786,
            arrayOf<Class<*>>(String::class.java, Type::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result as T
        }
        return gson.fromJson<T>(json, type)
    }

    fun toJson(obj: Any?): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(obj),
            this,
            changeQuickRedirect,
            false,
            74784,
            arrayOf<Class<*>>(Any::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return if (obj == null) "" else gson.toJson(obj)
    }
}
