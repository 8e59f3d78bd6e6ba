/*
 * Connects a web page's QR scan request to a native scanner screen and sends the scan result back
 * as the reply. getQRCodeScan checks the request, registers this ability on the event bus, opens
 * ScanQRCodeFragment tagged with this object's hash code, and keeps the request in mReq.
 * onEventMainThread later answers mReq only for events carrying that same tag. onDetach
 * unregisters and clears mReq, so a late result has no request left to answer.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.app.Activity
import com.dortefen.ralsavex.event.ScanQrCodeEvent
import com.dortefen.ralsavex.fragment.ScanQRCodeFragment
import com.dortefen.ralsavex.framework.event.EventBus
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 描述：扫码
 *
 * @description 扫码
 */
@Ability
class QrScanAbility : BridgeAbility() {
    /**
     * Holds the one pending scan request; a second call replaces it, so only the latest request
     * gets a reply.
     */
    var mReq: BridgeRequest<QrScanParam>? = null

    /**
     * 扫码
     *
     * @param req 请求参数
     */
    @AbilityMethod(paramType = QrScanParam::class)
    fun getQRCodeScan(req: BridgeRequest<QrScanParam>) {
        val param = req.param
        // A missing or empty callback fails with -100 before anything is registered or launched.
        if (param.callback.isNullOrEmpty()) {
            req.fail("-100", "缺少参数callback")
            return
        }
        // Registration happens before the screen opens, so the result event can reach
        // onEventMainThread.
        EventBus.register(this)
        // The hash code string becomes the event tag that onEventMainThread compares against.
        ScanQRCodeFragment.launch(
            hostActivity as Activity?,
            hashCode().toString(),
            3,
            param.photoAlbumVisible,
            param.QRCodeTitle,
            param.QRCodeDes,
            param.timeoutTip
        )
        mReq = req
    }

    /**
     * 扫码event
     *
     * @param event 扫码结果event
     */
    fun onEventMainThread(event: ScanQrCodeEvent?) {
        if (event == null) {
            return
        }
        // Events carrying another instance's tag are ignored, so each scan answers only its own
        // request.
        if (hashCode().toString() == event.tag) {
            // A null or empty url counts as a cancel (-1); otherwise the url is returned under the
            // key resultString.
            if (event.url.isNullOrEmpty()) {
                mReq?.fail("-1", "扫码取消")
            } else {
                mReq?.succeed("0", "扫码成功", "resultString", event.url)
            }
        }
    }

    override fun onDetach() {
        // 反注册
        EventBus.unregister(this)
        mReq = null
    }

    /**
     * 扫码Param
     *
     * @property photoAlbumVisible 是否显示相册
     * @property QRCodeTitle 扫码title
     * @property QRCodeDes 扫码描述
     * @property timeoutTip 超时描述
     */
    data class QrScanParam(
        val photoAlbumVisible: String?,
        val QRCodeTitle: String?,
        val QRCodeDes: String?,
        val timeoutTip: String?,
    ) : InvokeParam() {
        // 输出沿用 GetQRCodeScanParam 名称
        override fun toString(): String =
            "GetQRCodeScanParam(photoAlbumVisible=$photoAlbumVisible, QRCodeTitle=$QRCodeTitle, QRCodeDes=$QRCodeDes, timeoutTip=$timeoutTip)"
    }
}
