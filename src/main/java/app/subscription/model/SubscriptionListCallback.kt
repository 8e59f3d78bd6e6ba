/*
 * Receives the "my subscriptions" list response and turns it into a UiResult on the repository's
 * subscriptionResult. An error yields ErrorResult(-1). A failure yields FailResult2 with a
 * fallback text for a blank message. A success with no body yields LoadingResult, and a body
 * yields SuccessResult. onSuccess runs two PatchProxy checks, one for the raw parameter and one
 * for the typed value, and either can stop it early.
 */
package app.subscription.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.fragment.myself.subscription.MySubscriptionRepository
import com.dortefen.ralsavex.fragment.myself.subscription.MySubscriptionVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.home.UiResult

/**
 * 我的订阅回调
 *
 */
class SubscriptionListCallback(
    private val repository: MySubscriptionRepository
) : ZZCallback<MySubscriptionVo>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf(throwable),
                this,
                changeQuickRedirect,
                false,
                20735,
                arrayOf(Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Same -1 error code as the delete callback, assigned synchronously through value.
        repository.subscriptionResult.value = UiResult.ErrorResult(-1)
    }

    /**
     * Fail 请求状态
     *
     * @param respCode 错误码
     * @param errMsg  错误信息
     */
    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                20734,
                arrayOf(Int::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The message is passed positionally after the named code; a null or blank errMsg becomes
        // the fixed server-error text.
        repository.subscriptionResult.value = UiResult.FailResult2(
            code = respCode,
            if (errMsg.isNullOrBlank()) "服务端错误，请稍后重试" else errMsg
        )
    }

    /**
     * Success 请求状态
     */
    override fun onSuccess(t: MySubscriptionVo?) {
        if (PatchProxy.proxy(
                arrayOf(t),
                this,
                changeQuickRedirect,
                false,
                20736,
                arrayOf(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast only retypes t, so the second check below sees the same object but is declared
        // with MySubscriptionVo as its parameter type.
        val vo = t as MySubscriptionVo?
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                20733,
                arrayOf(MySubscriptionVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null body is treated as still loading rather than as an error. Only the success branch
        // uses postValue, so its value is applied later on the main thread, while the other
        // branches assign immediately.
        when (vo) {
            null -> repository.subscriptionResult.value = UiResult.LoadingResult
            else -> repository.subscriptionResult.postValue(
                UiResult.SuccessResult(data = vo)
            )
        }
    }
}
