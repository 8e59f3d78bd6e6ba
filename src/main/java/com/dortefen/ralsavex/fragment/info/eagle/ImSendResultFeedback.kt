/*
 * Receives the outcome of sending one text item as a message. On success it marks the item as
 * sent, refreshes the fragment's list and shows a success toast. On failure it shows a failure
 * toast.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import app.toast.ToastStyle
import app.toast.Toaster
import com.dortefen.ralsavex.vo.info.InfoImSendConfigVo
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase

class ImSendResultFeedback(private val vo: InfoImSendConfigVo.TextListVo, private val fragment: EagleInfoDetailParentFragment) :
    ISendMsgFeedback {
    override fun onMsgGeneratedSuccess(chatMsgBase: ChatMsgBase) {
        vo.setUserSend(true)
        // mImContentAdapter must be set before a success arrives, or the !! throws.
        fragment.mImContentAdapter!!.notifyDataSetChanged()
        Toaster.makeWithStyle("消息已发送至卖家", ToastStyle.SUCCESS).show()
    }

    override fun onMsgGeneratedFail() {
        Toaster.makeWithStyle("发送失败", ToastStyle.FAILURE).show()
    }
}
