package com.dortefen.ralsavex.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belnotec.bean.message.GetMessageReadResponse;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.MessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgFaceParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgImageParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.event.order.PayResultConfirmEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadProxy;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatUploadVideoProxy;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.IUserBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatMessageRiskTipVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.ralsavex.zzrouter.IRouteTarget;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack,
		ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, IRouteTarget {

	protected ChatProxy mChatProxy;
	protected SendMessageProxy mSendMsgProxy;
 
	@RouteParam(name = "CHAT_USER_INSTANCE")
	private UserBaseVo mChatUser;


	@RouteParam(name = "CHAT_SAY_HELLO")
	private String mHelloMsgText;

	private ChatGoodsVo mChatGoods;

	protected List<ChatMessageVo> mDataList;
	/**
	 * Ids of messages handed to the send proxies from this fragment, added only after the hand-off
	 * returns.
	 */
	protected List<Long> mSendedMessageList;

	protected ChatAdapter mAdapter;
	protected ChatListView mListView;

	protected ZZButton mBtnSendReply;

	/** 查看新消息按钮 */
	protected ZZButton mBtnViewNewMessage;

	/** 网络加载失败提示界面 */
	protected View layoutNetworkError;

	protected UserBaseVo mMySelfUser;

	/**
	 * Starts true; read-status refreshes pass it as the scroll flag.
	 */
	protected boolean mIsAtBottom = true;
	protected ChatQueryMsgListener mOnQueryMsgListener;

	private ChatFaceProxy mFaceProxy;

	/** 消息阅读状态更新的时间戳 */
	private long mMsgReadTimeMark;


	private SendMsgFaceParams generateFaceParams(long gid, long sid, String name, int[] size) {
		if (Wormhole.check(998480921)) Wormhole.hook("cdc9ffd1ddde5cbd82f32e7f29b16f1f", gid, sid, name, size);
		SendMsgFaceParams params = new SendMsgFaceParams();
		generateDefaultParams(params);
		params.setGid(gid + "");
		params.setSid(sid + "");
		params.setName(name);

		// A size is used only as exactly two positive values, width then height; otherwise the
		// face proxy's size replaces it.
		if (size == null || size.length != 2 || size[0] <= 0 || size[1] <= 0) {
			size = mFaceProxy.getFaceWidthAndHeight(gid, sid);
		}
		params.setWidth(size[0] + "");
		params.setHeight(size[1] + "");

		// The text form wraps the name, so "smile" becomes "[smile]".
		params.setMessageText("[" + name + "]");
		params.setMsgTime(System.currentTimeMillis());

		return params;
	}

	/**
	 * Returns null for a null message. Only a positive parsed msgid overrides the id; 0, the parse
	 * fallback, and negative values leave it as generateDefaultParams left it.
	 */
	private SendMsgImageParams generateImageParams(Message message) {
		if (Wormhole.check(-1768283504)) Wormhole.hook("bf66cb7b778d9bd2af01c5642ba7d7c3", message);
		if (message == null) {
			return null;
		}

		SendMsgImageParams params = new SendMsgImageParams();
        generateDefaultParams(params);

		long msgId = ParseUtils.parseLong(message.getMsgid(), 0);
        if (msgId > 0) {
			params.setMsgId(msgId);
        }
		params.setPath(message.getPath());
        
        return params;
    }


	protected void sendTextMessage(SendMsgParams params) {
		if (Wormhole.check(709783077)) Wormhole.hook("36328b98a070d0783f5c1734a67a2a7f", params);
		sendTextMessage(params, true);
        
		LegoUtils.trace("PAGECHAT",
				"sendTextMsg",
				"msgId", String.valueOf(params.getMsgId()));
	}

	/**
	 * The id is recorded only after the proxy call returns. Any exception is printed and
	 * swallowed, so a failed send is neither recorded nor prompted.
	 */
	private void sendTextMessage(SendMsgParams params, boolean checkShowPrompt) {
		if (Wormhole.check(2136802658)) Wormhole.hook("876d4b6204b7fd3ab3d6f183e20f9861", params, checkShowPrompt);
		try {
			mSendMsgProxy.sendTextMessage(params);
			mSendedMessageList.add(params.getMsgId());
			if(checkShowPrompt) {
				checkShowFirstChatPrompt();
			}
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
	}

	/**
	 * Sends the routed greeting at most once. The text is cleared only after a successful
	 * hand-off, so a blocked call, an invalid chat user, or text rejected by isDisplayEmpty leaves
	 * it for a later try. Rejected text also shows a toast.
	 */
	protected boolean tryToSendHelloMessage() {
		if (Wormhole.check(-1689787211)) Wormhole.hook("441029df2665b751a07f38e7ca40e9a7");
		if(isBlockingSendMsg() || StringUtils.isEmpty(mHelloMsgText)) {
			return false;
		}
		final String msg = mHelloMsgText;
		if (StringUtils.isDisplayEmpty(msg)) {
			Toast.makeText(getActivity(), R.string.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
			return false;
		}

		if(isChatUserValid(mChatUser)) {
            SendMsgParams Params = generateDefaultParams(null);
            Params.setMessageText(msg);
            sendHelloMessage(Params);

			addHelloMessageToAdList(Params.getMsgId(), Params.getMsgTime(), msg);
            mHelloMsgText = null;

			return true;

        } else {
            Log.i("bugfix", "聊天用户id获取失败");
		    return false;
        }
    }

	/**
	 * Uses the same checks as the greeting but stays silent on display-empty text. It sends with
	 * checkShowPrompt false, so the first-chat prompt is not triggered and no trace is logged.
	 */
	private boolean tryToSendPrivatePhoneMessage(String message) {
		if (Wormhole.check(1401663122)) Wormhole.hook("1bafa97180eba1e7b0c825244805ed14", message);
		if(isBlockingSendMsg() || StringUtils.isEmpty(message)) {
			return false;
		}
		final String msg = message;
		if (StringUtils.isDisplayEmpty(msg)) {
			return false;
		}

        if(isChatUserValid(mChatUser)) {
            SendMsgParams Params = generateDefaultParams(null);
            Params.setMessageText(msg);
            sendTextMessage(Params, false);
            addTextMessageToAdapter(Params.getMsgId(), Params.getMsgTime(), msg);

        } else {
            Log.i("bugfix", "聊天用户id获取失败");
			return false;
        }
		return true;
	}

	/**
	 * Only a message in status 4 is resent; any other status returns true without sending. The
	 * status is set to 1 and shown without scrolling before the send. The message is then moved to
	 * the end of the list, sent with the current time, and shown again scrolled to the bottom.
	 */
	protected boolean tryToResendHelloMessage(ChatMessageVo messageVo) {
		if (Wormhole.check(2002648830)) Wormhole.hook("31ff93584083c6198d8c7a04129695b4", messageVo);
		if(isBlockingSendMsg() || messageVo == null) {
			return false;
		}
		if (messageVo.getMessageStatus() != 4) {
			return true;
		}

		messageVo.setMessageStatus(1);
		setDataToAdapter(mDataList, false);
		
		SendMsgParams Params = generateDefaultParams(null);
        Params.setMsgId(messageVo.getMessageId());
        Params.setMessageText(messageVo.getMessageContent());
        Params.setMsgTime(System.currentTimeMillis());
		sendHelloMessage(Params);

		mDataList.remove(messageVo);
		mDataList.add(messageVo);

		setDataToAdapter(mDataList);
		LegoUtils.trace("PAGECHAT", "CHATMSGREPEATPV", "v0", String.valueOf(messageVo.getMessageId()), "v1", "hello");
		return true;
	}

	/**
	 * Unlike the text path, exceptions from the proxy are not caught here.
	 */
	protected void sendHelloMessage(SendMsgParams Params) {
		if (Wormhole.check(-450954295)) Wormhole.hook("f62c2058aa7ed16e4606831ece340dc2", Params);
		mSendMsgProxy.sendHelloMessage(Params);
		mSendedMessageList.add(Params.getMsgId());
		checkShowFirstChatPrompt();
	}

	protected void sendFaceMessage(SendMsgFaceParams faceParams) {
		if (Wormhole.check(342963445)) Wormhole.hook("9859e6cee9c60ec5aad093065eb81660", faceParams);
		mSendMsgProxy.sendFaceMessage(faceParams);
		mSendedMessageList.add(faceParams.getMsgId());
		checkShowFirstChatPrompt();
	}

	/**
	 * The id is recorded when the upload request is created, so sendImageMessage does not record
	 * it again. A failed creation is printed and not recorded.
	 */
	protected void createImageMessage(SendMsgImageParams imgParams) {
		if (Wormhole.check(-1205842959)) Wormhole.hook("d10531e33d766724820195aa1e02e954", imgParams);
		try {
			ChatImageUploadProxy.getInstance().createImageMessageRequest(imgParams);
			mSendedMessageList.add(imgParams.getMsgId());
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
	}

	protected void sendImageMessage(long messageId) {
		if (Wormhole.check(-1464568939)) Wormhole.hook("1a678b2e987f2e3476a75b23b9fad3cd", messageId);
		mSendMsgProxy.sendImageMessage(messageId);
		checkShowFirstChatPrompt();
	}


    protected void setDataToAdapter(List<ChatMessageVo> msgList) {
        if (Wormhole.check(-733011624)) Wormhole.hook("57f0adac0bb09cd68ba2ab1596e68b0c", msgList);
        setDataToAdapter(msgList, true);
    }

	/**
	 * Spam is filtered before the first-dial prompt is applied, and mDataList is replaced by the
	 * result, so callers must re-read the field afterwards rather than keep an older reference.
	 * Nothing happens until both the adapter and the list view exist, and the pop menu is
	 * dismissed only when scrolling to the bottom.
	 */
	protected void setDataToAdapter(List<ChatMessageVo> msgList, boolean scrollToBottom) {
		if (Wormhole.check(-1057377418)) Wormhole.hook("9604b25694daa3f31391214a532a0291", msgList, scrollToBottom);
		if(mAdapter != null && mListView != null) {
			mListView.setScrollToBottom(scrollToBottom);

			// 过滤垃圾消息
			mDataList = ChatMiddleRiskTipUtils.filterSpamMsg(mDataList);
			mDataList = handleFirstDialSellerPrompt(mDataList);

			mAdapter.setData(mDataList);
			mAdapter.notifyDataSetChanged();
			if(scrollToBottom) {
				mAdapter.dissmissPopMenu();
			}
		}
	}


	protected ChatMessageVo messageToVo(Message message) {
		if (Wormhole.check(-1841399305)) Wormhole.hook("ae65361abfcaf8bf0bf245c5cd46d449", message);
		ChatMessageVo chatMessageVo;
        // Type 100 becomes a risk tip and skips the user info and progress setup below. The null
        // check keeps an unboxed null type from throwing.
        if (message != null && message.getType() != null && 100 == message.getType()) {
			chatMessageVo = new ChatMessageRiskTipVo(message);
		} else {
			chatMessageVo = ChatMessageVo.convert(message);
			// Received messages get no user info while mChatUser is null; sent ones always get
			// mMySelfUser.
			if (chatMessageVo.isReceived()) {
				if(mChatUser != null) {
					chatMessageVo.setUserInfo(mChatUser);
				}
			} else {
				chatMessageVo.setUserInfo(mMySelfUser);
			}

			switch (chatMessageVo.getMessageType()) {
				case 12:
				case 22:
					// Download progress is looked up by MD5 and set only when a download is known
					// for it.
					Float percent = ChatImageDownloadProxy.getInstance().getLoadingPercent(chatMessageVo.getMd5());
					if (percent != null) {
						chatMessageVo.setLoadingProgress(percent);
					}
					break;
				case 25:
					if(chatMessageVo instanceof ChatVideoMsgVo) {
						MsgExtVideo video = ((ChatVideoMsgVo)chatMessageVo).getMsgExtVideo();
						if(video != null) {
							switch (chatMessageVo.getMessageStatus()) {
								// Status 1 is pinned at the 90% mark.
								case 1:
									((ChatVideoMsgVo)chatMessageVo).setUploadPercent(0.9F);
									break;
								// With status 101 the upload fraction is scaled into the first
								// 90%. For example, 0.5 uploaded shows as 0.45.
								case 101:
									float percent1 = ChatUploadVideoProxy.getUploadPercent(video.getVideoPath());
									// 上传进度占总进度的90%
									((ChatVideoMsgVo)chatMessageVo).setUploadPercent(percent1 * 0.9F);
									break;
							}
						}
					}
					break;
			}
		}

		return chatMessageVo;
	}


	/**
	 * Background and text color change only on an actual state switch; setEnabled runs every time.
	 */
	protected void enabledSendButton(boolean enabled) {
		if (Wormhole.check(975669256)) Wormhole.hook("2aa6d5f73cb50ca49c66f1229eb8cb58", enabled);
		if(mBtnSendReply != null) {
			if (enabled) {
				if (!mBtnSendReply.isEnabled()) {
					mBtnSendReply.setBackgroundResource(R.drawable.bg_brick_red_with_brick_red_rectangle_border);
					mBtnSendReply.setTextColor(AppUtils.getColor(R.color.white));
				}
			} else {
				if (mBtnSendReply.isEnabled()) {
					mBtnSendReply.setBackgroundResource(R.drawable.bg_white_with_gray_rectangle_border);
					mBtnSendReply.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
				}
			}
			mBtnSendReply.setEnabled(enabled);
		}
	}

	/**
	 * isShown is also false when an ancestor is hidden. Hiding uses INVISIBLE, which keeps the
	 * layout space, while the network-error view uses GONE.
	 */
	protected void enabledViewMessageButton(boolean enabled) {
		if (Wormhole.check(-1372208563)) Wormhole.hook("b0cef1444344262dee66f9a180152055", enabled);
		if(mBtnViewNewMessage != null) {
			if (enabled) {
				if (!mBtnViewNewMessage.isShown()) {
					mBtnViewNewMessage.setVisibility(View.VISIBLE);
				}
			} else {
				if (mBtnViewNewMessage.isShown()) {
					mBtnViewNewMessage.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * Valid means a positive id other than our own and a non-empty name. mMySelfUser must be set
	 * whenever a non-null user with a positive id is checked.
	 */
	protected boolean isChatUserValid(IUserBaseVo user) {
		if (Wormhole.check(-1012666805)) Wormhole.hook("94c992b26d5a8d5453a1e2c07d15c446", user);
		if (user != null
				&& user.getUserId() > 0 && user.getUserId() != mMySelfUser.getUserId()
				&& !StringUtils.isEmpty(user.getUserName())) {
			return true;
		}
		return false;
	}


	protected void showNetworkFailView(boolean isShown) {
		if (Wormhole.check(-1581368592)) Wormhole.hook("a0e863ec18d865ff5eda7bc1b7e7ec7e", isShown);
		if (layoutNetworkError != null) {
			if (isShown && !layoutNetworkError.isShown()) {
				layoutNetworkError.setVisibility(View.VISIBLE);
			} else if (!isShown && layoutNetworkError.isShown()){
				layoutNetworkError.setVisibility(View.GONE);
			}
		}
	}

	protected boolean isNetWorkFailViewShown() {
		if (Wormhole.check(1769329185)) Wormhole.hook("fe8152663d34cd7d6e4204aaf2bc4b33");
		return layoutNetworkError != null && layoutNetworkError.isShown();
	}



	/**
	 * Fires at most once while the stored flag persists. The flag is set even when the host is not
	 * a ChatActivity, so the event may never be delivered. Requires a non-null mChatUser.
	 */
	private void checkShowFirstChatPrompt() {
		if (Wormhole.check(-997030314)) Wormhole.hook("b7ef3be41e8ba87128fe64d50f82fc1c");
		boolean isShowedFirstChatPrompt = SharedPreferenceUtils.getInstance().getBoolean("HAS_SHOW_FIRST_CHAT_PROMPT", false);
		if(!isShowedFirstChatPrompt) {
			ChatActivity.ShowFirstChatPromptEvent showFirstChatPromptEvent = new ChatActivity.ShowFirstChatPromptEvent();
			showFirstChatPromptEvent.toUid = mChatUser.getUserId();
			if (getActivity() instanceof ChatActivity) {
				((ChatActivity)getActivity()).onEventMainThread(showFirstChatPromptEvent);
			}
			SharedPreferenceUtils.getInstance().setBoolean("HAS_SHOW_FIRST_CHAT_PROMPT", true);
		}
	}

	protected void queryHistoryMessage(boolean needEvent) {
		if (Wormhole.check(162520996)) Wormhole.hook("235291e09f1e40fb8564ab3d364c339d", needEvent);
		// Requires a non-null mChatUser and loads one page of Config.PAGE_SIZE_DEFAULT messages.
		mChatProxy.getChatData(mChatUser.getUserId(), mOnQueryMsgListener, needEvent, Config.PAGE_SIZE_DEFAULT);
	}


	/** 获取消息阅读状态 */
	private void getMessageReadStatus() {
		if (Wormhole.check(-697344388)) Wormhole.hook("6b1019b1ea064b0b3e1408e3663e8ff3");
		MessageProxy.getMsgReadStatus(mChatUser.getUserId(), new MessageProxy.GetReadStatusListener() {
			@Override
			public void onSuccess(GetMessageReadResponse data) {
                if (Wormhole.check(-938184531)) Wormhole.hook("ef887bb860f629f0633066b58e960b18", data);
				// Results that arrive after the callback is cancelled, or null results, are
				// dropped; failures are ignored.
				if (hasCancelCallback() || data == null) {
					return;
				}
				updateMsgReadStatus(data.getToUid(), data.getMsgTime());
			}

			@Override
			public void onFail() {
                if (Wormhole.check(852834792)) Wormhole.hook("88491911fb8b586ebaba077cd5bc2a5f");
			}
		});
	}


	/** 将自己发送的消息设置为已查阅状态 */
	private void updateMsgReadStatus(final long uid, final long msgTime) {
		if (Wormhole.check(734730928)) Wormhole.hook("81d98f05122de51982169470e68aa734", uid, msgTime);
		// Only sent messages still at read status 1000001 whose time is at or before msgTime move
		// to 1000002; received and null entries are skipped. The list is redrawn only if something
		// changed, and mIsAtBottom keeps the current scroll position.
		boolean needUpdate = false;
		for (ChatMessageVo vo : mDataList) {
			if (vo == null || vo.isReceived()) {
				continue;
			}
			if (1000001 == vo.getReadStatus()
					&& vo.getMessageTime() <= msgTime) {
				vo.setReadStatus(1000002);
				if (!needUpdate) {
					needUpdate = true;
				}
			}
		}
		if (needUpdate) {
			setDataToAdapter(mDataList, mIsAtBottom);
		}

		// The local mark is stored first. setMsgBeenRead is then scheduled through the observable,
		// and its errors are only logged.
		mMsgReadTimeMark = msgTime;
		Observable.just(uid)
				.a(Schedulers.rm())
				.subscribe(new Action1<Object>() {
					@Override
					public void call(Object o) {
						markMsgBeenRead((Long)o);
					}

					private void markMsgBeenRead(Long _uid) {
						if (Wormhole.check(415220839)) Wormhole.hook("ce786f2a33ce632562bd21deedd8b488", _uid);
						// Uses the captured uid and msgTime; _uid carries the same uid.
						MessageProxy.setMsgBeenRead(uid, msgTime);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						if (Wormhole.check(-406571164)) Wormhole.hook("1d6a798ec0cff101a922a2b1bb673731", e);
						ZLog.w("ChatFragment.updateMsgReadStats() Exception:\n", e);
					}
				});
	}


	@Override
	public void onResume() {
		if (Wormhole.check(-2033123937)) Wormhole.hook("800ddde2c7c9a1df605c34d53e5bcc2c");
		super.onResume();
		// Posts a payment result check on every resume while the goods carry an order id.
		if(mChatGoods!=null && mChatGoods.getOrderId()!=null) EventProxy.post(new PayResultConfirmEvent().setOrderId(mChatGoods.getOrderId()).setContext(getActivity()));
	}

	protected void showBigImageExplorer(long msgId, String currentUrl, boolean needShowOrigin, boolean menuVisibility) {
		if (Wormhole.check(1508126633)) Wormhole.hook("b383ba3734f4205f58eb69bc7e172765", msgId, currentUrl, needShowOrigin, menuVisibility);
		showBigImageExplorer(msgId, currentUrl, needShowOrigin, menuVisibility, false);
	}
}
