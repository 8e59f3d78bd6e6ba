/*
 * Builds the message-sync request that looks up messages by the client-side message id. getCommand
 * returns SM_BACKWARD. buildProto copies the caller-set fields into a CSMBackwardMsgReq and adds
 * the current user's uid, read from the UserInfo2 singleton.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMBackwardMsgReq;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 消息同步，根据客户端消息id同步
 */

public class BackwardMsgRequest extends BaseMsgRequest<SmBackwardMsgResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public long mUid;
	public long sUid;
	public int fromUser;
	public long msgTime;
	/**
	 * Sent as client_msg_id together with msgTime. Unset long fields go out as 0, since nothing
	 * here checks them.
	 */
	public long clientMsgId;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_BACKWARD;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46424, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// user_uid is read when buildProto runs, not when the request is created, so the message
		// carries whatever uid the singleton holds at send time.
		return new CSMBackwardMsgReq.Builder().user_uid(UserInfo2.getInstance().uid)
																				 .m_uid(mUid)
																				 .s_uid(sUid)
																				 .from_user(fromUser)
																				 .client_msg_id(clientMsgId)
																				 .msg_time(msgTime)
																				 .build();
	}
}
