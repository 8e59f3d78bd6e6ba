/*
 * Runs a once-per-second countdown as a flow launched in a lifecycle scope, and formats a count of
 * seconds as padded day, hour, minute and second parts. The loop runs on the IO dispatcher. The
 * callbacks run in the scope's own context. formatRemainingTime picks one of two string resources
 * depending on whether whole days remain.
 */
package com.ralsavex.home.mango.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun LifecycleCoroutineScope.countDown(totalTime: Long, onTick: (Long) -> Unit,
                                      onStart: (() -> Unit)?,
                                      onFinish:((Throwable?)->Unit)?) =
    flow {
        // A totalTime of 3 emits 3, 2, 1, 0, which is four ticks. The delay also follows the final
        // 0.
        for (i in totalTime downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.IO)
        .onStart {
            onStart?.invoke()
        }
        .onCompletion {
            // Gets null on normal completion, or the cause when the scope is cancelled or the flow
            // fails.
            onFinish?.invoke(it)
        }
        .onEach {
            onTick.invoke(it)
        }
        .launchIn(this)
fun formatRemainingTime(totalSeconds: Long, tips: String): String {
    // For 90061 seconds this gives 1 day, 1 hour, 1 minute and 1 second.
    val day = totalSeconds / 86400
    val hours = totalSeconds / 3600 % 24
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 3600 % 60
    return if (day > 0) {
        "${UtilExport.APP.getStringById(R.string.xo, formatDouble(day), formatDouble(hours), formatDouble(minutes), formatDouble(seconds))} $tips"
    } else {
        "${UtilExport.APP.getStringById(R.string.xp, formatDouble(hours),formatDouble(minutes),formatDouble(seconds))} $tips"
    }
}

fun formatDouble(num:Long):String{
    // Pads single digits to two places, so 5 becomes "05".
    return if(num > 9) "$num" else "0${num}"
}
