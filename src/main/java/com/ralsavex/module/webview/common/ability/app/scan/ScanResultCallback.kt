/*
 * Turns a scanner result into the bridge reply for the request it was built with.
 */
package com.ralsavex.module.webview.common.ability.app.scan

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.scanner.QRCodeScanner

import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest as AbilityRequest

/**
 * 扫码结果回调
 */
class ScanResultCallback(val req: AbilityRequest<QrScanAbility.GetQRCodeScanParam>) :
    QRCodeScanner.Callback {

    override fun onResult(result: String?) {
        // A null or empty result counts as a cancel with code -1. Otherwise code 0 returns the
        // text under the key resultString.
        if (result.isNullOrEmpty()) {
            req.callback("-1", "扫码取消")
        } else {
            req.callback(
                "0",
                "扫码成功",
                "resultString",
                result
            )
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
