/*
 * Function object that returns a copy of a MessageBody with text replaced by the stored value.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageBody

class __MessageBodyRewriterAlt(private val value: String) : (MessageBody) -> MessageBody {
    override fun invoke(body: MessageBody): MessageBody = body.copy(text = value)
}
