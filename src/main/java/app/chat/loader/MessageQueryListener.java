/*
 * Sits between a message query and the caller's listener. Failures pass through unchanged. A
 * successful response, a list of SmMessageVo, is converted to ChatMsgBase items through
 * ChatMessageManager.convertMessages and then forwarded. A null listener makes both paths drop the
 * outcome, though conversion still runs on success.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 消息查询的回调
 */
public class MessageQueryListener implements IProxyListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ChatMessageManager manager;
	public final IProxyListener listener;

	public MessageQueryListener(ChatMessageManager manager, IProxyListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public void onRespFailed(IException error) {
		if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 58493, new Class[]{IException.class}, Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.onRespFailed(error);
		}
	}

	@Override
	public void onRespSuccess(Object response) {
		if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 58494, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The response must be a List, or this cast throws. Its elements are only checked when
		// conversion reads them.
		List<SmMessageVo> voList = (List<SmMessageVo>) response;
		onQueryMsgSucceed(voList);
	}

	/**
	 * <p>
	 * 消息查询成功
	 * </p>
	 * {@link ChatMessageManager#convertMessages(ChatMessageManager, List)}
	 *
	 * @param voList 数据库查询到的list
	 */
	public void onQueryMsgSucceed(List<SmMessageVo> voList) {
		if (PatchProxy.proxy(new Object[]{voList}, this, changeQuickRedirect, false, 58492, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// The record count is logged before conversion, so it can differ from the number of items
		// forwarded.
		ZLog.traceMessage("onQueryMsgSucceed " + UtilRegistry.getCollectionUtil().getSize(voList));
		// Conversion runs on the calling thread and may save a voice guide message as a side
		// effect, even when listener is null.
		List<ChatMsgBase> chatMsgBaseList = ChatMessageManager.convertMessages(manager, voList);
		if (listener != null) {
			listener.onRespSuccess(chatMsgBaseList);
		}
	}
}
