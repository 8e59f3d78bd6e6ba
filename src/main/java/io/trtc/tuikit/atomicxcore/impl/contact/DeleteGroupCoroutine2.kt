/*
 * Deletes the group through its store, then broadcasts a "GroupDeleted" event carrying the group
 * ID and reports success.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry

internal suspend fun deleteGroupCoroutine2(group: GroupMemberStore, completion: CompletionHandler?) {
    try {
        group.deleteGroup()
        WeakListenerRegistry.notifyListeners("GroupDeleted", mapOf("groupID" to group.groupID))
        completion?.onSuccess()
    } catch (e: AtomicXException) {
        completion?.onFailure(e.code, e.message)
    }
}
