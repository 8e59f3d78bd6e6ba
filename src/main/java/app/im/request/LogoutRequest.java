/*
 * Builds the IM logout message. getCommand returns ZZ_LOGOUT from the registry, and buildProto
 * returns an empty CZZUserLogoutReq. BaseMsgRequest is extended without a type argument here.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.data.pb.CZZUserLogoutReq;

import im.command.ApiCommand;
import im.command.CommandRegistry;

public class LogoutRequest extends BaseMsgRequest {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.ZZ_LOGOUT;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46335, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// Logout needs no parameters, so an empty builder is all that is sent.
		return new CZZUserLogoutReq.Builder().build();
	}
}
