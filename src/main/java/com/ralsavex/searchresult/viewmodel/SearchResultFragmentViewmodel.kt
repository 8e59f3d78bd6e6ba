/*
 * Sends a subscription status change and publishes the outcome through subData. submitSubStatus
 * launches work with ShortVideoConfig.launch on viewModelScope and enqueues an asynchronous
 * service call. Each callback posts exactly one UiResult: success carries the SubInfo, which may
 * be null. Failure carries the code and a message, and error carries no details. Observers read
 * only subData, while the mutable backing field stays private so only these callbacks can change
 * it.
 */
package com.ralsavex.searchresult.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.UiResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.sub.ServiceApis
import com.ralsavex.searchresult.sub.bean.SubInfo
import com.ralsavex.video.init.ShortVideoConfig
import network.callback.NetworkHolder

class SearchResultFragmentViewmodel : ViewModel() {
    /**
     * Lazy, so the service is created on the first submit and then reused.
     */
    private val serviceApis: ServiceApis by lazy {
        NetworkHolder.client.createService(ServiceApis::class.java)
    }


    private val _subData = MutableLiveData<UiResult<SubInfo?>>()
    val subData: LiveData<UiResult<SubInfo?>> = _subData


    fun submitSubStatus(businessId: String, businessType: String,  event: String, pageId: String) {
        // When PatchProxy reports the call as supported, no request is sent and subData is left
        // unchanged.
        if(PatchProxy.proxy(
            arrayOf(businessId, businessType, event, pageId),
            this,
            changeQuickRedirect,
            false,
            86437,
            arrayOf(String::class.java, String::class.java, String::class.java, String::class.java),
            Void.TYPE
                ).isSupported){
            return
        }
        ShortVideoConfig.launch(viewModelScope) {
            // pageId goes first to the service call, a different order from this method's own
            // parameters.
            serviceApis.submitSubStatus(pageId, businessId, businessType, event)
                .enqueue(object : ZZCallback<SubInfo>() {
                    override fun onSuccess(result: SubInfo?) {
                        if(PatchProxy.proxy(
                            arrayOf(result),
                            this,
                            changeQuickRedirect,
                            false,
                            86445,
                            arrayOf(SubInfo::class.java),
                            Void.TYPE
                                ).isSupported){
                            return
                        }
                        // postValue can be called from any thread. If several results post before
                        // the main thread runs, observers receive only the last one.
                        _subData.postValue(
                            UiResult.SuccessResult(result)
                        )
                    }

                    override fun onFail(code: Int, message: String?) {
                        if(PatchProxy.proxy(
                            arrayOf(code, message),
                            this,
                            changeQuickRedirect,
                            false,
                            86446,
                            arrayOf(Int::class.javaPrimitiveType, String::class.java),
                            Void.TYPE
                                ).isSupported){
                            return
                        }
                        // A null, empty or whitespace-only message becomes a generic server-error
                        // text, so the UI always has something to show.
                        _subData.postValue(
                            UiResult.FailResult2(code, if (message.isNullOrBlank()) "服务端错误，请稍后重试" else message)
                        )
                    }

                    override fun onError(error: Throwable?) {
                        if(PatchProxy.proxy(
                            arrayOf(error),
                            this,
                            changeQuickRedirect,
                            false,
                            86447,
                            arrayOf(Throwable::class.java),
                            Void.TYPE
                                ).isSupported){
                            return
                        }
                        // Unlike onFail, no code or message reaches observers here.
                        _subData.postValue(
                            UiResult.ErrorResult()
                        )
                    }
                })
        }


    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
