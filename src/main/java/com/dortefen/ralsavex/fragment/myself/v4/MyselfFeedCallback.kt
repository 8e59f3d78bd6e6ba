/*
 * Receives a feed request's outcome and writes it into MyselfViewModel. Any failure or error sets
 * feedFailed to true, while success stores the response in feedResp. For requests with sourceType
 * 1, success first records the mark given at construction on the view model and pushes it to the
 * exposure tracer. Each callback checks PatchProxy first and returns early when a patch handles
 * it.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.myself.vo.MyselfFeedRespVo

class MyselfFeedCallback(
    private val sourceType: Int,
    private val viewModel: MyselfViewModel,
    private val rstMark: Long,
    private val exposureProvider: LemonExposureTracerProvider?,
) : ZZCallback<MyselfFeedRespVo>() {

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(respCode, errMsg), this, changeQuickRedirect, false, 20935, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
            return
        }
        viewModel.feedFailed.value = true
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 20936, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        viewModel.feedFailed.value = true
    }

    override fun onSuccess(data: MyselfFeedRespVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 20937, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null data stays null here.
        val response: MyselfFeedRespVo? = data
        // Success runs two patch checks, one for the raw callback and one for the typed response,
        // and either one can end the method here.
        if (PatchProxy.proxy(arrayOf<Any?>(response), this, changeQuickRedirect, false, 20934, arrayOf<Class<*>>(MyselfFeedRespVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // updateSection reads viewModel.rstmark, so the mark must be assigned before the tracer is
        // called.
        if (sourceType == 1) {
            viewModel.rstmark = rstMark
            exposureProvider?.tracer()?.updateSection(viewModel.rstmark)
        }
        // This runs for every source type and also stores a null response.
        viewModel.feedResp.value = response
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
