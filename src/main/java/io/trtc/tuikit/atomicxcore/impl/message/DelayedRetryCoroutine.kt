/*
 * Waits the given delay, then sends one message into the conversation through the store and turns
 * the outcome into a Result instead of throwing.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

import kotlin.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal class DelayedRetryCoroutine(
    private val delayMillis: Long,
    private val source: MessageListStoreImpl,
    private val message: MessageInfo,
    private val conversationId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        delay(delayMillis)
        return try {
            source.sendMessageAndAwait(message, conversationId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
