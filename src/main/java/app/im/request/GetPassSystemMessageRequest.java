/*
 * Builds the request that fetches past system messages. getCommand returns the shared
 * ZZ_PASS_SYS_MSG command after setting GetPassSystemMessageRespVo as its response type.
 * buildProto copies msgCount and startTimestamp into a CZZGetPassSysMsgReq. A supported PatchProxy
 * result replaces either method's body. Neither field is checked here, so both may reach the
 * builder as null.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.GetPassSystemMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZGetPassSysMsgReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;

import java.util.ArrayList;

public class GetPassSystemMessageRequest extends BaseMsgRequest<GetPassSystemMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Integer msgCount;
    public Long startTimestamp;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46290, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // Writing responseClass onto the registry constant changes it for every user of
        // ZZ_PASS_SYS_MSG.
        ApiCommand apiCommand = CommandRegistry.ZZ_PASS_SYS_MSG;
        apiCommand.responseClass = GetPassSystemMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46291, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // The id list is always sent empty; a new list is built on each call, so the body is
        // limited only by count and start time.
        return new CZZGetPassSysMsgReq.Builder().msg_count(msgCount).msg_id(new ArrayList()).start_timestamp(startTimestamp).build();
    }
}
