/*
 * Notification wrapper that ties BaseResponseVo to ConversationSendMsgNotify by supplying the Wire
 * ProtoAdapter for that message type.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.squareup.wire.ProtoAdapter
import com.ralsavex.im.module.api.respmsg.BaseResponseVo
import com.ralsavex.im.module.conversation.dp.ConversationSendMsgNotify

class ConversationSendMsgNotifyVo : BaseResponseVo<ConversationSendMsgNotify>() {
    override fun getAdapter(): ProtoAdapter<ConversationSendMsgNotify> {
        val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 46462, arrayOf<Class<*>>(), ProtoAdapter::class.java)
        // An installed Robust patch for this method takes over, and its result is cast to the
        // adapter type.
        if (patch.isSupported) return patch.result as ProtoAdapter<ConversationSendMsgNotify>
        // The !! throws NullPointerException if ADAPTER is null, so callers never receive a null
        // adapter.
        return ConversationSendMsgNotify.ADAPTER!!
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
