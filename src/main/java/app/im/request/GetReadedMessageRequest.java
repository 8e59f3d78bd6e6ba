/*
 * Builds the request that asks for the read state of the conversation with toUid. getCommand
 * returns the shared ZZ_GET_MSG_READED command tagged with GetReadedMessageRespVo as its response
 * type. buildProto wraps toUid in a CZZGetReadedMsgReq. A supported PatchProxy result replaces
 * either method's body. The inherited send() calls both methods once the caller has set toUid.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.GetReadedMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZGetReadedMsgReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

public class GetReadedMessageRequest extends BaseMsgRequest<GetReadedMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long toUid;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46292, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // The response class is stored on the shared registry constant, not on this request.
        ApiCommand apiCommand = CommandRegistry.ZZ_GET_MSG_READED;
        apiCommand.responseClass = GetReadedMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46293, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // A zero uid is only logged with the command name; the request is still built and sent
        // with to_uid 0.
        if (toUid == 0) {
            ChangeLogger.logTransition("api", getCommand().toString() + ":lack param");
        }
        return new CZZGetReadedMsgReq.Builder().to_uid(toUid).build();
    }
}
