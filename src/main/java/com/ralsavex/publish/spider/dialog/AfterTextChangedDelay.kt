package com.ralsavex.publish.spider.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits briefly after a text change, then runs the search on the main thread.
 */
class AfterTextChangedDelay(private val dialog: SpiderPublishCateSelectDialog) {
    /**
     * delay is cancellable, so cancelling within 200 ms skips the search. The search then runs on
     * Main because it reads views.
     */
    suspend fun execute() {
        delay(200L)
        withContext(Dispatchers.Main) {
            AfterTextChangedSearch(dialog).execute()
        }
    }
}
