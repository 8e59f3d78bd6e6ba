/*
 * Routes search events to one use case per search type and exposes one results stream. sendIntent
 * stores the type or query carried by the event, then dispatches the event on viewModelScope to
 * the use case for the current type. Every use case's resultData feeds results, but only emissions
 * from the currently selected type are passed on.
 */
package com.ralsavex.search.v2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.common.service.locator.ServiceManager
import lib.app.search.model.SearchEntry
import app.core.search.data.usecase.BuyUseCase
import lib.app.search.model.usecase.SearchEvent
import lib.app.search.model.usecase.SearchTextEvent
import lib.app.search.model.usecase.SearchTypeEvent
import lib.app.search.model.usecase.SearchUseCase
import app.core.search.data.usecase.UserUseCase
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.search.v2.usecase.SellUseCase
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val service = ServiceManager.getService(SearchService::class.java)

    val useCases = mapOf<SearchType, SearchUseCase>(
        SearchType.SELL to SellUseCase(this, service),
        SearchType.BUY to BuyUseCase(this, service),
        SearchType.USER to UserUseCase(this, service),
    )

    val results: MediatorLiveData<List<SearchEntry>>
    init {
        val data = MediatorLiveData<List<SearchEntry>>()
        useCases.forEach { (key, useCase) ->
            // Only forward results of the currently selected search type
            data.addSource(useCase.resultData) {
                // searchType is read at emission time, so after a type change only the newly
                // selected use case reaches results.
                if (key == searchType) {
                    data.value = it
                }
            }
        }
        results = data
    }

    var searchType = SearchType.BUY
    var query = ""

    fun sendIntent(intent: SearchEvent) {
        // When the redirect reports the call as supported, it has taken the event and nothing
        // below runs.
        if (PatchProxy.proxy(arrayOf(intent), this, changeQuickRedirect, false, 76858, arrayOf(SearchEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        if (intent is SearchTypeEvent) {
            searchType = intent.type
        } else if (intent is SearchTextEvent) {
            query = intent.text
        }

        // searchType is already updated here, so a SearchTypeEvent goes to the newly selected use
        // case.
        viewModelScope.launch {
            val useCase = useCases[searchType]
            useCase?.dispatchEvent(intent)
        }
    }

}
