/*
 * Builds the request that fetches messages stored on the server. getCommand returns
 * SM_GET_CLOUD_MSG. buildProto combines the caller-set conversation fields, start time, count and
 * optional message-id list with the current user's uid from UserInfo2.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmGetCloudMsgResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetCloudMsgReq;

import java.util.List;

import app.im.request.BaseMsgRequest;
import app.im.session.UserInfo2;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 获取云端消息
 */

public class GetCloudMsgRequest extends BaseMsgRequest<SmGetCloudMsgResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public long mUid;
	public long sUid;
	public int fromUser;
	public long startTime;
	/**
	 * Passed to msg_id exactly as held; the field is not defaulted to an empty list here, unlike
	 * in RecentContactsRequest.
	 */
	public List<Long> msgIds;
	public int msgCount;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_GET_CLOUD_MSG;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46426, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// The uid is taken from the singleton when the message is built; every other value comes
		// straight from this object's public fields.
		return new CSMGetCloudMsgReq.Builder().user_uid(UserInfo2.getInstance().uid)
																	 .m_uid(mUid)
																	 .s_uid(sUid)
																	 .from_user(fromUser)
																	 .msg_count(msgCount)
																	 .start_time(startTime)
																	 .msg_id(msgIds)
																	 .build();
	}
}
