/*
 * Loads the home page index and the personalized diamond labels over the network and publishes
 * each outcome into a shared LiveData. Each load method enqueues an asynchronous call, and its
 * callback class turns error, failure or success into a UiResult. A non-null successful body is
 * also written to CacheStore under a fixed path key. Because this is a singleton, every observer
 * sees every load, and the newest result replaces the older one.
 */
package com.ralsavex.home.lemon.repository

import androidx.lifecycle.MutableLiveData
import app.apibridge.AbTestFlags
import app.util.CacheStore
import app.home.UiResult
import network.callback.NetworkHolder
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback

object LemonHomeRemoteDataSource {

    val homePageIndexData = MutableLiveData<UiResult<LemonHomePageIndexVo>>()
    val diamondLabelData = MutableLiveData<UiResult<LemonDiamondLabelVo>>()

    /**
     * The service is created on first access, so nothing is built until a load method first runs.
     */
    val api: IHomeService by lazy {
        NetworkHolder.client.createService(IHomeService::class.java)
    }

    fun loadHomePageIndex() {
        val abComponent = "4"
        val abEventName = AbTestFlags.getHomeTabGroup()
        val orderPageEventId = "5"
        val orderPageEventName = AbTestFlags.getOrderPageGroup()

        // The four arguments are positional, as two id/group pairs, so their order must match the
        // IHomeService parameters.
        api.getHomePageInfo(
            abComponent,
            abEventName,
            orderPageEventId,
            orderPageEventName
        ).enqueue(HomePageIndexCallback())
    }

    fun loadDiamondLabel() {
        api.getPersonalizedLabel().enqueue(DiamondLabelCallback())
    }


    class HomePageIndexCallback : ZZCallback<LemonHomePageIndexVo>() {
        override fun onError(throwable: Throwable) {
            // The throwable is dropped, so observers see only the code -1 for any onError call.
            homePageIndexData.value = UiResult.ErrorResult(-1)
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            // A null or blank server message is replaced with a fixed default text, so observers
            // always get a non-blank message.
            homePageIndexData.value = UiResult.FailResult2(
                respCode, if (errMsg.isNullOrBlank()) "服务端错误，请稍后重试" else errMsg
            )
        }

        override fun onSuccess(data: LemonHomePageIndexVo?) {
            if (data != null) {
                homePageIndexData.value = UiResult.SuccessResult(data)
                // Cache the latest home page response under its request path
                CacheStore.getInstance(UtilExport.APP.applicationContext)
                    .put("/zz/v2/zzlogic/mycontinenthomepage", data)
            } else {
                // A null body is published as LoadingResult rather than as an error, and nothing
                // is cached.
                homePageIndexData.value = UiResult.LoadingResult
            }
        }
    }

    class DiamondLabelCallback : ZZCallback<LemonDiamondLabelVo>() {
        override fun onError(throwable: Throwable) {
            diamondLabelData.value = UiResult.ErrorResult(-1)
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            diamondLabelData.value = UiResult.FailResult2(
                respCode, if (errMsg.isNullOrBlank()) "服务端错误，请稍后重试" else errMsg
            )
        }

        override fun onSuccess(data: LemonDiamondLabelVo?) {
            if (data != null) {
                diamondLabelData.value = UiResult.SuccessResult(data)
                // Cache the latest diamond label response under its request path
                CacheStore.getInstance(UtilExport.APP.applicationContext)
                    .put("/zz/v2/zzlogic/personaldiamond", data)
            } else {
                // Unlike the home page, a null body becomes a success with an empty default
                // LemonDiamondLabelVo, so observers need no null case; nothing is cached.
                diamondLabelData.value = UiResult.SuccessResult(LemonDiamondLabelVo())
            }
        }
    }

}
