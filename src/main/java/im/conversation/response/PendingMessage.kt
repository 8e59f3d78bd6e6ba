/*
 * Request that wraps an ApiCommand and an already built Wire message. getCommand and buildProto
 * simply return the constructor arguments, so a ready message can be used wherever a
 * BaseMsgRequest is expected without building a new proto.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.squareup.wire.Message
import app.im.request.BaseMsgRequest
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo
import im.command.ApiCommand

class PendingMessage(@JvmField val command:ApiCommand, @JvmField val message:Message<*, *>):BaseMsgRequest<BaseRespDataVo>() {

    override fun getCommand(): ApiCommand {
        return command
    }

    /**
     * The same stored message object is returned on every call.
     */
    override fun buildProto(): Message<*, *> {
        return message
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
