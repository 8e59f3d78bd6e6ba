package app.rn.network

import i.p0.m0.lego.client.PrimaryLegoReporter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PageEventLogger {
    /** This object, for callers that reach it as PageEventLogger.instance. */
    val instance: PageEventLogger
        get() = this


    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun log(type: String, vararg keyValues: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(type, keyValues), this, changeQuickRedirect, false, 70646,
                arrayOf<Class<*>>(String::class.java, Array<String>::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // keyValues must alternate key and value, so an odd count drops the whole event silently.
        if (keyValues.size % 2 != 0) return
        val map = mutableMapOf<String, String>()
        for (index in keyValues.indices step 2) {
            // A repeated key keeps its last value; a null key or value is sent as "".
            map[keyValues[index] ?: ""] = keyValues[index + 1] ?: ""
        }
        PrimaryLegoReporter.sendAction("RNPage", type, map)
    }

}
