/*
 * Defines operations for conversation groups: reading state, fetching the list, creating, renaming
 * and deleting groups, and adding or removing conversations. Each mutating method takes an
 * optional completion callback.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.conversation.ConversationGroupStoreImpl

import org.json.JSONException

abstract class ConversationGroupStore {

    companion object {
        @JvmStatic
        fun create(): ConversationGroupStore = ConversationGroupStoreImpl()
    }

    abstract fun getConversationGroupState(): ConversationGroupState

    /**
     * Java callers see JSONException as a checked exception they must catch or declare.
     */
    @Throws(JSONException::class)
    abstract fun fetchGroupList(completion: CompletionHandler? = null)
    abstract fun createGroup(groupName: String, conversationIDList: List<String>, completion: CompletionHandler? = null)
    abstract fun renameGroup(oldName: String, newName: String, completion: CompletionHandler? = null)
    abstract fun deleteGroup(groupName: String, completion: CompletionHandler? = null)
    abstract fun addConversationsToGroup(groupName: String, conversationIDList: List<String>, completion: CompletionHandler? = null)
    abstract fun deleteConversationsFromGroup(groupName: String, conversationIDList: List<String>, completion: CompletionHandler? = null)
}
