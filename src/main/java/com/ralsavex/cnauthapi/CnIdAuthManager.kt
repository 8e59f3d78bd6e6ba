/*
 * Runs identity-card authentication in two steps. startAuth posts the business sourceCode to fetch
 * a NationalAuthConfig, and AuthCallback receives that reply. The private startAuth then hands the
 * config to WAuthService, along with a NationalAuthCallback that gets the caller's callback. A
 * thrown error, a failed response or a null config each end in notifyResult, which reports result
 * code "0" to the caller. The request interface is created on first use from NetworkHolder.client.
 */
package com.ralsavex.cnauthapi

import android.app.Activity
import auth.NationalAuthCallback
import network.callback.NetworkHolder
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams
import com.ralsavex.cnauthapi.network.ServiceApis
import com.ralsavex.cnauthapi.network.bean.NationalAuthConfig
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.meituan.robust.ChangeQuickRedirect

object CnIdAuthManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Built once, on first access, so the service is created only when a request is actually made.
     */
    internal val apis: ServiceApis by lazy {
        NetworkHolder.client.createService(ServiceApis::class.java)
    }

    /**
     * 身份证认证
     * @param activity 当前页面的activity
     * @param callback 结果回调
     * @param sourceCode 业务场景标记位
     */
    fun startAuth(activity: Activity, callback: CnAuthResInterface, sourceCode: String) {
        // The reply goes to AuthCallback, which carries the activity and sourceCode on to the SDK
        // step.
        apis
            .getNationalAuthConfig(sourceCode)
            .enqueue(AuthCallback(callback, activity, sourceCode))
    }

    /**
     * resultCode is always "0" here. Called with no arguments, as every failure path in this
     * object does, it sends errorCode "0" and an empty errorDesc.
     */
    fun CnAuthResInterface.notifyResult(
        errorCode: String? = "0",
        errorDesc: String? = "",
    ) {
        authResultCallback("0", errorCode, errorDesc)
    }

    /** The same report for callers outside this object. */
    @JvmName("notifyResultOf")
    fun notifyResult(callback: CnAuthResInterface, errorCode: String? = "0", errorDesc: String? = "") {
        // This call resolves to the member extension above, because of its receiver form, so it
        // does not recurse into this function.
        callback.notifyResult(errorCode, errorDesc)
    }

    /**
     * The single result hook; every report made through notifyResult passes "0" as resultCode.
     */
    interface CnAuthResInterface {
        /**
         * 认证结果
         * @param resultCode 认证结果code
         * @param errorCode 认证异常时，平台反馈的code
         * @param errorDesc 认证异常时，平台反馈的desc
         */
        fun authResultCallback(resultCode: String, errorCode: String?, errorDesc: String?)
    }

    /**
     * On an error or a failed response, the throwable and message are dropped and the default
     * report is sent.
     */
    class AuthCallback(
        private val callback: CnAuthResInterface,
        private val activity: Activity,
        private val sourceCode: String
    ) : ZZCallback<NationalAuthConfig>() {
        override fun onError(throwable: Throwable) {
            callback.notifyResult()
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            callback.notifyResult()
        }

        /**
         * The config may be null; the private startAuth handles that case.
         */
        override fun onSuccess(config: NationalAuthConfig?) {
            startAuth(config, callback, activity, sourceCode)
        }
    }

    private fun startAuth(
        options: NationalAuthConfig?, callback: CnAuthResInterface,
        activity: Activity,
        sourceCode: String
    ) {
        // A null config ends the flow with the default report, and WAuthService is never started.
        options ?: return callback.notifyResult()
        // type must parse as an Int; toInt throws NumberFormatException otherwise, and nothing
        // here catches it.
        WAuthService(
            activity,
            WParams(
                options.orgID,
                options.appIDAndroid,
                options.bizSeq,
                options.type.toInt()
            )
        )
            .getAuthResult(NationalAuthCallback(sourceCode, options, callback))
    }
}
