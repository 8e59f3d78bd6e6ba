/*
 * Delivers a feed page response into MyMienViewModel. Success publishes the response tagged with
 * its page number, while fail or error sets feedFailed to true.
 */
package com.ralsavex.myself.v5

import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.myself.vo.MyselfFeedRespVo

class FeedRespCallback(
    val pageNum: Int,
    val model: MyMienViewModel,
    val rstmark: Long,
    val provider: LemonExposureTracerProvider
) : ZZCallback<Any?>() {
    override fun onSuccess(o: Any?) {
        val vo: MyselfFeedRespVo? = o as MyselfFeedRespVo?
        if (pageNum == 1) {
            model.rstmark = rstmark
            provider.tracer()?.updateSection(model.rstmark)
        }
        vo?.pageNum = pageNum
        model.feedResp.value = vo
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        model.feedFailed.value = true
    }

    override fun onError(throwable: Throwable?) {
        model.feedFailed.value = true
    }
}
