/*
 * Builds the request that resets the unread count for one contact. getCommand returns the shared
 * ZZ_RESET_CONTACT_UNREAD command after setting ResetContactUnreadCountRespVo as its response
 * type. buildProto packs contactUid, msgId and infoId into a CZZResetContactUnreadCountReq. A
 * supported PatchProxy result replaces either method's body. The caller sets the fields and then
 * calls the inherited send().
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.ResetContactUnreadCountRespVo;
import com.ralsavex.im.module.data.pb.CZZResetContactUnreadCountReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

public class ResetContactUnreadCountRequest extends BaseMsgRequest<ResetContactUnreadCountRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long contactUid;
    public long msgId;
    public long infoId;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46313, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // responseClass is stored on the shared registry constant, so it is rewritten each time
        // this is called.
        ApiCommand apiCommand = CommandRegistry.ZZ_RESET_CONTACT_UNREAD;
        apiCommand.responseClass = ResetContactUnreadCountRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46314, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // Only contactUid and msgId are checked, and only by logging; infoId is never checked. For
        // example, contactUid 0 with msgId 5 logs "deleteUid = 0 msgId = 5" and still sends.
        if (contactUid == 0 || msgId == 0) {
            ChangeLogger.logTransition("api", getCommand().toString() + ":lack param deleteUid = " + contactUid + " msgId = " + msgId);
        }
        return new CZZResetContactUnreadCountReq.Builder().contact_uid(contactUid).msg_id(msgId).info_id(infoId).build();
    }
}
