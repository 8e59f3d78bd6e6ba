/*
 * Loads the next page of an earlier search for one search type and reports the outcome to an
 * optional CompletionHandler. run dispatches on the type's numeric value and checks that type's
 * hasMore flag in the store. It then calls the matching SearchStoreImpl paging function with
 * store.searchKeywords, so the query of the earlier search is continued rather than replaced.
 * Friend search, and local (non-cloud) group or group-member search, fail with code 6017 when more
 * results are flagged, because they cannot page.
 */
package io.trtc.tuikit.atomicxcore.impl.search

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.search.SearchOption
import io.trtc.tuikit.atomicxcore.api.search.SearchType
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

internal class SearchMoreCoroutine(
    private val searchType: SearchType,
    private val store: SearchStoreImpl,
    private val searchOption: SearchOption,
    private val handler: CompletionHandler?
) {
    /**
     * Reports exactly one outcome to the handler: onFailure from the catch, which returns early,
     * or onSuccess after the when finishes. A type whose hasMore flag is false loads nothing and
     * still ends in onSuccess.
     */
    suspend fun run() {
        try {
            // Search types are matched by their numeric value
            when (searchType.value) {
                SearchType.User.value -> {
                    if (store.userHasMore.value) {
                        SearchStoreImpl.searchUsers2(store, store.searchKeywords, searchOption)
                    }
                }
                SearchType.Friend.value -> {
                    if (store.friendHasMore.value) {
                        throw AtomicXException(6017, "Friend search does not support pagination")
                    }
                }
                SearchType.Group.value -> {
                    if (store.groupHasMore.value) {
                        if (searchOption.isCloudSearch) {
                            SearchStoreImpl.searchGroups2(store, store.searchKeywords, searchOption)
                        } else {
                            throw AtomicXException(6017, "Local group search does not support pagination")
                        }
                    }
                }
                SearchType.GroupMember.value -> {
                    if (store.groupMemberHasMore.value) {
                        if (searchOption.isCloudSearch) {
                            SearchStoreImpl.searchGroupMembers2(store, store.searchKeywords, searchOption)
                        } else {
                            throw AtomicXException(6017, "Local group member search does not support pagination")
                        }
                    }
                }
                SearchType.Message.value -> {
                    if (store.messageHasMore.value) {
                        SearchStoreImpl.searchMessages(store, store.searchKeywords, searchOption)
                    }
                }
                else -> {
                    throw AtomicXException(6017, "Invalid search type")
                }
            }
        } catch (e: Throwable) {
            // Any throwable other than an AtomicXException is reported as code 6017 with a generic
            // message. An AtomicXException whose message is null also falls back to that text.
            val atomicxException = e as? AtomicXException ?: AtomicXException(6017, "Search more failed")
            handler?.onFailure(atomicxException.code, atomicxException.message ?: "Search more failed")
            return
        }
        handler?.onSuccess()
    }
}
