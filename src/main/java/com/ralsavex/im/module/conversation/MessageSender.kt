/*
 * Adds a suspending extension to MessageSender that wraps the given params and Wire message in a
 * SendMessageRequest, gives a SendMessageListener the coroutine continuation, and then sends the
 * request. The caller receives a Result holding the response data type.
 */
package com.ralsavex.im.module.conversation

import app.shared.im.client.model.SendParams
import app.shared.im.client.sender.MessageSender
import app.shared.im.client.sender.SendMessageListener
import app.shared.im.client.sender.SendMessageRequest
import app.shared.im.common.account.state.AccountState
import com.squareup.wire.Message
import com.ralsavex.im.module.api.respmsg.BaseResponseVo

import kotlin.Result
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the listener resumes the continuation with the send result.
suspend fun <Response : BaseResponseVo<Data>, Data : Message<*, *>> MessageSender.sendMessage(params: SendParams, message: Message<*, *>) = suspendCancellableCoroutine<Result<Data>> {
    val request = SendMessageRequest(params, message)
    request.timeoutMs = AccountState.getInstance().uid
    // The listener gets the params, the request and the continuation, which is how the send result
    // reaches the suspended caller.
    request.listener = SendMessageListener(params, request, it)
    // The listener is attached before sending, so it is in place when the outcome arrives.
    request.send()
}
