/*
 * Holds the tab position of one channel feed page, loads that feed through the network service and
 * publishes the result as LiveData, while turning home actions into one-shot refresh and retry
 * signals. requestFeedInfo hands the service call to the base class's requestData, whose success
 * and failure callbacks both write feedInfo.
 */
package com.ralsavex.home.noni.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsavex.home.mango.vm.BaseViewModel
import com.ralsavex.home.mango.vo.MangoChannelFeedInfoVo
import com.ralsavex.home.noni.service.NoniHomeService
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo
import home.channel.action.HomeAction
import home.channel.action.ValueHolder
import network.callback.NetworkHolder

class NoniChannelFeedViewModel : BaseViewModel<HomeAction>() {

    var firstTabIndex: Int = 0 // 一级tab索引
    var secondTabIndex: Int = 0 // 二级tab索引
    var tabIndex: Int = 0
    var tabVo: NoniSecondTabItemSafeVo? = null

    private val homeService =
        NetworkHolder.client.createService(NoniHomeService::class.java)
    private val _feedInfo: MutableLiveData<ValueHolder<MangoChannelFeedInfoVo?>> =
        MutableLiveData<ValueHolder<MangoChannelFeedInfoVo?>>()
    val feedInfo: LiveData<ValueHolder<MangoChannelFeedInfoVo?>>
        get() = _feedInfo


    /**
     * A SingleLiveEvent, so an observer that attaches later does not replay an earlier refresh.
     */
    private val _refresh = SingleLiveEvent<Boolean>()
    val refresh : LiveData<Boolean>
        get() = _refresh

    private val _retry = SingleLiveEvent<Boolean>()
    val retryFeed : LiveData<Boolean>
        get() = _retry

    fun requestFeedInfo(
        pageNum: Int,
        pageSize: Int,
        rstMark: Long,
        tabId: String?,
        businessTabId: String?,
        filterParam: String?,
        feedKeywords: String?,
        channel: String?,
        zpm: String?,
        firstTabId: String?
    ) {
        requestData(true, {
            // Arguments follow the service's order, which puts zpm before tabId, unlike this
            // method's own parameter list.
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
                "5",
                firstTabId
            )
        }, {
            _feedInfo.value = ValueHolder(
                it
            )
        }, {
            // Failure still publishes a holder with null content, so observers get an update on
            // both paths; a success whose body is null looks the same.
            _feedInfo.value = ValueHolder(null)
        })
    }

    override suspend fun onDispatchAction(action: HomeAction) {
        when (action) {
            is HomeAction.ReloadAction -> {
                // postValue lets this run off the main thread; ReloadAction feeds refresh, while
                // RefreshAction below feeds retryFeed.
                _refresh.postValue(true)
            }
            is HomeAction.RefreshAction -> {
                _retry.postValue(true)
            }
        }
    }
}
