/*
 * Builds the request for recent contacts from count, startTimestamp and msgTypes. getCommand sets
 * UserRecentContactsRespVo on the shared ZZ_GET_CONTACTS command. buildProto logs when a field
 * looks unset, fills in an empty type list when needed, and always builds the message.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.UserRecentContactsRespVo;
import com.ralsavex.im.module.data.pb.CZZUserRecentContactsReq;

import java.util.ArrayList;
import java.util.List;

import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

public class RecentContactsRequest extends BaseMsgRequest<UserRecentContactsRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public int count;
	public long startTimestamp;
	/**
	 * May be left null by the caller; buildProto then replaces it with an empty list in this
	 * field.
	 */
	public List<Integer> msgTypes;

	@Override
	public ApiCommand getCommand() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46336, new Class[]{}, ApiCommand.class);
		if (proxy.isSupported) {
			return (ApiCommand) proxy.result;
		}
		ApiCommand cmd = CommandRegistry.ZZ_GET_CONTACTS;
		// The shared registry command is mutated, not copied, so its response class stays
		// UserRecentContactsRespVo for later users too.
		cmd.responseClass = UserRecentContactsRespVo.class;
		return cmd;
	}

	@Override
	public Message buildProto() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46337, new Class[]{}, Message.class);
		if (proxy.isSupported) {
			return (Message) proxy.result;
		}
		// Zero counts as unset for count and startTimestamp. For example, count=20, msgTypes=null
		// and startTimestamp=1 logs "msgType = null" and the request still goes out.
		if (count == 0 || msgTypes == null || startTimestamp == 0) {
			ChangeLogger.logTransition("api", getCommand().toString() + ":lack param"
					+ " count = " + count
					+ " msgType = " + msgTypes
					+ " time " + startTimestamp);

		}
		// The builder gets an empty list instead of null. Because the field itself is replaced, a
		// second buildProto call on the same object no longer logs msgTypes as missing.
		if (msgTypes == null) msgTypes = new ArrayList<>();
		return new CZZUserRecentContactsReq.Builder().count(count)
																	.msg_type(msgTypes)
																	.start_timestamp(startTimestamp)
																	.build();
	}
}
