/*
 * Turns the reply to a DraroLio recognition request into an error message or a DraroLioResult.
 * Each outcome first clears the manager's loading flag under draroLioApiManager.lock. Errors,
 * failure codes and a null body then call releaseRequest and report through errorCallback. A
 * non-null body is scanned for content-card types, and the manager's available flag is turned off
 * when none match. The body then goes to resultCallback with a parameter map built from
 * resultParam, regionInfo and the parsed filterJson.
 */
package app.imagelookup.drarolio

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.imagepricelookup.recognition.network.DraroLioApiManager
import com.ralsavex.imagepricelookup.recognition.vo.DraroLioResponse
import com.ralsavex.imagepricelookup.recognition.vo.RecognitionResultParam
import com.ralsavex.module.gsonutil.interf.GsonUtil
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.imagelookup.drarolio.result.DraroLioResult
import app.search.result.SearchResultConstants

class DraroLioCallback(
    private val draroLioApiManager: DraroLioApiManager,
    private val errorCallback: (String) -> Unit,
    private val filterJson: String?,
    private val gson: GsonUtil,
    private val resultParam: RecognitionResultParam,
    private val regionInfo: String,
    private val resultCallback: (DraroLioResult) -> Unit
) : ZZCallback<DraroLioResponse>() {
    override fun onError(throwable: Throwable) {
        // If a Robust patch loaded into changeQuickRedirect claims this method, the patch runs
        // instead and the body below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 49623, arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        synchronized(draroLioApiManager.lock) {
            draroLioApiManager.loading = false
        }
        draroLioApiManager.releaseRequest()
        errorCallback.invoke("网络不给力呀，请稍后再试")
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                49622,
                arrayOf(
                    Int::class.javaPrimitiveType,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        synchronized(draroLioApiManager.lock) {
            draroLioApiManager.loading = false
        }
        draroLioApiManager.releaseRequest()
        // A null or empty server message falls back to the same fixed network-problem text that
        // onError uses.
        errorCallback.invoke(if (errMsg.isNullOrEmpty()) "网络不给力呀，请稍后再试" else errMsg)
    }

    override fun onSuccess(data: DraroLioResponse?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 49624, arrayOf<Class<*>?>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val draroLioResponse = data as DraroLioResponse?
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    draroLioResponse
                ),
                this,
                changeQuickRedirect,
                false,
                49621,
                arrayOf<Class<*>?>(DraroLioResponse::class.java),
                Void.TYPE
            ).isSupported
        ) {
           return
        }
        val hasContentCards: Boolean
        synchronized(draroLioApiManager.lock) {
            draroLioApiManager.loading = false
            val infoList = draroLioResponse?.infoList
            if (!infoList.isNullOrEmpty()) {
                var matched = false
                for (info in infoList) {
                    // A null entry counts as type -1. With entry types 3 and 12, and 12 in
                    // typeIds, the loop matches on the second entry and stops.
                    val typeId = info?.getSafeType() ?: -1
                    if (SearchResultConstants.typeIds.contains(typeId)) {
                        matched = true
                        break
                    }
                }
                hasContentCards = matched
            } else {
                hasContentCards = false
            }
            // Available is cleared only here, inside the same lock, and this class never sets it
            // back to true.
            if (!hasContentCards) {
                draroLioApiManager.available = false
            }
        }
        // A null body has already passed the scan above as an empty list, so available is already
        // false when this error goes out.
        if (draroLioResponse == null) {
            draroLioApiManager.releaseRequest()
            errorCallback.invoke("网络不给力呀，请稍后再试")
        } else {
            var filterParamMap: Map<*, *>? = null
            if (!filterJson.isNullOrEmpty()) {
                // Bad JSON or a non-map result leaves filterParamMap null; the exception is
                // dropped and the result is still delivered.
                try {
                    val mapType = Map::class.java
                    val map = gson.fromJson(filterJson, mapType)
                    if (map is Map<*, *>) {
                        filterParamMap = map
                    }
                } catch (ignored: Exception) {
                }
            }
            // This map becomes DraroLioResult.filterParam, and a missing filter stays a null value
            // under filterModuleServerParamsInput.
            val params = mapOf<String, Any?>(
                "scene" to resultParam.scene,
                "imgUrl" to resultParam.imgUrl,
                "regionInfo" to regionInfo,
                "requestChainId" to resultParam.requestChainId,
                "filterModuleServerParamsInput" to filterParamMap
            )
            resultCallback.invoke(DraroLioResult(draroLioResponse, hasContentCards, params))
        }
    }

    companion object {
        /**
         * While this slot is null, every PatchProxy check in the class falls through to the
         * original body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
