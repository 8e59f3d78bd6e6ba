package lib.app.search.model.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsavex.search.v2.SearchService
import com.ralsavex.search.v2.SearchViewModel
import lib.app.search.model.SearchEntry

/**
 * The work behind one search type of the v2 search page. The view model hands every event to the
 * use case of the current type; the use case posts the rows to show into [results].
 */
abstract class SearchUseCase(
    val viewModel: SearchViewModel,
    val repository: SearchService,
) {
    /** Rows this use case wants shown; the view model forwards them while its type is current. */
    val results = MutableLiveData<List<SearchEntry>>()

    val resultData: LiveData<List<SearchEntry>>
        get() = results

    abstract suspend fun dispatchEvent(event: SearchEvent)
}
