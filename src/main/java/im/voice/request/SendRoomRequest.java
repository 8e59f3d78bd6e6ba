/*
 * Request that sends room information from the current user to another user, answered with a
 * VoiceSendRoomResponseVo.
 */
package im.voice.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.voice.VoiceSendRoomResponseVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomReq;

import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import app.im.request.BaseMsgRequest;

public class SendRoomRequest extends BaseMsgRequest<VoiceSendRoomResponseVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Target user id; stays 0 unless set before buildProto.
     */
    public long toUid;
    /**
     * Room information text; null is sent as an empty string.
     */
    public String roomInfo;

    //将房间信息发送给指定用户
    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46451, new Class[0], ApiCommand.class);
        if (proxyResult1.isSupported) {
            return (ApiCommand) proxyResult1.result;
        }
        ApiCommand command = CommandRegistry.VOICE_SEND_ROOM;
        // The response class is assigned on the shared VOICE_SEND_ROOM command object, not on a
        // per-request copy.
        command.responseClass = VoiceSendRoomResponseVo.class;
        return command;

    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46452, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // from_uid comes from the current session at build time, to_uid and room_info from the
        // fields above.
        return new CZZSendRoomReq.Builder()
                .from_uid(UserInfo2.getInstance().uid)
                .to_uid(toUid)
                .room_info(null == roomInfo ? "" : roomInfo)
                .build();

    }
}
