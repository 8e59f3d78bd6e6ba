/*
 * OkHttp interceptor that lets each request proceed, copies the response body and parses it
 * through a block handed to ShortVideoConfig.launch, looking for codes -749 and -748. On a match,
 * handleCallaDex fetches the strategy registered for that code from CallaDexManager, optionally
 * saves and closes the current page, and runs the strategy with a StrategyContext. The manager's
 * isHandling flag, set under the manager's lock, keeps a second strategy from starting while it is
 * set. Each method first asks PatchProxy whether changeQuickRedirect supplies a replacement and
 * returns early if so.
 */
package com.ralsavex.module.calladex.interceptor

import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.model.CallaDexResponse
import com.ralsavex.video.init.ShortVideoConfig

import app.calladex.core.CallaDexManager
import app.calladex.core.StrategyCallbackImpl
import app.calladex.page.StrategyContext


import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.Response

class CallaDexInterceptor : Interceptor {
    @Override
    override fun intercept(chain: Interceptor.Chain): Response {
        // isSupported is true only when changeQuickRedirect provides a replacement for this
        // method; its result is then returned and nothing below runs.
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(chain),
            this,
            CallaDexInterceptor.changeQuickRedirect,
            false,
            51775,
            arrayOf<Class<*>?>(Interceptor.Chain::class.java),
            Response::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Response
        }
        val response = chain.proceed(chain.request())
        // peekBody copies the body without consuming it, so the caller can still read the
        // response. Long.MAX_VALUE buffers the whole body. The copy is taken here, before the
        // response is handed back.
        val body = try {
            response.peekBody(Long.MAX_VALUE).string()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the body cannot be copied, the response is returned untouched and no code check
            // happens.
            return response
        }
        // Parse failures are printed inside the block and never change the response returned
        // below.
        ShortVideoConfig.launch(scope, null, null, {
            try {
                parseResponse(body)
            } catch (e: Exception) {
                e.printStackTrace()
                val message = "CallaDexInterceptor: e: $e"
            }
        }, 3, null)
        return response
    }

    fun parseResponse(json: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(json),
                this,
                CallaDexInterceptor.changeQuickRedirect,
                false,
                51777,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Gson returns null for a null string, so the checks are skipped; malformed JSON throws
        // into the caller's catch. Example: respCode -748 with no errorData gives
        // handleCallaDex(-748, false).
        val calladexResponse = Gson().fromJson(json, CallaDexResponse::class.java)
        if (calladexResponse != null) {
            // 只处理反爬相关的返回码
            if (calladexResponse.respCode == -749) {
                val errorData = calladexResponse.errorData
                val closeCurrentPage = errorData != null && errorData.closeCurrentPage
                handleCallaDex(-749, closeCurrentPage)
            } else if (calladexResponse.respCode == -748) {
                val errorData = calladexResponse.errorData
                val closeCurrentPage = errorData != null && errorData.closeCurrentPage
                handleCallaDex(-748, closeCurrentPage)
            }
        }
    }

    fun handleCallaDex(code: Int, needClosePage: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(code, if (needClosePage) 1.toByte() else 0.toByte()),
                this,
                CallaDexInterceptor.changeQuickRedirect,
                false,
                51776,
                arrayOf<Class<*>?>(Integer.TYPE, java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ShortVideoConfig.launch(ShortVideoConfig.defaultScope(), null, null, {
            val manager = CallaDexManager.getInstance()
            // 同一时间只处理一个反爬策略
            if (manager != null && !manager.isHandling) {
                val alreadyHandling = synchronized(manager) {
                    if (manager.isHandling) {
                        true
                    } else {
                        manager.isHandling = true
                        false
                    }
                }
                if (!alreadyHandling) {
                    val strategy = manager.strategyRegistry.strategies.get(code)
                    if (strategy == null) {
                        // With no strategy for the code the flag is cleared at once; on the
                        // handled path this method leaves it set.
                        manager.isHandling = false
                    } else {
                        // The page is saved before it is closed, and both happen before the
                        // strategy runs.
                        if (needClosePage) {
                            manager.pageManager.saveCurrentPage()
                            manager.pageManager.closeCurrentPage()
                        }
                        strategy.handle(StrategyContext(code, needClosePage, StrategyCallbackImpl(needClosePage, manager)))
                    }
                }
            }
        }, 3, null)
    }

    /**
     * Each interceptor instance owns this IO-dispatched scope for parsing; handleCallaDex uses
     * ShortVideoConfig.defaultScope() instead.
     */
    private val scope = ShortVideoConfig.createScope(Dispatchers.IO.plus(ShortVideoConfig.newJob(null, 1)))
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
