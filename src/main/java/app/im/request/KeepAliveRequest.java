/*
 * Builds the keep-alive message for the IM connection. getCommand always hands back the registry's
 * ZZ_KEEP_ALIVE command, and buildProto produces an empty CZZUserKeepAliveReq, so the request
 * carries no fields of its own.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.UserKeepAliveRespVo;
import com.ralsavex.im.module.data.pb.CZZUserKeepAliveReq;

import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 保活
 */

public class KeepAliveRequest extends BaseMsgRequest<UserKeepAliveRespVo>{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ApiCommand getCommand() {
        return CommandRegistry.ZZ_KEEP_ALIVE;
    }

    @Override
    public Message buildProto() {
        // Robust hot-fix hook: when an installed patch claims this method, its result is returned
        // and the builder below is never reached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46332, new Class[]{}, Message.class);
        if (proxy.isSupported) {
            return (Message) proxy.result;
        }
        // The request has no fields, so a fresh empty builder is enough and every call yields an
        // equivalent message.
        return new CZZUserKeepAliveReq.Builder().build();
    }
}
