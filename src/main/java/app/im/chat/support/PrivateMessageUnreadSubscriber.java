package app.im.chat.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.log.ZLog;

public class PrivateMessageUnreadSubscriber extends rx.Subscriber {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override public void onCompleted() {
	}

	@Override public void onError(Throwable e) {
		if (PatchProxy.proxy(new Object[]{e},this,changeQuickRedirect,false,60649, new Class[]{Throwable.class},Void.TYPE).isSupported) {
			return;
		}
		// Errors are only logged under this tag and are not passed on.
		ZLog.traceError("PushMessageUtils.clearPrivateMessageUnread", e);
	}

	@Override public void onNext(Object o) {
		if (PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60651, new Class[]{Object.class},Void.TYPE).isSupported) {
			return;
		}
		MessageVo t = (MessageVo) o;
		if (!PatchProxy.proxy(new Object[]{t},this,changeQuickRedirect,false,60650, new Class[]{MessageVo.class},Void.TYPE).isSupported) {
			// A message that yields no ChatMsgBase is skipped without logging. Only a converted
			// message is dispatched.
			ChatMsgBase msgBase = ChatMsgBase.convert(t);
			if (msgBase != null) {
				PushMessageUtils.notifyPrivateMessage(msgBase, 2);
			}
		}
	}
}
