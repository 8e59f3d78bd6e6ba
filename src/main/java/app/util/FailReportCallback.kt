/*
 * Logs failures of a report request to ApmLog. onError logs only a fixed message. onFail logs the
 * response code, error message, current network type and the isFirstInstall value given at
 * construction. onSuccess does nothing.
 */
package app.util

import app.apm.log.ApmLog
import app.util.NetworkUtils
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback

class FailReportCallback(@JvmField val isFirstInstall: String?) : ZZCallback<Any?>() {
    override fun onError(throwable: Throwable) {
            if (PatchProxy.proxy(arrayOf(throwable), this, changeQuickRedirect, false, 28665, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        ApmLog.logInfoArgs("reportVariousData", "reportFailure", "errMsg", "接口请求失败")
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(arrayOf(respCode, errMsg), this, changeQuickRedirect, false, 28664, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // LinkedHashMap keeps insertion order, so the logged fields follow the order they are put:
        // respCode and errMsg as filled by putIntAndString, then netType, then isFirstInstall.
        val infoMap = LinkedHashMap<String, String?>()
        StringUtils2.putIntAndString(respCode, infoMap, "respCode", "errMsg", errMsg)
        infoMap["netType"] = NetworkUtils.getNetType(UtilExport.APP.getApplicationContext())
        infoMap["isFirstInstall"] = isFirstInstall
        // The unchecked cast only retypes the map; a null isFirstInstall stays in it as a null
        // value.
        @Suppress("UNCHECKED_CAST")
        ApmLog.logInfo("reportVariousData", "reportFailure", infoMap as Map<String, String>)
    }

    override fun onSuccess(data: Any?) {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
