/*
 * Publishes an IPv4 check result: it stores both token forms on IPv6Manager, caches
 * IPv6Manager.a.a() under "ipv4", and sends a tracking event with the foreground flag and elapsed
 * time.
 */
package com.dortefen.ralsavex.initialize

import android.os.SystemClock
import com.ralsavex.module.coreutils.impl.UtilExport
import g.y.f.k1.a.c.a_2 as Logger
import g.y.f.m1.p1 as Tracker
import g.y.f.y0.j_2 as IPv6Manager
import g.y.c.a.a_2 as CacheStore

internal suspend fun traceV4(temp4Encode: String?, temp4: String?, start: Long) {
    Logger.a("IPv6Manager appendCommonTraceParam v4=$temp4")
    IPv6Manager.b = temp4
    IPv6Manager.c = temp4Encode
    CacheStore.b().a(UtilExport.APP.context, "ipv4", IPv6Manager.a.a())
    // tc is milliseconds since start; for example, start 1000 and now 1250 give "250".
    Tracker.i(
            "pageNetwork",
            "networkChangeResultV4",
            "fg",
            if (UtilExport.LIFECYCLE.isAppForeground) "1" else "0",
            "tc",
            SystemClock.elapsedRealtime().minus(start).toString(),
            "v4",
            IPv6Manager.a.a()
    )
}
