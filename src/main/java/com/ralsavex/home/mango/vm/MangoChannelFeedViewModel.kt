/*
 * Keeps one FeedLiveData per string id, which must be registered through addViewModelHolder before
 * it is used. IdAction and requestFeedInfo look up a holder by id and do nothing visible when the
 * id is unknown. requestFeedInfo fetches through MangoHomeService and writes the result, or null
 * on failure, into the holder keyed by businessTabId.
 */
package com.ralsavex.home.mango.vm

import home.mango.action.FeedLiveData
import home.mango.action.MangoAction
import network.callback.NetworkHolder
import com.ralsavex.home.mango.service.MangoHomeService

/**
 *
 * describe：
 * 1.频道Feed流ViewModel
 */
class MangoChannelFeedViewModel : BaseViewModel<MangoAction>() {
    private val homeService: MangoHomeService = NetworkHolder.client.createService(MangoHomeService::class.java)
    private val viewModelHolders = mutableMapOf<String, FeedLiveData>()

    fun addViewModelHolder(id: String) {
        // Registering an id again replaces its holder, so observers of the old instance get no
        // further updates.
        viewModelHolders[id] = FeedLiveData()
    }

    fun getViewModelHolder(id: String): FeedLiveData? {
        return viewModelHolders[id]
    }

    override suspend fun onDispatchAction(action: MangoAction) {
        if (action is MangoAction.IdAction) {
            val holder = viewModelHolders[action.pageId]
            // postValue may be called from any thread, which suits this suspend dispatch.
            holder?.visible?.postValue(true)
        }
    }


    /**
     * 拉取频道列表数据
     * @param channel 频道
     * @param businessTabId 子tab id
     */
    fun requestFeedInfo(
        pageNum: Int,
        pageSize: Int,
        rstMark: Long,
        tabId: String,
        businessTabId: String,
        filterParam: String,
        feedKeywords: String,
        channel: String,
        zpm: String
    ) {
        // The holder is fixed before the request starts; with no holder for businessTabId, both
        // the result and the failure are dropped.
        val holder = viewModelHolders[businessTabId]
        // A failure sets feedInfo to null, so observers must treat null as a failed load.
        requestData(
            showLoading = true,
            request = {
                homeService.getChannelFeedInfo(
                    pageNum,
                    pageSize,
                    rstMark,
                    zpm,
                    tabId,
                    businessTabId,
                    filterParam,
                    feedKeywords,
                    channel,
                    "5"
                )
            },
            successCallback = {
                holder?.feedInfo?.value = it
            },
            failCallback = {
                holder?.feedInfo?.value = null
            })
    }
}
