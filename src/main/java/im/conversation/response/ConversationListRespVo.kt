/*
 * Response wrapper that ties BaseResponseVo to ConversationListResp by supplying the Wire
 * ProtoAdapter for that message type.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.squareup.wire.ProtoAdapter
import com.ralsavex.im.module.api.respmsg.BaseResponseVo
import com.ralsavex.im.module.conversation.dp.ConversationListResp

class ConversationListRespVo : BaseResponseVo<ConversationListResp>() {
    override fun getAdapter(): ProtoAdapter<ConversationListResp> {
        val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 46458, arrayOf<Class<*>>(), ProtoAdapter::class.java)
        // If a Robust patch is installed for this method, the adapter it returns is used instead.
        if (patch.isSupported) return patch.result as ProtoAdapter<ConversationListResp>
        // The !! throws NullPointerException rather than handing back a null ADAPTER.
        return ConversationListResp.ADAPTER!!
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
