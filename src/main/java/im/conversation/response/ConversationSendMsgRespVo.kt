/*
 * Response wrapper that ties BaseResponseVo to ConversationSendMsgResp by supplying the Wire
 * ProtoAdapter for that message type.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.squareup.wire.ProtoAdapter
import com.ralsavex.im.module.api.respmsg.BaseResponseVo
import com.ralsavex.im.module.conversation.dp.ConversationSendMsgResp

class ConversationSendMsgRespVo : BaseResponseVo<ConversationSendMsgResp>() {
    override fun getAdapter(): ProtoAdapter<ConversationSendMsgResp> {
        val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 46463, arrayOf<Class<*>>(), ProtoAdapter::class.java)
        // When a Robust patch covers this method, its result replaces the default adapter.
        if (patch.isSupported) return patch.result as ProtoAdapter<ConversationSendMsgResp>
        // The !! throws NullPointerException rather than handing back a null ADAPTER.
        return ConversationSendMsgResp.ADAPTER!!
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
