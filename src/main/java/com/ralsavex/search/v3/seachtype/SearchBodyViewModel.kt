/*
 * Fronts a buy and a sell child view model, each built lazily on first selection, and relays
 * whichever one is current. A SwitchSearchTypeAction cancels the previous relay job and starts two
 * coroutines on one new shared job. One copies the child's state into this model's state. The
 * other emits an entry effect, then forwards the child's effects, adding pass-through parameters
 * and a source value to Jump routes. Other actions go to the current child, and onCleared tears
 * down only the children that were created.
 */
package com.ralsavex.search.v3.seachtype

import androidx.lifecycle.viewModelScope
import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.MultipleStateViewModel
import com.ralsavex.search.v3.SearchService
import com.ralsavex.search.v3.seachtype.buy.BuyViewModel
import com.ralsavex.search.v3.seachtype.sell.SellViewModel
import com.ralsavex.video.init.ShortVideoConfig
import app.network.retrofit.service.creator.ServiceCreator
import app.search.action.Jump
import app.search.action.SearchParams
import lib.business.search.contract.ShowingSuggestionsEffect
import app.search.action.SwitchSearchTypeAction
import lib.business.search.contract.SwitchToSellEffect
import app.log.ZLog
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject

class SearchBodyViewModel(private val routeData: SearchParams) : MultipleStateViewModel() {
	private val repository: SearchService = ServiceCreator.create(SearchService::class.java)
	private var currentViewModel: MultipleStateViewModel? = null
	private val bizViewModel: Map<SearchType, Lazy<MultipleStateViewModel>> = mapOf(
		SearchType.BUY to lazy { BuyViewModel(repository, routeData) },
		SearchType.SELL to lazy { SellViewModel(repository) }
	)
	private var collectingJob: Job? = null
	private fun switchSearchType(searchType: SearchType) {
		// Reading the lazy value creates the child if needed. Selecting the type that is already
		// current does nothing, so its collectors are not restarted.
		if (bizViewModel[searchType]?.value == currentViewModel) return
		// Cancelling the old job first stops the previous child's state and effects from still
		// reaching this model.
		collectingJob?.let { ShortVideoConfig.cancelJob(it) }
		val job = ShortVideoConfig.createJob()
		collectingJob = job
		val newViewModel = bizViewModel[searchType]?.value.also {
			currentViewModel = it
		} ?: return
		ShortVideoConfig.launchCoroutine(
			viewModelScope, job
		) {
			newViewModel.state.collect { state ->
				_state.emit(state)
			}
		}

		ShortVideoConfig.launchCoroutine(
			viewModelScope, job
		) {
			if (searchType == SearchType.SELL) {
				_effect.emit(SwitchToSellEffect)
			} else if ((newViewModel as? BuyViewModel)?.showingSuggestions() == true) {
				_effect.emit(ShowingSuggestionsEffect)
			}
			newViewModel.effect.collect { effect ->
				if (effect is Jump) {
					val r = effect.routeBus
					// Copy the pass-through parameters of the route onto the outgoing RouteBus
					val pp = routeData.mPassParam
					if (pp != null) {
						try {
							val json = JSONObject(pp)
							json.keys().forEach {
								// Each passParam key becomes a string extra, so {"a":"1"} puts
								// a=1. Malformed JSON is only logged, and the Jump is still
								// emitted.
								r.putString(it, json.getString(it))
							}
						} catch (e: JSONException) {
							ZLog.infoError(
								"decodePassParamAndPassToRouteBus ERROR $pp",
								e
							)

						}
					}
					// routeData.mSourceValue fills "from" only when neither the route nor passParam
					// set it.
					if (r.extras.get("from") == null) {
						r.putString("from", routeData.mSourceValue)
					}
				}
				_effect.emit(effect)
			}
		}
	}

	override fun dispatch(action: Action) {
		when (action) {
			is SwitchSearchTypeAction -> switchSearchType(action.searchType)
			else -> currentViewModel?.dispatch(action)
		}
	}

	override fun onCleared() {
		bizViewModel.values.forEach {
			// Only lazies that are already initialized are touched, so a child that was never
			// selected is not built just to be cleared.
			it.takeIf (Lazy<*>::isInitialized)?.let {
				ShortVideoConfig.cancelScope(it.value.viewModelScope, "SearchBodyViewModel onCleared")
				it.value.onCleared()
			}
		}
	}
}
