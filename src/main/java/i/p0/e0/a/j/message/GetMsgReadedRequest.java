/*
 * Builds the request that asks for a conversation's read status. getCommand returns
 * SM_GET_MSG_READED. buildProto puts mUid, sUid and fromUser together with the current user's uid
 * from UserInfo2 into a CSMGetMsgReadedReq.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmGetMsgReadedResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetMsgReadedReq;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 获取消息已读状态
 */

public class GetMsgReadedRequest extends BaseMsgRequest<SmGetMsgReadedResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public long mUid;
	public long sUid;
	/**
	 * Passed unchanged as from_user, like the two uid fields above it.
	 */
	public int fromUser;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_GET_MSG_READED;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46428, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// The chain ends with build_2() rather than build(), so the result comes from whatever
		// that builder method produces.
		return new CSMGetMsgReadedReq.Builder().user_uid(UserInfo2.getInstance().uid)
																					 .m_uid(mUid)
																					 .s_uid(sUid)
																					 .from_user(fromUser)
																					 .build_2();
	}
}
