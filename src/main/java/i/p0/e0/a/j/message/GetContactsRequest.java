/*
 * Builds the request for the user's conversations stored on the server. getCommand returns
 * SM_GET_CONTACTS. buildProto sends the current user's uid, fromUser, count and startTime, with
 * s_uid fixed at 0.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmGetContactsResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetContactsReq;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 获取云端会话
 */

public class GetContactsRequest extends BaseMsgRequest<SmGetContactsResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public int fromUser;
	public int count;
	/**
	 * Passed through unchanged as start_time; no zero check is made, unlike RecentContactsRequest.
	 */
	public long startTime;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_GET_CONTACTS;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46427, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// There is no m_uid field here, and s_uid is always 0L, so only user_uid, fromUser, count
		// and startTime vary between requests.
		return new CSMGetContactsReq.Builder().user_uid(UserInfo2.getInstance().uid)
																					.s_uid(0L)
																					.from_user(fromUser)
																					.count(count)
																					.start_time(startTime)
																					.build();
	}
}
