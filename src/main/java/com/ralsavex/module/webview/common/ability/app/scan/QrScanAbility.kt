/*
 * Exposes a web bridge method that opens the QR scanner. getQRCodeScan checks the request, maps
 * its fields and permission settings onto QRCodeScanner.launchScanner and passes a
 * ScanResultCallback that answers the same request later. A failed check answers at once with code
 * -100 and stops.
 */
package com.ralsavex.module.webview.common.ability.app.scan

import androidx.annotation.Keep

import com.ralsavex.module.scanner.QRCodeScanner
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility as BaseAbility
import com.ralsavex.module.webview.container.buz.bridge.Ability as AbilityGroup
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest as AbilityRequest

/**
 * 扫码相关能力
 */
@AbilityGroup
class QrScanAbility : BaseAbility() {

    /**
     * 打开扫码页面
     * @param req 输入参数
     */
    @AbilityMethod(param = GetQRCodeScanParam::class)
    fun getQRCodeScan(req: AbilityRequest<GetQRCodeScanParam>) {
        val param = req.param
        // A null or empty callback is rejected before anything else is checked.
        if (param.callback.isNullOrEmpty()) {
            req.callback("-100", "缺少参数callback")
            return
        }
        // Read once into a local so that the value checked is the same one passed to the scanner.
        val activity = hostActivity
        if (activity == null) {
            req.callback("-100", "宿主Activity为空")
            return
        }
        // from falls back to "3". The album button shows for anything except the exact string "0",
        // so null and "1" show it and "0" hides it.
        QRCodeScanner.launchScanner(
            activity, param.from ?: "3", param.QRCodeTitle, param.QRCodeDes,
            "0" != param.photoAlbumVisible,
            cameraConf = param.cameraSceneAuth?.let {
                QRCodeScanner.PermissionConf(
                    it.authScene,
                    it.authSceneName,
                    it.authAlertContent
                )
            },
            storageConf = param.albumSceneAuth?.let {
                QRCodeScanner.PermissionConf(
                    it.authScene,
                    it.authSceneName,
                    it.authAlertContent
                )
            },
            callback = ScanResultCallback(req)
        )
    }

    /**
     * 入参
     */
    data class GetQRCodeScanParam
        (
        /**
         * 来自指定场景，为空时使用3
         */
        val from: String?,
        /**
         * 是否展示相册按钮. "0": false, 其余都是 true.
         */
        val photoAlbumVisible: String?,
        /**
         * 导航栏标题
         */
        val QRCodeTitle: String?,
        /**
         * 扫码提示语
         */
        val QRCodeDes: String?,
        /**
         * 相机权限配置
         */
        val cameraSceneAuth: SceneAuth?,
        /**
         * 相册权限配置
         */
        val albumSceneAuth: SceneAuth?
    ) : InvokeParam()

    /**
     * Mutable holder for one permission prompt's scene, display name and dialog text; any field
     * may stay null.
     */
    @Keep
    class SceneAuth {
        /**
         * 权限scene
         */
        var authScene: String? = null

        /**
         * 权限scene名称，举例：视频录制 上传文件
         */
        var authSceneName: String? = null

        /**
         * 权限弹框内容
         */
        var authAlertContent: String? = null
    }
}
