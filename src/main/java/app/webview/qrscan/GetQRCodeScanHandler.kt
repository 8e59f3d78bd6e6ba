/*
 * Handles a web page's request to scan a QR code. It first checks that the page gave a callback
 * and that a host activity exists. It then turns the page's string parameters into a ScanRequest
 * and picks the scanning strategy registered for the page URL, with query and fragment removed. It
 * launches that strategy, which reports back through ScanResultCallback; the callback completes
 * the responder with a cancel, cannot-scan or success result.
 */
package app.webview.qrscan

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.common.ability.app.scan.IQRCodeScanStrategy
import com.ralsavex.module.webview.common.ability.app.scan.QrScanAbility.SceneAuth as SceneAuthForWeb
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * H5调用应用扫描二维码Ability。
 *
 * 使用策略模式，通过 [ScanStrategyRegistry] 为不同URL路由到不同的扫码实现。
 */
@BridgeAnnotation
@BridgeBinding
class GetQRCodeScanHandler : AbilityBase() {

    /**
     * Parameters arrive from the page as strings. Flags use the text "1" or "0" and are turned
     * into booleans in getQRCodeScan, and zoom is parsed there to an Int.
     */
    data class GetQRCodeScanParam(
        val from: String?,
        val photoAlbumVisible: String?,
        val QRCodeTitle: String?,
        val QRCodeDes: String?,
        val zoom: String?,
        val isShowInput: String?,
        val editHint: String?,
        val lowPerformanceMode: String?,
        val cameraSceneAuth: SceneAuthForWeb?,
        val albumSceneAuth: SceneAuthForWeb?,
        val isShowCannotScanBtn: String? = null,
        val cannotScanBtnText: String? = null
    ) : InvokeParam()

    companion object {
        /**
         * Sent to the page when the user chooses the cannot-scan button; it differs from -1 for a
         * cancelled scan and -100 for missing input.
         */
        private const val JS_CODE_USER_CANNOT_SCAN = -101
    }

    @AbilityMethod(param = GetQRCodeScanParam::class)
    fun getQRCodeScan(responder: JsInvokeResponder<GetQRCodeScanParam>) {
        val param = responder.invokeParam
        val scanCallBack = param.callback
        // Without a callback the page could not receive the result, so the call fails early with
        // -100 before any scanner starts.
        if (scanCallBack.isNullOrEmpty()) {
            responder.completeWithStringCode(
                "-100",
                "缺少参数callback",
                null,
            )
            return
        }
        val context = hostActivity
        if (context == null) {
            responder.completeWithStringCode(
                "-100",
                "宿主Activity为空",
                null,
            )
            return
        }
        // Each scene-auth object is copied field by field into a PermissionConfig; if the page
        // left it out, the config stays null.
        val cameraConfig =
            param.cameraSceneAuth?.run {
                IQRCodeScanStrategy.PermissionConfig(authScene, authSceneName, authAlertContent)
            }
        val albumConfig =
            param.albumSceneAuth?.run {
                IQRCodeScanStrategy.PermissionConfig(authScene, authSceneName, authAlertContent)
            }
        val from = param.from ?: "3"
        // A zoom value that is not a number, such as "2x", becomes null instead of throwing.
        val zoom = param.zoom?.toIntOrNull()

        // albumVisible defaults to true, because only an explicit "0" hides the album and null or
        // "1" shows it. The other flags stay null when absent, so a strategy can tell "not given"
        // apart from "0".
        val request =
            IQRCodeScanStrategy.ScanRequest(
                context = context,
                from = from,
                zoom = zoom,
                title = param.QRCodeTitle,
                desc = param.QRCodeDes,
                albumVisible = param.photoAlbumVisible != "0",
                isShowInput = param.isShowInput?.let { it == "1" },
                editHint = param.editHint,
                lowPerformanceMode = param.lowPerformanceMode?.let { it == "1" },
                cameraPermissionConf = cameraConfig,
                storagePermissionConf = albumConfig,
                isShowCannotScanBtn = param.isShowCannotScanBtn?.let { it == "1" },
                cannotScanBtnText = param.cannotScanBtnText,
            )
        val currentUrl = jsContainer?.url?.removeUrlQuery()
        // 按页面URL查找注册的扫码策略，未注册时使用默认策略
        val strategy =
            if (currentUrl == null) {
                ScanStrategyRegistry.scanStrategy
            } else {
                // The lookup runs under the map's own monitor, so code that adds or removes
                // entries must hold the same lock for the read to be consistent.
                synchronized(ScanStrategyRegistry.scanStrategies) {
                    ScanStrategyRegistry.scanStrategies[currentUrl] ?: ScanStrategyRegistry.scanStrategy
                }
            }
        strategy.launchScanner(request, ScanResultCallback(responder))
    }

    private fun String?.removeUrlQuery(): String? {
        if (this.isNullOrEmpty()) {
            return null
        }
        try {
            // The text is cut at '#' before '?', so a '?' inside the fragment is removed too:
            // "h/p#/r?x=1" becomes "h/p".
            return this.substringBefore('#').substringBefore('?')
        } catch (e: Exception) {
            // ignore: 异常时返回原url
        }
        return this
    }

    class ScanResultCallback(
        private val responder: JsInvokeResponder<GetQRCodeScanParam>,
    ) : IQRCodeScanStrategy.ScanCallback {

        override fun onCannotScan() {
            responder.completeWithDebugMsg(JS_CODE_USER_CANNOT_SCAN, "无法扫码")
        }

        override fun onResult(result: String) {
            // An empty result is reported as a cancel with code -1. Any other text is sent with
            // code "0" under the key resultString.
            if (result.isNullOrEmpty()) {
                responder.completeWithDebugMsg(-1, "扫码取消")
            } else {
                responder.completeWithStringVarargs(
                    "0",
                    "扫码成功",
                    "resultString",
                    result,
                )
            }
        }
    }
}
