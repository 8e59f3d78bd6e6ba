/*
 * Builds the request that deletes one contact. getCommand returns the shared ZZ_DELETE_CONTACT
 * command after setting UserDeleteContactRespVo as its response type. buildProto wraps contactUid
 * in a CZZUserDeleteContactReq. A supported PatchProxy result replaces either method's body. The
 * caller sets contactUid and then calls the inherited send(), which builds the body once per send.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.UserDeleteContactRespVo;
import com.ralsavex.im.module.data.pb.CZZUserDeleteContactReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

public class UserDeleteContactRequest extends BaseMsgRequest<UserDeleteContactRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long contactUid;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46330, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        // The response class is written onto the registry constant shared by every
        // ZZ_DELETE_CONTACT user.
        ApiCommand apiCommand = CommandRegistry.ZZ_DELETE_CONTACT;
        apiCommand.responseClass = UserDeleteContactRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46331, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // A zero uid is only logged, showing "deleteUid = 0"; the request is not stopped and is
        // sent with contact_uid 0.
        if (contactUid == 0) {
            ChangeLogger.logTransition("api", getCommand().toString() + ":lack param deleteUid = " + contactUid);
        }
        return new CZZUserDeleteContactReq.Builder().contact_uid(contactUid).build();
    }
}
