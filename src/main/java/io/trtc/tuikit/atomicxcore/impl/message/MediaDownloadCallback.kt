package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageBody
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

/**
 * Feeds one media download of a message into the store, as ThumbnailDownloadCallback does: progress
 * in percent while it runs, 0 on failure, and on success the body rewritten by [updater] (its
 * local path set) before the handler, which may be null, is told.
 */
internal open class MediaDownloadCallback(
    private val store: MessageListStoreImpl,
    private val message: MessageInfo,
    private val handler: CompletionHandler?,
    private val updater: (MessageBody) -> MessageBody,
) : V2TIMDownloadCallback {
    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
        val progress = MessageListStoreImpl.downloadPercent(progressInfo)
        MessageListStoreImpl.updateSendProgress(store, message.msgID, progress)
    }

    override fun onSuccess() {
        store.updateMessageBody(message, updater)
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        MessageListStoreImpl.updateSendProgress(store, message.msgID, 0)
        handler?.onFailure(code, desc ?: "")
    }
}
