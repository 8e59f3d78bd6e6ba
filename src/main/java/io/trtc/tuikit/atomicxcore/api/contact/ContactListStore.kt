package io.trtc.tuikit.atomicxcore.api.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Friends, groups, applications and blacklist of the current user: state in contactListState,
 * each operation reporting through its completion handler.
 */
abstract class ContactListStore {
    abstract val contactListState: ContactListState

    abstract fun fetchFriendList(completion: CompletionHandler? = null)
    abstract fun fetchFriendApplicationList(completion: CompletionHandler? = null)
    abstract fun fetchGroupApplicationList(completion: CompletionHandler? = null)
    abstract fun clearFriendApplicationUnreadCount(completion: CompletionHandler? = null)
    abstract fun clearGroupApplicationUnreadCount(completion: CompletionHandler? = null)
    abstract fun acceptFriendApplication(application: FriendApplicationInfo, completion: CompletionHandler? = null)
    abstract fun refuseFriendApplication(application: FriendApplicationInfo, completion: CompletionHandler? = null)
    abstract fun addFriend(userID: String, remark: String?, addWording: String?, completion: CompletionHandler? = null)
    abstract fun fetchBlackList(completion: CompletionHandler? = null)
    abstract fun createGroup(
        type: String,
        groupName: String?,
        groupID: String?,
        groupAvatar: String?,
        memberList: List<ContactInfo>?,
        completion: CompletionHandler? = null
    )
    abstract fun joinGroup(groupID: String, message: String?, completion: CompletionHandler? = null)
    abstract fun fetchJoinedGroupList(completion: CompletionHandler? = null)
    abstract fun fetchUserInfo(userID: String, completion: CompletionHandler? = null)
    abstract fun fetchGroupInfo(groupID: String, completion: CompletionHandler? = null)
    abstract fun acceptGroupApplication(application: GroupApplicationInfo, completion: CompletionHandler? = null)
    abstract fun refuseGroupApplication(application: GroupApplicationInfo, completion: CompletionHandler? = null)
}
