/*
 * Declares the actions a caller can take on one message: setting or deleting extensions, adding or
 * removing reactions, listing who reacted, recalling, deleting, pinning, translating text,
 * converting voice to text, and listing read and unread members. No action takes a message
 * argument; each works on the message passed to the constructor and reports back through an
 * optional completion handler. The results are exposed as messageActionState. The create factory
 * returns a MessageActionStoreImpl for the given message.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.message.MessageActionStoreImpl
import org.json.JSONException

abstract class MessageActionStore(open val message: MessageInfo) {

    abstract val messageActionState: MessageActionState

    @Throws(JSONException::class)
    abstract fun setMessageExtensions(
        extensions: List<MessageExtension>,
        completion: CompletionHandler? = null
    )

    abstract fun deleteMessageExtensions(
        keys: List<String>,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun addMessageReaction(
        reactionID: String,
        completion: CompletionHandler? = null
    )

    abstract fun removeMessageReaction(
        reactionID: String,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun fetchMessageReactionUsers(
        reactionID: String,
        count: Int,
        completion: CompletionHandler? = null
    )

    /**
     * It takes neither a reaction ID nor a count, so which reaction and page size it continues
     * with must come from what the store already holds.
     */
    abstract fun fetchMoreMessageReactionUsers(
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun recallMessage(
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun deleteMessage(
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun pinMessage(
        isPinned: Boolean,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun translateText(
        sourceTextList: List<String>,
        sourceLanguage: String,
        targetLanguage: String,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun convertVoiceToText(
        language: String,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun fetchMessageReadMembers(
        count: Int,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun fetchMessageUnreadMembers(
        count: Int,
        completion: CompletionHandler? = null
    )

    /**
     * isRead picks the list to extend: true for the read members, false for the unread ones.
     */
    abstract fun fetchMoreMessageMembers(
        isRead: Boolean,
        completion: CompletionHandler? = null
    )

    companion object {
        // @JvmStatic lets Java call MessageActionStore.create(message) directly instead of going
        // through Companion.
        @JvmStatic
        fun create(message: MessageInfo): MessageActionStore {
            return MessageActionStoreImpl(message)
        }
    }
}
