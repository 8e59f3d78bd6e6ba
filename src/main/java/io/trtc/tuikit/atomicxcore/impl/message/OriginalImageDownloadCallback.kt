package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

/** Sets the original image's local path. */
internal class OriginalImageDownloadCallback(store: MessageListStoreImpl, message: MessageInfo, handler: CompletionHandler?, path: String) :
    MediaDownloadCallback(store, message, handler, MessageBodyField4Updater(path))
