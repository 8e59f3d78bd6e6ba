/*
 * Builds the request that resets a conversation's unread count. getCommand returns
 * SM_RESET_CONTACT_UNREAD. buildProto sends the conversation fields and msgId along with the
 * current user's uid from UserInfo2, finishing with build_2().
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmResetUnreadCountResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMResetUnreadCountReq;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 重置会话未读数
 */

public class ResetUnreadCountRequest extends BaseMsgRequest<SmResetUnreadCountResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public long mUid;
	public long sUid;
	public int fromUser;
	/**
	 * Sent as msg_id. It is the one field that sets this request apart from the read-status
	 * requests that share mUid, sUid and fromUser.
	 */
	public long msgId;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_RESET_CONTACT_UNREAD;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46431, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// As in the other requests here, the uid is read from the singleton at build time, so the
		// request should be built for the user whose counter is meant to be reset.
		return new CSMResetUnreadCountReq.Builder().user_uid(UserInfo2.getInstance().uid)
																								.m_uid(mUid)
																								.s_uid(sUid)
																								.from_user(fromUser)
																								.msg_id(msgId)
																								.build_2();
	}
}
