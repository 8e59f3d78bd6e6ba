/*
 * Receives the result of loading extensions for one message and writes them onto that message's
 * entries in the store's message list. A failure is only printed. On success the result is treated
 * as a list, each extension's key and value are copied into a new MessageExtension, and the
 * converted list is set on every item whose message ID matches.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import kotlinx.coroutines.flow.update

internal class MessageExtensionsLoadCallback(
  private val messageInfo: MessageInfo,
  private val store: MessageListStoreImpl,
) : V2TIMValueCallback<Any> {

  override fun onError(code: Int, desc: String?) {
    println("[MessageListStore] Failed to get message extensions: code=$code, desc=${desc ?: ""}")
  }

  override fun onSuccess(result: Any?) {
    // A null result passes this cast and ends up as an empty extension list on the matching item.
    val extensions = result as List<*>?
    val targetMsgId = messageInfo.msgID ?: return
    store.messageList.update { list ->
      list.map { item ->
        if (item.msgID == targetMsgId) {
          item.copy(
            // Entries that are not extensions are skipped.
            messageExtensions = extensions?.filterIsInstance<V2TIMMessageExtension>()?.map { ext ->
              MessageExtension().apply {
                extensionKey = ext.extensionKey
                extensionValue = ext.extensionValue
              }
            } ?: emptyList(),
          )
        } else {
          item
        }
      }
    }
  }
}
