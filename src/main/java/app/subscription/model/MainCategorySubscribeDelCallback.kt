/*
 * Handles the response to deleting a main-category subscription by writing a UiResult into the
 * repository's subscriptionResult. A transport error becomes ErrorResult(-1). A server failure
 * becomes FailResult2 with the response code and either the message or a fixed fallback text.
 * onSuccess publishes nothing. Each method first asks PatchProxy and returns early when the check
 * reports support.
 */
package app.subscription.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.fragment.myself.subscription.MySubscriptionRepository
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeDelResultVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.home.UiResult

/**
 * Writes the same subscriptionResult that SubscriptionListCallback uses, so observers of that
 * field also see the outcome of a delete.
 */
class MainCategorySubscribeDelCallback(
    private val repository: MySubscriptionRepository
) : ZZCallback<MainCategorySubscribeDelResultVo>() {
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
                20731,
                arrayOf(Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The result is assigned straight through value, with -1 as the code and no message
        // carried from the throwable.
        repository.subscriptionResult.value = UiResult.ErrorResult(-1)
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                20730,
                arrayOf(Int::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null, empty or whitespace-only errMsg, such as "  ", is replaced by the fixed
        // server-error text, and respCode is passed on unchanged.
        repository.subscriptionResult.value = UiResult.FailResult2(
            code = respCode,
            message = if (errMsg.isNullOrBlank()) "服务端错误，请稍后重试" else errMsg
        )
    }

    override fun onSuccess(data: MainCategorySubscribeDelResultVo?) {
        if (PatchProxy.proxy(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20732,
                arrayOf(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val vo = data as MainCategorySubscribeDelResultVo?
    }
}
