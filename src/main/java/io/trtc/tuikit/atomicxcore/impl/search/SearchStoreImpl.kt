/*
 * Runs keyword searches over users, friends, groups, group members and messages through the IM
 * SDK, and publishes each category's results, count and more-available flag as read-only state
 * flows. search checks its input, stores the keywords and option, bumps a generation counter,
 * resets the chosen categories, then queries each chosen category in turn inside a main-dispatcher
 * coroutine. searchMore re-runs one category with the stored keywords and option, continuing from
 * that category's cursor, so search must have run first. Each fetcher wraps an SDK callback in a
 * suspending call and captures the generation when it starts, so a reply that arrives after a
 * newer search is dropped without touching state. An empty cursor marks a first page, which is how
 * fetchers decide between replacing and appending results.
 */
package io.trtc.tuikit.atomicxcore.impl.search

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendSearchParam
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchResult
import com.tencent.imsdk.v2.V2TIMGroupSearchParam
import com.tencent.imsdk.v2.V2TIMGroupSearchResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem
import com.tencent.imsdk.v2.V2TIMUserSearchParam
import com.tencent.imsdk.v2.V2TIMUserSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo
import io.trtc.tuikit.atomicxcore.api.contact.FriendInfo
import io.trtc.tuikit.atomicxcore.api.contact.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.contact.GroupMemberInfo
import io.trtc.tuikit.atomicxcore.api.contact.GroupType
import io.trtc.tuikit.atomicxcore.api.login.Gender
import io.trtc.tuikit.atomicxcore.api.login.UserInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.api.search.GroupSearchInfo
import io.trtc.tuikit.atomicxcore.api.search.KeywordListMatchType
import io.trtc.tuikit.atomicxcore.api.search.MessageSearchResultItem
import io.trtc.tuikit.atomicxcore.api.search.SearchOption
import io.trtc.tuikit.atomicxcore.api.search.SearchState
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.api.search.SearchType
import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

class SearchStoreImpl : SearchStore() {
    /**
     * Launched work runs on the main dispatcher, and the SupervisorJob keeps one failed launch
     * from cancelling the scope for later searches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Keywords and option of the last accepted search, reused by searchMore; searchOption stays
     * null until a search passes validation, which is what searchMore checks.
     */
    private var searchKeywords: List<String> = emptyList()
    private var searchOption: SearchOption? = null
    /**
     * Paging cursors for the paged categories, where an empty string means the next fetch is a
     * first page; messageCursor holds a decimal page index for local search and the SDK cursor for
     * cloud search.
     */
    private var userCursor = ""
    private var groupCursor = ""
    private var groupMemberCursor = ""
    private var messageCursor = ""
    /**
     * Incremented by each accepted search; every fetcher compares its captured copy with this
     * value to tell whether its reply is stale.
     */
    private var searchGeneration = 0
    /**
     * Backing state per category: the results, a count and whether more pages can be fetched;
     * hasMore starts true, so a category that was never searched does not read as exhausted.
     */
    private val userResults = MutableStateFlow<List<UserInfo>>(emptyList())
    private val userTotalCount = MutableStateFlow(0)
    private val userHasMore = MutableStateFlow(true)
    private val friendResults = MutableStateFlow<List<FriendInfo>>(emptyList())
    private val friendTotalCount = MutableStateFlow(0)
    private val friendHasMore = MutableStateFlow(true)
    private val groupResults = MutableStateFlow<List<GroupSearchInfo>>(emptyList())
    private val groupTotalCount = MutableStateFlow(0)
    private val groupHasMore = MutableStateFlow(true)
    /**
     * Group member results are keyed by group ID.
     */
    private val groupMemberResults = MutableStateFlow<Map<String, List<GroupMemberInfo>>>(emptyMap())
    private val groupMemberTotalCount = MutableStateFlow(0)
    private val groupMemberHasMore = MutableStateFlow(true)
    private val messageResults = MutableStateFlow<List<MessageSearchResultItem>>(emptyList())
    private val messageTotalCount = MutableStateFlow(0)
    private val messageHasMore = MutableStateFlow(true)

    /**
     * Read-only views of the private backing flows, so only this class writes them.
     */
    override val searchState: SearchState = SearchState(
        userResults = userResults.asStateFlow(),
        userTotalCount = userTotalCount.asStateFlow(),
        userHasMore = userHasMore.asStateFlow(),
        friendResults = friendResults.asStateFlow(),
        friendTotalCount = friendTotalCount.asStateFlow(),
        friendHasMore = friendHasMore.asStateFlow(),
        groupResults = groupResults.asStateFlow(),
        groupTotalCount = groupTotalCount.asStateFlow(),
        groupHasMore = groupHasMore.asStateFlow(),
        groupMemberResults = groupMemberResults.asStateFlow(),
        groupMemberTotalCount = groupMemberTotalCount.asStateFlow(),
        groupMemberHasMore = groupMemberHasMore.asStateFlow(),
        messageResults = messageResults.asStateFlow(),
        messageTotalCount = messageTotalCount.asStateFlow(),
        messageHasMore = messageHasMore.asStateFlow()
    )

    /**
     * Starts a new search over every category flagged in the option; validation failures call the
     * handler at once with code 6017 and leave all state unchanged, while accepted calls report
     * through the handler after all category fetches finish.
     */
    override fun search(keywords: List<String>, option: SearchOption, handler: CompletionHandler?) {
        // Reports usage of the search component
        val usage = JSONObject()
        // The usage report is sent before validation, so rejected calls are reported too.
        usage.put("UIComponentType", 1006L)
        V2TIMManager.getInstance()
            .callExperimentalAPI("reportTUIFeatureUsage", usage.toString(), FeatureUsageCallback())
        if (keywords.isEmpty()) {
            handler?.onFailure(6017, "Keyword list cannot be empty")
            return
        }
        // A value of 0 means no category flag is set.
        if (option.searchType.value == 0) {
            handler?.onFailure(6017, "Search type cannot be empty")
            return
        }
        if (option.searchCount == 0) {
            handler?.onFailure(6017, "Search count must be greater than 0")
            return
        }

        // Saved before launching so searchMore can continue this search; bumping the generation
        // makes every in-flight reply from an earlier search or searchMore drop itself.
        searchKeywords = keywords
        searchOption = option
        searchGeneration++

        val searchType = option.searchType
        // Only the chosen categories are reset, and the others keep results from earlier searches;
        // friends have no cursor because their search returns a single reply.
        if (searchType.contains(SearchType.User)) {
            userCursor = ""
            userResults.value = emptyList()
            userTotalCount.value = 0
            userHasMore.value = true
        }
        if (searchType.contains(SearchType.Friend)) {
            friendResults.value = emptyList()
            friendTotalCount.value = 0
            friendHasMore.value = true
        }
        if (searchType.contains(SearchType.Group)) {
            groupCursor = ""
            groupResults.value = emptyList()
            groupTotalCount.value = 0
            groupHasMore.value = true
        }
        if (searchType.contains(SearchType.GroupMember)) {
            groupMemberCursor = ""
            groupMemberResults.value = emptyMap()
            groupMemberTotalCount.value = 0
            groupMemberHasMore.value = true
        }
        if (searchType.contains(SearchType.Message)) {
            messageCursor = ""
            messageResults.value = emptyList()
            messageTotalCount.value = 0
            messageHasMore.value = true
        }

        // Expands the flag set into a fixed order of users, friends, groups, members, messages;
        // fetches run one after another, each awaiting its SDK reply before the next starts.
        val types = mutableListOf<SearchType>()
        if (searchType.contains(SearchType.User)) types.add(SearchType.User)
        if (searchType.contains(SearchType.Friend)) types.add(SearchType.Friend)
        if (searchType.contains(SearchType.Group)) types.add(SearchType.Group)
        if (searchType.contains(SearchType.GroupMember)) types.add(SearchType.GroupMember)
        if (searchType.contains(SearchType.Message)) types.add(SearchType.Message)

        // Captured now so the loop can tell whether search has been called again while it waits on
        // a fetch.
        val generation = searchGeneration
        scope.launch {
            try {
                types.forEach { type ->
                    // A newer search has started, so the remaining types are skipped.
                    if (generation != searchGeneration) return@forEach
                    // Of these fetchers only the message one throws, when the SDK reports an
                    // error; the others record errors in their state and return normally.
                    when (type) {
                        SearchType.User -> searchUsers(keywords, option)
                        SearchType.Friend -> searchFriends(keywords)
                        SearchType.Group -> searchGroups(keywords, option)
                        SearchType.GroupMember -> searchGroupMembers(keywords, option)
                        SearchType.Message -> searchMessages(keywords, option)
                        else -> {}
                    }
                }
                // Reached even when the generation check skipped categories, so a superseded
                // search still reports success.
                handler?.onSuccess()
            } catch (e: Exception) {
                // Message search is last in the order, so an error there arrives after the other
                // categories have already updated their state; the SDK error description becomes
                // the message.
                handler?.onFailure(-1, e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Fetches the next page of one category with the keywords and option stored by the last
     * search; it neither resets state nor bumps the generation, so a search started meanwhile
     * causes this page's reply to be dropped.
     */
    override fun searchMore(type: SearchType, handler: CompletionHandler?) {
        val option = searchOption
        if (option == null) {
            handler?.onFailure(6017, "Please call search first")
            return
        }
        // Each category is one bit, so exactly one bit must be set; a combination such as User
        // plus Friend has two bits and is rejected.
        if (type.value == 0 || Integer.bitCount(type.value) != 1) {
            handler?.onFailure(6017, "searchMore only supports single search type")
            return
        }
        scope.launch {
            try {
                // Friends, local group search and local member search take no cursor, so for them
                // this repeats the same query and replaces the results.
                when (type) {
                    SearchType.User -> {
                        searchUsers(searchKeywords, option)
                        handler?.onSuccess()
                    }
                    SearchType.Friend -> {
                        searchFriends(searchKeywords)
                        handler?.onSuccess()
                    }
                    SearchType.Group -> {
                        searchGroups(searchKeywords, option)
                        handler?.onSuccess()
                    }
                    SearchType.GroupMember -> {
                        searchGroupMembers(searchKeywords, option)
                        handler?.onSuccess()
                    }
                    SearchType.Message -> {
                        searchMessages(searchKeywords, option)
                        handler?.onSuccess()
                    }
                    else -> {
                        // Reached for a single-bit value that matches none of the five categories.
                        handler?.onFailure(6017, "Invalid search type")
                    }
                }
            } catch (e: Exception) {
                handler?.onFailure(-1, e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Fetches one page of users and resumes once the SDK replies, never throwing; pages accumulate
     * in userResults while the cursor moves forward.
     */
    private suspend fun searchUsers(keywords: List<String>, option: SearchOption) {
        val generation = searchGeneration
        return suspendCoroutine { continuation ->
            val param = V2TIMUserSearchParam().apply {
                keywordList = keywords
                // Gender and minimum birthday are copied from the filter as they are; the maximum
                // birthday is set only when given, leaving the param's own default otherwise.
                option.userFilter?.let { filter ->
                    gender = filter.gender.value
                    minBirthday = filter.minBirthday
                    filter.maxBirthday?.let {
                        maxBirthday = it
                    }
                }
                searchCount = option.searchCount
                // Empty on a first page, which starts the search from the beginning.
                searchCursor = userCursor
            }

            V2TIMManager.getInstance().searchUsers(param, object : V2TIMValueCallback<V2TIMUserSearchResult> {
                override fun onSuccess(result: V2TIMUserSearchResult?) {
                    // A reply to a superseded search only resumes the caller, because the state
                    // now belongs to the newer search.
                    if (generation != searchGeneration) { continuation.resume(Unit); return }
                    // A null result is treated as no matches and ends paging.
                    if (result == null) {
                        userResults.value = emptyList()
                        userTotalCount.value = 0
                        userHasMore.value = false
                        continuation.resume(Unit)
                        return
                    }

                    // Read before the cursor is advanced below, so it tells whether this reply is
                    // the first page.
                    val isFirst = userCursor.isEmpty()
                    val users = result.userInfoList?.map { v2UserInfo ->
                        UserInfo().apply {
                            this.userID = v2UserInfo.userID
                            this.nickname = v2UserInfo.nickName ?: ""
                            this.avatarURL = v2UserInfo.faceUrl ?: ""
                            this.gender = Gender.fromInt(v2UserInfo.gender)
                            this.birthday = v2UserInfo.birthday
                            this.level = v2UserInfo.level
                            this.role = v2UserInfo.role
                            this.selfSignature = v2UserInfo.selfSignature ?: ""
                        }
                    } ?: emptyList()

                    // Duplicates are removed by equality, keeping the first occurrence: within the
                    // page on a first page, and across all held pages on later ones.
                    val newResults = if (isFirst) {
                        users.toSet().toList()
                    } else {
                        (userResults.value + users).distinct()
                    }
                    userResults.value = newResults
                    // The count is the number of users held, not a server-side total.
                    userTotalCount.value = newResults.size
                    // A full page implies more may follow: with searchCount 20, a page of 20 keeps
                    // hasMore true and a page of 13 ends paging; the raw page size is compared,
                    // before duplicates are removed.
                    userHasMore.value = option.searchCount == users.size
                    // A missing cursor becomes empty, which the next fetch treats as a first page.
                    userCursor = result.searchCursor ?: ""
                    continuation.resume(Unit)
                }

                override fun onError(code: Int, desc: String?) {
                    if (generation != searchGeneration) { continuation.resume(Unit); return }
                    // An error on a first page clears the list; on a later page the earlier pages
                    // are kept and only paging stops.
                    if (userCursor.isEmpty()) {
                        userResults.value = emptyList()
                        userTotalCount.value = 0
                    }
                    userHasMore.value = false
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Searches friends by user ID, nickname and remark in a single call; results always replace
     * the list and hasMore is always set false, since this search has no cursor.
     */
    private suspend fun searchFriends(keywords: List<String>) {
        val generation = searchGeneration
        return suspendCoroutine { continuation ->
            val param = V2TIMFriendSearchParam().apply {
                keywordList = keywords
                isSearchUserID = true
                isSearchNickName = true
                isSearchRemark = true
            }

            V2TIMManager.getFriendshipManager().searchFriends(
                param,
                object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                    override fun onSuccess(friendInfoResult: List<V2TIMFriendInfoResult>?) {
                        if (generation != searchGeneration) { continuation.resume(Unit); return }
                        if (friendInfoResult == null) {
                            friendResults.value = emptyList()
                            friendTotalCount.value = 0
                            friendHasMore.value = false
                            continuation.resume(Unit)
                            return
                        }

                        // Each friend's profile fields are copied into a ContactInfo, and null
                        // text fields become empty strings.
                        val friends = friendInfoResult.map { result ->
                            val v2FriendInfo = result.friendInfo
                            FriendInfo().apply {
                                this.userID = v2FriendInfo.userID
                                this.remark = v2FriendInfo.friendRemark ?: ""
                                this.contactInfo = ContactInfo().apply {
                                    userID = v2FriendInfo.userID
                                    nickname = v2FriendInfo.userProfile.nickName ?: ""
                                    avatarURL = v2FriendInfo.userProfile.faceUrl ?: ""
                                    gender = Gender.fromInt(v2FriendInfo.userProfile.gender)
                                    birthday = v2FriendInfo.userProfile.birthday
                                    level = v2FriendInfo.userProfile.level
                                    role = v2FriendInfo.userProfile.role
                                    selfSignature = v2FriendInfo.userProfile.selfSignature ?: ""
                                    addTime = v2FriendInfo.friendAddTime.toInt()
                                }
                            }
                        }
                        friendResults.value = friends
                        friendTotalCount.value = friends.size
                        friendHasMore.value = false
                        continuation.resume(Unit)
                    }

                    override fun onError(code: Int, desc: String?) {
                        if (generation != searchGeneration) { continuation.resume(Unit); return }
                        // Any error clears the friend results.
                        friendResults.value = emptyList()
                        friendTotalCount.value = 0
                        friendHasMore.value = false
                        continuation.resume(Unit)
                    }
                })
        }
    }

    /**
     * Searches groups either in the cloud, with paging and a keyword match mode, or locally by
     * group ID and name without paging; either path resumes once the SDK replies and never throws.
     */
    private suspend fun searchGroups(keywords: List<String>, option: SearchOption) {
        val generation = searchGeneration
        return suspendCoroutine { continuation ->
            val param = V2TIMGroupSearchParam().apply {
                keywordList = keywords
                if (option.isCloudSearch) {
                    searchCount = option.searchCount
                    searchCursor = groupCursor
                    // Any match type other than OR is sent as AND.
                    keywordListMatchType = if (option.keywordListMatchType == KeywordListMatchType.OR)
                        V2TIMManager.V2TIM_KEYWORD_LIST_MATCH_TYPE_OR
                    else
                        V2TIMManager.V2TIM_KEYWORD_LIST_MATCH_TYPE_AND
                } else {
                    // Local group search matches both group ID and name; count, cursor and match
                    // type are left unset.
                    isSearchGroupID = true
                    isSearchGroupName = true
                }
            }

            // The same flag chooses both the parameters above and the SDK call, so cloud
            // parameters go only to the cloud search.
            if (option.isCloudSearch) {
                V2TIMManager.getGroupManager().searchCloudGroups(
                    param,
                    object : V2TIMValueCallback<V2TIMGroupSearchResult> {
                        override fun onSuccess(result: V2TIMGroupSearchResult?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            if (result == null) {
                                groupResults.value = emptyList()
                                groupTotalCount.value = 0
                                groupHasMore.value = false
                                continuation.resume(Unit)
                                return
                            }

                            val groupInfoList = result.groupInfoList
                            // Groups without an ID are dropped, because toGroupSearchInfo returns
                            // null for them.
                            val groups = groupInfoList?.mapNotNull { v2GroupInfo ->
                                toGroupSearchInfo(v2GroupInfo)
                            } ?: emptyList()

                            // The first cloud page replaces the list and later pages are appended,
                            // so groupResults and its count cover every page fetched so far.
                            val newGroups = if (groupCursor.isEmpty()) groups else groupResults.value + groups
                            groupResults.value = newGroups
                            groupTotalCount.value = newGroups.size
                            groupCursor = result.searchCursor ?: ""
                            // Paging continues while the SDK returns a non-empty cursor.
                            groupHasMore.value = groupCursor.isNotEmpty()
                            continuation.resume(Unit)
                        }

                        override fun onError(code: Int, desc: String?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            // Unlike user search, an error on any cloud page clears everything
                            // held, not only on the first page.
                            groupResults.value = emptyList()
                            groupTotalCount.value = 0
                            groupHasMore.value = false
                            continuation.resume(Unit)
                        }
                    })
            } else {
                V2TIMManager.getGroupManager().searchGroups(
                    param,
                    object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                        override fun onSuccess(groupList: List<V2TIMGroupInfo>?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            val groups = groupList ?: emptyList()
                            // Local search returns everything in one reply, so results are
                            // replaced and paging ends; the count is the size of the SDK list.
                            groupResults.value = groups.mapNotNull { toGroupSearchInfo(it) }
                            groupTotalCount.value = groups.size
                            groupHasMore.value = false
                            continuation.resume(Unit)
                        }

                        override fun onError(code: Int, desc: String?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            groupResults.value = emptyList()
                            groupTotalCount.value = 0
                            groupHasMore.value = false
                            continuation.resume(Unit)
                        }
                    })
            }
        }
    }

    /**
     * Converts an SDK group into the search model, returning null when the group has no ID so
     * callers can drop it with mapNotNull; the introduction fills notice, the add option fills
     * joinOption and the approve option fills inviteOption, both parsed as GroupJoinOption, and
     * missing text becomes empty.
     */
    private fun toGroupSearchInfo(v2: V2TIMGroupInfo): GroupSearchInfo? {
        val groupID = v2.groupID ?: return null
        return GroupSearchInfo(
            groupID = groupID,
            groupType = GroupType.parse(v2.groupType ?: ""),
            groupName = v2.groupName ?: "",
            memberCount = v2.memberCount,
            avatarURL = v2.faceUrl ?: "",
            notice = v2.introduction ?: "",
            joinOption = GroupJoinOption.parse(v2.groupAddOpt),
            inviteOption = GroupJoinOption.parse(v2.groupApproveOpt)
        )
    }

    /**
     * Searches group members, in the cloud with paging or locally across user ID, nickname, remark
     * and name card, and keys the results by group ID; it resumes once the SDK replies and never
     * throws.
     */
    private suspend fun searchGroupMembers(keywords: List<String>, option: SearchOption) {
        val generation = searchGeneration
        return suspendCoroutine { continuation ->
            val param = V2TIMGroupMemberSearchParam().apply {
                keywordList = keywords
                // An empty group ID list is not sent, leaving the param's own default.
                option.groupMemberFilter?.groupIDList?.takeIf { it.isNotEmpty() }?.let {
                    groupIDList = it
                }
                // Cloud search takes count, cursor and match type, with any type other than OR
                // sent as AND; the local branch sets only the fields to match.
                if (option.isCloudSearch) {
                    searchCount = option.searchCount
                    searchCursor = groupMemberCursor
                    keywordListMatchType = if (option.keywordListMatchType == KeywordListMatchType.OR)
                        V2TIMManager.V2TIM_KEYWORD_LIST_MATCH_TYPE_OR
                    else
                        V2TIMManager.V2TIM_KEYWORD_LIST_MATCH_TYPE_AND
                } else {
                    isSearchMemberUserID = true
                    isSearchMemberNickName = true
                    isSearchMemberRemark = true
                    isSearchMemberNameCard = true
                }
            }

            if (option.isCloudSearch) {
                V2TIMManager.getGroupManager().searchCloudGroupMembers(
                    param,
                    object : V2TIMValueCallback<V2TIMGroupMemberSearchResult> {
                        override fun onSuccess(result: V2TIMGroupMemberSearchResult?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            if (result == null) {
                                groupMemberResults.value = emptyMap()
                                groupMemberTotalCount.value = 0
                                groupMemberHasMore.value = false
                                continuation.resume(Unit)
                                return
                            }

                            // A missing item map becomes an empty page, and the cursor below still
                            // decides whether paging continues.
                            val members: Map<String, List<V2TIMGroupMemberFullInfo>> =
                                result.memberSearchResultItems ?: emptyMap()
                            // Each member takes its group ID from the map key; only user ID, name
                            // card, nickname and avatar are copied, with missing text becoming
                            // empty.
                            val grouped = members.mapValues { entry ->
                                entry.value.map { v2Member ->
                                    GroupMemberInfo().apply {
                                        groupID = entry.key
                                        userID = v2Member.userID
                                        nameCard = v2Member.nameCard ?: ""
                                        contactInfo = ContactInfo().apply {
                                            userID = v2Member.userID
                                            nickname = v2Member.nickName ?: ""
                                            avatarURL = v2Member.faceUrl ?: ""
                                        }
                                    }
                                }
                            }

                            // The first cloud page replaces the map and later pages are merged
                            // into it by group ID.
                            val held = groupMemberResults.value
                            // Example: held {g1:[a]} and page {g1:[b], g2:[c]} merge to {g1:[a,
                            // b], g2:[c]}; the key union keeps held groups first, then new groups
                            // in page order.
                            val newMembers = if (groupMemberCursor.isEmpty()) grouped
                            else (held.keys + grouped.keys).associateWith { held[it].orEmpty() + grouped[it].orEmpty() }
                            groupMemberResults.value = newMembers
                            // The count is the number of members across all held groups, 3 in that
                            // example.
                            groupMemberTotalCount.value = newMembers.values.flatten().size
                            groupMemberCursor = result.searchCursor ?: ""
                            groupMemberHasMore.value = groupMemberCursor.isNotEmpty()
                            continuation.resume(Unit)
                        }

                        override fun onError(code: Int, desc: String?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            // Any error on any cloud page clears all held members.
                            groupMemberResults.value = emptyMap()
                            groupMemberTotalCount.value = 0
                            groupMemberHasMore.value = false
                            continuation.resume(Unit)
                        }
                    })
            } else {
                V2TIMManager.getGroupManager().searchGroupMembers(
                    param,
                    object : V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> {
                        override fun onSuccess(results: HashMap<String, List<V2TIMGroupMemberFullInfo>>?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            if (results == null) {
                                groupMemberResults.value = emptyMap()
                                groupMemberTotalCount.value = 0
                                groupMemberHasMore.value = false
                                continuation.resume(Unit)
                                return
                            }

                            // Local search is a single reply, so the map is replaced below and
                            // paging ends.
                            val grouped = results.mapValues { entry ->
                                entry.value.map { v2Member ->
                                    GroupMemberInfo().apply {
                                        groupID = entry.key
                                        userID = v2Member.userID
                                        nameCard = v2Member.nameCard ?: ""
                                        contactInfo = ContactInfo().apply {
                                            userID = v2Member.userID
                                            nickname = v2Member.nickName ?: ""
                                            avatarURL = v2Member.faceUrl ?: ""
                                        }
                                    }
                                }
                            }

                            groupMemberResults.value = grouped
                            groupMemberTotalCount.value = grouped.values.flatten().size
                            groupMemberHasMore.value = false
                            continuation.resume(Unit)
                        }

                        override fun onError(code: Int, desc: String?) {
                            if (generation != searchGeneration) { continuation.resume(Unit); return }
                            groupMemberResults.value = emptyMap()
                            groupMemberTotalCount.value = 0
                            groupMemberHasMore.value = false
                            continuation.resume(Unit)
                        }
                    })
            }
        }
    }

    /**
     * Fetches one page of messages, locally by page index or in the cloud by cursor, fills in
     * conversation names and avatars, then hands the page to updateMessageResults. Unlike the
     * other fetchers it throws when the SDK reports an error, leaving message state and cursor
     * unchanged, so a retry asks for the same page.
     */
    private suspend fun searchMessages(keywords: List<String>, option: SearchOption) {
        val generation = searchGeneration
        val param = V2TIMMessageSearchParam().apply {
            keywordList = keywords
            option.messageFilter?.let { filter ->
                conversationID = filter.conversationID
                searchTimePosition = filter.searchTimePosition
                searchTimePeriod = filter.searchTimePeriod.toLong()
                senderUserIDList = filter.senderUserIDList
                // Maps message types to the SDK's element types
                messageTypeList = filter.messageTypeList?.map { type ->
                    when (type) {
                        MessageType.TEXT -> V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                        MessageType.IMAGE -> V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                        MessageType.VIDEO -> V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO
                        MessageType.SOUND -> V2TIMMessage.V2TIM_ELEM_TYPE_SOUND
                        MessageType.FILE -> V2TIMMessage.V2TIM_ELEM_TYPE_FILE
                        MessageType.FACE -> V2TIMMessage.V2TIM_ELEM_TYPE_FACE
                        MessageType.MERGER -> V2TIMMessage.V2TIM_ELEM_TYPE_MERGER
                        MessageType.CUSTOM -> V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                        else -> V2TIMMessage.V2TIM_ELEM_TYPE_NONE
                    }
                }
            }
        }

        // A non-empty conversation ID marks a single-conversation search, whose later pages are
        // merged into one result item.
        val isSingleConversation = option.messageFilter?.conversationID?.isNotEmpty() == true

        if (!option.isCloudSearch) {
            // Local search pages by index; the cursor holds the next page index
            val currentPageIndex = messageCursor.toIntOrNull() ?: 0
            // The empty cursor of a first page does not parse as a number, so the index falls back
            // to 0.
            param.pageIndex = currentPageIndex
            param.pageSize = option.searchCount

            // An SDK error resumes with an exception carrying its description, which the launching
            // coroutine's catch turns into a -1 failure.
            val result = suspendCoroutine<V2TIMMessageSearchResult> { continuation ->
                V2TIMManager.getMessageManager().searchLocalMessages(
                    param,
                    object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                        override fun onSuccess(result: V2TIMMessageSearchResult) {
                            continuation.resume(result)
                        }

                        override fun onError(code: Int, desc: String?) {
                            continuation.resumeWithException(RuntimeException(desc))
                        }
                    })
            }

            // Staleness is checked after each await: here before the cursor moves, and again after
            // enrichment, which waits on another SDK call.
            if (generation != searchGeneration) return
            val isFirstPage = currentPageIndex == 0

            var items = result.messageSearchResultItems?.map { toMessageResultItem(it) } ?: emptyList()
            val totalCount = result.totalCount
            // Page count is totalCount over the page size, rounded up: 45 matches at 20 per page
            // give 3 pages, so after index 0 the next index 1 is below 3 and more remain, while
            // after index 2 the next index 3 ends paging; 40 matches give exactly 2 pages, and 0
            // matches give none.
            val pageCount = when {
                totalCount % option.searchCount == 0 -> totalCount / option.searchCount
                else -> totalCount / option.searchCount + 1
            }
            val nextPageIndex = currentPageIndex + 1
            val hasMore = nextPageIndex < pageCount

            // The cursor advances only after a successful reply that is still current.
            messageCursor = nextPageIndex.toString()

            // Later pages of a single conversation skip enrichment because updateMessageResults
            // keeps the name and avatar from the first page's item.
            if (isFirstPage || !isSingleConversation) {
                items = enrichWithConversations(items)
            }
            if (generation != searchGeneration) return
            updateMessageResults(isFirstPage, isSingleConversation, items, totalCount, hasMore)
        } else {
            param.searchCount = option.searchCount
            param.searchCursor = messageCursor

            val result = suspendCoroutine<V2TIMMessageSearchResult> { continuation ->
                V2TIMManager.getMessageManager().searchCloudMessages(
                    param,
                    object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                        override fun onSuccess(result: V2TIMMessageSearchResult) {
                            continuation.resume(result)
                        }

                        override fun onError(code: Int, desc: String?) {
                            continuation.resumeWithException(RuntimeException(desc))
                        }
                    })
            }

            if (generation != searchGeneration) return
            // Read before the cursor is replaced, so an empty cursor means this reply is the first
            // page.
            val isFirstPage = messageCursor.isEmpty()
            messageCursor = result.searchCursor ?: ""
            var items = result.messageSearchResultItems?.map { toMessageResultItem(it) } ?: emptyList()
            val totalCount = result.totalCount
            // Cloud paging continues while the SDK returns a non-empty cursor, and the total comes
            // from the SDK.
            val hasMore = messageCursor.isNotEmpty()

            if (isFirstPage || !isSingleConversation) {
                items = enrichWithConversations(items)
            }
            if (generation != searchGeneration) return
            updateMessageResults(isFirstPage, isSingleConversation, items, totalCount, hasMore)
        }
    }

    /**
     * Applies one page of message items: a first page replaces the list, a later
     * single-conversation page is folded into the one held item, and any other later page is
     * appended; total count and hasMore are set from the fetcher on every page.
     */
    private fun updateMessageResults(
        isFirstPage: Boolean,
        isSingleConversation: Boolean,
        items: List<MessageSearchResultItem>,
        totalCount: Int,
        hasMore: Boolean
    ) {
        if (isFirstPage) {
            messageResults.value = items
        } else if (isSingleConversation) {
            // A single conversation's further pages are merged into its one result item
            if (messageResults.value.isNotEmpty() && items.isNotEmpty()) {
                // Reached only when both the held list and the page have an item; otherwise the
                // list stays as it is while count and hasMore are still updated below.
                val existing = messageResults.value.first()
                val oldCount = existing.messageCount
                val newCount = items.first().messageCount
                val oldList = existing.messageList
                val newList = items.first().messageList

                // Example: a held item with messageCount 20 and a page item with 15 become one
                // item with messageCount 35 and the held messages followed by the page's; ID, name
                // and avatar come from the held item.
                messageResults.value = listOf(
                    MessageSearchResultItem(
                        conversationID = existing.conversationID,
                        conversationShowName = existing.conversationShowName,
                        conversationAvatarURL = existing.conversationAvatarURL,
                        messageCount = oldCount + newCount,
                        messageList = oldList + newList
                    )
                )
            }
        } else {
            // Items of a multi-conversation search are appended in page order after those already
            // held.
            messageResults.value = messageResults.value + items
        }

        // The total is the SDK's reported count, not the number of items held.
        messageTotalCount.value = totalCount
        messageHasMore.value = hasMore
    }

    /**
     * Builds a result item with empty name and avatar, which enrichWithConversations fills in
     * later; a missing conversation ID becomes empty, and such items are never enriched.
     */
    private fun toMessageResultItem(v2: V2TIMMessageSearchResultItem): MessageSearchResultItem {
        return MessageSearchResultItem(
            conversationID = v2.conversationID ?: "",
            conversationShowName = "",
            conversationAvatarURL = "",
            messageCount = v2.messageCount,
            messageList = v2.messageList?.map { MessageInfoConverter.toMessageInfo(it) } ?: emptyList()
        )
    }

    /**
     * Looks up the items' distinct non-empty conversation IDs in one SDK call and copies each
     * conversation's show name and avatar onto its items. Failure is not an error here: an SDK
     * error yields an empty map, so the items come back as they were, and items whose conversation
     * is not returned stay unchanged.
     */
    private suspend fun enrichWithConversations(items: List<MessageSearchResultItem>): List<MessageSearchResultItem> {
        if (items.isEmpty()) return items

        val conversationIDs = items.map { it.conversationID }.filter { it.isNotEmpty() }.distinct()
        if (conversationIDs.isEmpty()) return items

        val conversationMap = suspendCoroutine<Map<String, V2TIMConversation>> { continuation ->
            V2TIMManager.getConversationManager().getConversationList(
                conversationIDs,
                object : V2TIMValueCallback<List<V2TIMConversation>> {
                    override fun onSuccess(result: List<V2TIMConversation>?) {
                        // A null list is treated as no conversations found.
                        val list = result ?: emptyList()
                        continuation.resume(list.associateBy { it.conversationID })
                    }

                    override fun onError(code: Int, desc: String?) {
                        continuation.resume(emptyMap())
                    }
                })
        }

        // Item order and count are kept; only name and avatar change.
        return items.map { item ->
            val conversation = conversationMap[item.conversationID]
            if (conversation != null) {
                item.copy(
                    conversationShowName = conversation.showName ?: "",
                    conversationAvatarURL = conversation.faceUrl ?: ""
                )
            } else {
                item
            }
        }
    }
}
