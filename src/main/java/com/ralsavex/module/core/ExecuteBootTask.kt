package com.ralsavex.module.core

import app.boot2.BootManager
import app.boot.log.BootLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Returns only once BootManager reports no executable tasks; if that list never empties, this
 * never returns.
 */
suspend fun CoroutineScope.executeBootTask() {
    BootLogger.logInfo("init -> execute boot task")

    var executableTasks = BootManager.findExecutableTasks(BootManager)

    // Each round waits for all of its tasks before asking for the next executable ones
    while (executableTasks.isNotEmpty()) {
        // coroutineScope suspends until every child launched inside completes, including POOL and
        // IO tasks.
        coroutineScope {
            for (task in executableTasks) {
                task.dispatchAndRun(this)
            }
        }
        executableTasks = BootManager.findExecutableTasks(BootManager)
    }
}
