/*
 * Receives the engine's call-record query result, converts each record into a CallInfo and
 * publishes the set on the store's userIdSetFlow. It then reports completion to the optional
 * handler. The flow is written before onSuccess is called, so a handler that reads it sees the new
 * records. On error the flow is left unchanged and only the failure is forwarded.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.call.CallDirection
import io.trtc.tuikit.atomicxcore.api.call.CallInfo

internal class CallRecordsCallback(
    private val store: CallStoreImpl,
    private val completionHandler: CompletionHandler?,
) : TUICommonDefine.ValueCallback<Any> {
    override fun onError(code: Int, message: String?) {
        // A null engine message is forwarded as an empty string.
        completionHandler?.onFailure(code, message ?: "")
    }

    override fun onSuccess(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val recordList = value as List<TUICallDefine.CallRecords>?
        // A LinkedHashSet keeps the engine's order and merges equal CallInfo values; no records
        // publish an empty set. Missing strings become "", and a missing invite list becomes an
        // empty set.
        store.userIdSetFlow.value = LinkedHashSet(recordList.orEmpty().map { record ->
            CallInfo(
                callId = record.callId ?: "",
                inviterId = record.inviter ?: "",
                inviteeIds = record.inviteList?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
                chatGroupId = record.groupId ?: "",
                mediaType = CallEnumMapper.toMediaType(record.mediaType),
                result = when (record.result) {
                    /**
                     * Each engine result maps to the CallDirection of the same name; any other
                     * value, including null, falls back to Unknown.
                     */
                    TUICallDefine.CallRecords.Result.UNKNOWN -> CallDirection.Unknown
                    TUICallDefine.CallRecords.Result.MISSED -> CallDirection.Missed
                    TUICallDefine.CallRecords.Result.INCOMING -> CallDirection.Incoming
                    TUICallDefine.CallRecords.Result.OUTGOING -> CallDirection.Outgoing
                    else -> CallDirection.Unknown
                },
                startTime = record.beginTime,
                duration = record.totalTime,
            )
        })
        completionHandler?.onSuccess()
    }
}
