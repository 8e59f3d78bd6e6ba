/*
 * Builds the read receipt for a chat. getCommand returns SM_MSG_READED. buildProto sends mUid,
 * sUid and fromUser together with the current user's uid from UserInfo2, the same field set as
 * GetMsgReadedRequest but ending in build().
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmReadedMsgResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMReadedMsgReq;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 聊天已读回执
 */

public class ReadedMsgRequest extends BaseMsgRequest<SmReadedMsgResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public long mUid;
	public long sUid;
	/**
	 * Fields left unset are sent as 0, since buildProto does no checks.
	 */
	public int fromUser;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_MSG_READED;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46430, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// The receipt has no message id or time, so it names a conversation only, identified by
		// the two uids, fromUser and the current user.
		return new CSMReadedMsgReq.Builder().user_uid(UserInfo2.getInstance().uid)
																				.m_uid(mUid)
																				.s_uid(sUid)
																				.from_user(fromUser)
																				.build();
	}
}
