/*
 * Builds a fixed map from host name to a HostWhitelistEntry holding that host's rules, filled once
 * when the object is first initialized. Three hosts are registered: the m and m2 hosts with the
 * same three two-string rules, and the act host with one three-string rule. Every builder first
 * calls PatchProxy.proxy with its own id and returns the proxy's result when isSupported is true;
 * otherwise it builds the entry in code. Because changeQuickRedirect is declared before
 * entriesByHost, it is already set to null when BuildEntries runs during object initialization.
 */
package app.bridge.contact

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Deprecated("内置白名单使用不灵活，10.12.0版本切换到adapter白名单。内置白名单仅用于兼容线上老业务，不再更新")
object BuiltinWhitelistRegistry {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Computed once, at object initialization, and exposed as a public mutable HashMap, so callers
     * look up entries by exact host string.
     */
    val entriesByHost: HashMap<String, HostWhitelistEntry> = BuildEntries()

    private fun BuildEntries(): HashMap<String, HostWhitelistEntry> {

        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            34718,
            arrayOfNulls<Class<*>>(0),
            HashMap::class.java
        )
        // When the proxy handles the call, its map replaces all three built-in entries; none of
        // the builders below run.
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as HashMap<String, HostWhitelistEntry>
        }
        val map: HashMap<String, HostWhitelistEntry> = HashMap<String, HostWhitelistEntry>()

        val mForeHostEntry = BuildMForeHostEntry()
        // Keys come from each entry's own host, so two builders returning the same host would
        // leave only the later entry; here the three hosts differ, giving three keys.
        map[mForeHostEntry.host] = mForeHostEntry
        val m2ForeHostEntry = BuildM2ForeHostEntry()
        map[m2ForeHostEntry.host] = m2ForeHostEntry

        // act page
        val actForeHostEntry = BuildActForeHostEntry()
        map[actForeHostEntry.host] = actForeHostEntry

        return map
    }

    /**
     * Rules are appended in this order and kept in that order in the entry's rules list.
     */
    private fun BuildMForeHostEntry(): HostWhitelistEntry {

        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            34721,
            arrayOfNulls<Class<*>>(0),
            HostWhitelistEntry::class.java
        )
        if (result.isSupported) {
            return result.result as HostWhitelistEntry
        }
        val entry = HostWhitelistEntry("m.market.example")

        entry.addRule(
            arrayOf(
                "u",
                "bmmain"
            )
        )
        entry.addRule(
            arrayOf(
                "u",
                "offline_store_user"
            )
        )
        entry.addRule(
            arrayOf(
                "platform",
                "newCycle"
            )
        )
        return entry
    }

    /**
     * Same three rules as the m host, built as separate arrays, so editing one host's rules here
     * does not change the other's.
     */
    private fun BuildM2ForeHostEntry(): HostWhitelistEntry {

        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            34722,
            arrayOfNulls<Class<*>>(0),
            HostWhitelistEntry::class.java
        )
        if (result.isSupported) {
            return result.result as HostWhitelistEntry
        }
        val entry = HostWhitelistEntry("m2.market.example")

        entry.addRule(
            arrayOf(
                "u",
                "bmmain"
            )
        )

        entry.addRule(
            arrayOf(
                "u",
                "offline_store_user"
            )
        )
        entry.addRule(
            arrayOf(
                "platform",
                "newCycle"
            )
        )
        return entry
    }

    /**
     * A single rule of three strings, unlike the two-string rules of the other hosts.
     */
    private fun BuildActForeHostEntry(): HostWhitelistEntry {

        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            34720,
            arrayOfNulls<Class<*>>(0),
            HostWhitelistEntry::class.java
        )
        if (result.isSupported) {
            return result.result as HostWhitelistEntry
        }
        val entry = HostWhitelistEntry("act.market.example")

        // 附近的人
        entry.addRule(
            arrayOf(
                "platform",
                "zz-platform-pages",
                "zzNearbyPerson"
            )
        )
        return entry
    }
}
