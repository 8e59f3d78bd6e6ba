package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

/** Sets the large image's local path. */
internal class LargeImageDownloadCallback(store: MessageListStoreImpl, message: MessageInfo, handler: CompletionHandler?, path: String) :
    MediaDownloadCallback(store, message, handler, MessageBodyField9Updater(path))
