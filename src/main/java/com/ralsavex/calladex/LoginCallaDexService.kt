package com.ralsavex.calladex

import com.dortefen.ralsavex.request.retrofit.RetrofitNetworkApi
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.OnResultCallback
import com.ralsavex.module.calladex.annotations.AutoCallaDexService
import com.ralsavex.module.coreutils.impl.UtilExport
import app.log.ZLog
import app.foundation.common.text.ParamFormatter
import app.strategy.impl.AsyncService
import app.strategy.base.ServiceResult
import network.callback.NetworkHolder
import app.platform.module.request.params.RequestParams
import app.platform.privacy.collect.DeviceInfoProvider
import r.f.a.x
import rx.internal.util.ScalarSynchronousObservable
import java.io.IOException
import java.util.concurrent.TimeUnit

@AutoCallaDexService(code = -749)
class LoginCallaDexService : AsyncService() {

    override fun isAsync(): Boolean {
        // The async logout step only applies when there is a logged-in session.
        return LoginInfo.getInstance().isLoggedIn()
    }

    override fun prepare() {
        // Failure covers both a failed logout call and a non-zero respCode.
        logoutWithCallback(OnResultCallback { success ->
            onResult(if (success) ServiceResult.Success else ServiceResult.Failure)
        })
    }

    override fun onServiceStart() {
        val context = UtilExport.APP.applicationContext
        val loginInstance = LoginHelper.Factory.create(context)

        loginInstance
            .wrapEnsureLogin {
                onResult(ServiceResult.Success)
            }
            .invoke {
                onResult(ServiceResult.Failure)
            }

    }

    // 在 IO 线程调用登出接口，成功后清除本地登录状态，延迟 500ms 后在主线程回调结果
    private fun logoutWithCallback(callback: OnResultCallback) {
        ScalarSynchronousObservable(1)
            .l(r.j.a_2.c())
            .j(x { _: Int ->
                ZLog.log("logoutWithCallback callLogoutApi")
                val response = callLogoutApi()
                // A null response or null b counts as failure. Only respCode 0 is success, and
                // local login state is cleared only then.
                val success = if (response?.b != null) response.b!!.respCode == 0 else false
                if (success) {
                    LoginInfo.getInstance().updateLoginState(false, "calladex")
                }
                success
            })
            .d(500L, TimeUnit.MILLISECONDS)
            .l(r.d.c.a_2.a())
            .p { callback.onResult(it) }
    }

    private fun callLogoutApi() = try {
        NetworkHolder.create(RetrofitNetworkApi::class.java).logout(
            RequestParams.fromContext(UtilExport.APP.applicationContext),
            ParamFormatter.format(DeviceInfoProvider.getInstance().deviceOaidCache),
            ParamFormatter.format(DeviceInfoProvider.getInstance().deviceOaidRaw)
        ).execute()
    } catch (e: IOException) {
        // Only IOException is mapped to null. Other exceptions propagate to the caller.
        e.printStackTrace()
        null
    }
}
