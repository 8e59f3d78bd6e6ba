package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.search.SearchStoreImpl
import org.json.JSONException

/**
 * Callers get instances only through create(); the search state is read from searchState.
 */
abstract class SearchStore {
    abstract val searchState: SearchState

    /**
     * Search (create a fresh search)
     *
     * @param keywordList keywords list; see SearchOption for more info.
     * @param option search option; see SearchOption for more info.
     * @param completion completion callback
     */
    @Throws(JSONException::class)
    abstract fun search(keywordList: List<String>, option: SearchOption, completion: CompletionHandler? = null)

    /**
     * Load more results for one search category (paging)
     *
     * @param searchType single category: User/Friend/Group/GroupMember/Message, see SearchType.
     * @param completion completion callback
     */
    abstract fun searchMore(searchType: SearchType, completion: CompletionHandler? = null)

    companion object {
        /**
         * Create a search store instance.
         *
         * @return SearchStore instance
         */
        @JvmStatic
        fun create(): SearchStore {
            // Each call builds a new SearchStoreImpl; nothing is cached or reused here.
            return SearchStoreImpl()
        }
    }
}
