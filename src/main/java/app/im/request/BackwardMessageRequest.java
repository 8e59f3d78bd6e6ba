/*
 * Builds the request that pulls back an earlier message. getCommand returns the shared ZZ_BACKWARD
 * command after tagging it with BackwardMessageRespVo as the response type. buildProto packs
 * fromUid, toUid, msgId and time into a CZZMsgBackwardReq. As in the other requests, a supported
 * PatchProxy result replaces either method's own body. The inherited send() calls both methods
 * after the caller has filled the fields.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.BackwardMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZMsgBackwardReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;

public class BackwardMessageRequest extends BaseMsgRequest<BackwardMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long fromUid;
    public long toUid;
    public long msgId;
    public long time;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46282, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // Assigning responseClass mutates the shared registry constant, so the last request to
        // call this decides what ZZ_BACKWARD carries.
        ApiCommand apiCommand = CommandRegistry.ZZ_BACKWARD;
        apiCommand.responseClass = BackwardMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46283, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // No field is checked here, so a missing id or time goes out as 0.
        return new CZZMsgBackwardReq.Builder().from_uid(fromUid).to_uid(toUid).msg_id(msgId).time(time).build();
    }
}
