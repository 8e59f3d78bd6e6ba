/*
 * H5 pages call slidlingVerificationComplete when the slide captcha ends. It first closes the host
 * activity, then treats isSuccess "1" as success and anything else as failure. It hands that
 * result to the service that StrategyRegistry holds under code -748, and it always completes the
 * JS response, even when no service is registered.
 */
package app.antispam.slide

import app.antispam.registry.StrategyRegistry
import app.rn.bridge.BridgeBinding
import app.strategy.base.ServiceResult
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 作用：滑动验证码结果的 JS Bridge 回调入口，由 H5 页面调用，
 *      关闭宿主页面后按成功/失败回调 code=-748 对应的策略。
 */
@BridgeAnnotation
@BridgeBinding
class SlideCaptchaAction : AbilityBase() {

    /**
     * 作用：JS 调用 method 入口。
     * @param response 监听结果 & 获取参数。
     */
    @AbilityMethod(param = SlideCompleteParams::class)
    fun slidlingVerificationComplete(response: JsInvokeResponder<SlideCompleteParams>) {
        // The host page is closed before the result is reported, whether the captcha passed or
        // failed.
        hostActivity?.finish()
        val isSuccess = response.invokeParam.isSuccess
        // Only the exact string "1" counts as success, so null, "0" or "true" all report Failure.
        val ok = if (isSuccess == null) {
            false
        } else {
            isSuccess == "1"
        }
        if (ok) {
            StrategyRegistry
                .getStrategy(-748)
                ?.dispatch(ServiceResult.Success)
        } else {
            StrategyRegistry
                .getStrategy(-748)
                ?.dispatch(ServiceResult.Failure)
        }
        // This runs even when getStrategy returned null and nothing was dispatched, so the H5
        // caller is never left waiting.
        response.complete()
    }

    /**
     * 作用：JS -> 参数.
     */
    data class SlideCompleteParams(
        val isSuccess: String?,
        val tip: String?
    ) : InvokeParam()
}
