/*
 * Builds the acknowledgement request for one message between two users. getCommand hands back the
 * shared ZZ_ACK command after recording AckGetMessageRespVo as its response type. buildProto
 * copies fromUid, toUid and msgId into a CZZAckMsgReq. Each method first asks PatchProxy and
 * returns its result instead when the call is reported as supported. Callers set the three fields
 * and then call the inherited send().
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.AckGetMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZAckMsgReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;

public class AckGetMessageRequest extends BaseMsgRequest<AckGetMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long fromUid;
    public long toUid;
    public long msgId;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46280, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // The ApiCommand is a shared registry constant, so setting responseClass here changes it
        // for every other holder of ZZ_ACK too.
        ApiCommand apiCommand = CommandRegistry.ZZ_ACK;
        apiCommand.responseClass = AckGetMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46281, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // The fields are primitives, so any left unset are sent as 0 rather than omitted.
        return new CZZAckMsgReq.Builder().from_uid(fromUid).to_uid(toUid).msg_id(msgId).build();
    }
}
