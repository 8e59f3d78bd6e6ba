/*
 * Sends a banner-close report with a type and a page id to the ServiceApis endpoint through one
 * lazily built service. reportBannerCloseStatus passes a block to ShortVideoConfig.launch together
 * with GlobalScope and Dispatchers.IO. Inside that block the request is enqueued with a
 * ZZCallback, and its result is never passed back to the caller. Every method first asks
 * PatchProxy and returns at once when a patch handles the call.
 */
package com.ralsavex.searchresult.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import network.callback.NetworkHolder

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.bean.MindStatusTip
import com.ralsavex.searchresult.sub.ServiceApis
import com.ralsavex.video.init.ShortVideoConfig


/**
 * @Description:    BI打点工具
 */
object BiHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Built from NetworkHolder.client on first access and then reused by every later report.
     */
    private val apiService by lazy {
        NetworkHolder.client.createService(ServiceApis::class.java)
    }

    fun reportBannerCloseStatus(type: String, pageId: String) {
        if (PatchProxy.proxy(
                arrayOf(type, pageId),
                this,
                changeQuickRedirect,
                false,
                86172,
                arrayOf(String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The request is enqueued, so its response reaches the callback below rather than being
        // returned from this method.
        ShortVideoConfig.launch(GlobalScope, Dispatchers.IO, null, {
            apiService.reportBannerCloseStatus(type, pageId).enqueue(object : ZZCallback<MindStatusTip>() {
                override fun onSuccess(response: MindStatusTip?) {
                    // Each callback also checks PatchProxy before running its own body.
                    if (PatchProxy.proxy(
                            arrayOf(response),
                            this,
                            changeQuickRedirect,
                            false,
                            86181,
                            arrayOf(Any::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                    val tip = response as MindStatusTip?
                }

                override fun onError(throwable: Throwable) {
                    if (PatchProxy.proxy(
                            arrayOf(throwable),
                            this,
                            changeQuickRedirect,
                            false,
                            86180,
                            arrayOf(Throwable::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                }

                override fun onFail(respCode: Int, errMsg: String?) {

                }

            })
        }, 2, null)
    }
}
