package app.core.search.data.usecase

import com.ralsavex.search.v2.SearchService
import com.ralsavex.search.v2.SearchViewModel
import lib.app.search.model.SearchEntry
import lib.app.search.model.usecase.SearchEvent
import lib.app.search.model.usecase.SearchUseCase

/**
 * The buy search type of the v2 search page. [SearchService] serves only the sell-side rows, so
 * searching for goods to buy has no rows on this page: every event shows an empty list, which also
 * clears rows left from another type.
 */
class BuyUseCase(
    searchViewModel: SearchViewModel,
    repository: SearchService
) : SearchUseCase(searchViewModel, repository) {

    override suspend fun dispatchEvent(event: SearchEvent) {
        results.value = emptyList<SearchEntry>()
    }
}
