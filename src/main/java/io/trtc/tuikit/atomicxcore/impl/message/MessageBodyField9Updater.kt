/*
 * Maps a message body to a copy whose large image path is the stored text.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageBody

internal class MessageBodyField9Updater(private val text: String) : (MessageBody) -> MessageBody {

  override fun invoke(current: MessageBody) = current.copy(largeImagePath = text)
}
