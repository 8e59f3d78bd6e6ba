package app.chat.presenter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.core.api.bridge.ApiBridge;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.annotation.ApiController;
import app.core.imsdk.sdk.core.ImClient;
import app.core.imsdk.sdk.core.newim.NewImState;
import app.core.imsdk.sdk.core.newim.message.TextMessageParams;
import com.ralsavex.util.common.UtilGetter;
import app.activity.tracker.NetworkLogUtil;
import app.core.module.im.R;
import chat.listeners.ChatSessionInfo;
import app.chat.goods.AutoReplyPresenter;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatGuideProvider;
import app.core.module.im.business.chat.goods.ChatItemVisitor;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatPokeModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.goods.SellerPhonePresenter;
import app.chat.goods.TopOrderIdLoader;
import app.core.module.im.business.chat.goods.UserBlockService;
import app.chat.goods.UserListAction;
import app.core.module.im.common.utils.ImStorage;
import app.chat.config.RecentIdQueue;
import app.scheduler.SchedulerProxy;
import app.core.ui.toast.ToastBuilder;
import app.toast.ToastStyle;
import app.logging.base.impl.api.trace.Logger;
import app.tools.text.support.Helpers;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {
	public IImMessageListener messageListener;
	public IImLoginListener loginListener;
	public ChatSessionInfo params;
	public int msgCount;
	@RouteParam(name = "extend")
	private String extend;
	public List<ChatMsgBase> messages;
	public List<BasePokePresenter> adapterItemList;
	public ChatMessagePresenter backwardMessageHelper;
	@RouteParam(name = "info_page_type")
	private String infoPageType;
	public UserBlockService userBlockService;
	public ChatGoodsLoader dataLoader;
	public ChatUserInfoModel adapter;
	public ChatSendPresenter msgSender;
	@RouteParam(name = "CHAT_LANROTIX_ID")
	private String mLanrotixId;
	@RouteParam(name = "CHAT_SAY_HELLO")
	private String mHelloMsgText;
	@RouteParam(name = "infoId")
	private long mInfoId;
	@RouteParam(name = "CHAT_GOODS_INSTANCE")
	private GoodsBaseVo mInputInfo;
	@RouteParam(name = "modifyEvaluation")
	private String mInputModifyEvaluationJson;
	@RouteParam(name = "orderId")
	private String mInputOrderId;
	@RouteParam(name = "CHAT_USER_INSTANCE")
	private UserBaseVo mInputUser;
	@RouteParam(name = "uid")
	private long mInputUserId;
	@RouteParam(name = "name")
	private String mInputUserName;
	@RouteParam(name = "portrait")
	private String mInputUserPortrait;
	@RouteParam(name = "chat_lanrotix_manager_prompt")
	private String mManagerMsgText;
	@RouteParam(name = "metric")
	private String metric;
	public ChatItemVisitor chatItemVisitor;
	public SellerPhonePresenter dialSellerHelper;
	public ChatDefaultPresenter chatEventHandler;
	public PrivatePhonePresenter chatDialPopup;
	public ChatPokeModel msgUpdater;
	public AutoReplyPresenter footerHandler;
	@RouteParam(name = "chat_key_source")
	private String source;
	public boolean hasLoaded;
	public boolean hasLoaded2;
	public boolean hasMessages;
	public boolean blocked;
	public UserBaseVo selfUser = new UserBaseVo();
	public UserBaseVo otherUser = new UserBaseVo();
	public ChatGoodsVo goodsInfo = new ChatGoodsVo();
	public int pageNum = 0;
	public boolean blockedSend = false;
	public RecentIdQueue messageCache = new RecentIdQueue(20);
	public long captchaMsgId = 0L;
	public String inputDraft = "";
	public IChatView chatView;

	public ChatPresenter(@NonNull IChatView view) {
		new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				return true;
			}
		});
		chatView = view;
	}

	public static boolean checkPageClosed(ChatPresenter presenter) {
		return presenter.isPageClosed();
	}

	public static String getSource(ChatPresenter presenter) {
		return presenter.source;
	}

	public static void onMessagesLoaded(ChatPresenter presenter, List list, boolean firstLoad) {
		presenter.prepareMessages(list);
		// The merged list replaces the field before either refresh, so the view and messages hold
		// the same list.
		List merged = UtilGetter.collectionUtil().mergeAll(list, presenter.messages);
		presenter.messages = merged;
		// Only the first load runs initMessages, which pulls the info bar, adds the greeting,
		// restores the draft and recovers the order id. It then always scrolls. Later pages scroll
		// only if the list was already at the bottom.
		if (firstLoad) {
			presenter.initMessages(merged);
			presenter.refreshList(presenter.messages, true);
		} else {
			presenter.refreshListAutoScroll(merged);
		}
		// Reports the size of the newly loaded page only, not the size of the merged list.
		presenter.chatView.updateDataFinish(UtilGetter.collectionUtil().getSize(list));
	}

	/**
	 * Null text copies nothing and shows no toast. With shorten set, a 20-character text is shown
	 * as its first 12 characters plus "...". Texts of 12 characters or fewer are shown whole.
	 */
	public static void copyToClipboard(ChatPresenter presenter, String text, String label, boolean shorten) {
		if (text != null) {
			((ClipboardManager) Helpers.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, text));
			// Long texts are cut to 12 characters in the toast
			String shown = shorten && text.length() > 12
					? Helpers.substringWithSuffix(text, 0, 12, new StringBuilder(), "...") : text;
			ToastBuilder.make(UtilGetter.appUtil().getStringById(R.string.chat_contact_card_copied, label, shown),
					ToastStyle.HINT).show();
		}
	}

	/**
	 * Contexts that are not a BaseActivity are ignored.
	 */
	public static void setBusy(ChatPresenter presenter, Context context, boolean busy) {
		if (context instanceof BaseActivity) {
			((BaseActivity) context).setOnBusy(busy);
		}
	}

	public static String getInfoPageType(ChatPresenter presenter) {
		return presenter.infoPageType;
	}

	public static void sendContactCard(ChatPresenter presenter, String type, String title, String content,
			String extra, List items, List extraItems) {
		// Does nothing once the page is closed. Success goes to ContactCardSentAction and errors
		// go to ContactCardErrorAction.
		if (!presenter.isPageClosed()) {
			Observable observable = new ScalarSynchronousObservable<>(content);
			ContactCardMapper mapper = new ContactCardMapper(presenter, title, content, extra, items, extraItems);
			observable.map(mapper).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new ContactCardSentAction(presenter), new ContactCardErrorAction(presenter));
		}
	}

	public static void callSendText(ChatPresenter presenter, String text) {
		presenter.sendText(text);
	}

	public static boolean callMatchesChat(ChatPresenter presenter, long userId, String first, String second,
			String third) {
		return presenter.matchesChat(userId, first, second, third);
	}

	public static void moveMessageToEnd(ChatPresenter presenter, ChatMsgBase base) {
		// Removing before adding leaves the message exactly once, at the end. A message not yet in
		// the list is simply appended. Null is ignored.
		if (base != null) {
			presenter.messages.remove(base);
			presenter.messages.add(base);
			presenter.refreshList(presenter.messages, true);
		}
	}

	public static void showContactCardDialog(ChatPresenter presenter, String text, GetUserWechatResponse response) {
		presenter.chatView.showSelectContactCardDialog2(response,
				new ContactCardDialogListener(presenter, response, text));
	}

	public static void callRefreshListAutoScroll(ChatPresenter presenter, List list) {
		presenter.refreshListAutoScroll(list);
	}

	/**
	 * The result of the info/menu/abtestconfig request is logged as infoBarType, together with msg
	 * under the given action. Missing goods info is logged as empty strings.
	 */
	public final void traceInfoBarType(String msg, String action) {
		ApiRequest request = ApiBridge.getInstance().newRequest();
		request.module = "info";
		request.controller = "menu";
		request.action = "abtestconfig";
		request.send(new ApiCallback(String.class) {
			@Override
			public void onResult(int code, Object result) {
				String barType = (String) result;
				// Ten key/value pairs fill slots 0 to 19. Adding a pair means growing the array by
				// two and keeping each key directly before its value.
				String[] values = new String[20];
				values[0] = "TOUID";
				values[1] = String.valueOf(ChatPresenter.this.otherUser.getUserId());
				values[2] = "source";
				values[3] = ChatPresenter.getSource(ChatPresenter.this);
				values[4] = "metric";
				GoodsBaseVo metricGoods = ChatPresenter.this.goodsInfo;
				values[5] = metricGoods == null ? "" : metricGoods.getMetric();
				values[6] = "groupID";
				ChatGoodsVo lanrotixGoods = ChatPresenter.this.goodsInfo;
				values[7] = lanrotixGoods == null ? "" : lanrotixGoods.getLanrotixId();
				values[8] = "infoID";
				GoodsBaseVo idGoods = ChatPresenter.this.goodsInfo;
				values[9] = idGoods != null ? String.valueOf(idGoods.getGoodsId()) : "";
				values[10] = "infoPageType";
				values[11] = ChatPresenter.getInfoPageType(ChatPresenter.this);
				values[12] = "infoBarType";
				values[13] = barType;
				values[14] = "msg";
				values[15] = msg;
				values[16] = "newImValid";
				values[17] = String.valueOf(NewImState.getInstance().isValid());
				values[18] = "newImOnline";
				values[19] = String.valueOf(NewImState.getInstance().online);
				NetworkLogUtil.logNoState("PAGECHAT", action, values);
			}
		});
	}

	public void loadMetricFromCache(String metric) {
		// 若获取到了，则覆盖原有值
		if (goodsInfo != null && !UtilGetter.stringUtil().isEmpty(metric, false)) {
			goodsInfo.setMetric(metric);
			NetworkLogUtil.logNoState("PAGECHAT", "loadMetricFromCache", "metric", metric);
		}
	}

	public final void initMessages(List<ChatMsgBase> messageBaseList) {
		if (isPageClosed()) {
			return;
		}
		ChatGoodsLoader loader = dataLoader;
		UserBaseVo user = otherUser;
		ChatGoodsVo goods = goodsInfo;
		// Pull the top info bar the first time the messages are shown
		if (user != null && goods != null) {
			// The order goodsId, lanrotixId, orderId is relied on below, because ids[2] is read as
			// the order id, so keep it in this position.
			String[] ids = {String.valueOf(goods.getGoodsId()), goods.getLanrotixId(), goods.getOrderId()};
			// With an order id already in the input, the info is pulled at once. Without one, it
			// is first looked up from the loaded messages through TopOrderIdLoader.
			if (loader.shouldPull(ids)) {
				if (!UtilExport.STRING.isEmpty(ids[2])) {
					Logger.log("ChatTopInfoModel pullInfoFirstTime, get orderId from INPUT_PARAMS");
					loader.pullInfo(user.getUserId(), ids);
				} else {
					Integer integer = 1;
					Observable observable = new ScalarSynchronousObservable<>(integer).observeOn(rx.schedulers.Schedulers.io());
					TopOrderIdLoader orderIdLoader = new TopOrderIdLoader(loader, messageBaseList, ids);
					observable.map(orderIdLoader).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
							.subscribe(new UserListAction(loader, user), new ChatGuideProvider(loader));
				}
			} else {
				loader.showInfo(messageBaseList);
			}
		}

		SchedulerProxy.getInstance().unregisterById("ChatPresenter");
		releaseResources();

		ChatMsgBase msgBase = msgSender.createChatMsg(mHelloMsgText);
		ChatSendPresenter sender = msgSender;
		String managerText = this.mManagerMsgText;
		MessageVo managerVo;
		if (!UtilGetter.stringUtil().isNullOrEmpty(managerText, false)) {
			long userId = sender.presenter.inputParams().toUser.getUserId();
			// The key is built per user, such as the prefix followed by 1001 for user 1001. Any
			// stored non-null value counts as already seen.
			String markKey = Helpers.concat("MARK_CHAT_TO_LANROTIX_MANAGER", userId);
			// The manager prompt is only added the first time a chat with this user is opened
			boolean firstTime;
			AppInfo info = ImStorage.getInstance().query(markKey);
			if (info != null && info.getValue() != null) {
				firstTime = false;
			} else {
				AppInfo newInfo = new AppInfo(markKey);
				newInfo.setValue("true");
				newInfo.setReserve1("MARK_CHAT_TO_LANROTIX_MANAGER");
				// The mark is written before the message is built, so later openings never add the
				// prompt again, even if building it here fails.
				ImStorage.getInstance().insert(newInfo);
				firstTime = true;
			}
			if (firstTime) {
				TextMessageParams msgParams = new TextMessageParams();
				sender.fillMessageParams(msgParams);
				msgParams.sendStatus = 0;
				msgParams.isLocal = true;
				msgParams.content = managerText;
				msgParams.summary = managerText;
				managerVo = ImClient.getMessageManager().createMessage(msgParams, true);
			} else {
				managerVo = null;
			}
		} else {
			managerVo = null;
		}
		ChatMsgBase managerMsgBase = ChatMsgBase.convert(managerVo);
		addMessage(msgBase);
		addMessage(managerMsgBase);
		// This reflects only the loaded history. The greeting and manager messages added just
		// above do not count.
		hasMessages = !UtilGetter.collectionUtil().isEmpty(messageBaseList);
		String draft = null;
		if (!isPageClosed()) {
			ContactsVo contacts = ImClient.getContactsManager().getContacts(otherUser.getUserId());
			if (contacts != null) {
				draft = contacts.getDraft();
			}
		}
		// The draft stays null when the page is closed or there is no contact, and the view
		// receives that null.
		chatView.updateViewByDraft(draft);
		parseModifyEvaluation();
		if (UtilGetter.stringUtil().isEmpty(goodsInfo.getOrderId())) {
			// Scans from newest to oldest, so the most recent message that has an order id for the
			// current goods wins. Messages about other goods are skipped.
			for (int i = messageBaseList.size() - 1; i >= 0; i--) {
				ChatMsgBase chatMsgBase = messageBaseList.get(i);
				if (chatMsgBase != null && !UtilGetter.stringUtil().isEmpty(chatMsgBase.getCommonOrderId())) {
					if (UtilGetter.stringUtil().isEqual(chatMsgBase.getInfoId(), "" + goodsInfo.getGoodsId())) {
						updateOrderId(goodsInfo.getOrderId(), chatMsgBase.getCommonOrderId());
						break;
					}
				}
			}
		}
	}

	public final void updateOrderId(String inputOrderId, String chatInfoOrderId) {
		if (isPageClosed()) {
			return;
		}
		// inputOrderId is not used. When the chat was opened from "infoDetail", the order id is
		// cleared to null rather than taken from the chat.
		if ("infoDetail".equals(this.source)) {
			goodsInfo.setOrderId(null);
		} else {
			goodsInfo.setOrderId(chatInfoOrderId);
		}
	}

	public void refreshCurrentMessages() {
		refreshListAutoScroll(messages);
	}

	public final void refreshListAutoScroll(List<ChatMsgBase> messages) {
		if (isPageClosed()) {
			return;
		}
		// Auto-scrolls only when the list is already at its bottom, so someone reading older
		// messages is not moved.
		refreshList(messages, chatView.isAtListBottom());
	}

	public final void refreshList(List<ChatMsgBase> messages, boolean autoScroll) {
		if (isPageClosed()) {
			return;
		}
		// Stores the list shown, so refreshCurrentMessages redraws the same list. A closed page
		// leaves the field unchanged.
		this.messages = messages;
		chatView.refreshList(messages, autoScroll);
	}
}
