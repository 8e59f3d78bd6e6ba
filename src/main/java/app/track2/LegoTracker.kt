package app.track2

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.lego.clientlog.LegoClientLog
import i.p0.m0.lego.client.SecondaryLegoReporter
import com.ralsavex.zpm.ZPMManager
import java.util.HashMap

/**
 * desc: LegoClient
 */
object LegoTracker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect?=null

    /** This object, for callers that reach it as LegoTracker.instance. */
    @JvmField
    val instance: LegoTracker = this

    /** The same event as log, for callers that name it trace. */
    fun <V : String?> trace(event: String, pageTag: String?, logMap: MutableMap<String, V>) = log(event, pageTag, logMap)

    /** The same event as log, for callers that name it track. */
    fun <V : String?> track(event: String, pageTag: String?, logMap: MutableMap<String, V>) = log(event, pageTag, logMap)

    /** logWithParams for key/value pairs that may hold nulls; a null is sent as empty, so its pair is skipped. */
    fun track(event: String, pageTag: String, vararg params: String?) =
        logWithParams(event, pageTag, *params.map { it ?: "" }.toTypedArray())

    /** Sends the lego logs queued so far without waiting for the next interval. */
    fun flush() {
        SecondaryLegoReporter.flush()
    }

    /**
     * logMap is changed in place: when AB content is available, it overwrites any "ABContent"
     * entry already there.
     */
    @JvmStatic
    fun <V : String?> log(event: String, pageTag: String?, logMap: MutableMap<String, V>) {
        if (PatchProxy.proxy(arrayOf<Any?>(event, pageTag, logMap), this, changeQuickRedirect, false, 94526, arrayOf<Class<*>?>(String::class.java, String::class.java, Map::class.java), Void.TYPE).isSupported) {
            return
        }
        val abContent = AbTestHelper.getHint()
        abContent?.let {
            @Suppress("UNCHECKED_CAST")
            (logMap as MutableMap<String, String?>)["ABContent"] = it
        }
        @Suppress("UNCHECKED_CAST")
        LegoClientLog.logWithParams(ZPMManager.application, event, pageTag, logMap as Map<String, String>)
    }

    fun logWithParams(event: String, pageTag: String, vararg params: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(event, pageTag, params), this, changeQuickRedirect, false, 94525, arrayOf<Class<*>?>(String::class.java, String::class.java, Array<String>::class.java), Void.TYPE).isSupported) {
            return
        }
        // An odd number of params throws only in debug; otherwise the loop bound below ignores the
        // trailing unpaired key.
        if (ZPMManager.isDebugEnabled && params.size % 2 == 1) {
            ZpmTracker.report("LegoUtils -> invalid params length")
            throw RuntimeException("invalid params length")
        }
        val map = HashMap<String, String>()
        if (params.isNotEmpty()) {
            var i = 0
            // Stopping before size - 1 keeps i + 1 in range. For example, 5 params give pairs
            // (0,1) and (2,3), and index 4 is skipped.
            while (i < params.size - 1) {
                val key = params[i]
                val value = params[i + 1]
                // Pairs with an empty key or value are skipped; a later duplicate key overwrites
                // the earlier one.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    map[key] = value
                }
                if (ZPMManager.isDebugEnabled) {
                    // In debug, a "uid" key in any letter case throws even when its value is
                    // empty.
                    if ("uid".equals(key, ignoreCase = true)) {
                        // 不要随意传uid
                        throw RuntimeException("lego trace key 'uid' is sensitive, please replace with other key")
                    }
                }
                i += 2
            }
        }
        val abContent = AbTestHelper.getHint()
        abContent?.let {
            map["ABContent"] = it
        }
        LegoClientLog.logWithParams(ZPMManager.application, event, pageTag, map)
    }
}
