package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.contact.GroupMember
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import kotlinx.coroutines.flow.StateFlow

/**
 * Search state definition
 * 
 * Contains all reactive state data for search functionality.
 */
data class SearchState(
    // --- Search result lists (reactive) ---
    /** User search result list. */
    val userList: StateFlow<List<UserProfile>>,
    val userTotalCount: StateFlow<Int>,
    val hasMoreUserList: StateFlow<Boolean>,

    val friendList: StateFlow<List<FriendSearchInfo>>,
    val friendTotalCount: StateFlow<Int>,
    val hasMoreFriendList: StateFlow<Boolean>,

    val groupList: StateFlow<List<GroupSearchInfo>>,
    val groupTotalCount: StateFlow<Int>,
    val hasMoreGroupList: StateFlow<Boolean>,

    val groupMemberList: StateFlow<Map<String, List<GroupMember>>>,
    val groupMemberTotalCount: StateFlow<Int>,
    val hasMoreGroupMemberList: StateFlow<Boolean>,

    val messageResults: StateFlow<List<MessageSearchResultItem>>,
    val messageResultTotalCount: StateFlow<Int>,
    val hasMoreMessageResults: StateFlow<Boolean>
)
