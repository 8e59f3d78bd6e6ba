package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageBody

/**
 * Returns a copy with only filePath replaced and leaves the input body as it was.
 */
internal class FilePathUpdater(private val value: String) : (MessageBody) -> MessageBody {

  override fun invoke(current: MessageBody) = current.copy(filePath = value)
}
