/*
 * Adds or updates a right-side title bar button when the page calls this action. The request's
 * parameters are unpacked into plain values and handed to TitleBarButtonBinder, which either
 * rebinds existing buttons with the same tag or creates new ones. The request is completed
 * afterwards.
 */
package app.popup.click

import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 标题栏右侧按钮桥接，添加通用右侧按钮.
 */
@BridgeAnnotation
class CommonButtonBridge : WebViewAbility() {
    @AbilityAction(param = ButtonParam::class)
    fun addCommonRightButton(request: LegacyJsRequest<ButtonParam>) {
        val tag = request.invokeParam.tag
        val label = request.invokeParam.label
        val color = request.invokeParam.color
        val imgUrl = request.invokeParam.imgUrl
        val jumpUri = request.invokeParam.jumpUri

        // 绑定事件
        TitleBarButtonBinder(request, hostActivity).addButtons(tag, label, color, imgUrl, jumpUri, null)
        // Runs no matter which path addButtons took, including its early returns.
        request.complete()
    }
    /**
     * These parameters are decoded from the JS call, and every field may be null. When both imgUrl
     * and label are set, the image is used.
     */
    data class ButtonParam(
        val imgUrl: String?, // 图片地址 (图片和文本二选一)
        val label: String?, // 文本
        val color: String?, // 文案颜色
        val jumpUri: String?, // 跳转地址
        val tag: String? // 按钮标识
    ) : InvokeParam()
}
