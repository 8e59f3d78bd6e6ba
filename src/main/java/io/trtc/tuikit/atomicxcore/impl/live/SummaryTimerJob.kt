package io.trtc.tuikit.atomicxcore.impl.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SummaryTimerJob(private val store: LiveSummaryStoreImpl) {
    /** Runs the timer in [scope]; the returned job stops it. */
    fun start(scope: CoroutineScope): Job = scope.launch { run() }

    // Adds one second to the total duration every second, capped at Long.MAX_VALUE.
    suspend fun run() {
        // The first increment comes one second after start.
        delay(1000)
        while (true) {
            // Reading and writing on the main thread keeps this read-modify-write from racing
            // other main-thread updates.
            withContext(Dispatchers.Main) {
                val info = store.summaryFlow.value
                store.summaryFlow.value = info.copy(
                    totalDuration =
                    if (info.totalDuration <= Long.MAX_VALUE - 1000) info.totalDuration + 1000 else Long.MAX_VALUE
                )
            }
            delay(1000)
        }
    }
}
