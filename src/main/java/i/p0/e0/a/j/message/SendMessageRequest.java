/*
 * Builds the request that sends one chat message. getCommand sets SmSendMessageResponseVo as the
 * response class on the shared SM_SEND_MSG command before returning it. buildProto copies the
 * conversation fields, message fields and lob into a CSMSendMsgReq with the current user's uid,
 * and always leaves notice_msg null.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmSendMessageResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMSendMsgReq;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 发送消息请求体
 */

public class SendMessageRequest extends BaseMsgRequest<SmSendMessageResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public long mUid;
	public long sUid;
	public int fromUser;

	public long msgTime;
	public long clientMsgId;
	/**
	 * Passed as msg_data with no null check, alongside msgType.
	 */
	public String msgData;
	public int msgType;
	/**
	 * Copied to the lob field of the message unchanged.
	 */
	public int lob;

	@Override
	public ApiCommand getCommand() {
		// Patch hook: a patch may return its own command, in which case the shared command below
		// is not touched.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46436, new Class[]{}, ApiCommand.class);
		if (proxy.isSupported) {
			return (ApiCommand) proxy.result;
		}
		ApiCommand cmd = CommandRegistry.SM_SEND_MSG;
		// The registry object is mutated rather than copied, so every later user of SM_SEND_MSG
		// sees this response class.
		cmd.responseClass = SmSendMessageResponseVo.class;
		return cmd;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46437, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// All fields are read when this runs, so the caller must set msgTime, clientMsgId, msgData
		// and msgType beforehand; notice_msg is always explicitly null.
		return new CSMSendMsgReq.Builder().user_uid(UserInfo2.getInstance().uid)
																			.m_uid(mUid)
																			.s_uid(sUid)
																			.from_user(fromUser)
																			.msg_time(msgTime)
																			.client_msg_id(clientMsgId)
																			.msg_data(msgData)
																			.msg_type(msgType)
																			.notice_msg(null)
																			.lob(lob)
																			.build();
	}
}
