/*
 * Response wrapper that ties BaseResponseVo to ConversationCloudMsgResp by supplying the Wire
 * ProtoAdapter for that message type.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.squareup.wire.ProtoAdapter
import com.ralsavex.im.module.api.respmsg.BaseResponseVo
import com.ralsavex.im.module.conversation.dp.ConversationCloudMsgResp

class ConversationCloudMsgRespVo : BaseResponseVo<ConversationCloudMsgResp>() {
    override fun getAdapter(): ProtoAdapter<ConversationCloudMsgResp> {
        val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 46455, arrayOf<Class<*>>(), ProtoAdapter::class.java)
        // If a Robust patch is installed for this method, the adapter it returns is used instead
        // of the default one.
        if (patch.isSupported) return patch.result as ProtoAdapter<ConversationCloudMsgResp>
        // The !! throws NullPointerException rather than returning null if ADAPTER is unset.
        return ConversationCloudMsgResp.ADAPTER!!
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
