/*
 * Handles the button result of the mini-program confirmation dialog. Both handled codes restart
 * the fragment's scanning and close the dialog, and the confirm code also routes to the mini
 * program that info describes, with its appId and path.
 */
package com.ralsavex.module.ar.qrcode

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.router.RouteHelper
import com.ralsavex.module.ar.model.MiniAppJumpInfo

class MiniAppJumpDialogCallback(
    val info: MiniAppJumpInfo,
    val fragment: QrCodeFragment
) : DialogCallback<Any>() {

    override fun callback(result: DialogResult) {
        super.callback(result)
        when (result.code) {
            // 取消
            1001 -> {
                fragment.presenter.restartScan()
                result.close()
            }

            // 确定
            1002 -> {
                // A null navigateType counts as "release"; "develop" maps to "1", "trial" to "2",
                // and anything else, "release" included, to "0", which is sent as miniprogramType.
                val trial = when (info.navigateType ?: "release") {
                    "develop" -> "1"
                    "trial" -> "2"
                    else -> "0"
                }
                fragment.presenter.restartScan()
                RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("miniProgram")
                    .setAction("jump")
                    .putString("userName", info.appId)
                    .putString("path", info.path)
                    .putString("goDirectly", "1")
                    .putString("miniprogramType", trial)
                    .jump2(fragment)
                result.close()
            }
        }
    }
}
