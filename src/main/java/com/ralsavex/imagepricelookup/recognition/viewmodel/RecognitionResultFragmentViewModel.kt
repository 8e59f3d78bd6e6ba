/*
 * Loads recognition results page by page for a fragment and exposes request state and results as
 * LiveData. loadFirstPage cancels any running load, resets the repository's paging fields under
 * its lock, and then calls loadNextPage. loadNextPage builds a filter JSON from the stored filter
 * params and launches one coroutine in viewModelScope. Each finished load posts a RequestState and
 * then a NetworkResult, while a cancelled load posts nothing. updateRecognitionResultParam must
 * run before any load, and a goods exposure tracer follows both the sort id and each new paging
 * section.
 */
package com.ralsavex.imagepricelookup.recognition.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exposure.ExposureInfo
import app.searchfilter.selection.FilterRequestRepository
import com.ralsavex.imagepricelookup.provider.GoodsViewHolderTagNameProvider
import com.ralsavex.imagepricelookup.recognition.network.RequestErrorException
import com.ralsavex.imagepricelookup.recognition.repository.RecognitionRepository
import com.ralsavex.imagepricelookup.recognition.vo.DraroLioResponse
import com.ralsavex.imagepricelookup.recognition.vo.RecognitionResultParam
import com.ralsavex.module.searchfilter.vo.SearchFilterModuleServerParamsOutput
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.concurrent.CancellationException

class RecognitionResultFragmentViewModel : ViewModel() {
    /**
     * The repository's apiManager holds the paging state (page, loading, hasMore, createTime),
     * which loadNextPage reads and reset rewrites.
     */
    private val repository = RecognitionRepository()
    private val _networkResult = MutableLiveData<NetworkResult>()
    val networkResult: LiveData<NetworkResult> = _networkResult

    private val _networkRequestState = MutableLiveData<RequestState>()
    val networkRequestState: LiveData<RequestState> = _networkRequestState

    private val _requestParams = MutableLiveData<RecognitionResultParam>()
    val requestParams: LiveData<RecognitionResultParam> = _requestParams

    /**
     * Holds the single in-flight load; each new launch cancels it first, so at most one load from
     * this class runs at a time.
     */
    private var currentJob: Job? = null

    // 完整的筛选参数
    var filterModuleServerParamsOutput: SearchFilterModuleServerParamsOutput? = null

    // 筛选一次参数
    private var filterParams: SearchFilterRequestMap? = null

    // 是否因筛选触发过第一次请求
    var firstRequestFilterChangeTriggered = false

    /**
     * With all defaults it describes an idle first page; RequestState(isCompleted = true) with
     * isSuccess false and errMsg null reports a failure that has no message.
     */
    data class RequestState(
        val isRequesting: Boolean = false,
        val isCompleted: Boolean = false,
        val isFirstPage: Boolean = true,
        val isSuccess: Boolean = false,
        val errMsg: String? = null,
    )

    class NetworkResult(
        val isSuccess: Boolean,
        val isFirstPage: Boolean,
        val response: DraroLioResponse?,
        val hasContentCards: Boolean,
        val filterParams: Map<String, Any?>? = null,
    )

    /**
     * The new params are read only when loadNextPage next builds its request map, so a load
     * already running keeps the old filters.
     */
    fun updateFilterParams(params: SearchFilterRequestMap?) {
        this.filterParams = params
    }

    fun updateRecognitionResultParam(data: RecognitionResultParam) {
        _requestParams.value = data
        // Tags the exposure section with the current sortId, so later exposure events carry the
        // selected tab.
        goodsExposureTracer.putSectionParams(mapOf("tabId" to data.sortId.toString()))
    }

    /**
     * @param isFromFilterChange 是否因筛选变更请求第一页
     */
    fun loadFirstPage(isFromFilterChange: Boolean = false) {
        cancelCurrentJob()
        reset()
        // Must come after reset(), which clears this flag; the value is then passed to every page
        // load until the next loadFirstPage.
        firstRequestFilterChangeTriggered = isFromFilterChange
        _networkRequestState.postValue(RequestState(isRequesting = true))
        loadNextPage()
    }

    fun loadNextPage() {
        // Without params it reports a completed, unsuccessful first page and leaves the paging
        // state untouched.
        val params = requestParams.value ?: run {
            _networkRequestState.postValue(RequestState(isCompleted = true))
            _networkResult.postValue(NetworkResult(false, true, null, false))
            return
        }
        // When no more pages can be loaded, nothing is posted and observers keep the last state.
        if (repository.apiManager.canLoadMore()) {
            // reset() sets page to 0, so the first load after loadFirstPage is reported as the
            // first page.
            val isFirstPage = repository.apiManager.page == 0
            _networkRequestState.postValue(RequestState(isRequesting = true, isFirstPage = isFirstPage))
            val filterParams = this.filterParams
            val map = HashMap<String, Any?>()
            map["filterModuleParam"] = com.ralsavex.module.searchfilter.manager.DataProvider.filterModuleParam()
            map["searchScene"] = "1"
            map["scene"] = "30"
            if (filterParams != null) {
                // clickItems is added only when filter params exist; otherwise the JSON has only
                // the module param and the two scene values.
                map["clickItems"] = filterParams
            }
            val filterParamsJson = FilterRequestRepository.toJson(map)!!
            // Cancelling the previous job here keeps a slower, older response from overwriting the
            // state of a newer request.
            cancelCurrentJob()
            currentJob = viewModelScope.launch {
                val result = try {
                    // sortId is read again from the current params, and -1 is sent when none are
                    // set.
                    repository.loadPage(params, filterParamsJson, firstRequestFilterChangeTriggered, requestParams.value?.sortId ?: -1)
                } catch (e: CancellationException) {
                    // 取消时不更新状态
                    return@launch
                } catch (e: Throwable) {
                    // Only RequestErrorException supplies a message; any other failure posts
                    // errMsg as null.
                    val msg = if (e is RequestErrorException) e.errMsg else null
                    _networkRequestState.postValue(RequestState(isCompleted = true, isFirstPage = isFirstPage, errMsg = msg))
                    _networkResult.postValue(NetworkResult(false, isFirstPage, null, false))
                    return@launch
                }
                _networkRequestState.postValue(RequestState(isCompleted = true, isFirstPage = isFirstPage, isSuccess = true))
                // The result carries the response, the content-card flag and the filter param that
                // come back from the repository.
                _networkResult.postValue(NetworkResult(true, isFirstPage, result.response, result.hasContentCards, result.filterParam))
            }
        }
    }

    private fun cancelCurrentJob() {
        currentJob?.cancel()
        currentJob = null
    }

    private fun reset() {
        // 重置分页状态
        val apiManager = repository.apiManager
        // All four paging fields are written under apiManager's lock, so they change together.
        synchronized(apiManager.lock) {
            apiManager.page = 0
            apiManager.loading = false
            apiManager.hasMore = true
            apiManager.createTime = ZPMManager.instance.getExplosureGoods().getCurrentTime()
        }
        // The new createTime also starts a new exposure section, which keeps exposure records
        // apart for each first-page load.
        goodsExposureTracer.updateSection(repository.apiManager.createTime)
        firstRequestFilterChangeTriggered = false
    }

    val goodsExposureTracer: ExposureTracer =
        ZPMManager.instance.getExplosureGoods().createTracer(
            "104",
            0.5f,
            GoodsExposureListener(),
        )

    /**
     * Only onItemExposure does work here; for any item whose data provides a tag name, that name
     * goes into the exposure's extra field.
     */
    private class GoodsExposureListener : ExplosureGoods.OnTrackExposureListener {
        override fun onPreTrackExposure(
            positions: List<Int>,
            exposureDataList: List<ExposureInfo>,
            extraTraceParams: Map<String, String>,
        ) {
        }

        override fun onItemExposure(
            view: View,
            data: Any?,
            exposureInfo: ExposureInfo,
        ) {
            // Data that is not a GoodsViewHolderTagNameProvider leaves exposureInfo.extra
            // unchanged.
            if (data is GoodsViewHolderTagNameProvider) {
                exposureInfo.extra = data.getTagName()
            }
        }
    }

    companion object {
        const val NO_RESULT_SEARCH_FILTER_CHANGE: Int = 1 // 无结果筛选变更
    }
}
