/*
 * Request for a voice room number, built from the current user's uid and answered with a
 * VoiceGetRoomResponseVo.
 */
package im.voice.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.voice.VoiceGetRoomResponseVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetRoomReq;

import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import app.im.request.BaseMsgRequest;

/**
 * 获取语音房房间号Api
 */
public class GetRoomRequest extends BaseMsgRequest<VoiceGetRoomResponseVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult3 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46438, new Class[0], ApiCommand.class);
        if (proxyResult3.isSupported) {
            return (ApiCommand) proxyResult3.result;
        }
        ApiCommand command = CommandRegistry.VOICE_GET_ROOM;
        // The response class is written onto the registry's VOICE_GET_ROOM command object itself,
        // so every holder of that object sees it.
        command.responseClass = VoiceGetRoomResponseVo.class;
        return command;

    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46439, new Class[0], Message.class);
        if (proxyResult2.isSupported) {
            return (Message) proxyResult2.result;
        }
        // The uid is read from UserInfo2 when the message is built, so it reflects the session
        // current at that moment.
        return new CZZGetRoomReq.Builder()
                .uid(UserInfo2.getInstance().uid)
                .build();
    }
}
