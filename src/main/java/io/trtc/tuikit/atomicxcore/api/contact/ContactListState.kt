package io.trtc.tuikit.atomicxcore.api.contact

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only views of the contact store: applications, friends, joined groups, blacklist, the
 * unread application counts and the last fetched user and group profile (null while loading).
 */
data class ContactListState(
    val friendApplicationList: StateFlow<List<FriendApplicationInfo>>,
    val groupApplicationList: StateFlow<List<GroupApplicationInfo>>,
    val friendList: StateFlow<List<ContactInfo>>,
    val joinedGroupList: StateFlow<List<ContactInfo>>,
    val blackList: StateFlow<List<ContactInfo>>,
    val friendApplicationUnreadCount: StateFlow<Int>,
    val groupApplicationUnreadCount: StateFlow<Int>,
    val userInfo: StateFlow<ContactInfo?>,
    val groupInfo: StateFlow<ContactInfo?>
)
