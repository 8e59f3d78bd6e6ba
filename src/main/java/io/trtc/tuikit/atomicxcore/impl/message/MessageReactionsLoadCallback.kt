/*
 * Handles the result of loading reactions for messages by merging each message's reactions into
 * the store's message list, then reporting completion. Each list item is matched to a result by
 * message ID and its reactions are rebuilt, including the profiles and birthdays of the users who
 * reacted. On failure the completion handler gets the code and the description, or an empty string
 * when the description is null.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessageReactionResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.MessageReaction
import kotlinx.coroutines.flow.update

internal class MessageReactionsLoadCallback(
  private val completionHandler: CompletionHandler?,
  private val store: MessageListStoreImpl,
) : V2TIMValueCallback<List<V2TIMMessageReactionResult>> {

  override fun onError(code: Int, desc: String?) {
    completionHandler?.onFailure(code, desc ?: "")
  }

  @Suppress("UNCHECKED_CAST")
  override fun onSuccess(result: List<V2TIMMessageReactionResult>?) {
    // A null result skips the store update, but success is still reported at the end.
    val reactionResultList = result as List<V2TIMMessageReactionResult>?
    reactionResultList?.let { results ->
      store.messageList.update { list ->
        list.map { item ->
          // Messages without a reaction result keep their current reactions.
          val reactionResult = results.find { it.msgID == item.msgID } ?: return@map item
          // A result without a reaction list also leaves the item unchanged.
          val reactionList = reactionResult.reactionList ?: return@map item
          item.copy(
            messageReactions = reactionList.map { reactionInfo ->
              MessageReaction(reactionID = reactionInfo.reactionID ?: "").apply {
                this.totalUserCount = reactionInfo.totalUserCount
                this.reactedByMyself = reactionInfo.reactedByMyself
                this.partialUserList = reactionInfo.partialUserList?.map { userInfo ->
                  UserProfile(userInfo.userID ?: "", userInfo.nickName, userInfo.faceUrl).apply {
                    this.birthday = userInfo.birthday
                  }
                } ?: ArrayList()
              }
            },
          )
        }
      }
    }
    completionHandler?.onSuccess()
  }
}
