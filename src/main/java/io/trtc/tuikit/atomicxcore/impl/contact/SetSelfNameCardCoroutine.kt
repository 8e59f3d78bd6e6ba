/*
 * Sets the caller's group name card remotely, then mirrors it locally in selfNameCard and in the
 * caller's member entry.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import kotlinx.coroutines.flow.update

internal suspend fun GroupMemberStore.setSelfNameCardCoroutine(nameCard: String, handler: CompletionHandler?) {
    try {
        updateSelfNameCard(nameCard)
        // These local updates run only if updateSelfNameCard returns without throwing, so a
        // failure leaves both selfNameCard and groupMembers unchanged.
        selfNameCard.value = nameCard
        // Only members whose userID equals selfUserID get a copy with the new name card.
        groupMembers.update { members ->
            members.map { member ->
                if (member.userID == selfUserID) {
                    member.copy(nameCard = nameCard)
                } else {
                    member
                }
            }
        }
        handler?.onSuccess()
    } catch (e: AtomicXException) {
        handler?.onFailure(e.code, e.message)
    }
}
