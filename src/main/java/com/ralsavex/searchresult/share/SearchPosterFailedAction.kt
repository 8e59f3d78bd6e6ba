/*
 * Wraps a failure message with a fixed Chinese prefix and passes it to PosterCallback.onError.
 */
package com.ralsavex.searchresult.share

import com.ralsavex.base.poster.manager.SharePosterManager

class SearchPosterFailedAction(
    private val callback: SharePosterManager.PosterCallback
) : (String) -> Unit {
    override fun invoke(message: String) {
        callback.onError("截图上传失败: $message")
    }
}
