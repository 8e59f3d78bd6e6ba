/*
 * Keeps a GroupMemberStore's member list and the caller's own role in step with group events from
 * the IM SDK. Each callback first ignores events for any other group ID, then edits the store's
 * _members flow through update, which applies the change atomically against the current list.
 * Enter, leave, invite and kick events also call refresh on the store after the local edit, and
 * info changes call only refresh. Admin and mute changes patch matching members with copy and do
 * not refresh.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import io.trtc.tuikit.atomicxcore.api.contact.GroupMemberRole
import kotlinx.coroutines.flow.update

internal class GroupMemberListener(private val groupStore: GroupMemberStore) : V2TIMGroupListener() {
    override fun onGroupInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo?>?) {
        if (groupID != groupStore.groupID) return
        groupStore.refresh()
    }

    override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo?>?) {
        if (groupID != groupStore.groupID) return
        val enteredList = memberList ?: return
        groupStore._members.update { currentList ->
            val existingIDs = currentList.map { it.userID }.toSet()
            val newMembers = enteredList.filter { info -> info?.userID !in existingIDs }
                .map { groupStore.toGroupMember(it) }
            if (newMembers.isNotEmpty()) currentList + newMembers else currentList
        }
        // The local list is updated first so observers see the new members before refresh
        // completes.
        groupStore.refresh()
    }

    override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
        if (groupID != groupStore.groupID) return
        // A null member gives a null ID, so only entries whose userID is null are removed in that
        // case.
        groupStore._members.update { currentList ->
            currentList.filter { it.userID != member?.userID }
        }
        groupStore.refresh()
    }

    override fun onMemberInvited(
        groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo?>?
    ) {
        if (groupID != groupStore.groupID) return
        val invitedList = memberList ?: return
        groupStore._members.update { currentList ->
            val existingIDs = currentList.map { it.userID }.toSet()
            // Same de-duplication as onMemberEnter: invited users already in the list are skipped.
            val newMembers = invitedList.filter { info -> info?.userID !in existingIDs }
                .map { groupStore.toGroupMember(it) }
            if (newMembers.isNotEmpty()) currentList + newMembers else currentList
        }
        groupStore.refresh()
    }

    override fun onMemberKicked(
        groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo?>?
    ) {
        if (groupID != groupStore.groupID) return
        // A null list ends the handler, so nothing is removed and refresh is not called.
        val kickedIDs = memberList?.map { it?.userID } ?: return
        groupStore._members.update { currentList ->
            currentList.filter { it.userID !in kickedIDs }
        }
        groupStore.refresh()
    }

    override fun onGrantAdministrator(
        groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo?>?
    ) {
        if (groupID != groupStore.groupID) return
        val adminIDs = memberList?.map { it?.userID } ?: return
        groupStore._members.update { currentList ->
            currentList.map { member ->
                if (member.userID in adminIDs) member.copy(role = GroupMemberRole.ADMIN) else member
            }
        }
        // Own role changes only when the caller's ID is in the granted list; the store is not
        // refreshed here.
        if (adminIDs.contains(groupStore.selfUserId())) {
            groupStore._selfRole.value = GroupMemberRole.ADMIN
        }
    }

    override fun onRevokeAdministrator(
        groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo?>?
    ) {
        if (groupID != groupStore.groupID) return
        val adminIDs = memberList?.map { it?.userID } ?: return
        groupStore._members.update { currentList ->
            currentList.map { member ->
                if (member.userID in adminIDs) member.copy(role = GroupMemberRole.MEMBER) else member
            }
        }
        // Mirrors the grant path: the caller's role drops to MEMBER only if its own ID was
        // revoked.
        if (adminIDs.contains(groupStore.selfUserId())) {
            groupStore._selfRole.value = GroupMemberRole.MEMBER
        }
    }

    override fun onMemberInfoChanged(groupID: String?, v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo?>?) {
        if (groupID != groupStore.groupID) return
        if (v2TIMGroupMemberChangeInfoList.isNullOrEmpty()) return
        
        // If one userID appears more than once, associateBy keeps the last change entry for it.
        val changeInfoMap = v2TIMGroupMemberChangeInfoList.associateBy { it?.userID }
        // Server time is used as the base so the stored mute end matches the server clock rather
        // than the device clock.
        val nowSecondTime = V2TIMManager.getInstance().serverTime
        
        groupStore._members.update { currentList ->
            currentList.map { member ->
                val changeInfo = changeInfoMap[member.userID]
                if (changeInfo != null) {
                    // muteTime is treated as a duration and turned into an absolute end time:
                    // muteTime 600 at server time 1000000 gives muteUntil 1000600. Zero or a
                    // negative value clears the mute to 0.
                    val newMuteUntil = if (changeInfo.muteTime > 0) {
                        changeInfo.muteTime + nowSecondTime
                    } else {
                        0L
                    }
                    member.copy(muteUntil = newMuteUntil)
                } else {
                    member
                }
            }
        }
    }
}
