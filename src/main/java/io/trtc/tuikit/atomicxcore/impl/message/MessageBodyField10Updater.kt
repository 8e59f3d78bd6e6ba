/*
 * Maps a message body to a copy whose sound path is the stored value.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageBody

internal class MessageBodyField10Updater(private val value: String) : (MessageBody) -> MessageBody {

  override fun invoke(current: MessageBody) = current.copy(soundPath = value)
}
