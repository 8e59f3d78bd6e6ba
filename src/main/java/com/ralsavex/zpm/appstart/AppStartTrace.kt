/*
 * Waits timeoutMs, then sends ZpmLaunchState's params as an AppStart/Launch event and clears
 * params and lastTime, so a later run with nothing newly collected sends nothing; reportPage marks
 * each stage.
 */
package com.ralsavex.zpm.appstart

import app.track2.LegoTracker
import app.zpm.launch.ZpmLaunchState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.LinkedHashMap

suspend fun ZpmLaunchState.appStartTrace() {
    reportPage("trace before Delay")
    // If the coroutine is cancelled during this wait, nothing is sent and params stay set.
    delay(timeoutMs)
    reportPage("trace after Delay")

    // report the collected launch params once, on the main thread
    withContext(Dispatchers.Main) {
        if (params != null) {
            reportPage("trace after Delay, before trace")
            // LinkedHashMap copies params, so setting the field to null next leaves the sent map
            // intact.
            LegoTracker.track("AppStart", "Launch", LinkedHashMap(params))
            params = null
            lastTime = 0
            reportPage("trace after Delay, after trace")
        }
    }
}
