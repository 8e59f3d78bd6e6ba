/*
 * Wraps one shared Gson instance so that parse and serialize failures become a null result plus a
 * warning through the config's log delegate, instead of an exception.
 */
package app.hotfix.util

import app.hotfix.HotfixConfigHolder
import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils2 {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, typeOfT: Type?): T? {
        var result: T? = null
        try {
            result = gson.fromJson(json, typeOfT)
        } catch (e: Throwable) {
            val config = HotfixConfigHolder.config!!
            config.reporter.logDelegate.onLogWarn("zzhotfix", "#JsonUtils#fromJson: $e")
        }

        return result
    }

    @JvmStatic
    fun toJson(src: Any?): String? {
        var result: String? = null

        try {
            result = gson.toJson(src)
        } catch (e: Throwable) {
            val config = HotfixConfigHolder.config!!
            // Unlike fromJson, this warning leaves out the exception text.
            config.reporter.logDelegate.onLogWarn("zzhotfix", "#JsonUtils#toJson")
        }

        return result
    }
}
