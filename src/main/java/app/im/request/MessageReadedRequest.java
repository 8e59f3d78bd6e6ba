/*
 * Builds the request that marks messages in the conversation with toUid as read. getCommand
 * returns the shared ZZ_MSG_READED command after setting MessageReadedRespVo as its response type.
 * buildProto wraps toUid in a CZZMsgReadedReq. A supported PatchProxy result replaces either
 * method's body. The caller sets toUid and then calls the inherited send().
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.MessageReadedRespVo;
import com.ralsavex.im.module.data.pb.CZZMsgReadedReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

public class MessageReadedRequest extends BaseMsgRequest<MessageReadedRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long toUid;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46298, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // Assigning responseClass changes the shared registry constant for all holders of
        // ZZ_MSG_READED.
        ApiCommand apiCommand = CommandRegistry.ZZ_MSG_READED;
        apiCommand.responseClass = MessageReadedRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46299, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // A zero uid is only logged with the command name; the request is still built and sent
        // with to_uid 0.
        if (toUid == 0) {
            ChangeLogger.logTransition("api", getCommand().toString() + ":lack param ");
        }
        return new CZZMsgReadedReq.Builder().to_uid(toUid).build();
    }
}
