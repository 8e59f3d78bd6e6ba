/*
 * Loads the home index page cache first and then refreshes it from the server. The cached result
 * is posted with requestId 0 and isCache true, and afterwards refreshIfIdle starts a network
 * request unless one is already in flight. On success the result is tagged with the current
 * requestId and the counter is advanced, then it is posted and written back to the cache. Every
 * outcome clears the loading flag and emits netDataLiveData, and a failure toast appears only when
 * no data has been shown yet.
 */
package com.ralsavex.jethome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortefen.ralsavex.lib.log.core.AppLogger
import com.ralsavex.jethome.data.JetHomeDataManager
import com.ralsavex.jethome.net.JetHomeIndexCache
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo
import com.ralsavex.jethome.vo.JetHomeNetData
import app.http.HttpResponse2
import com.ralsavex.netcontroller.entity.RequestBuilder
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import app.net.callback2.RequestTask
import com.ralsavex.uilib.toast.ToastBuilder
import com.ralsavex.uilib.toast.ToastStyle
import com.ralsavex.util.common.AppUtils
import com.ralsavex.util.interf.CompleteCallback

class JetHomeIndexPageViewModel : ViewModel() {
    val TAG: String? = JetHomeIndexPageViewModel::class.java.canonicalName

    /**
     * 加载状态，false：预刷新、加载完成，true：加载中
     */
    private var loading = false

    /**
     * 页面请求的自增id
     */
    var requestId = 0

    /**
     * Cached and network results both arrive here, and isCache tells them apart.
     */
    val infoLiveData: MutableLiveData<JetHomeIndexPageInfoVo> = MutableLiveData()

    /**
     * This emits JetHomeNetData(true) after every request ends, whether it succeeded, failed or
     * errored.
     */
    val netDataLiveData: MutableLiveData<JetHomeNetData> = MutableLiveData()

    /**
     * 加载本地缓存数据并从服务端刷新
     */
    fun loadIndexPage() {
        JetHomeIndexCache.loadCache(object : CompleteCallback<JetHomeIndexPageInfoVo?> {
            override fun onComplete(result: JetHomeIndexPageInfoVo?) {
                if (result != null) {
                    // The first network result also gets requestId 0, so isCache is what separates
                    // the two.
                    result.requestId = 0
                    result.isCache = true
                    postInfo(result)
                }
                // This runs even when the cache is empty, so a network request is still attempted.
                refreshIfIdle()
            }
        })
    }

    /**
     * 未在加载中时请求首页数据
     */
    fun refreshIfIdle() {
        // Calls made while a request is in flight are dropped, not queued.
        if (loading) {
            return
        }
        loading = true
        requestIndexInfo()
    }

    private fun requestIndexInfo() {
        RequestBuilder.get().create(JetHomeIndexCache::class.java).params(JetHomeDataManager.getInstance().getRequestParams()).sendWithType<JetHomeIndexPageInfoVo?>(null,
                object : IReqWithEntityCaller<JetHomeIndexPageInfoVo?> {
                    override fun onSuccess(result: JetHomeIndexPageInfoVo?, requestInfo: RequestTask) {
                        if (result != null) {
                            // The first success is tagged 0 and the counter becomes 1, while null
                            // results leave the counter unchanged.
                            result.requestId = requestId
                            result.isCache = false
                            requestId++
                        }
                        // Loading is cleared before the info is posted, so an observer calling
                        // refreshIfIdle can start a new request.
                        onRefreshComplete()
                        if (result != null) {
                            postInfo(result)
                            // Only non-null network results overwrite the cache.
                            JetHomeIndexCache.saveCache(result)
                        }
                        AppLogger.d(TAG, "GetIndexPageInfoReq Success")
                    }

                    override fun onFail(e: HttpResponse2?, requestInfo: RequestTask) {
                        onRefreshComplete()
                        // The toast appears only when neither cached nor earlier network data is
                        // displayed, with a generic message when respMsg is empty.
                        if (infoLiveData.getValue() == null) {
                            if (e != null && !AppUtils.stringUtil().isEmpty(e.respMsg,true)) {
                                ToastBuilder.make(e.respMsg, ToastStyle.ERROR).show()
                            } else {
                                ToastBuilder.make("服务端错误，请稍后重试", ToastStyle.ERROR).show()
                            }
                        }
                        AppLogger.w(TAG, "GetIndexPageInfoReq onFail: " + (if (e == null) null else e.respMsg + "," + e.respCode))
                    }

                    override fun onError(reqError: ReqError, requestInfo: RequestTask?) {
                        onRefreshComplete()
                        // Errors only log the URL, and only when nothing has been displayed, with
                        // no toast.
                        if (infoLiveData.getValue() == null) {
                            AppLogger.w(TAG, "GetIndexPageInfoReq onError: " + if (requestInfo == null) null else requestInfo.getUrl())
                        }
                    }
                })
    }

    private fun onRefreshComplete() {
        // LiveData.setValue must run on the main thread, so these callbacks must arrive there.
        netDataLiveData.setValue(JetHomeNetData(true))
        loading = false
    }

    private fun postInfo(result: JetHomeIndexPageInfoVo?) {
        infoLiveData.setValue(result)
    }
}
