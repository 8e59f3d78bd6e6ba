/*
 * Handles the result of the guide dialog. On code 0 it sends the subWechatOnceMessage action to
 * the main module, carrying the guide's scene, and logs the click event.
 */
package com.dortefen.ralsavex.router

import app.apirouter.ApiRouter
import app.activity.tracker.NetworkLogUtil
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.ralsavex.module.im.vo.message.CheatWarnVo

class SubWechatMsgCallback(
    val guide: CheatWarnVo.Guide) : DialogCallback<Any>() {
    override fun callback(result: DialogResult?) {
        // A null result or any nonzero code does nothing.
        if (result?.code == 0) {
            val request = ApiRouter.getInstance().createRequest()
            request.module = "main"
            request.target = "ApiBradge"
            request.action = "subWechatOnceMessage"
            request.putParam("wxScene", guide.scene)
                .enqueue(SubWechatMsgSendCallback(String::class.java))

            NetworkLogUtil.logEventWithState("PAGECHAT", "subWechatMsgDialogClick")

        }
    }
}
