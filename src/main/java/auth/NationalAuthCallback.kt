/*
 * Receives the outcome of the identity SDK call. On the success code it sends the returned token
 * and cert password data, with authId and config.bizSeq, to the server, and
 * NationalAuthResultCallback reports that answer to callback. On any other code it reports the
 * SDK's code and description directly.
 */
package auth

import cn.wh.auth.OnCallBack
import cn.wh.auth.bean.Result
import com.meituan.robust.PatchProxy
import com.ralsavex.cnauthapi.CnIdAuthManager
import com.ralsavex.cnauthapi.CnIdAuthManager.CnAuthResInterface
import com.ralsavex.cnauthapi.network.bean.NationalAuthConfig

class NationalAuthCallback(
        val authId: String,
        val config: NationalAuthConfig,
        val callback: CnAuthResInterface
) : OnCallBack {
    override fun onResult(result: Result) {
        // The patch hook is a static call that uses CnIdAuthManager's shared redirect field; if a
        // patch claims it, nothing in this block runs.
        if (!PatchProxy.proxy(arrayOf<Any?>(authId, config, callback, result), null, CnIdAuthManager.changeQuickRedirect, true, 39468, arrayOf<Class<*>>(String::class.java, NationalAuthConfig::class.java, CnAuthResInterface::class.java, Result::class.java), Void.TYPE).isSupported) {
            val resultCode = result.resultCode
            val resultDesc = result.resultDesc
            if ("C0000000" == resultCode) {
                val token = result.resultData.idCardAuthData
                val certPwdData = result.resultData.certPwdData
                CnIdAuthManager.apis.getNationalauthresult(authId, config.bizSeq, token, certPwdData).enqueue(NationalAuthResultCallback(callback))
            } else {
                CnIdAuthManager.notifyResult(callback, resultCode, resultDesc)
            }
            val message = "cnAuth: $result"
        }
    }
}
