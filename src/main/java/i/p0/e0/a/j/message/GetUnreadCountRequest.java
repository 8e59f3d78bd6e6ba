/*
 * Builds the request for unread message counts. getCommand returns SM_GET_UNREAD_COUNT, and
 * buildProto returns a CSMGetUnreadMsgCountReq with no fields set.
 */
package i.p0.e0.a.j.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.sm.SmGetUnreadCountResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetUnreadMsgCountReq;

import app.im.request.BaseMsgRequest;
import im.command.ApiCommand;
import im.command.CommandRegistry;

/**
 * Description: 拉去消息未读数量
 */

public class GetUnreadCountRequest extends BaseMsgRequest<SmGetUnreadCountResponseVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public ApiCommand getCommand() {
		return CommandRegistry.SM_GET_UNREAD_COUNT;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46429, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// No user_uid or conversation ids are set, so every call builds the same empty message,
		// via build_2() as in GetMsgReadedRequest.
		return new CSMGetUnreadMsgCountReq.Builder().build_2();
	}
}
