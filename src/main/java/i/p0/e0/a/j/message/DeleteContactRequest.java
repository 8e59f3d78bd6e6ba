/*
 * Builds the request that deletes the conversation with one user. getCommand returns
 * SM_DELETE_CONTACT, and buildProto wraps contactUid in a CSMUserDeleteContactReq.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmDeleteContactsResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMUserDeleteContactReq;

import app.im.request.BaseMsgRequest;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 删除某用户会话
 */

public class DeleteContactRequest extends BaseMsgRequest<SmDeleteContactsResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The only input. If the caller never sets it, it stays 0 and is sent unchanged.
	 */
	public long contactUid;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_DELETE_CONTACT;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46425, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// Unlike the other message requests here, no user_uid from UserInfo2 is added; only the
		// contact's uid goes into the message.
		return new CSMUserDeleteContactReq.Builder().contact_uid(contactUid)
																								.build();
	}
}
