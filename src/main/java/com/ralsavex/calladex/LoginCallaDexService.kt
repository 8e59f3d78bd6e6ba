/*
 * Logs the user out or ensures a login, reporting Success or Failure through the service's
 * onResult, and returns whether a user is logged in as its async flag. prepare runs
 * logoutWithCallback, which uses RxJava to run the blocking logout request on the IO scheduler. It
 * clears local login state only when the response code is 0, waits 500 ms, and hands a boolean
 * back on the main thread. execute builds a LoginHelper chain in which the block given to
 * wrapEnsureLogin reports Success and the block given to invoke reports Failure.
 */
package com.ralsavex.calladex

import com.dortefen.ralsavex.request.retrofit.RetrofitNetworkApi
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.OnResultCallback
import com.ralsavex.module.calladex.annotations.AutoCallaDexService
import com.ralsavex.module.coreutils.impl.UtilExport
import app.log.ZLog
import app.strategy.impl.AsyncService
import app.strategy.base.ServiceResult
import network.callback.NetworkHolder
import app.privacy.collect.DeviceIdentifiers
import app.util.XorBase64Codec
import app.util.impl.UtilRegistry
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

@AutoCallaDexService(code = -749)
class LoginCallaDexService : AsyncService() {

    override fun isAsync(): Boolean {
        return LoginInfo.getInstance().isLoggedIn()
    }

    override fun prepare() {
        // One logout produces exactly one onResult call, because the chain emits a single value or
        // a single error.
        logoutWithCallback(OnResultCallback<Boolean> { success ->
            onResult(if (success) ServiceResult.Success else ServiceResult.Failure)
        })
    }

    override fun execute() {
        val context = UtilExport.APP.applicationContext
        val loginInstance = LoginHelper.create(context)

        loginInstance
            .wrapEnsureLogin {
                onResult(ServiceResult.Success)
            }
            .invoke {
                onResult(ServiceResult.Failure)
            }

    }

    // 在 IO 线程调用登出接口，成功后清除本地登录状态，延迟 500ms 后在主线程回调结果
    private fun logoutWithCallback(callback: OnResultCallback<Boolean>) {
        // The emitted 1 is ignored; it only triggers the map so that the blocking request runs on
        // the IO scheduler.
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .map { _: Int ->
                ZLog.log("logoutWithCallback callLogoutApi")
                // This call blocks, and it returns null when the request threw an IOException.
                val response = callLogoutApi()
                // A null response or null body counts as failure. Only respCode 0 is success, and
                // local login state is cleared only then.
                val success = response?.body()?.respCode == 0
                if (success) {
                    LoginInfo.getInstance().logout(false, "calladex")
                }
                success
            }
            .delay(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { e: Throwable ->
                e.printStackTrace()
                // Any other exception thrown inside map, including non-IO failures from the
                // request, ends here as false.
                callback.onResult(false)
            })
    }

    /**
     * Sends the encrypted Android ID and two XorBase64Codec-encoded OAID values and executes
     * synchronously, so it is only called inside the IO-scheduled map.
     */
    private fun callLogoutApi() = try {
        NetworkHolder.client.createService(RetrofitNetworkApi::class.java).logout(
            DeviceIdentifiers.getEncryptedAndroidId(UtilExport.APP.applicationContext),
            XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().deviceOaidCache),
            XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().deviceOaidRaw)
        ).execute()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
