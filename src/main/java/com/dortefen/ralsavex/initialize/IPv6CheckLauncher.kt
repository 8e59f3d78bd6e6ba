/*
 * Launches the IPv4 and IPv6 token checks concurrently on the IO dispatcher.
 */
package com.dortefen.ralsavex.initialize

import g.y.f.y0.j_2 as IPv6Manager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  启动token获取
 */
suspend fun CoroutineScope.launchIPv6Checks(manager: IPv6Manager, start: Long) {
    // Both get the same start, so their elapsed times share one origin.
    launch(Dispatchers.IO) { checkV4(manager, start) }
    launch(Dispatchers.IO) { checkV6(manager, start) }
}
