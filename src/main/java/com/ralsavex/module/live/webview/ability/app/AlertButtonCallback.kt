/*
 * Reports which alert button was tapped back to the bridge request that opened the dialog: result
 * "1" for the right button and "0" for the left one.
 */
package com.ralsavex.module.live.webview.ability.app

import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.uilib.dialog.entity.DialogItem
import com.ralsavex.uilib.dialog.module.DialogCallback

class AlertButtonCallback(private val request: BridgeRequest<*>) : DialogCallback<Any?>() {
    override fun callback(dialogItem: DialogItem) {
        // Any other position sends no callback at all.
        when (dialogItem.position) {
            1002 -> request.callbackWithExtra("0", "右边按钮", "result", "1")
            1001 -> request.callbackWithExtra("0", "左边按钮", "result", "0")
        }
    }
}
