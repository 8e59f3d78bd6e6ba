package com.dortefen.ralsavex.initialize

import g.y.f.y0.j_2 as IPv6Manager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkV4(manager: IPv6Manager, start: Long) {
    // The fetched token is the encoded one; the plain one is derived from it.
    val temp4Encode = IPv6Manager.b(manager, "https://v4.app.example/open/token")
    // A null encoded token leaves temp4 null too.
    val temp4 = temp4Encode?.let { IPv6Manager.a(manager, it) }
    // The trace and shared state update on the main thread.
    withContext(Dispatchers.Main) {
        traceV4(temp4Encode, temp4, start)
    }
}
