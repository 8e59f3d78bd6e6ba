/*
 * Loads and converts one chat's messages for the presenter it wraps. requestBackward asks the
 * message sender for older messages around a reference message. saveAsync runs a target uid
 * through UserIdToChatMsgFunc on an IO thread and hands the result to an UnreadClearSubscriber on
 * the main thread. deleteRange passes a delete request to the connection manager, and
 * convertMessages turns stored SmMessageVo records into ChatMsgBase items. Each method first
 * offers its call to PatchProxy and returns early when a patch reports it handled the call.
 */
package app.chat.loader;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoiceGuide;

import app.activity.tracker.NetworkLogUtil;
import app.chat.config.ChatMsgExpander;
import app.im.chat.support.PushMessageUtils;
import app.im.chat.support.UnreadClearSubscriber;
import app.im.chat.support.UserIdToChatMsgFunc;
import im.chat.sm.presenter.ChatSmPresenter;
import im.sdk.facade.ImFacade;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class ChatMessageManager extends ChatLoaderBase {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ChatMessageManager(ChatSmPresenter presenter) {
		super(presenter);
	}

	/**
	 * <p>
	 * 请求历史消息数据
	 * </p>
	 *
	 * @param baseDto    参照消息
	 * @param msgFutureAware 接口返回数据监听
	 */
	public void requestBackward(@NonNull ChatMsgBase baseDto, IProxyListener<SmBackwardMsgResponseVo> msgFutureAware) {
		if (PatchProxy.proxy(new Object[]{baseDto, msgFutureAware}, this, changeQuickRedirect, false, 58479, new Class[]{ChatMsgBase.class, IProxyListener.class}, Void.TYPE).isSupported) {
			return;
		}
		// All five coordinates of the reference message go to the sender: target uid, sub uid,
		// client id, server id and time. The response reaches msgFutureAware without any
		// conversion.
		ImFacade.getMessageSender().fetchSmBackwardMessages(baseDto.getTargetUid(),
				baseDto.getSmSonUid(), baseDto.getClientId(), baseDto.getServerId(), baseDto.getTime(), msgFutureAware);
	}

	/**
	 * @param targetUid 对方的uid
	 */
	public void saveAsync(long targetUid) {
		if (PatchProxy.proxy(new Object[]{targetUid}, this, changeQuickRedirect, false, 58477, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// This second PatchProxy check belongs to PushMessageUtils; when a patch handles it,
		// nothing is scheduled.
		if (!PatchProxy.proxy(new Object[]{targetUid}, null, PushMessageUtils.changeQuickRedirect, true, 60546, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			// subscribeOn(io) runs the map off the main thread, and observeOn(mainThread) delivers
			// its result to the subscriber on the UI thread.
			Observable observable = ScalarSynchronousObservable.create(targetUid).subscribeOn(rx.schedulers.Schedulers.io());
			UserIdToChatMsgFunc func = new UserIdToChatMsgFunc();
			observable.map(func).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UnreadClearSubscriber());
		}
	}

	/**
	 * @param targetUid 对方的uid
	 */
	public void deleteRange(long targetUid, long timeOffset) {
		if (PatchProxy.proxy(new Object[]{targetUid, timeOffset}, this, changeQuickRedirect, false, 58478, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The uid and offset are passed on unchanged; the connection manager decides which
		// messages the offset selects.
		ImFacade.getConnectionManager().deleteSmMessages(targetUid, timeOffset);
	}

	/**
	 * This static entry lets other classes, such as MessageQueryListener, reach the private
	 * conversion through a manager instance. A patch may supply the result instead.
	 */
	public static List<ChatMsgBase> convertMessages(ChatMessageManager manager, List<SmMessageVo> messageVoList) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{manager, messageVoList}, null, changeQuickRedirect, true, 58480, new Class[]{ChatMessageManager.class, List.class}, List.class);
		if (result.isSupported) {
			return (List<ChatMsgBase>) result.result;
		}
		return manager.convertMessages(messageVoList);
	}

	private List<ChatMsgBase> convertMessages(List<SmMessageVo> messageVoList) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{messageVoList}, this, changeQuickRedirect, false, 58475, new Class[]{List.class}, List.class);
		if (result.isSupported) {
			return (List<ChatMsgBase>) result.result;
		}
		// A null input list yields an empty result. Null records, and records that
		// ChatMsgBase.convert returns null for, are skipped, so the output can be shorter than the
		// input.
		List<ChatMsgBase> msgList = new ArrayList<>();
		if (messageVoList != null) {
			for (SmMessageVo vo : messageVoList) {
				if (vo == null) {
					continue;
				}
				ChatMsgBase msgBase = ChatMsgBase.convert(vo);
				if (msgBase == null) {
					continue;
				}
				// Received messages get the chat partner's info (receiver) from the presenter's input
				// params, own messages the current user's (sender).
				if (msgBase.isReceived()) {
					msgBase.setUserInfo(presenter.inputParams().receiver);
				} else {
					msgBase.setUserInfo(presenter.inputParams().sender);
				}
				msgList.add(msgBase);
			}
		}
		// The expander may hand back a different list, and the null checks below also cover a null
		// return.
		msgList = ChatMsgExpander.expand(msgList);
		// Guide insertion only runs while the loader is not finished and a presenter is present.
		if (!finished && presenter != null) {
			ChatGoodsVo infoVo = presenter.inputParams().goodsVo;
			// 在最后一条收到的状态为101的语音消息后插入语音引导提示
			if (!PatchProxy.proxy(new Object[]{msgList, infoVo}, null, RecentPromptManager.changeQuickRedirect, true, 58508, new Class[]{List.class, ChatGoodsVo.class}, Void.TYPE).isSupported
					&& msgList != null && infoVo != null) {
				ChatMsgBase guide = null;
				// The scan runs backward, so only the newest received voice message with status
				// type 101 is considered. The loop breaks at the first match, whether or not a
				// guide gets made.
				int index = msgList.size() - 1;
				for (; index >= 0; index--) {
					ChatMsgVoice voice = ChatMsgVoice.check(msgList.get(index));
					if (voice == null || !voice.isReceived() || 101 != voice.getStatusType()) {
						continue;
					}
					// A guide is created only when the session has no unread messages of type 1007
					// for that uid. Its time is set one unit after the voice message, so a voice
					// message at time 1000 gives a guide at 1001, and the guide is saved before it
					// is inserted.
					if (!ImFacade.getSessionManager().hasUnreadMessages(voice.getTargetUid(), 1007)) {
						guide = new ChatMsgVoiceGuide(voice.getTargetUid(), infoVo);
						guide.setTime(voice.getTime() + 1L);
						ImFacade.getSessionManager().saveMessage(guide.generate(), false, false);
					}
					break;
				}
				// Example: a voice message found at index 3 of a 5-item list puts the guide at
				// index 4, right after it. If nothing matched, guide stays null and nothing is
				// inserted.
				if (guide != null && index >= 0) {
					msgList.add(index + 1, guide);
					NetworkLogUtil.logEventWithState("PAGECHAT", "voicePromptMsgShow", "infoId", String.valueOf(infoVo.getGoodsId()));
				}
			}
		}
		// Callers always receive a non-null list.
		return msgList == null ? (new ArrayList<>()) : msgList;
	}
}
