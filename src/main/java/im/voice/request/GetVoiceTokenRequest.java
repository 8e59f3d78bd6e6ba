/*
 * Request for a voice token for the current user with a caller-set ttl, answered with a
 * VoiceGetTokenResponseVo.
 */
package im.voice.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.voice.VoiceGetTokenResponseVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenReq;

import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import app.im.request.BaseMsgRequest;

/**
 * 获取语音Token
 */
public class GetVoiceTokenRequest extends BaseMsgRequest<VoiceGetTokenResponseVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Token lifetime copied into the message; callers set it before buildProto, otherwise the int
     * default 0 is sent.
     */
    public int ttl;


    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46442, new Class[0], ApiCommand.class);
        if (proxyResult2.isSupported) {
            return (ApiCommand) proxyResult2.result;
        }
        ApiCommand command = CommandRegistry.VOICE_TOKEN;
        // As in the other voice requests, the response class is assigned on the shared registry
        // command before it is returned.
        command.responseClass = VoiceGetTokenResponseVo.class;
        return command;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46443, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // uid comes from the current session at build time, ttl from the field above.
        return new CZZGetVoiceTokenReq.Builder()
                .uid(UserInfo2.getInstance().uid)
                .ttl(ttl)
                .build();
    }

}
