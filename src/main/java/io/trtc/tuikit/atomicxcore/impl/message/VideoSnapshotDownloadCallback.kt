package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

/** Sets the video snapshot's local path. */
internal class VideoSnapshotDownloadCallback(store: MessageListStoreImpl, message: MessageInfo, handler: CompletionHandler?, path: String) :
    MediaDownloadCallback(store, message, handler, MessageBodyField18Updater(path))
