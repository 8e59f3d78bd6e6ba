/*
 * Converts the subscription response into a UiResult posted to SubManager.subStatusLiveData.
 * postValue lets it deliver results from a background thread.
 */
package com.ralsavex.searchresult.sub

import app.home.UiResult
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.sub.bean.SubInfo

class SubStatusCallback: ZZCallback<SubInfo>() {
    override fun onSuccess(data: SubInfo?) {
        SubManager.subStatusLiveData.postValue(UiResult.SuccessResult(data))
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        // A null or blank server message is replaced by a generic "server error, please try again
        // later" text, and the response code is kept.
        val err = if (errMsg.isNullOrBlank()) "服务端错误，请稍后重试" else errMsg
        SubManager.subStatusLiveData.postValue(UiResult.FailResult2(respCode, err))
    }

    override fun onError(throwable: Throwable?) {
        SubManager.subStatusLiveData.postValue(UiResult.ErrorResult())
    }
}
