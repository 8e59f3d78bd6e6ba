/*
 * Handles the outcome of one feed-list request enqueued by LemonFeedViewModel.getFeedData and
 * publishes it to the model's _feedData as a success, fail or error UiResult. Every outcome first
 * logs a timestamp event and reports the end of the request to UpgradeAbReporter, with an extra
 * "0" argument on fail and error only. The constructor values are the ones the request was sent
 * with, not the model's current state.
 */
package com.ralsavex.home.lemon.viewmodel

import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.home.ValueHolder
import app.home.UiResult
import app.home.util.LogUtils
import app.settings.UpgradeAbReporter

class FeedRequestCallback(
    val pageNum: Int,
    val model: LemonFeedViewModel,
    val rstmark: Long,
    val tabId: String?
) : ZZCallback<LemonHomeFeedVo?>() {

    override fun onSuccess(data: LemonHomeFeedVo?) {
        LogUtils.logEventArray(
            "homeTab",
            "feedRequest",
            "successTimestamp",
            System.currentTimeMillis().toString()
        )
        UpgradeAbReporter.reportStatus(
            "getfeedflowinfo",
            "end"
        )
        // Only a successful first page stores its rstmark on the model, so later pages, which send
        // model.rstmark, keep using the value page 1 was requested with; extractInfoIds also
        // rebuilds the excluded ids here.
        if (pageNum == 1) {
            model.rstmark = rstmark
            model.extractInfoIds(tabId, data)
        }
        model._feedData.value = ValueHolder(
            UiResult.SuccessResult(
                data,
            )
        )
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        LogUtils.logEventArray(
            "homeTab",
            "feedRequest",
            "failTimestamp",
            System.currentTimeMillis().toString(),
            "respCode",
            respCode.toString(),
            "errMsg",
            errMsg
        )
        UpgradeAbReporter.reportStatus(
            "getfeedflowinfo",
            "end",
            "0"
        )
        // A null message is replaced by a fixed fallback text.
        model._feedData.value = ValueHolder(
            UiResult.FailResult2(
                respCode, errMsg ?: "服务端错误，请稍后重试",
            )
        )
    }

    override fun onError(throwable: Throwable) {
        LogUtils.logEventArray(
            "homeTab",
            "feedRequest",
            "errorTimestamp",
            System.currentTimeMillis().toString(),
            "throwable",
            throwable.toString()
        )
        UpgradeAbReporter.reportStatus(
            "getfeedflowinfo",
            "end",
            "0"
        )
        model._feedData.value = ValueHolder(
            UiResult.ErrorResult()
        )
    }

}
