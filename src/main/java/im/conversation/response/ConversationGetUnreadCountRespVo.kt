/*
 * Response wrapper that ties BaseResponseVo to ConversationGetUnreadCountResp by handing out the
 * Wire ProtoAdapter for that message type.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.squareup.wire.ProtoAdapter
import com.ralsavex.im.module.api.respmsg.BaseResponseVo
import com.ralsavex.im.module.conversation.dp.ConversationGetUnreadCountResp

class ConversationGetUnreadCountRespVo : BaseResponseVo<ConversationGetUnreadCountResp>() {
    override fun getAdapter(): ProtoAdapter<ConversationGetUnreadCountResp> {
        val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 46457, arrayOf<Class<*>>(), ProtoAdapter::class.java)
        // When a Robust patch covers this method, its result replaces the default adapter.
        if (patch.isSupported) return patch.result as ProtoAdapter<ConversationGetUnreadCountResp>
        // The !! throws NullPointerException if ADAPTER is null, so callers never get a null
        // adapter back.
        return ConversationGetUnreadCountResp.ADAPTER!!
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
