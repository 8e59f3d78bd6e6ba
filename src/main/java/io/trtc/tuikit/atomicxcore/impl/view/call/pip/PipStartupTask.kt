/*
 * Launches the self-info and active-call collections, plus the speaker-volume collection for group
 * calls, as sibling coroutines in the caller's scope; run returns right after launching.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.pip

import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.view.CallInfoProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PipStartupTask(private val owner: CallPipView) {
    suspend fun run(scope: CoroutineScope) {
        scope.launch { PipFirstSyncTask(owner).run() }
        scope.launch { PipSecondSyncTask(owner).run() }
        // A group call has more than one invitee or a non-empty chat group id; e.g. one invitee
        // and no group id skips volume collection.
        val isGroupCall = ((CallInfoProvider.currentCall(CallStore.shared) as CallInfo).inviteeIds.size > 1 || (CallInfoProvider.currentCall(CallStore.shared) as CallInfo).chatGroupId.isNotEmpty())
        if (isGroupCall) {
            scope.launch { PipGroupSyncTask(owner).run() }
        }
    }
}
