/*
 * Publishes an IPv6 check result: it stores both token forms on IPv6Manager, caches
 * IPv6Manager.a.c() under "ipv6", and sends a tracking event with the foreground flag and elapsed
 * time.
 */
package com.dortefen.ralsavex.initialize

import android.os.SystemClock
import com.ralsavex.module.coreutils.impl.UtilExport
import g.y.f.k1.a.c.a_2 as Logger
import g.y.f.m1.p1 as Tracker
import g.y.f.y0.j_2 as IPv6Manager
import g.y.c.a.a_2 as CacheStore

internal suspend fun traceV6(temp6Encode: String?, temp6: String?, start: Long) {
    Logger.a("IPv6Manager appendCommonTraceParam v6=$temp6")
    // A null token is written as null, replacing any earlier value.
    IPv6Manager.d = temp6
    IPv6Manager.e = temp6Encode
    CacheStore.b().a(UtilExport.APP.context, "ipv6", IPv6Manager.a.c())
    Tracker.i(
            "pageNetwork",
            "networkChangeResultV6",
            "fg",
            if (UtilExport.LIFECYCLE.isAppForeground) "1" else "0",
            "tc",
            SystemClock.elapsedRealtime().minus(start).toString(),
            "v6",
            IPv6Manager.a.c()
    )
}
