/*
 * Builds the request for contacts that changed incrementally, going back from a timestamp.
 * getCommand returns the shared ZZ_GET_INCREMENT_CONTACTS command with IncrementGetContactsRespVo
 * as its response type. buildProto copies count and endTimestamp into a
 * CZZUserIncrementContactsReq. A supported PatchProxy result replaces either method's body. Both
 * fields are primitives, so unset ones go out as 0.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.IncrementGetContactsRespVo;
import com.ralsavex.im.module.data.pb.CZZUserIncrementContactsReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;

import java.util.ArrayList;

public class IncrementGetContactsRequest extends BaseMsgRequest<IncrementGetContactsRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long endTimestamp;
    public int count;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46296, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // responseClass is written onto the shared registry constant on every call.
        ApiCommand apiCommand = CommandRegistry.ZZ_GET_INCREMENT_CONTACTS;
        apiCommand.responseClass = IncrementGetContactsRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46297, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // The message-type filter is always sent as a fresh empty list; nothing in this class lets
        // a caller set it.
        return new CZZUserIncrementContactsReq.Builder().count(count).end_timestamp(endTimestamp).msg_type(new ArrayList()).build();
    }
}
