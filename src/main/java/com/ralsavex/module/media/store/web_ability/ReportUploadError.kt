/*
 * Sends an upload failure to JS as callback code 4 with the exception's message, which may be
 * null.
 */
package com.ralsavex.module.media.store.web_ability

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportUploadError(
    expected: Exception,
    handler: MediaPickerCallbackAndUploadHandler,
) {
    // 回调 JS：error
    handler.invokeJsCallback(
        4,
        message = expected.message
    )
}
