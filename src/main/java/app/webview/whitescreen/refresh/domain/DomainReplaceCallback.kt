/*
 * Handles the response to the domain-replacement request sent by RefreshScheduler. Error and
 * failure only release DomainReplaceState.refreshing so that a later scheduleRefresh can try
 * again. Success replaces the whole domain map with the valid pairs from the response, stamps
 * lastCheckTime with elapsedRealtime, and then releases the flag. lastCheckTime changes only on
 * success, so an error or failure does not start a new minimum interval.
 */
package app.webview.whitescreen.refresh.domain

import android.os.SystemClock
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.manager.hostreplace.data.HostReplaceList
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class DomainReplaceCallback : IReqWithEntityCaller<Any> {

    companion object{
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    override fun onError(error: ReqError?, task: RequestTask?) {
        if (PatchProxy.proxy(
                arrayOf(error, task),
                this,
                changeQuickRedirect,
                false,
                75795,
                arrayOf(ReqError::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Releasing the flag lets the next scheduleRefresh send a request without waiting for the
        // interval.
        DomainReplaceState.refreshing.set(false)
    }

    override fun onFail(response: HttpResponse2?, task: RequestTask?) {
        if (PatchProxy.proxy(
                arrayOf(response, task),
                this,
                changeQuickRedirect,
                false,
                75794,
                arrayOf(HttpResponse2::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        DomainReplaceState.refreshing.set(false)
    }

    override fun onSuccess(result: Any?, task: RequestTask?) {
        if (PatchProxy.proxy(
                arrayOf(result, task),
                this,
                changeQuickRedirect,
                false,
                75796,
                arrayOf(Any::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The result is cast to HostReplaceList; a null result passes the cast and is handled
        // below.
        handleSuccess(result as HostReplaceList?, task)
    }

    private fun handleSuccess(data: HostReplaceList?, task: RequestTask?) {
        if (PatchProxy.proxy(
                arrayOf(data, task),
                this,
                changeQuickRedirect,
                false,
                75793,
                arrayOf(HostReplaceList::class.java, RequestTask::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With null data, the map is left as it was, but the time stamp and the flag below are
        // still updated.
        data?.let {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(it),
                    DomainReplaceState,
                    DomainReplaceState.changeQuickRedirect,
                    false,
                    75791,
                    arrayOf<Class<*>>(HostReplaceList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // The map is cleared first, so a response with null items leaves it empty. An
                // entry missing from the new list does not survive from the previous one.
                DomainReplaceState.domainMap.clear()
                if (it.items != null) {
                    // 只保存原域名和替换域名都非空的映射
                    for (item in it.items!!.filterNotNull()) {
                        // For example, the items [a→b, c→"", null] produce {a=b}. If an original
                        // domain appears twice, the later entry wins.
                        if (!item.oriDomain.isNullOrEmpty() && !item.replaceDomain.isNullOrEmpty()) {
                            DomainReplaceState.domainMap[item.oriDomain!!] = item.replaceDomain!!
                        }
                    }
                }
            }
        }
        // This time stamp is updated even when a patch took over the map update, and
        // RefreshScheduler measures its minimum interval from it.
        DomainReplaceState.lastCheckTime = SystemClock.elapsedRealtime()
        DomainReplaceState.refreshing.set(false)
    }
}
