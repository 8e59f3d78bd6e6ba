/*
 * Builds the request that sends one chat message. getCommand returns the shared ZZ_SEND command
 * with SendMessageRespVo as its response type. buildProto packs ids, payload, type, time and the
 * sender's user type into a CZZSendMsgReq. The inherited send() treats this class by type and
 * skips its offline check, so this request goes to the sender even without an active network.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.SendMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZSendMsgReq;
import com.ralsavex.im.module.data.pb.EZZUserType;
import im.command.ApiCommand;
import im.command.CommandRegistry;

public class SendMessageRequest extends BaseMsgRequest<SendMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long clientMsgId;
    public long fromUid;
    public long toUid;
    public String msgData;
    public EZZUserType userType;
    public long time;
    public Integer msgType;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46315, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // Setting responseClass here mutates the registry constant shared with any other ZZ_SEND
        // holder.
        ApiCommand apiCommand = CommandRegistry.ZZ_SEND;
        apiCommand.responseClass = SendMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46316, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // A null userType is sent as the value of ZZ_USER_UNKNOWN, and notice_msg is always null.
        // msgType and msgData are passed as they are, so either may be null.
        CZZSendMsgReq.Builder builder = new CZZSendMsgReq.Builder()
                .client_msg_id(this.clientMsgId)
                .from_uid(this.fromUid)
                .msg_data(this.msgData)
                .msg_type(this.msgType)
                .notice_msg(null)
                .req_user_type((this.userType == null ? EZZUserType.ZZ_USER_UNKNOWN : this.userType).getValue())
                .time(this.time)
                .to_uid(this.toUid);
        return builder.build();
    }
}
