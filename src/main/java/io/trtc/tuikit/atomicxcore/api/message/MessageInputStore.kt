/*
 * Declares the send contract for one conversation. Callers get an instance from create, which
 * returns MessageInputStoreImpl, and then call sendMessage with an optional completion.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.message.MessageInputStoreImpl
import org.json.JSONException

abstract class MessageInputStore(open val conversationID: String) {

    @Throws(JSONException::class)
    abstract fun sendMessage(message: MessageInfo, completion: CompletionHandler? = null)

    companion object {
        @JvmStatic
        fun create(conversationID: String): MessageInputStore = MessageInputStoreImpl(conversationID)
    }
}
