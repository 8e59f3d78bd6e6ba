package com.dortefen.ralsavex.initialize

import g.y.f.y0.j_2 as IPv6Manager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkV6(manager: IPv6Manager, start: Long) {
    // The fetched token is the encoded one; the plain one is derived from it.
    val temp6Encode = IPv6Manager.b(manager, "https://v6.app.example/open/token")
    // A null encoded token leaves temp6 null too.
    val temp6 = temp6Encode?.let { IPv6Manager.a(manager, it) }
    // The trace and shared state update on the main thread.
    withContext(Dispatchers.Main) {
        traceV6(temp6Encode, temp6, start)
    }
}
