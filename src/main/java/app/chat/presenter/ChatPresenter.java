/*
 * Runs a one-to-one chat page. create builds the self user, the other user and the goods context
 * from route parameters, creates the helper presenters and registers IM, login, ApiRouter and
 * block listeners. Outgoing messages are built on io threads through msgSender and ImFacade, and
 * are added on the main thread to the messages list that chatView renders. The IM listeners keep
 * that list in step with send results, read receipts, recalls and relogins. destroy nulls
 * backwardMessageHelper, and isPageClosed tests that field, so async callbacks that check it stop
 * touching the view once the page is torn down. Most methods first ask PatchProxy.proxy for a
 * result and return it when isSupported is true.
 */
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


import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.annotation.ApiController;
import com.dortefen.lego.clientlog.LegoClientLog;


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
import app.core.module.im.common.ui.goods.ChatGoodsHelper;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatPokeModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.goods.SellerPhonePresenter;
import app.chat.goods.TopOrderIdLoader;
import app.core.module.im.business.chat.goods.UserBlockService;
import app.chat.goods.UserListAction;
import app.chat.goods.ThrowableHandler;

import app.chat.config.RecentIdQueue;
import app.scheduler.SchedulerProxy;

import app.toast.ToastStyle;
import com.dortefen.ralsavex.lib.log.core.Logger;
import app.tools.text.support.Helpers;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;
import android.widget.Toast;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.util.interf.AppUtil;
import app.chat.goods.ChatMetricModel;
import app.util.text.StringUtils2;
import app.im.chat.poke.QuickHintReplyMsg;
import app.im.chat.support.TextValidator;
import app.im.message.build.ContactCardMessage;
import app.im.message.build.QuickReplyMessage;
import app.activity.tracker.StringRes2;
import app.chat.config.ChatSpamWxcardHelper;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import im.util.RangeChecker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFromIterable;
import android.app.Activity;
import android.util.LongSparseArray;
import com.ralsavex.module.im.vo.ClickCreatePokeMessageResp;
import com.ralsavex.module.im.vo.ClickPokeMessageResp;
import com.ralsavex.module.im.vo.StaticWxPopupVo;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.chat.ChatPokeVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;
import app.chat.config.QuickReplyConfig;
import app.chat.goods.ChatExtraPresenter;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.im.chat.poke.QuickHintMsg;
import app.im.chat.support.FollowWechatManager;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.CustomToast;
import app.toast.Toaster;
import im.chat.request.ClickCreatePokeMessageRequest;
import im.chat.request.ClickPokeMessageRequest;
import im.chat.request.GetUserWechatRequest;
import android.os.Bundle;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.apirouter.ApiRouter;
import app.chat.config.ChatMsgExpander;
import app.chat.goods.ConvertingListener;
import app.chat.goods.SendMessageAction;
import app.im.chat.poke.TradeGuideMsg;
import app.im.chat.support.ListMerger;
import app.im.chat.support.UserInfoProvider;
import app.im.session.UserInfo2;
import app.log.ZLog;
import app.router.RouteHelper;
import app.util.impl.SharePreferenceStore;
import im.listener.empty.EmptyLoginListener;
import im.listener.empty.EmptyMessageListener;
import rx.android.schedulers.AndroidSchedulers;
import android.net.Uri;
import app.chat.goods.PrivatePhoneCallback;

import app.net.callback2.RequestNode;
import app.scheduler.ScheduledTask;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.scheduler.ICallback;
import im.chat.request.GetPrivatePhoneRequest;
import rx.Observer;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.ralsavex.im.module.api.respmsg.BackwardMessageRespVo;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.ChatSpamDialogVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommon;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgDial;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgLocation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskDialog;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTipMultiClick;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.module.im.vo.notify.MsgInChat;
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;
import app.core.im.module.StringIds;
import app.core.im.module.business.chat.ChatPageInfo;
import app.chat.config.ChatReportHelper;
import im.chat.request.AddReportRequest2;
import im.chat.request.SetQuickHintReplyRequest;
import im.chat.request.CommitUserTagRequest;
import app.im.chat.poke.BusinessCardMsg;

import app.im.chat.poke.QuickHintMsg2;
import app.im.chat.poke.SpamWxcardMsg;

import alrator.AlraTor;
import app.route.base.InvokeRoute;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.text.builder.helper.StringBuilders;
import java.util.Arrays;
import android.content.Intent;
import android.provider.Settings;
import androidx.annotation.Nullable;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import com.ralsavex.module.im.vo.chat.ChatCopyCheckVo;
import im.chat.request.BusinessContactInfoRequest;
import im.chat.request.ChatCopyCheckRequest;
import com.dortefen.ralsavex.im.chat.ChatInputParams;
import app.im.message.build.FaceMessage;
import app.im.message.build.GoodsMessage;
import app.im.message.build.ImageMessage;

import chat.image.upload.ChatImageUploadProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import android.text.TextUtils;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;
import com.ralsavex.module.im.vo.NeedQuickHintGuideVo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;
import app.activity.tracker.StringRes;
import app.chat.goods.AppInfoSaveAction;

import app.im.message.build.LocationMessage;
import chat.goodsinfo.ui.KeywordHighlightUtil;
import im.chat.request.NeedQuickHintGuideRequest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import com.ralsavex.uilib.vo.VideoVo;
import app.apm.log.ApmLog;
import app.chat.goods.MsgPageQueryAction;
import app.chat.goods.ServerIdListener;
import app.im.chat.poke.ChatMsgTypes;
import app.im.message.build.VideoMessage;
import app.shortvideo.util.VideoFileUtil2;
import java.io.File;
import java.io.IOException;
import rx.schedulers.Schedulers;
import com.ralsavex.uilib.vo.ImageViewVo;
import app.im.message.build.MessageBuilder;

@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {
	/**
	 * Registered with ImFacade near the end of create, and removed and nulled in destroy. Its
	 * callbacks act only on messages whose target uid equals otherUser's id, so events from other
	 * conversations are ignored.
	 */
	public IImMessageListener messageListener;
	/**
	 * Registered together with messageListener in create and removed in destroy. Login and relogin
	 * success both go through onReloginSuccess, which reloads or tops up the message list.
	 */
	public IImLoginListener loginListener;
	/**
	 * One ChatSessionInfo instance, created in create and reused. inputParams overwrites its
	 * fields on every call, so anyone holding it sees the latest users, goods and metric rather
	 * than a snapshot.
	 */
	public ChatSessionInfo params;
	/**
	 * Taken from the route bus jumpSource in create. parseModifyEvaluation only does anything when
	 * this equals 16, so other entry points never send the modify-evaluation payload.
	 */
	public int msgCount;
	/**
	 * Copied into goodsInfo through setExtend at the end of the goods setup in create; nothing
	 * else in this class reads it.
	 */
	@RouteParam(name = "extend")
	private String extend;
	/**
	 * The list that chatView shows. addMessage keeps types outside RangeChecker's range ordered by
	 * time and appends the rest. refreshList and onMessagesLoaded may replace the reference, so
	 * code should read the field again after a refresh instead of keeping an older list.
	 */
	public List<ChatMsgBase> messages;
	/**
	 * The helper presenters, in the order create adds them. create calls onAttach on each, onStart
	 * calls onDetach, onStop calls onDestroy, and destroy calls finish and then clears the list.
	 * Adding a helper here makes it take part in every one of those calls.
	 */
	public List<BasePokePresenter> adapterItemList;
	/**
	 * Besides loading history, this field is the page-alive flag: isPageClosed returns true
	 * exactly when it is null, and only destroy sets it to null.
	 */
	public ChatMessagePresenter backwardMessageHelper;
	/**
	 * Route parameter passed through to the tracking logs in traceInfoBarType and to
	 * params.extraValue in inputParams.
	 */
	@RouteParam(name = "info_page_type")
	private String infoPageType;
	public UserBlockService userBlockService;
	/**
	 * Loads the goods that the top bar shows. initMessages, onReceived, the relogin path, the
	 * forced-refresh task and the ApiRouter refresh events all call into it, and destroy nulls it.
	 */
	public ChatGoodsLoader dataLoader;
	/**
	 * Used by releaseResources to refresh the stored user info of both selfUser and otherUser.
	 */
	public ChatUserInfoModel adapter;
	/**
	 * Builds outgoing messages through applySendParams and keeps sendingMsgIds. beforeExit reads
	 * sendingMsgIds to decide on the exit popup, and onSent reads it to skip messages already in
	 * the list.
	 */
	public ChatSendPresenter msgSender;
	/**
	 * Copied into goodsInfo in create. When neither a goods id nor this id arrives, create takes
	 * both from the stored contact record of the other user.
	 */
	@RouteParam(name = "CHAT_LANROTIX_ID")
	private String mLanrotixId;
	/**
	 * Passed to msgSender.createChatMsg at the start of every initMessages call, and the result is
	 * added to the list before the manager prompt.
	 */
	@RouteParam(name = "CHAT_SAY_HELLO")
	private String mHelloMsgText;
	/**
	 * Used as the goods id only when no CHAT_GOODS_INSTANCE object was routed in.
	 */
	@RouteParam(name = "infoId")
	private long mInfoId;
	/**
	 * When present, its goods id takes priority over the infoId parameter in create.
	 */
	@RouteParam(name = "CHAT_GOODS_INSTANCE")
	private GoodsBaseVo mInputInfo;
	/**
	 * Sent once by parseModifyEvaluation and then cleared, so a later initMessages call does not
	 * send it a second time.
	 */
	@RouteParam(name = "modifyEvaluation")
	private String mInputModifyEvaluationJson;
	/**
	 * Copied into goodsInfo as the order id at the end of the goods setup. initMessages only looks
	 * for an order id in history when this is empty.
	 */
	@RouteParam(name = "orderId")
	private String mInputOrderId;
	/**
	 * When present, this object becomes otherUser as it is. Otherwise create builds otherUser from
	 * the separate uid, name and portrait parameters.
	 */
	@RouteParam(name = "CHAT_USER_INSTANCE")
	private UserBaseVo mInputUser;
	@RouteParam(name = "uid")
	private long mInputUserId;
	@RouteParam(name = "name")
	private String mInputUserName;
	@RouteParam(name = "portrait")
	private String mInputUserPortrait;
	/**
	 * Prompt text that initMessages adds only the first time a chat with a given user is opened.
	 * An AppInfo record keyed by the user's id tracks that first time.
	 */
	@RouteParam(name = "chat_lanrotix_manager_prompt")
	private String mManagerMsgText;
	/**
	 * Copied into goodsInfo as its metric in create. updateGoodsInfo keeps this value when freshly
	 * loaded goods carry no metric.
	 */
	@RouteParam(name = "metric")
	private String metric;
	public ChatItemVisitor chatItemVisitor;
	/**
	 * Created in create. onClickListItem case 6 recreates it when it is null.
	 */
	public SellerPhonePresenter dialSellerHelper;
	public ChatDefaultPresenter chatEventHandler;
	/**
	 * The private phone presenter. dialSeller and getDialSellerPopup go through it, and
	 * onMyselfPhoneChanged sets its needsDialPrompt flag.
	 */
	public PrivatePhonePresenter chatDialPopup;
	/**
	 * Saves poke messages and sends poke replies for poke, confirmPoke and sendPokeMessage.
	 */
	public ChatPokeModel msgUpdater;
	/**
	 * sendTextMessage reads this presenter's quick-hint list, its replyMatchCache and its
	 * defaultReplyTime to choose the auto-reply source.
	 */
	public AutoReplyPresenter footerHandler;
	/**
	 * When it equals "infoDetail", updateOrderId clears the order id instead of taking the one
	 * found in history.
	 */
	@RouteParam(name = "chat_key_source")
	private String source;
	/**
	 * Set true in create and cleared by the first onSent for this user, so the VALIDDIALOGPV event
	 * is logged at most once per page.
	 */
	public boolean hasLoaded;
	public boolean hasLoaded2;
	/**
	 * Whether the first page of history had any messages. beforeExit considers the follow-WeChat
	 * popup only while this is false.
	 */
	public boolean hasMessages;
	/**
	 * onReceived sets this true for every message that arrives from the other user. beforeExit
	 * skips the follow popup once it is true.
	 */
	public boolean blocked;
	/**
	 * Replaced in create by an object holding the logged-in user's id, converted portrait url and
	 * nickname.
	 */
	public UserBaseVo selfUser = new UserBaseVo();
	public UserBaseVo otherUser = new UserBaseVo();
	/**
	 * Replaced as a whole by create, updateGoodsInfo and updateInfoIdAndGroupId. Code that needs
	 * the current goods should read the field each time rather than keep an old reference.
	 */
	public ChatGoodsVo goodsInfo = new ChatGoodsVo();
	/**
	 * Set to the unread count when create finds unread messages from the other user.
	 */
	public int pageNum = 0;
	/**
	 * Set by showSpamBell once the middle risk popup has been shown. After that showSpamBell does
	 * nothing for the rest of the page.
	 */
	public boolean blockedSend = false;
	/**
	 * Window of recent send times that sendFaceMessage uses to refuse faces sent too quickly,
	 * limited by its maxCount.
	 */
	public RecentIdQueue messageCache = new RecentIdQueue(20);
	/**
	 * Client id of the message whose send failure opened the captcha view. While it is nonzero,
	 * later captcha failures do not open the view again. notifyCaptchaVerifyResult resends this
	 * message on success and resets the field to 0 in either case.
	 */
	public long captchaMsgId = 0L;
	public String inputDraft = "";
	public IChatView chatView;

	/**
	 * Only stores the view. Almost every other field is set up in create, so the other methods
	 * expect create to have run first.
	 */
	public ChatPresenter(@NonNull IChatView view) {
		new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				return true;
			}
		});
		chatView = view;
	}

	/**
	 * Static bridge that the anonymous callbacks use to test isPageClosed before they touch
	 * chatView.
	 */
	public static boolean checkPageClosed(ChatPresenter presenter) {
		return presenter.isPageClosed();
	}

	/**
	 * The presenter and the isActive flag that the contact-card confirm dialogs log with each click.
	 */
	public static final class NoNameDialogHolder {
		public final ChatPresenter presenter;
		public final String isActive;

		public NoNameDialogHolder(ChatPresenter presenter, String isActive) {
			this.presenter = presenter;
			this.isActive = isActive;
		}
	}

	/**
	 * The presenter and the contact type that SendWxcardCallback passes on to the contact card
	 * dialog.
	 */
	public static final class HasNameDialogHolder {
		public final ChatPresenter presenter;
		public final String type;

		public HasNameDialogHolder(ChatPresenter presenter, String type) {
			this.presenter = presenter;
			this.type = type;
		}
	}

	public static String getSource(ChatPresenter presenter) {
		return presenter.source;
	}

	/**
	 * Shows any spam popup found in the new page first, then merges the page with the current list
	 * through mergeAll and keeps the merged list. A first load runs initMessages and forces the
	 * list to the bottom. Later pages keep the scroll position unless the list is already at the
	 * bottom. updateDataFinish gets the size of the new page, not of the merged list.
	 */
	public static void onMessagesLoaded(ChatPresenter presenter, List list, boolean firstLoad) {
		presenter.addMessages(list);
		List merged = UtilGetter.collectionUtil().mergeAll(list, presenter.messages);
		presenter.messages = merged;
		if (firstLoad) {
			presenter.initMessages(merged);
			presenter.refreshList(presenter.messages, true);
		} else {
			presenter.refreshListAutoScroll(merged);
		}
		presenter.chatView.updateDataFinish(UtilGetter.collectionUtil().getSize(list));
	}

	/**
	 * Null text does nothing. The text is put on the clipboard as a plain-text clip with no label,
	 * and the toast shows the label with the shown text. Case 41 passes shorten true for the
	 * WeChat id and false for the mobile number, so the number always shows in full.
	 */
	public static void copyToClipboard(ChatPresenter presenter, String text, String label, boolean shorten) {
		if (text != null) {
			((ClipboardManager) Helpers.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, text));
			// Long texts are cut to 12 characters in the toast
			String shown = shorten && text.length() > 12
					? Helpers.substringWithSuffix(text, 0, 12, new StringBuilder(), "...") : text;
			Toaster.make(UtilGetter.appUtil().getStringById(R.string.chat_contact_card_copied, label, shown),
					ToastStyle.HINT).show();
		}
	}

	/**
	 * Only a BaseActivity has a busy state. Any other context, including null, is ignored, and the
	 * presenter argument is not used.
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
		// Does nothing once the page is closed. Success goes to SendTextResultAction and errors
		// go to SendTextErrorAction.
		if (!presenter.isPageClosed()) {
			// The content string is the single item. SendTextMessageFunc builds the message on the
			// io scheduler from the title, content, extra and both lists, and the result reaches
			// SendTextResultAction on the main thread.
			Observable observable = ScalarSynchronousObservable.create(content);
			SendTextMessageFunc mapper = new SendTextMessageFunc(presenter, title, content, extra, items, extraItems);
			observable.map(mapper).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new SendTextResultAction(presenter), new SendTextErrorAction(presenter));
		}
	}

	public static void callSendText(ChatPresenter presenter, String text) {
		presenter.sendLocalMsg(text);
	}

	/**
	 * Returns sendText's result. It is false only when the page is closed or sending is blocked.
	 * It is true otherwise, including when blank text only shows a toast.
	 */
	public static boolean callMatchesChat(ChatPresenter presenter, long userId, String first, String second,
			String third) {
		return presenter.sendText(userId, first, second, third);
	}

	/**
	 * Removes the message and appends it again, so it ends last whatever its time. This bypasses
	 * addMessage's time ordering, and the list is then forced to the bottom.
	 */
	public static void moveMessageToEnd(ChatPresenter presenter, ChatMsgBase base) {
		if (base != null) {
			presenter.messages.remove(base);
			presenter.messages.add(base);
			presenter.refreshList(presenter.messages, true);
		}
	}

	/**
	 * ContactCardSendCallback receives the response and the entrance text, and handles whatever
	 * the selection dialog returns.
	 */
	public static void showContactCardDialog(ChatPresenter presenter, String text, GetUserWechatResponse response) {
		presenter.chatView.showSelectContactCardDialog2(response,
				new ContactCardSendCallback(presenter, response, text));
	}

	public static void callRefreshListAutoScroll(ChatPresenter presenter, List list) {
		presenter.refreshListAutoScroll(list);
	}

	/**
	 * Puts text back into the input box as the draft, for a quick-hint send that did not go out.
	 */
	public static void updateDraft(ChatPresenter presenter, String text) {
		presenter.chatView.updateViewByDraft(text);
	}

	/**
	 * Asks the info/menu module for its abtestconfig value through ApiRouter. When the answer
	 * arrives, it logs a PAGECHAT event under the given action. The goods fields are read at
	 * callback time, not at call time.
	 */
	public final void traceInfoBarType(String msg, String action) {
		ApiRequest request = ApiRouter.getInstance().createRequest();
		request.module = "info";
		request.target = "menu";
		request.action = "abtestconfig";
		request.enqueue(new ApiCallback(String.class) {
			@Override
			public void onResult(int code, Object result) {
				String barType = (String) result;
				// The array alternates keys and values, so its 20 slots hold 10 pairs. A new pair
				// needs two more slots in this size.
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
				// The two UserInfo2 values are read when the callback runs, so they show IM state
				// at that moment, which can differ from the state when traceInfoBarType was
				// called.
				values[17] = String.valueOf(UserInfo2.getInstance().isValidUid());
				values[18] = "newImOnline";
				values[19] = String.valueOf(UserInfo2.getInstance().loaded);
				LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGECHAT", action, values);
			}
		});
	}

	/**
	 * A null or empty metric keeps the current one. A non-empty one replaces it and is also logged
	 * under loadMetricFromCache.
	 */
	public void loadMetricFromCache(String metric) {
		// 若获取到了，则覆盖原有值
		if (goodsInfo != null && !UtilGetter.stringUtil().isEmpty(metric, false)) {
			goodsInfo.setMetric(metric);
			LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGECHAT", "loadMetricFromCache", "metric", metric);
		}
	}

	/**
	 * Runs once the first page of history is shown, from onMessagesLoaded or from updateData's
	 * failure path. It starts the top-bar goods request, cancels the forced-refresh task,
	 * refreshes users and counts, adds the hello message and possibly the manager prompt, restores
	 * the draft, sends the modify-evaluation payload if there is one, and finally takes an order
	 * id from history when none is known.
	 */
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
			// With valid ids and an order id, the goods are requested at once. Without an order
			// id, TopOrderIdLoader maps over the given history on io, UserListAction handles its
			// result on the main thread, and ThrowableHandler handles errors. With invalid ids,
			// fetchGoodsKeys works from the messages themselves.
			if (loader.isValidParams(ids)) {
				if (!UtilExport.STRING.isEmpty(ids[2])) {
					Logger.log("ChatTopInfoModel pullInfoFirstTime, get orderId from INPUT_PARAMS");
					loader.requestGoodsInfo(user.getUserId(), ids);
				} else {
					// The scalar 1 only starts the chain. The real inputs, the loader, the history
					// and the ids, are held by TopOrderIdLoader.
					Integer integer = 1;
					Observable observable = ScalarSynchronousObservable.create(integer).observeOn(rx.schedulers.Schedulers.io());
					TopOrderIdLoader orderIdLoader = new TopOrderIdLoader(loader, messageBaseList, ids);
					observable.map(orderIdLoader).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
							.subscribe(new UserListAction(loader, user), new ThrowableHandler(loader));
				}
			} else {
				loader.fetchGoodsKeys(messageBaseList);
			}
		}

		// Cancels any task registered under the id "ChatPresenter". getFirstData registers such a
		// task to force a goods refresh after 3000 ms, and history has now arrived without it.
		SchedulerProxy.getInstance().unregisterById("ChatPresenter");
		releaseResources();

		// The hello message is added before the manager prompt. If both carry the same time, the
		// prompt goes after it, because addMessage inserts after messages with an equal time.
		ChatMsgBase msgBase = msgSender.createChatMsg(mHelloMsgText);
		ChatSendPresenter sender = msgSender;
		String managerText = this.mManagerMsgText;
		MessageVo managerVo;
		// An empty or null manager text skips the whole first-time check, and no AppInfo record is
		// written.
		if (!UtilGetter.stringUtil().isNullOrEmpty(managerText, false)) {
			long userId = sender.listener.inputParams().toUser.getUserId();
			String markKey = Helpers.concat("MARK_CHAT_TO_LANROTIX_MANAGER", userId);
			// The manager prompt is only added the first time a chat with this user is opened
			boolean firstTime;
			// A stored record with a value means the prompt was added before. Otherwise a record
			// with value "true" is written right away, before the message is built, so a failed
			// build does not lead to a second try on a later visit.
			AppInfo info = AppInfoDaoUtil.getInstance().queryUnique(markKey);
			if (info != null && info.getValue() != null) {
				firstTime = false;
			} else {
				AppInfo newInfo = new AppInfo(markKey);
				newInfo.setValue("true");
				newInfo.setReserve1("MARK_CHAT_TO_LANROTIX_MANAGER");
				AppInfoDaoUtil.getInstance().insertOrReplace(newInfo);
				firstTime = true;
			}
			if (firstTime) {
				MessageBuilder msgParams = new MessageBuilder();
				sender.applySendParams(msgParams);
				// The manager prompt is built with sendStatus 0, unlike the outgoing messages
				// elsewhere in this class, which use 1.
				msgParams.sendStatus = 0;
				msgParams.textContent = managerText;
				msgParams.supportText = managerText;
				managerVo = ImFacade.getSessionManager().buildMessage(msgParams, true);
			} else {
				managerVo = null;
			}
		} else {
			managerVo = null;
		}
		// addMessage returns early for null, so when no prompt is due or convert yields nothing,
		// the second add below does nothing.
		ChatMsgBase managerMsgBase = ChatMsgBase.convert(managerVo);
		addMessage(msgBase);
		addMessage(managerMsgBase);
		// Records whether history was non-empty before the local hello and manager messages were
		// added. beforeExit reads it.
		hasMessages = !UtilGetter.collectionUtil().isEmpty(messageBaseList);
		String draft = null;
		// The draft is read from the other user's contact record only while the page is open. With
		// no contact, updateViewByDraft receives null.
		if (!isPageClosed()) {
			ContactsVo contacts = ImFacade.getCoreManager().findContact(otherUser.getUserId());
			if (contacts != null) {
				draft = contacts.getDraft();
			}
		}
		chatView.updateViewByDraft(draft);
		parseModifyEvaluation();
		// Only when no order id is known, history is scanned from newest to oldest for the first
		// message that has a common order id and an info id equal to the current goods id.
		// Example: goods 42 and history [A(info 42, order O1), B(info 7, order O2)] with B newest.
		// B is skipped for its info id, and A supplies O1.
		if (UtilGetter.stringUtil().isEmpty(goodsInfo.getOrderId())) {
			for (int i = messageBaseList.size() - 1; i >= 0; i--) {
				ChatMsgBase chatMsgBase = messageBaseList.get(i);
				if (chatMsgBase != null && !UtilGetter.stringUtil().isEmpty(chatMsgBase.getCommonOrderId())) {
					// The info id is compared as a string with the goods id turned into text, so a
					// goods id of 0 matches messages whose info id is "0".
					if (UtilGetter.stringUtil().isEqual(chatMsgBase.getInfoId(), "" + goodsInfo.getGoodsId())) {
						updateOrderId(goodsInfo.getOrderId(), chatMsgBase.getCommonOrderId());
						break;
					}
				}
			}
		}
	}

	/**
	 * The first argument is not read. When the chat was opened from source "infoDetail", the order
	 * id is cleared instead of taking the one found in history.
	 */
	public final void updateOrderId(String inputOrderId, String chatInfoOrderId) {
		if (isPageClosed()) {
			return;
		}
		if ("infoDetail".equals(this.source)) {
			goodsInfo.setOrderId(null);
		} else {
			goodsInfo.setOrderId(chatInfoOrderId);
		}
	}

	public void refreshCurrentMessages() {
		refreshListAutoScroll(messages);
	}

	/**
	 * Takes the goods info ChatGoodsLoader fetched. A previous non-empty metric is kept when the new
	 * info carries none. Nothing changes once the page is closed.
	 */
	public void updateGoodsInfo(ChatGoodsVo vo) {
		if (isPageClosed() || vo == null) {
			return;
		}
		if (goodsInfo != null && !UtilRegistry.getStringUtil().isEmpty(goodsInfo.getMetric(), false)
				&& UtilRegistry.getStringUtil().isEmpty(vo.getMetric(), false)) {
			vo.setMetric(goodsInfo.getMetric());
		}
		goodsInfo = vo;
		// isSeller is logged from the new goods. The top bar is updated, then
		// ChatGoodsHelper.checkGoods checks the other user and goods and answers through
		// RiskTipResponseListener.
		NetworkLogUtil.logEventWithState("PAGECHAT", "chatInfo", "toUid", String.valueOf(otherUser.getUserId()),
				"isSeller", goodsInfo.imSeller() ? "1" : "0", "infoId", String.valueOf(goodsInfo.getGoodsId()));
		chatView.updateViewByInfoDetail(goodsInfo);
		ChatGoodsHelper.checkGoods(otherUser, goodsInfo, new RiskTipResponseListener(this));
	}

	/**
	 * After a failed goods load with changed ids, the chat follows the requested goods through a
	 * minimal goods object that holds only these ids.
	 */
	public void updateInfoIdAndGroupId(long goodsId, String lanrotixId, String orderId) {
		if (isPageClosed()) {
			return;
		}
		// A fresh object drops every other goods field, including metric, poke data and block
		// flags, until the next successful load replaces it.
		goodsInfo = new ChatGoodsVo();
		goodsInfo.setGoodsId(goodsId);
		goodsInfo.setLanrotixId(lanrotixId);
		goodsInfo.setOrderId(orderId);
	}

	/**
	 * Passes the view's at-bottom state as autoScroll, so a user reading older messages is not
	 * pulled down by new ones.
	 */
	public final void refreshListAutoScroll(List<ChatMsgBase> messages) {
		if (isPageClosed()) {
			return;
		}
		refreshList(messages, chatView.isAtListBottom());
	}

	/**
	 * Keeps the given list as the messages field. Passing a different list makes that list the
	 * current one for every later method.
	 */
	public final void refreshList(List<ChatMsgBase> messages, boolean autoScroll) {
		if (isPageClosed()) {
			return;
		}
		this.messages = messages;
		chatView.refreshList(messages, autoScroll);
	}


    /**
     * Static hook read by each PatchProxy.proxy call in this class. When a supported result comes
     * back, the calling method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatUserInfoModel userInfoModel;
    /**
     * Set to goodsInfo at the start of each onClickListItem and nulled in destroy. The click cases
     * read goods through this field.
     */
    public ChatGoodsVo chatSession = new ChatGoodsVo();
    /**
     * 视图容器
     */
    public IChatView view;

    /**
     * 重发发送失败的消息
     */
    public final void resend(ChatMsgBase msg) {
        // Resends a failed outgoing message. Received messages are never resent. For every type
        // handled below, the resend path needs send status 2, the same value onSendFailed writes,
        // and video also has a path for status 6.
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57540,
                new Class[]{ChatMsgBase.class}, void.class).isSupported) {
            return;
        }
        // Text-like, image and video messages each use their own map function and result actions,
        // but all build on io and deliver on the main thread.
        if (!msg.isReceived()) {
            // Types 1, 3, 5, 6, 7, 8, 10 and 12 share the text resend through
            // ResendTextMessageFunc. Type 2 is cast to an image and type 4 to a video below, so
            // those casts rely on the type value.
            switch (msg.getType()) {
                case 1:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 12:
                    // Other statuses do nothing for these types, and neither the resend nor the
                    // cleanup below runs.
                    if (2 == msg.getSendStatus()) {
                        // The resend goes out only while the page is open and sending is not
                        // blocked. isBlockingSendMsg may show its own prompt when it stops the
                        // send.
                        if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57576,
                                new Class[]{ChatMsgBase.class}, void.class).isSupported && !isPageClosed() && !isBlockingSendMsg()) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                    "msgType", String.valueOf(msg.getType()), "isResend", "true", "userType",
                                    goodsInfo.imSeller() ? "seller" : "buyer", "metric", inputParams().textValue);
                            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                            Observable observable = ScalarSynchronousObservable.create(msg).subscribeOn(rx.schedulers.Schedulers.io());
                            ResendTextMessageFunc resendFunc = new ResendTextMessageFunc(this);
                            observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new SendTextResultAction(this), new SendTextErrorAction(this));
                        }
                        // This cleanup runs whether or not the resend above went out, as long as
                        // the client id is positive. Messages triggered by this client id are
                        // removed from the list, except types RangeChecker accepts, so the failed
                        // message's follow-up system messages disappear.
                        long clientId = msg.getClientId();
                        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 57618,
                                new Class[]{long.class}, void.class).isSupported || clientId <= 0L) {
                            break;
                        }
                        // 删除由该消息触发的系统消息
                        Iterator<ChatMsgBase> ite = messages.iterator();
                        // Collects the client ids of the removed messages so that ChatDeleteAction
                        // can delete each of them from storage on io.
                        List<Long> msgIds = new ArrayList<>();
                        while (ite.hasNext()) {
                            ChatMsgBase item = ite.next();
                            // Matching uses getTriggerMsgClientId, so only messages that record
                            // this message as their trigger are removed.
                            if (item.getTriggerMsgClientId() == clientId && !RangeChecker.isInRange(item.getType())) {
                                msgIds.add(item.getClientId());
                                ite.remove();
                            }
                        }
                        // The list is refreshed before the storage deletion, which runs later on
                        // the io scheduler.
                        refreshCurrentMessages();
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        // OnSubscribeFromIterable emits each collected id to ChatDeleteAction. An
                        // empty list emits nothing.
                        Observable.create(new OnSubscribeFromIterable<>(msgIds)).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ChatDeleteAction(this));
                    }
                    break;
                case 2:
                    if (2 == msg.getSendStatus()) {
                        // Unlike the text path, the image path stops completely when the page is
                        // closed or sending is blocked.
                        ChatMsgBase imageMsg = (ChatMsgImage) msg;
                        if (PatchProxy.proxy(new Object[]{imageMsg}, this, changeQuickRedirect, false, 57580,
                                new Class[]{ChatMsgImage.class}, void.class).isSupported || isPageClosed() || isBlockingSendMsg()) {
                            break;
                        }
                        // Image resends are logged without the userType pair that the text resend
                        // logs.
                        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(imageMsg.getClientId()),
                                "msgType", String.valueOf(imageMsg.getType()), "isResend", "true", "metric", inputParams().textValue);
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable observable = ScalarSynchronousObservable.create(imageMsg).subscribeOn(rx.schedulers.Schedulers.io());
                        SendImageMessageFunc resendFunc = new SendImageMessageFunc(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SendImageResultAction(this), new SendImageErrorAction(this));
                    }
                    break;
                case 4:
                    {
                        // Only status 2 resends a video. Status 6 takes the reset branch below,
                        // and any other status leaves the message unchanged.
                        int sendStatus = msg.getSendStatus();
                        if (sendStatus != 2) {
                            if (sendStatus != 6) {
                                break;
                            }
                            // Status 6 resets the video instead of resending it: progress goes to
                            // 0, status to 2, the status is stored through setMessageStatus, and
                            // the upload for its video path is cancelled. A later tap with status
                            // 2 then resends it.
                            ChatMsgVideo video = (ChatMsgVideo) msg;
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect,
                                    false, 57585, new Class[]{ChatMsgVideo.class}, boolean.class);
                            if (result.isSupported) {
                                ((Boolean) result.result).booleanValue();
                                break;
                            }
                            ChatSendPresenter sender = msgSender;
                            Objects.requireNonNull(sender);
                            PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{video}, sender,
                                    ChatSendPresenter.changeQuickRedirect, false, 57464,
                                    new Class[]{ChatMsgVideo.class}, ChatMsgVideo.class);
                            if (senderResult.isSupported) {
                                ChatMsgVideo patchedVideo = (ChatMsgVideo) senderResult.result;
                            } else {
                                // The reset runs only when ChatSendPresenter's PatchProxy gives no
                                // replacement. Either way the list is refreshed afterwards.
                                video.setProgress(0.0F);
                                video.setSendStatus(2);
                                ImFacade.getSessionManager().setMessageStatus(video.getClientId(), video.getSendStatus());
                                ChatUploadVideoProxy.cancelUpload(video.getVideoPath());
                            }
                            refreshListAutoScroll(messages);
                            break;
                        }
                        // A status-2 video is resent without an isPageClosed check here; only
                        // isBlockingSendMsg stops it.
                        ChatMsgBase videoMsg = (ChatMsgVideo) msg;
                        if (PatchProxy.proxy(new Object[]{videoMsg}, this, changeQuickRedirect, false, 57584,
                                new Class[]{ChatMsgVideo.class}, void.class).isSupported || isBlockingSendMsg()) {
                            break;
                        }
                        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(videoMsg.getClientId()),
                                "msgType", String.valueOf(videoMsg.getType()), "isResend", "true", "metric", inputParams().textValue);
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable observable = ScalarSynchronousObservable.create(videoMsg).subscribeOn(rx.schedulers.Schedulers.io());
                        SendVideoMessageFunc resendFunc = new SendVideoMessageFunc(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SendVideoResultAction(this), new SendVideoErrorAction(this));
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Sends a contact-card message whose card name is text, with cardType and tip. A positive
     * triggerMsgId is the client id of the prompt that led to the send; after the card is added,
     * that prompt is removed from the list and deleted from storage. Blank text only shows a toast
     * and returns true. False means the page is closed or sending is blocked.
     */
    public final boolean sendText(long triggerMsgId, String cardType, String text, String tip) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(triggerMsgId), cardType, text, tip}, this,
                changeQuickRedirect, false, 57574, new Class[]{long.class, String.class, String.class, String.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both checks run before the blank check, so a blocked user sees the blocking prompt
        // rather than the empty-message toast.
        if (isPageClosed() || isBlockingSendMsg()) {
            return false;
        }

        if (TextValidator.isBlank(text)) {
            Toast.makeText(chatView.getActivity(), StringRes2.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return true;

        }

        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable observable = ScalarSynchronousObservable.create(text);
        // Runs on io. ChatSpamWxcardHelper.enabled is switched off, then a ContactCardMessage with
        // the compact card text is stored through buildMessage. Null or empty text gives no
        // MessageVo.
        Func1 buildMessage = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object input) {
                PatchProxyResult callResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false,
                        57744, new Class[]{Object.class}, Object.class);
                if (callResult.isSupported) {
                    return callResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                String message = (String) input;
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false,
                        57743, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase chatMsg;
                if (typedResult.isSupported) {
                    chatMsg = (ChatMsgBase) typedResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatSpamWxcardHelper.enabled = false;
                    ChatSendPresenter sender = ChatPresenter.this.msgSender;
                    String type = cardType;
                    String tipText = tip;
                    Objects.requireNonNull(sender);
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{type, message, tipText}, sender,
                            ChatSendPresenter.changeQuickRedirect, false, 57457,
                            new Class[]{String.class, String.class, String.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        chatMsg = (ChatMsgBase) senderResult.result;
                    } else {
                        MessageVo vo = null;
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(message, false)) {
                            ContactCardMessage cardMessage = new ContactCardMessage();
                            sender.applySendParams(cardMessage);
                            // Outgoing messages are built with sendStatus 1 here and in the other
                            // send methods.
                            cardMessage.sendStatus = 1;
                            cardMessage.cardName = message;
                            cardMessage.cardType = type;
                            cardMessage.sendTip = tipText;
                            AppUtil util = UtilRegistry.getAppUtil();
                            int textResId = StringRes2.chat_contact_card_text_compact;
                            cardMessage.textContent = util.getStringById(textResId);
                            cardMessage.supportText = UtilRegistry.getAppUtil().getStringById(textResId);
                            vo = ImFacade.getSessionManager().buildMessage(cardMessage, true);
                            StringUtils2.onMessageCreated(vo, sender);
                        }
                        chatMsg = ChatMsgBase.convert(vo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return chatMsg;
            }
        };
        // Building happens on io and the result is handled on the main thread. The error action
        // below only runs its hook and bracket calls.
        observable.map(buildMessage).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object value) {
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57738,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase chatMsgBase = (ChatMsgBase) value;
                if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57737,
                        new Class[]{ChatMsgBase.class}, void.class).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // A null result means no message was built or stored. It is logged with
                    // msgType 10 and dbException insertFail, and addMessage then ignores it.
                    if (chatMsgBase != null) {
                        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId",
                                String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()),
                                "isResend", "false", "metric", ChatPresenter.this.inputParams().textValue);
                    } else {
                        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgType", String.valueOf(10),
                                "isResend", "false", "dbException", "insertFail", "metric",
                                ChatPresenter.this.inputParams().textValue);
                    }
                    ChatPresenter.this.addMessage(chatMsgBase);
                    long msgId = triggerMsgId;
                    // The removal happens even when the card failed to build, because only
                    // triggerMsgId is checked here.
                    if (msgId > 0L) {
                        // 移除触发本次发送的消息
                        ChatPresenter presenter = ChatPresenter.this;
                        Objects.requireNonNull(presenter);
                        if (!PatchProxy.proxy(new Object[]{new Long(msgId)}, presenter, ChatPresenter.changeQuickRedirect,
                                false, 57563, new Class[]{long.class}, void.class).isSupported && !presenter.isPageClosed()) {
                            // Every list entry with this client id is removed, not only the first
                            // one found.
                            Iterator<ChatMsgBase> ite = presenter.messages.iterator();
                            while (ite.hasNext()) {
                                if (ite.next().getClientId() == msgId) {
                                    ite.remove();
                                }
                            }
                        }
                        Long boxedMsgId = triggerMsgId;
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        // The trigger id is boxed and deleted from storage on io by
                        // ChatDeleteAction, after the in-memory removal above.
                        ScalarSynchronousObservable.create(boxedMsgId).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ChatDeleteAction(ChatPresenter.this));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object value) {
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57742,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!PatchProxy.proxy(new Object[]{(Throwable) value}, this, changeQuickRedirect, false, 57741,
                        new Class[]{Throwable.class}, void.class).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        // Returns true as soon as the chain is subscribed. The result of the send itself is not
        // known here.
        return true;
    }

    /**
     * Sends text as a quick-reply message with quickHintReplyType "1". quickHintReplyAuto is "1"
     * when autoFetch is true and "0" otherwise. Null text or a closed page does nothing, and
     * unlike sendText there is no isBlockingSendMsg check here.
     */
    public final void sendSystemMsg(String text, boolean autoFetch) {
        if (PatchProxy.proxy(new Object[]{text, new Byte(autoFetch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 57577, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (!isPageClosed() && text != null) {
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            Observable observable = ScalarSynchronousObservable.create(text);
            Func1 buildMessage = new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object input) {
                    PatchProxyResult callResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false,
                            57765, new Class[]{Object.class}, Object.class);
                    if (callResult.isSupported) {
                        return callResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String message = (String) input;
                    PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect,
                            false, 57764, new Class[]{String.class}, ChatMsgBase.class);
                    ChatMsgBase chatMsg;
                    if (typedResult.isSupported) {
                        chatMsg = (ChatMsgBase) typedResult.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        ChatSendPresenter sender = ChatPresenter.this.msgSender;
                        // autoFetch is turned into 1 or 0 once and reused both for the proxy call
                        // and for the quickHintReplyAuto flag.
                        int autoFetchFlag = autoFetch ? 1 : 0;
                        Objects.requireNonNull(sender);
                        PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{message, new Byte((byte) autoFetchFlag)},
                                sender, ChatSendPresenter.changeQuickRedirect, false, 57454,
                                new Class[]{String.class, boolean.class}, QuickHintReplyMsg.class);
                        if (senderResult.isSupported) {
                            chatMsg = (QuickHintReplyMsg) senderResult.result;
                        } else {
                            MessageVo vo = null;
                            if (!UtilRegistry.getStringUtil().isEmpty(message, false)) {
                                QuickReplyMessage replyMessage = new QuickReplyMessage();
                                sender.applySendParams(replyMessage);
                                replyMessage.sendStatus = 1;
                                replyMessage.supportText = message;
                                replyMessage.textContent = message;
                                replyMessage.quickHintReplyText = message;
                                replyMessage.quickHintReplyType = "1";
                                // Example: case 22 passes quickHintMsg2.canPoke, so canPoke true
                                // sends "1" and false sends "0".
                                replyMessage.quickHintReplyAuto = autoFetchFlag == 0 ? "0" : "1";
                                vo = ImFacade.getSessionManager().buildMessage(replyMessage, true);
                                StringUtils2.onMessageCreated(vo, sender);
                            }
                            chatMsg = (QuickHintReplyMsg) ChatMsgBase.convert(vo);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return chatMsg;
                }
            };
            observable.map(buildMessage).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57761,
                            new Class[]{Object.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMsgBase msg = (ChatMsgBase) value;
                    if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57760,
                            new Class[]{ChatMsgBase.class}, void.class).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The message is added before logging. A null message is logged with
                        // msgType 8 and insertFail.
                        ChatPresenter.this.addMessage(msg);
                        if (msg != null) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                    "msgType", String.valueOf(msg.getType()), "isResend", "false", "metric",
                                    ChatPresenter.this.inputParams().textValue);
                        } else {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgType", String.valueOf(8),
                                    "isResend", "false", "dbException", "insertFail", "metric",
                                    ChatPresenter.this.inputParams().textValue);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57763,
                            new Class[]{Object.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (!PatchProxy.proxy(new Object[]{(Throwable) value}, this, changeQuickRedirect, false, 57762,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Sends plain text built by msgSender.createChatMsg on io and adds it on the main thread.
     * There is no blocking check here; sendTextMessage runs isBlockingSendMsg before it falls back
     * to this method.
     */
    public final void sendLocalMsg(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 57572, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (!isPageClosed() && text != null) {
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            Observable observable = ScalarSynchronousObservable.create(text);
            Func1 buildMessage = new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object input) {
                    PatchProxyResult callResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false,
                            57732, new Class[]{Object.class}, Object.class);
                    if (callResult.isSupported) {
                        return callResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String message = (String) input;
                    PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect,
                            false, 57731, new Class[]{String.class}, ChatMsgBase.class);
                    ChatMsgBase chatMsg;
                    if (typedResult.isSupported) {
                        chatMsg = (ChatMsgBase) typedResult.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // All the message building is delegated to createChatMsg, the same call
                        // initMessages uses for the hello text.
                        chatMsg = ChatPresenter.this.msgSender.createChatMsg(message);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return chatMsg;
                }
            };
            observable.map(buildMessage).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57728,
                            new Class[]{Object.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMsgBase msg = (ChatMsgBase) value;
                    if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57727,
                            new Class[]{ChatMsgBase.class}, void.class).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        ChatPresenter.this.addMessage(msg);
                        if (msg != null) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                    "msgType", String.valueOf(msg.getType()), "isResend", "false", "metric",
                                    ChatPresenter.this.inputParams().textValue);
                        } else {
                            // A null result is logged with msgType 1 and insertFail. addMessage
                            // has already ignored it.
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgType", String.valueOf(1),
                                    "isResend", "false", "dbException", "insertFail", "metric",
                                    ChatPresenter.this.inputParams().textValue);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57730,
                            new Class[]{Object.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (!PatchProxy.proxy(new Object[]{(Throwable) value}, this, changeQuickRedirect, false, 57729,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }
    public ChatExtraPresenter chatExtraPresenter;

    /**
     * Handles a tap on a poke prompt. Without poke data or a message, it shows an error toast and
     * stops. Otherwise, unless a punishment window or the other user's block stops it, it either
     * toasts why poking is unavailable or asks the server for poke settings. Whenever no request
     * goes out, the message is marked as no longer pokeable and saved.
     */
    public final void poke(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57538, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }

        // goodsInfo must not be null here. Its poke data decides whether poking is possible at
        // all.
        ChatPokeVo pokeData = goodsInfo.getPoke();
        boolean canModify = pokeData != null && msg != null;
        if (!canModify) {
            Toaster.makeWithStyle("戳一下暂时不可用", ToastStyle.ERROR).show3();
            return;
        }
        // checkPunishDialog and checkBlockedByOpposite show their own prompts. When either is
        // true, the code skips to the marking step below.
        if (!checkPunishDialog(true)
                && !checkBlockedByOpposite(true)) {
            if (!pokeData.isPokeSupported()) {
                CustomToast.makeText(getActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_add_unsupported), 3).show3();
            } else if (pokeData.isPokeBlocked()) {
                CustomToast.makeText(getActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_add_blocked), 3).show3();
            } else {
                ClickPokeMessageRequest message = HttpRequestBuilder.create()
                        .createDefiner(ClickPokeMessageRequest.class);
                // The scene type string comes from ChatPokeModel.getTriggerMsgId(msg). It is added
                // as scenetype on the request entity when that entity exists.
                String sceneType = ChatPokeModel.getTriggerMsgId(msg);
                PatchProxyResult sceneTypeResult = PatchProxy.proxy(new Object[]{sceneType}, message,
                        ClickPokeMessageRequest.changeQuickRedirect, false, 60298, new Class[]{String.class},
                        ClickPokeMessageRequest.class);
                if (sceneTypeResult.isSupported) {
                    message = (ClickPokeMessageRequest) sceneTypeResult.result;
                } else {
                    HttpRequestBuilder requestEntity = message.entity;
                    if (requestEntity != null) {
                        requestEntity.addParam("scenetype", sceneType);
                    }
                }
                // The request is tied to the activity's cancellable node. Each callback checks
                // that the page is open before showing anything.
                message.send(getCancellable(), new IReqWithEntityCaller<ClickPokeMessageResp>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ClickPokeMessageResp entity, RequestTask task) {
                        if (!PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 57697, new Class[]{ClickPokeMessageResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                            // Callbacks return before touching the view while
                            // ChatPresenter.checkPageClosed reports true, so no dialog or toast
                            // follows.
                            if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                                return;
                            }
                            chatView.showPokeSettingDialog(msg, entity);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57699, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                            return;
                        }
                        Toaster.makeWithStyle("请求失败", ToastStyle.ERROR).show3();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57698, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                            return;
                        }
                        // The server's message is shown when it is non-empty; otherwise a fixed
                        // error text is shown.
                        String msg = response.respMsg;
                        Toaster.makeWithStyle(UtilRegistry.getStringUtil().isEmpty(msg, false) ? "服务端错误" : msg, ToastStyle.ERROR).show3();
                    }
                });
                // Clearing canModify leaves the message pokeable while the settings dialog is
                // open. Only the no-request paths mark it.
                canModify = false;
            }
        }

        // 未发出请求时，把消息标记为不可戳并保存
        if (canModify) {
            // Only PokeReplyMsg and PokeMsg have canPoke. Other message types are still refreshed
            // and saved, but not changed.
            if (msg instanceof PokeReplyMsg) {
                ((PokeReplyMsg) msg).canPoke = false;
            } else if (msg instanceof PokeMsg) {
                ((PokeMsg) msg).canPoke = false;
            }
            refreshCurrentMessages();
            msgUpdater.saveMessage(msg);
        }
    }

    /**
     * res is a string resource id resolved through the app util. Nothing is shown once the page is
     * closed.
     */
    public void onMsgEvent(int res, ToastStyle toastStyle) {
        if (PatchProxy.proxy(new Object[]{res, toastStyle}, this, changeQuickRedirect, false, 57605, new Class[]{Integer.TYPE, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        Toaster.makeText(getActivity(), UtilRegistry.getAppUtil().getStringById(res), toastStyle).show3();
    }

    /**
     * Toasts msg with the given style on the current activity, unless the page is closed.
     */
    public void showToast(String msg, ToastStyle toastStyle) {
        if (PatchProxy.proxy(new Object[]{msg, toastStyle}, this, changeQuickRedirect, false, 57604, new Class[]{String.class, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        Toaster.makeText(getActivity(), msg, toastStyle).show3();
    }

    /**
     * There is no page-closed check; chatView.showLoading is called directly, so callers from
     * async callbacks check first.
     */
    public void setLoading(boolean isLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57553, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        chatView.showLoading(isLoading);
    }

    /**
     * Asks the user to confirm sending account under the label for sep. ContactCardCallback
     * receives sep, account, params and link and acts on the dialog's answer.
     */
    public final void showContactCardSubmitDialog(QuickHintMsg params, String sep, String account, String link) {
        if (PatchProxy.proxy(new Object[]{params, sep, account, link}, this, changeQuickRedirect, false, 57573, new Class[]{QuickHintMsg.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        chatView.showContactCardConfirmDialog(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_dialog_title), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_dialog_content, ChatSpamWxcardHelper.getAccountTypeLabel(sep), account), new String[]{"取消", "确认发送"}, new ContactCardCallback(this, sep, account, params, link));
    }

    /**
     * Returns true to hold the page open while the follow-WeChat popup is fetched. That happens
     * only when history was empty, msgSender still has sending messages, and nothing has been
     * received from the other user. When the request completes, the view either shows the popup or
     * finishes.
     */
    @Override
    public boolean beforeExit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57606, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isPageClosed()) {
            return false;
        }
        // With existing history, exit goes ahead at once and false is returned.
        if (!hasMessages) {
            ChatSendPresenter sender = msgSender;
            PatchProxyResult sendingResult = PatchProxy.proxy(new Object[0], sender, ChatSendPresenter.changeQuickRedirect, false, 57470, new Class[0], Boolean.TYPE);
            boolean isSendingMessage;
            if (sendingResult.isSupported) {
                isSendingMessage = (Boolean) sendingResult.result;
            } else {
                // A null or empty sendingMsgIds means nothing is being sent, and the page may
                // exit.
                LongSparseArray<Boolean> sendingMessages = sender.sendingMsgIds;
                isSendingMessage = sendingMessages != null && sendingMessages.size() > 0;
            }
            if (isSendingMessage && !blocked) {
                setLoading(true);
                FollowWechatManager.getInstance().requestFollowPopup(getCancellable(), new IResult<CheatWarnVo>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onComplete(CheatWarnVo caller) {
                        if (PatchProxy.proxy(new Object[]{caller}, this, changeQuickRedirect, false, 57830, new Class[]{CheatWarnVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setLoading(false);
                        // The popup data comes from the static WeChat popup config. With no
                        // config, data is null and showFollowWechatPopup decides with only the
                        // server's CheatWarnVo.
                        StaticWxPopupVo wxPopupJson = QuickReplyConfig.getWxPopupConfig();
                        WxOfficialAccountPopupVo data = wxPopupJson != null ? wxPopupJson.getInChatB() : null;
                        // 显示引导关注微信号弹窗
                        Activity activity = getActivity();
                        // When the popup is shown, the view shows its no-follow state instead of
                        // finishing. Otherwise the view finishes, which completes the exit that
                        // beforeExit held back.
                        if (activity instanceof BaseActivity
                                && FollowWechatManager.getInstance().showFollowWechatPopup((BaseActivity) activity, data, caller, "3", chatView.getShowPushOrWechatDialogCallBack())) {
                            chatView.showNoFollowWechatPopup();
                        } else {
                            chatView.finish();
                        }
                    }

                }, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Positions 1, 2 and 3 map to wechat, mobile and qq; any other position returns without a
     * request. The account the server returns for that type decides the next dialog: an empty one
     * leads to NoNameWxcardCallback, a stored one to HasNameWxcardCallback.
     */
    @Override
    public void clickContactCardEntrance(int position, String active) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), active}, this, changeQuickRedirect, false, 57614, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        String type;
        // The same position mapping is repeated in onSuccess below, so both places need the same
        // change if the positions change.
        switch (position) {
            default:
                type = null;
                break;
            case 1:
                type = "wechat";
                break;
            case 2:
                type = "mobile";
                break;
            case 3:
                type = "qq";
                break;
        }
        if (type == null) {
            return;
        }

        // Loading is shown before the request. Every callback that finds the page open turns it
        // off.
        chatView.showLoading(true);
        // 获取用户微信、手机、ＱＱ号
        HttpRequestBuilder.create().
                createEntity(GetUserWechatRequest.class).
                setFrom("message").
                setCard(type).
                send(getCancellable(), new IReqWithEntityCaller<GetUserWechatResponse>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(GetUserWechatResponse data, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 57832, new Class[]{GetUserWechatResponse.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                            return;
                        }
                        chatView.showLoading(false);
                        // A null response leaves no dialog shown; loading has already been turned
                        // off.
                        if (data != null) {
                            String contactType = null;
                            String contactNumber = null;
                            // position is captured from the outer call, so the response field that
                            // is read matches the type that was requested.
                            switch (position) {
                                case 1:
                                    contactNumber = data.getWechat();
                                    contactType = "wechat";
                                    break;
                                case 2:
                                    contactNumber = data.getMobile();
                                    contactType = "mobile";
                                    break;
                                case 3:
                                    contactNumber = data.getQQ();
                                    contactType = "qq";
                                    break;
                            }

                            // isSet "0" or "1" in the log tells whether the user already has this
                            // contact type stored.
                            if (UtilRegistry.getStringUtil().isEmpty(contactNumber, false)) {
                                NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "0", "type"
                                        , ChatSpamWxcardHelper.normalizeAccountType(contactType)
                                        , "isActive", active);
                                chatView.showContactCardConfirmDialog("", UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_share_edit_confirm, ChatSpamWxcardHelper.getAccountTypeLabel(contactType)), new String[]{"取消", "确认"}, new NoNameWxcardCallback(new NoNameDialogHolder(ChatPresenter.this, active), contactType, data));
                            } else {
                                NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "1", "type"
                                        , ChatSpamWxcardHelper.normalizeAccountType(contactType)
                                        , "isActive", active);
                                chatView.showContactCardConfirmDialog("", UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_share_send_confirm,
                                        ChatSpamWxcardHelper.getAccountTypeLabel(contactType), contactNumber)
                                        , new String[]{"取消", "确认"}, new HasNameWxcardCallback(new NoNameDialogHolder(ChatPresenter.this, active), data, contactType, contactNumber));
                            }
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57834, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                            return;
                        }
                        chatView.showLoading(false);
                        Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show3();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57833, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                            return;
                        }
                        chatView.showLoading(false);
                        // The server's respMsg is shown as it is, even when it is empty.
                        Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show3();
                    }
                });

    }

    /**
     * Creates a poke on the server for the goods, the scene type and the other user, then mirrors
     * it locally. Scene "0" updates the existing PokeReplyMsg whose trigger server id matches.
     * Other scenes add a new poke message and mark the original PokeMsg as no longer pokeable. A
     * non-null response always gets a success toast with its text.
     */
    @Override
    public void confirmPoke(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57568, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        if (msg == null) {
            return;
        }
        // setSceneType uses the same getTriggerMsgId value that decides between the two local
        // branches in onSuccess.
        ClickCreatePokeMessageRequest clickCreatePokeMessageRequest = HttpRequestBuilder
                .create()
                .createDefiner(ClickCreatePokeMessageRequest.class)
                .setInfoId(String.valueOf(goodsInfo.getGoodsId()))
                .setSceneType(ChatPokeModel.getTriggerMsgId(msg))
                .setToUid(String.valueOf(otherUser.getUserId()));

        clickCreatePokeMessageRequest.send(this.getCancellable(), new IReqWithEntityCaller<ClickCreatePokeMessageResp>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ClickCreatePokeMessageResp entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 57717, new Class[]{ClickCreatePokeMessageResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                    return;
                }

                // Both nested proxy checks must give no replacement before the local update runs.
                // The toast below runs either way.
                if (!PatchProxy.proxy(new Object[]{ChatPresenter.this, msg, entity}, null, ChatPresenter.changeQuickRedirect, true, 57637, new Class[]{ChatPresenter.class, ChatMsgBase.class, ClickCreatePokeMessageResp.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[]{msg, entity}, ChatPresenter.this, ChatPresenter.changeQuickRedirect, false, 57570, new Class[]{ChatMsgBase.class, ClickCreatePokeMessageResp.class}, Void.TYPE).isSupported
                            && msg != null && entity != null) {
                        // cliMsgId is the trigger server id for a reply message and the client id
                        // for a plain poke. It stays 0 for any other type, and nothing local
                        // happens then.
                        long cliMsgId = 0;
                        String pokeType = ChatPokeModel.getTriggerMsgId(msg);
                        String pokeId = entity.getPokeId();
                        String pokeContent = entity.getPokeContent();

                        String otherUserId = String.valueOf(otherUser.getUserId());
                        String infoId = msg.getInfoId();
                        if (msg instanceof PokeReplyMsg) {
                            cliMsgId = ((PokeReplyMsg) msg).getTriggerMsgServerId();
                        } else if (msg instanceof PokeMsg) {
                            cliMsgId = msg.getClientId();
                        }
                        if (0 != cliMsgId && pokeType != null) {
                            if ("0".equals(pokeType)) {
                                // Both values are parsed from an empty string with default 0, and
                                // are passed as the duration type and future time of the reply.
                                long futureTime = UtilRegistry.getParseUtil().parseLong("", 0);
                                int durationType = UtilRegistry.getParseUtil().parseInt("", 0);

                                PokeReplyMsg pokeReplyMsg = null;
                                // The loop starts at size and pre-decrements, so index size-1 is
                                // checked first. It stops at the newest reply message whose
                                // trigger server id matches, and resets the candidate to null
                                // after each non-match.
                                for (int i = UtilRegistry.getCollectionUtil().getSize(messages); --i >= 0; ) {
                                    pokeReplyMsg = PokeReplyMsg.fromChatMsg(messages.get(i));
                                    if (pokeReplyMsg != null) {
                                        if ((pokeReplyMsg.getTriggerMsgServerId() == cliMsgId)) {
                                            break;
                                        } else {
                                            pokeReplyMsg = null;
                                        }
                                    }
                                }
                                // No matching reply in memory means nothing is sent locally,
                                // though the server call already succeeded.
                                if (pokeReplyMsg != null) {
                                    msgUpdater.sendPokeMessage(pokeReplyMsg, pokeId, pokeContent, durationType, futureTime);
                                }
                            } else {
                                // The new poke message is added before the search, so the search
                                // also passes over it. It matches only if its client id happens to
                                // equal cliMsgId.
                                addMessage(ChatPokeModel.createPokeMessage(pokeId, pokeContent, "", "", pokeType, infoId, otherUserId, true));
                                PokeMsg pokeMsg = null;
                                // Same countdown search as above, comparing client ids of PokeMsg
                                // entries.
                                for (int i = UtilRegistry.getCollectionUtil().getSize(messages); --i >= 0; ) {
                                    pokeMsg = PokeMsg.cast(messages.get(i));
                                    if (pokeMsg != null) {
                                        if (pokeMsg.getClientId() == cliMsgId) {
                                            break;
                                        } else {
                                            pokeMsg = null;
                                        }
                                    }
                                }
                                if (pokeMsg != null) {
                                    pokeMsg.canPoke = false;
                                    msgUpdater.saveMessage(pokeMsg);
                                }
                            }
                        }
                    }
                }
                // The toast text comes from the server even when the local update was skipped
                // because the trigger message was not found.
                if (entity != null) {
                    Toaster.makeWithStyle(entity.getToast(), ToastStyle.SUCCESS).show3();
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57719, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                Toaster.makeWithStyle("请求失败", ToastStyle.ERROR).show3();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57718, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                String msg = response.respMsg;
                Toaster.makeWithStyle(UtilRegistry.getStringUtil().isEmpty(msg, false) ? "服务端错误" : msg, ToastStyle.ERROR).show3();
            }
        });
    }
    /**
     * Gives the guide message that onReceived adds after each received message.
     */
    public ChatGuideProvider popupHelper;

    /**
     * Must run before the other methods. It injects route parameters from the bundle, builds the
     * users and the goods, creates and attaches the helpers, registers the listeners and logs the
     * page view. destroy undoes the registrations made at the end of this method.
     */
    @Override
    public void create(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 57513, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the @RouteParam fields from the bundle. Everything below reads those fields.
        RouteHelper.injectParams(this, savedInstanceState);
        RouteBus routeBus = RouteHelper.getRouteBusFromBundle(savedInstanceState);
        if (routeBus != null) {
            // The route bus jumpSource becomes msgCount, which parseModifyEvaluation compares with
            // 16.
            msgCount = routeBus.jumpSource;
        }
        // Both inner blocks run only when PatchProxy gives no replacement for them. params is
        // created in the same guarded block.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57520, new Class[0], Void.TYPE).isSupported) {
            // 自己和对方的用户信息
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57521, new Class[0], Void.TYPE).isSupported) {
                (selfUser = new UserBaseVo()).setUserId(UserInfo2.getInstance().userId);
                selfUser.setUserIconUrl(UIImageUtils.convertHeadImageUrl(UserInfoProvider.getInstance().getPortrait()));
                selfUser.setUserName(UserInfoProvider.getInstance().getNickName());
                // A routed user object is used as it is. Otherwise the other user is assembled
                // from the separate uid, name and portrait parameters.
                UserBaseVo inputUser = this.mInputUser;
                if (inputUser == null) {
                    (otherUser = new UserBaseVo()).setUserId(mInputUserId);
                    otherUser.setUserName(mInputUserName);
                    otherUser.setUserIconUrl(mInputUserPortrait);
                } else {
                    otherUser = inputUser;
                }
            }
            // 商品信息，未传入商品和群时取联系人记录中的
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57522, new Class[0], Void.TYPE).isSupported) {
                // A new goods object replaces the field initializer's object, so no earlier state
                // survives create.
                ChatGoodsVo goods = new ChatGoodsVo();
                goodsInfo = goods;
                // mInputInfo's goods id wins over the infoId parameter. The lanrotix id always
                // comes from its own parameter.
                GoodsBaseVo inputInfo = this.mInputInfo;
                if (inputInfo == null) {
                    goods.setGoodsId(mInfoId);
                } else {
                    goods.setGoodsId(inputInfo.getGoodsId());
                }
                goodsInfo.setLanrotixId(mLanrotixId);
                // The fallback needs both a non-positive goods id and an empty lanrotix id.
                // Example: infoId 0 with no lanrotix id, and a contact whose info id is "123",
                // gives goods 123. An unparsable info id gives 0.
                if (goodsInfo.getGoodsId() <= 0L && UtilRegistry.string().isNullOrEmpty(goodsInfo.getLanrotixId(), false)) {
                    ContactsVo contact = ImFacade.getCoreManager().findContact(otherUser.getUserId());
                    if (contact != null) {
                        goodsInfo.setGoodsId(UtilRegistry.parse().parseLong(contact.getInfoId(), 0L));
                        goodsInfo.setLanrotixId(contact.getLanrotixId());
                    }
                }
                // Order id, metric and extend are applied after the fallback, so the contact
                // record never supplies them.
                goodsInfo.setOrderId(mInputOrderId);
                goodsInfo.setMetric(metric);
                goodsInfo.setExtend(extend);
            }
            params = new ChatSessionInfo();
        }
        // The lists are created here, so methods that touch messages or adapterItemList expect
        // create to have run.
        messages = new ArrayList<>();
        adapterItemList = new ArrayList<>();
        dialSellerHelper = new SellerPhonePresenter(this);
        backwardMessageHelper = new ChatMessagePresenter(this);
        dataLoader = new ChatGoodsLoader(this);
        adapter = new ChatUserInfoModel(this);
        msgSender = new ChatSendPresenter(this);
        chatDialPopup = new PrivatePhonePresenter(this);
        popupHelper = new ChatGuideProvider(this);
        chatEventHandler = new ChatDefaultPresenter(this);
        metricModel = new ChatMetricModel(this);
        msgUpdater = new ChatPokeModel(this);
        footerHandler = new AutoReplyPresenter(this);
        // The order of these adds is the order in which every lifecycle call reaches the helpers.
        adapterItemList.add(dialSellerHelper);
        adapterItemList.add(backwardMessageHelper);
        adapterItemList.add(dataLoader);
        adapterItemList.add(adapter);
        adapterItemList.add(msgSender);
        adapterItemList.add(chatDialPopup);
        adapterItemList.add(popupHelper);
        adapterItemList.add(chatEventHandler);
        adapterItemList.add(metricModel);
        adapterItemList.add(msgUpdater);
        adapterItemList.add(footerHandler);
        // Each helper's onAttach runs after all helpers exist, so a helper can reach the others
        // through the presenter while attaching.
        for (BasePokePresenter element : adapterItemList) {
            element.onAttach();
        }
        // hasLoaded gates the one-time VALIDDIALOGPV log in onSent.
        hasLoaded = true;
        hasLoaded2 = false;
        // Every callback of this listener first lets PatchProxy replace it, then checks the page
        // and the target user before changing the list.
        messageListener = new EmptyMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Compares a raw uid with the other user's id. Used by the read and recall callbacks,
            // which get uids instead of messages.
            public final boolean isTargetUser(long userId) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 57651, new Class[]{long.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return userId == otherUser.getUserId();
            }

            // 只处理与当前聊天对象之间的消息
            public final boolean isTargetMessage(MessageVo message) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57650, new Class[]{MessageVo.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // A null message or a missing target uid never counts as this chat's message.
                return message != null && message.getTargetUid() != null
                        && message.getTargetUid().longValue() == otherUser.getUserId();
            }

            // Reconciles the stored copy of a sent message with the list entry that has the same
            // client id. It copies status, server id and time, applies spam-bell data, may show
            // send alerts or a fake-delivery dialog, and adds the one-time guide, recall-tip and
            // follow-WeChat messages.
            @Override
            public void onSendSuccess(MessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57645, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                // Messages for other users are ignored without touching the list.
                if (isTargetMessage(message)) {
                    // Conversion runs on the scheduler from rx.schedulers.Schedulers.io(). Null conversions are
                    // dropped before the hop to the main thread.
                    rx.Observable.just(message)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .map(new Func1<MessageVo, ChatMsgBase>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public ChatMsgBase call(MessageVo messageVo) {
                                    PatchProxyResult result = PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 57660, new Class[]{MessageVo.class}, ChatMsgBase.class);
                                    if (result.isSupported) {
                                        return (ChatMsgBase) result.result;
                                    }
                                    return ChatMsgBase.convert(messageVo);
                                }
                            })
                            .filter(new Func1<ChatMsgBase, Boolean>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public Boolean call(ChatMsgBase chatMsgBase) {
                                    PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57658, new Class[]{ChatMsgBase.class}, Boolean.class);
                                    if (result.isSupported) {
                                        return (Boolean) result.result;
                                    }
                                    // Drops null conversions so that the main-thread step always
                                    // receives a message.
                                    return null != chatMsgBase;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(new Func1<ChatMsgBase, Boolean>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public Boolean call(ChatMsgBase baseMsg) {
                                    PatchProxyResult result = PatchProxy.proxy(new Object[]{baseMsg}, this, changeQuickRedirect, false, 57656, new Class[]{ChatMsgBase.class}, Boolean.class);
                                    if (result.isSupported) {
                                        return (Boolean) result.result;
                                    }
                                    // Checked again on the main thread, because the page may close
                                    // while the conversion runs on io.
                                    return !checkPageClosed(ChatPresenter.this);
                                }
                            })
                            .subscribe(new Action1<ChatMsgBase>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(ChatMsgBase existed) {
                                    if (PatchProxy.proxy(new Object[]{existed}, this, changeQuickRedirect, false, 57654, new Class[]{ChatMsgBase.class}, Void.TYPE)
                                            .isSupported) {
                                        return;
                                    }
                                    // Searches newest first and handles only the first entry with
                                    // the same client id, then stops. If no entry matches, nothing
                                    // is added or refreshed.
                                    for (int i = messages.size() - 1; i >= 0; i--) {
                                        ChatMsgBase message = messages.get(i);
                                        if (message.getClientId() != existed.getClientId()) {
                                            continue;
                                        }

                                        // Status starts from the stored copy. It is forced to 2
                                        // when a send alert window is shown or fake delivery asks
                                        // to show a send failure.
                                        int status = existed.getSendStatus();
                                        // The spam-bell data is copied onto the listed entry
                                        // before the alert, expansion and fake-delivery steps read
                                        // it from there.
                                        if (existed.getSpamBellVo() != null) {
                                            message.setSpamBell(existed.getSpamBellVo(), existed.getSpamBellJson());
                                            if (message.getSpamBellVo().getAlertWinInfo() != null) {
                                                ChatMsgExpander.showSendAlertWindow(getActivity(), ChatPresenter.this, message
                                                        .getSpamBellVo().getAlertWinInfo(), message.getClientId());
                                                status = 2;
                                            }
                                            // Each expanded message is removed before it is added
                                            // again. Otherwise addMessage would skip it as already
                                            // listed, and it would not be placed by time.
                                            List<ChatMsgBase> spamBellMessages = ChatMsgExpander.expandMessages(message);
                                            if (!UtilRegistry.collection().isEmpty(spamBellMessages)) {
                                                for (ChatMsgBase spamBellMessage : spamBellMessages) {
                                                    if (messages != null) {
                                                        messages.remove(spamBellMessage);
                                                    }
                                                    addMessage(spamBellMessage);
                                                }
                                            }
                                            // The fake-delivery dialog needs chatView. The goods
                                            // id is written into the fake-delivery data as text
                                            // just before the dialog shows it.
                                            if (existed.getSpamBellVo().getFakeDelivery() != null) {
                                                if (existed.getSpamBellVo().getFakeDelivery().showSendFail()) {
                                                    status = 2;
                                                }
                                                if (chatView != null) {
                                                    existed.getSpamBellVo().getFakeDelivery().infoId = "" + goodsInfo.getGoodsId();
                                                    chatView.showSpamFakeDeliveryDialog(existed.getSpamBellVo()
                                                            .getFakeDelivery());
                                                }
                                            }
                                        }
                                        // The status is written once, after every rule above has
                                        // had its say.
                                        message.setSendStatus(status);

                                        // Progress goes back to 0 for a video, or otherwise for an
                                        // image, because the upload has finished.
                                        ChatMsgVideo checkedVideo = ChatMsgVideo.check(message);
                                        if (checkedVideo != null) {
                                            checkedVideo.setProgress(0.0F);
                                        } else {
                                            ChatMsgImage checkedImg = ChatMsgImage.check(message);
                                            if (checkedImg != null) {
                                                checkedImg.setProgress(0.0);
                                            }
                                        }
                                        // The server id and time come from the stored copy. Later
                                        // server-id lookups such as findMsgByServerId rely on
                                        // this.
                                        message.setServerId(existed.getServerId());
                                        message.setTime(existed.getTime());

                                        if (goodsInfo.canAddImageForPublish()) {
                                            // 首次发送图片时提示补充商品信息，只提示一次
                                            ChatMsgBase guide = null;
                                            // Only outgoing type 2 messages can trigger the
                                            // add-info guide.
                                            if (!message.isReceived() && message.getType() == 2) {
                                                SharePreferenceStore preferences = (SharePreferenceStore) UtilRegistry.preferences;
                                                // The flag is cleared and committed before the
                                                // prompt is built. The prompt therefore shows at
                                                // most once per install, even if createGuideMessage
                                                // returns null.
                                                if (preferences.getBoolean("addinfo_tips_showed", true)) {
                                                    preferences.setBoolean("addinfo_tips_showed", false);
                                                    preferences.commit();
                                                    guide = ChatGuideProvider.createGuideMessage(UtilRegistry.resources()
                                                            .getStringById(StringRes2.long_press_text_pic_prompt_title),
                                                            UtilRegistry.resources()
                                                            .getStringById(StringRes2.popup_addinfo_tips_text), message);
                                                    if (guide != null) {
                                                        ImFacade.getSessionManager().saveMessage(guide.generate(), false, false);
                                                    }
                                                }
                                            }
                                            // addMessage does nothing with null, so no guide is
                                            // added when none was made or the goods cannot take
                                            // images.
                                            addMessage(guide);
                                        }

                                        // 首次发出可撤回的消息时提示撤回方式，只提示一次
                                        ChatMsgSimpleText tip = null;
                                        // The static ChatGuideProvider.enabled caches the
                                        // preference for the process. Once it is false, later
                                        // messages skip the preference read entirely.
                                        if (ChatGuideProvider.enabled && message.canBackward()) {
                                            SharePreferenceStore preferences = (SharePreferenceStore) UtilRegistry.preferences;
                                            // The assignment stores the preference value in
                                            // ChatGuideProvider.enabled and tests it. A stored
                                            // false turns the check off for the rest of the
                                            // process.
                                            if (ChatGuideProvider.enabled = preferences.getBoolean("CHAT_MSG_BACKWARD_FIRST_PROMPT", true)) {
                                                ChatGuideProvider.enabled = false;
                                                preferences.setBoolean("CHAT_MSG_BACKWARD_FIRST_PROMPT", false);
                                                tip = new ChatMsgSimpleText(message,
                                                        UtilRegistry.resources()
                                                        .getStringById(StringRes2.chat_backward_first_prompt));
                                                MessageVo tipVo = tip.generate();
                                                // The tip is stored on io through SendMessageAction,
                                                // while the in-memory copy is added straight after.
                                                Observable.just(tipVo).observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new SendMessageAction());
                                            }
                                        }
                                        addMessage(tip);

                                        TradeGuideMsg trade = null;
                                        ChatGoodsVo goods = goodsInfo;
                                        // Building the follow-WeChat guide can be replaced as a
                                        // whole by PatchProxy. Its result is used in either case.
                                        PatchProxyResult followResult = PatchProxy.proxy(new Object[]{goods}, ChatPresenter.this,
                                                ChatPresenter.changeQuickRedirect, false, 57514, new Class[]{ChatGoodsVo.class},
                                                TradeGuideMsg.class);
                                        if (followResult.isSupported) {
                                            trade = (TradeGuideMsg) followResult.result;
                                        } else {
                                            // Shown once per goods object. hasShown is set before
                                            // the message is built, FollowWechatTask runs on a
                                            // plain new thread, and the guide is stored on io
                                            // through SaveMsgAction.
                                            IMChatFollowWechatVo followWechat = goods.getFollowWechat();
                                            if (followWechat != null
                                                    && !UtilExport.STRING.isEmpty(followWechat.getContent())
                                                    && !followWechat.getHasShown()) {
                                                // The task runs on its own Thread, not on an Rx
                                                // scheduler, so nothing waits for it before the
                                                // guide is added below.
                                                new Thread(new FollowWechatTask(followWechat)).start();
                                                followWechat.setHasShown(true);
                                                trade = new TradeGuideMsg(followWechat);
                                                ChatMsgBase.addBaseParams(trade, otherUser.getUserId(), null);
                                                MessageVo tradeVo = trade.generate();
                                                Observable.just(tradeVo).observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new SaveMsgAction(ChatPresenter.this));
                                            }
                                        }
                                        if (null != trade) {
                                            addMessage(trade);
                                        }

                                        // One refresh covers every change made above to the
                                        // matched entry and the added messages.
                                        callRefreshListAutoScroll(ChatPresenter.this, messages);
                                        break;
                                    }
                                }
                            });
                }
            }

            // Marks the matching list entry with status 2. For two exception codes it also opens a
            // verification screen. Messages for other users only reach the logging step.
            @Override
            public void onSendFailed(MessageVo message, IException exception) {
                if (PatchProxy.proxy(new Object[]{message, exception}, this, changeQuickRedirect, false, 57646, new Class[]{MessageVo.class, IException.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                // A failure with no target uid is only logged. It cannot match this chat in the
                // check below.
                if (message != null && message.getTargetUid() == null) {
                    try {
                        NetworkLogUtil.logEventWithState("bugly", "4939442", "toUid", String.valueOf(otherUser
                                .getUserId()), "time", String.valueOf(message.getTime()), "infoId", String
                                .valueOf(message.getInfoId()), "msgClientId", String.valueOf(message.getClientId()), "msgType", String.valueOf(message.getType()));
                    } catch (Exception e) {
                        ZLog.infoError("exception", e);
                    }
                }
                if (isTargetMessage(message)) {
                    // The client id is parsed, and zero or negative ids stop here before any list
                    // search.
                    if (UtilRegistry.parse().parseLong(message.getClientId()) <= 0) {
                        return;
                    }
                    long clientId = UtilRegistry.parse().parseLong(message.getClientId());
                    // Only the newest list entry with this client id is marked, and the list is
                    // refreshed right away.
                    if (!PatchProxy.proxy(new Object[]{clientId, 2}, this, changeQuickRedirect, false, 57652, new Class[]{long.class, int.class}, Void.TYPE).isSupported
                            && clientId > 0) {
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            ChatMsgBase tmpMsg = messages.get(i);
                            if (tmpMsg.getClientId() == clientId) {
                                tmpMsg.setSendStatus(2);
                                callRefreshListAutoScroll(ChatPresenter.this, messages);
                                break;
                            }
                        }
                    }
                    // A failure with no exception only changes the status.
                    if (exception != null) {
                        switch (exception.getCode()) {
                            case 400010: {
                                // Only the first captcha failure records its id and opens the
                                // captcha view. Later ones wait until notifyCaptchaVerifyResult
                                // resets captchaMsgId to 0.
                                if (captchaMsgId <= 0) {
                                    captchaMsgId = message.getClientId();
                                    chatView.jumpToCaptchaView();
                                }
                            }
                            break;
                            case 400011: {
                                // Code 400011 opens real-person verification every time. It does
                                // not record a message to resend.
                                chatView.jumpToRealPersonVerify();
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Adds messages that reached IM as sent but are not yet in this list, and logs
            // VALIDDIALOGPV for the first one.
            @Override
            public void onSent(MessageVo message) {                         // 消息发出
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57644, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                if (isTargetMessage(message)) {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57653, new Class[0], Void.TYPE).isSupported) {
                        // hasLoaded is cleared before logging, so a second sent message does not
                        // log again.
                        if (hasLoaded) {
                            hasLoaded = false;
                            NetworkLogUtil.logEventWithState("PAGECHAT", "VALIDDIALOGPV", "TOUID", String
                                    .valueOf(otherUser.getUserId()), "source", getSource(ChatPresenter.this), "metric", goodsInfo
                                    .getMetric(), "groupID", goodsInfo.getLanrotixId(), "infoID", String
                                    .valueOf(goodsInfo.getGoodsId()));
                        }
                    }
                    // 正在发送中的消息已在列表里
                    long clientId = message.getClientId();
                    // Messages whose client ids are in sendingMsgIds were already added by the
                    // send methods. Others are converted and added here.
                    LongSparseArray<Boolean> sendingStates = msgSender.sendingMsgIds;
                    boolean sending = sendingStates != null && sendingStates.get(clientId, Boolean.FALSE).booleanValue();
                    // A missing entry in sendingMsgIds counts as not sending, through the
                    // Boolean.FALSE default.
                    if (!sending) {
                        addMessage(ChatMsgBase.convert(message));
                    }
                }
            }

            // Adds a received message with its expanded extras and a guide tip, and prompts about
            // new messages when the list is scrolled up. It may reload goods when the message
            // points at other goods, shows spam popups and alerts, and lets backwardMessageHelper
            // prune older stored messages while the view is shown.
            @Override
            public void onReceived(MessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57647, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                if (isTargetMessage(message)) {
                    // A message that does not convert stops here, before any flag changes,
                    // including blocked below.
                    ChatMsgBase msgBase = ChatMsgBase.convert(message);
                    if (msgBase == null) {
                        return;
                    }
                    // The new-receive flag is set only on messages that isReceived reports as
                    // received.
                    if (msgBase.isReceived()) {
                        msgBase.setNewReceive(true);
                    }
                    addMessage(msgBase);
                    // The expanded messages are added after the original, and addMessage places
                    // each by time.
                    List<ChatMsgBase> msgs = ChatMsgExpander.expandMessages(msgBase);
                    if (!UtilRegistry.collection().isEmpty(msgs)) {
                        for (ChatMsgBase msg : msgs) {
                            addMessage(msg);
                        }
                    }
                    // getGuideMessage may give nothing, and addMessage ignores null.
                    ChatMsgBase tip = popupHelper.getGuideMessage(msgBase);
                    addMessage(tip);

                    // The prompt shows only when the user has scrolled up. At the bottom, the
                    // refresh inside addMessage already scrolled.
                    if (!chatView.isAtListBottom()) {
                        chatView.showNewMessagePrompt(true);
                    }

                    UserBaseVo user = otherUser;
                    if (user != null) {
                        String[] keys = dataLoader.extractKeys(msgBase);
                        // Goods are reloaded when the message's keys are valid and differ from
                        // dataLoader.lastKeys, and always for a message of type 995.
                        if (dataLoader.isValidParams(keys)
                                && (!dataLoader.isSameKeys(dataLoader.lastKeys, keys) || 995 == msgBase.getType())) {
                            dataLoader.requestGoodsInfo(user.getUserId(), keys);
                        }
                    }

                    // showSpamBell does its own null and popup checks, so it can be called for
                    // every message.
                    showSpamBell(msgBase);

                    if (msgBase.getSpamBellVo() != null) {
                        ChatMsgExpander.showAlertWindow(ChatPresenter.this.getActivity(), msgBase
                                .getSpamBellVo().getAlertWinInfo());
                    }

                    // Pruning runs only for received messages and only while the chat view is
                    // shown.
                    if (msgBase.isReceived() && chatView.isShown()) {
                        backwardMessageHelper.deleteMessagesBefore(otherUser.getUserId());
                    }
                    // Set for every message from the other user, whether or not it converted into
                    // a received one. beforeExit reads it.
                    blocked = true;
                }
            }

            // Read receipts move this user's messages that have status 4 and a time at or before
            // readTime to status 5. Example: readTime 1000 changes a status-4 message at time 900
            // but not one at 1100. The list is refreshed only when something changed.
            @Override
            public void onBeenRead(long fromUid, long readTime) {
                if (PatchProxy.proxy(new Object[]{fromUid, readTime}, this, changeQuickRedirect, false, 57648, new Class[]{long.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isTargetUser(fromUid)) {
                    // 把对方已读时间之前发出的消息标记为已读
                    if (!PatchProxy.proxy(new Object[]{readTime}, ChatPresenter.this, ChatPresenter.changeQuickRedirect, false, 57544, new Class[]{long.class}, Void.TYPE).isSupported) {
                        boolean changed = false;
                        // Received messages and null entries are skipped, so only outgoing ones
                        // change.
                        for (ChatMsgBase msg : messages) {
                            if (msg != null && !msg.isReceived() && 4 == msg.getSendStatus()
                                    && msg.getTime() <= readTime) {
                                msg.setSendStatus(5);
                                changed = true;
                            }
                        }
                        if (changed) {
                            refreshListAutoScroll(messages);
                        }
                    }
                }
            }

            // Marks every entry with the recalled client id as recalled and notes its positive
            // server id. Messages triggered by that server id are then removed, except types
            // RangeChecker accepts. With no positive server id only the marking happens, and the
            // list is refreshed in both cases.
            @Override
            public void onBackward(long toUid, long clientId, @NonNull MessageVo backwardMessage) {
                if (PatchProxy.proxy(new Object[]{toUid, clientId, backwardMessage}, this, changeQuickRedirect, false, 57649, new Class[]{long.class, long.class, MessageVo.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                if (isTargetUser(toUid)) {
                    long serverId = 0;
                    // If several entries share the client id, the last positive server id seen
                    // wins.
                    for (ChatMsgBase message : messages) {
                        if (message.getClientId() == clientId) {
                            message.setBackward(true);
                            if (message.getServerId() > 0) {
                                serverId = message.getServerId();
                            }
                        }
                    }

                    // Follow-up messages are matched by trigger server id, so messages that were
                    // triggered before the recalled one got its server id stay in the list.
                    if (serverId > 0) {
                        Iterator<ChatMsgBase> iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            ChatMsgBase message = iterator.next();
                            if (message.getTriggerMsgServerId() == serverId &&
                                    !RangeChecker.isInRange(message.getType())) {
                                iterator.remove();
                            }
                        }
                    }

                    refreshCurrentMessages();
                }
            }
        };

        // Login state changes drive the network-failed prompt and the data reload. onKickout,
        // onLoginStart and onReloginStart do nothing here.
        loginListener = new EmptyLoginListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57688, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A first login is handled exactly like a relogin.
                onReloginSuccess();
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57689, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Shows the network-failed prompt and clears loading; no reload is tried here.
                chatView.showNetworkFailedPrompt(true);
                setLoading(false);
            }

            @Override
            public void onConnectionDropped(LoginProxy.LoginException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57690, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                    return;
                }
                chatView.showNetworkFailedPrompt(true);
            }

            @Override
            public void onKickout(int kickType, int code, String msg) {
                if (PatchProxy.proxy(new Object[]{kickType, code, msg}, this, changeQuickRedirect, false, 57691, new Class[]{int.class, int.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
            }

            // With an empty list, everything is reloaded through getFirstData. Otherwise the
            // newest page is fetched and combined with the current list, according to how many
            // messages came back.
            @Override
            public void onReloginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57692, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                chatView.showNetworkFailedPrompt(false);
                setLoading(false);
                if (messages.isEmpty()) {
                    getFirstData();
                } else {
                    // 已有数据时补充数据
                    setLoading(true);
                    // The helper's own listener gives the other user's id, which is the same user
                    // this presenter shows.
                    ChatMessagePresenter messageHelper = backwardMessageHelper;
                    IProxyListener<List<ChatMsgBase>> priorListener = new IProxyListener<List<ChatMsgBase>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onRespSuccess(final List<ChatMsgBase> msgs) {
                            if (PatchProxy.proxy(new Object[]{msgs}, this, changeQuickRedirect, false, 57694, new Class[]{List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (checkPageClosed(ChatPresenter.this)) {
                                return;
                            }
                            setLoading(false);
                            int size = UtilRegistry.collection().getSize(msgs);
                            // Zero new messages: only the goods keys are refreshed. Exactly 20,
                            // the page size requested below: the list is cleared and rebuilt from
                            // that page as a first load, rather than merged. Fewer than 20: the
                            // new messages are merged into the current list.
                            if (size == 0) {
                                dataLoader.fetchGoodsKeys(messages);
                            } else if (20 == size) {
                                messages.clear();
                                onMessagesLoaded(ChatPresenter.this, msgs, true);
                            } else {
                                // Shows any spam popup from the new messages, merges them, updates
                                // the telephone filter and phone-tip reporting, refreshes the list
                                // and re-checks goods keys.
                                addMessages(msgs);
                                messages = ListMerger.mergeLists(messages, msgs);
                                chatDialPopup.finishTelephoneFilter(messages);

                                callRefreshListAutoScroll(ChatPresenter.this, messages);
                                chatDialPopup.reportPhoneTipShown(messages);

                                dataLoader.fetchGoodsKeys(messages);
                            }
                            // Runs after each of the three branches, refreshing users and counts
                            // against the updated list.
                            releaseResources();
                        }

                        @Override
                        public void onRespFailed(IException exception) {
                            if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 57695, new Class[]{IException.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (checkPageClosed(ChatPresenter.this)) {
                                return;
                            }
                            setLoading(false);
                            // The goods are refreshed on failure only when dataLoader recorded an
                            // earlier goods load failure.
                            if (dataLoader.loadFailed) {
                                dataLoader.refreshWithUser(otherUser, goodsInfo);
                            }
                        }
                    };
                    // Starts from Long.MAX_VALUE so that the newest messages are fetched.
                    // ConvertingListener turns the IM result into ChatMsgBase entries for
                    // priorListener.
                    ImFacade.getSessionManager().loadMessagesAround(messageHelper.listener.inputParams().toUser.getUserId(),
                            Long.MAX_VALUE, 20, new ConvertingListener(messageHelper, priorListener));
                }
            }

            @Override
            public void onLoginStart() {
            }

            @Override
            public void onReloginFailed(LoginProxy.LoginException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57693, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed relogin gets the same prompt and loading reset as a failed login.
                onLoginFailed(e);
            }

            @Override
            public void onReloginStart() {
            }

        };


        // Registration happens after the list and helpers exist, so a callback arriving at once
        // finds them ready.
        ImFacade.addMessageListener(messageListener);
        ImFacade.addLoginListener(loginListener);
        // Logs the page view with an empty msg. When there are unread messages, it records their
        // count in pageNum, logs it, and marks the other user's messages as read.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57550, new Class[0], Void.TYPE).isSupported) {
            traceInfoBarType("", "CHATSHOWPV");
            // The unread count is read before markMessagesRead, so the log shows the count the
            // user arrived with.
            int unreadCount = ImFacade.getCoreManager().getUnreadCount(otherUser.getUserId());
            if (unreadCount > 0) {
                pageNum = unreadCount;
                NetworkLogUtil.logEventWithState("PAGECHAT", "CHATEFFECTIVEMSGPV", "TOUID", String.valueOf(otherUser.getUserId()),
                        "READCOUNT", String.valueOf(unreadCount));
            }
            if (unreadCount > 0) {
                ImFacade.getSessionManager().markMessagesRead(otherUser.getUserId());
            }
        }
        // ApiRouter delivers the @ApiAction events to this object, and BlockUserCenter calls
        // onUserBlock and onUserUnblock for the other user's id. destroy removes both
        // registrations.
        ApiRouter.getInstance().register(this);
        BlockUserCenter.instance.addListener(String.valueOf(otherUser.getUserId()), this);
    }

    /**
     * An empty or null uri is ignored. Otherwise the route is followed with a CallPhoneRoute
     * interceptor that carries fromWhere, which is 38 or 39 from onClickListItem.
     */
    public final void openUri(String uri, int fromWhere) {
        if (PatchProxy.proxy(new Object[]{uri, new Integer(fromWhere)}, this, changeQuickRedirect, false, 57535,
                new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilRegistry.getStringUtil().isEmpty(uri, false)) {
            RouteHelper.parseRouteBus(Uri.parse(uri))
                    .addInterceptor(new CallPhoneRoute(this, "core", "requestPhoneClick", fromWhere))
                    .navigation(getActivity());
        }

    }

    /**
     * Result code 1 resends the message recorded in captchaMsgId through resendMessage. The id is
     * reset in every case, so a failed verification drops the pending resend.
     */
    @Override
    public void notifyCaptchaVerifyResult(int resultCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(resultCode)}, this, changeQuickRedirect,
                false, 57613, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (!isPageClosed() && 1 == resultCode) {
            // 验证码解锁成功
            resendMessage(captchaMsgId);
        }
        captchaMsgId = 0;
    }

    /**
     * Shows the middle risk popup for msg at most once per page. ChatMsgExpander.isSpamPopupShown
     * is checked on io, and only a false answer on the main thread sets blockedSend and shows the
     * popup. A null msg, missing popup data or an earlier popup make this do nothing.
     */
    public final void showSpamBell(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57603, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed()) {
            return;
        }

        // blockedSend is checked here on the calling thread and set only later on the main thread,
        // so two calls made in quick succession can both pass this check.
        if (msg != null && msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamPopup() != null && !blockedSend) {
            final ChatSpamPopupVo spamPopupVo = msg.getSpamBellVo().getSpamPopup();
            // The OnSubscribe emits one Boolean and completes, so onNext runs at most once per
            // call.
            Observable.create(new Observable.OnSubscribe() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object subscriberObj) {
                    if (PatchProxy.proxy(new Object[]{subscriberObj}, this, changeQuickRedirect, false, 57829, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    NBSRunnableInstrumentation.preRunMethod(this);
                    Observer rxSubscriber = (rx.Subscriber) subscriberObj;
                    if (!PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 57828, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        rxSubscriber.onNext(ChatMsgExpander.isSpamPopupShown(msg));
                        rxSubscriber.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onCompleted() {}

                public void onError(Throwable th) {
                    if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 57825, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // An error only unsubscribes, and no popup is shown.
                    unsubscribe();
                }

                public void onNext(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57827, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    Boolean bool = (Boolean) value;
                    // A null or true answer means the popup was already shown elsewhere, and
                    // nothing happens.
                    if (PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 57826, new Class[]{Boolean.class}, Void.TYPE).isSupported || bool == null || bool) {
                        return;
                    }

                    ChatPresenter.this.blockedSend = true;
                    ChatPresenter.this.chatView.showMiddleRiskTipPopup(spamPopupVo);
                }
            });
        }
    }

    /**
     * Rewrites the shared params object on every call. textValue carries the goods metric, or ""
     * when goodsInfo is null, and extraValue carries the info page type. Callers that hold the
     * returned object see later changes.
     */
    @Override
    @NonNull
    public ChatSessionInfo inputParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57607, new Class[0], ChatSessionInfo.class);
        if (result.isSupported) {
            return (ChatSessionInfo) result.result;
        } else {
            params.fromUser = selfUser;
            params.toUser = otherUser;
            params.goodsInfo = goodsInfo;
            params.textValue = goodsInfo == null ? "" : goodsInfo.getMetric();
            params.extraValue = infoPageType;
            return params;
        }
    }

    /**
     * Null when the activity is not a BaseActivity. Requests sent with null then have no page node
     * to be cancelled with.
     */
    @Override
    public RequestNode getCancellable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57609, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        } else {
            return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getCancellable() : null;
        }
    }

    /**
     * Requests a private phone number for the other user and the current goods through the phone
     * presenter. PrivatePhoneCallback handles the answer.
     */
    @Override
    public void dialSeller() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57547, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed()) {
            return;
        }
        // The body runs only when PrivatePhonePresenter's own PatchProxy check gives no
        // replacement.
        PrivatePhonePresenter phonePresenter = chatDialPopup;
        if (!PatchProxy.proxy(new Object[0], phonePresenter, PrivatePhonePresenter.changeQuickRedirect, false, 57277, new Class[0], Void.TYPE).isSupported) {
            // The loading state is set before the private phone request goes out. The uid and infoId
            // come from inputParams(), which refreshes params on each call.
            phonePresenter.listener.setLoading(true);
            HttpRequestBuilder.create().createDefiner(GetPrivatePhoneRequest.class)
                    .setUid(String.valueOf(phonePresenter.listener.inputParams().toUser.getUserId()))
                    .setInfoId(String.valueOf(phonePresenter.listener.inputParams().goodsInfo.getGoodsId()))
                    .send(phonePresenter.listener.getCancellable(), new PrivatePhoneCallback(phonePresenter));
        }
    }

    /**
     * Delegates to requestSellerPhone. Case 6 in onClickListItem calls this after setting loading.
     */
    @Override
    public void getDialSellerPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57548, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed()) {
            return;
        }

        chatDialPopup.requestSellerPhone();
    }

    /**
     * Returns true when sending must stop: invalid user info, an active punishment window, being
     * blocked by the other user, or having blocked them. The checks run in that order and each
     * shows its own prompt, so at most one prompt appears per call.
     */
    @Override
    public boolean isBlockingSendMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57591, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (checkUserInfoValid(true) && !checkPunishDialog(true) && !checkBlockedByOpposite(true)) {
            // 是否被对方拉黑
            PatchProxyResult oppositeResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 57592, new Class[]{Boolean.TYPE}, Boolean.TYPE);
            boolean interrupt;
            if (oppositeResult.isSupported) {
                interrupt = (Boolean) oppositeResult.result;
            } else if (goodsInfo.isBlockOpposite()) {
                chatView.showBlockOppositePrompt();
                interrupt = true;
            } else {
                interrupt = false;
            }
            return interrupt;
        } else {
            return true;
        }
    }

    /**
     * 获取网络第一批数据的时候调用
     */
    @Override
    public void getFirstData() {
        // Clears and redraws the list, loads the first page, and when the network is up, IM is not
        // yet loaded and the other user id is positive, registers a task under "ChatPresenter"
        // with 3000 ms and 1. Its onTimeUp refreshes the goods unless initMessages removed it
        // first.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list is cleared and drawn empty before the load starts, so sinceTime in updateData
        // becomes 0.
        messages.clear();
        refreshList(messages, true);

        updateData(true);

        // Any earlier task under this id is removed before a new one may be registered.
        SchedulerProxy.getInstance().unregisterById("ChatPresenter");
        if (UtilRegistry.getDeviceUtil().isNetworkAvailable() && !UserInfo2.getInstance().loaded && otherUser.getUserId() > 0) {
            ZLog.traceMessage("registerSchedulerTask");
            SchedulerProxy.getInstance().register(
                    new ScheduledTask("ChatPresenter",
                            3000L,
                            1,
                            new ICallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinish(ScheduledTask scheduledTask) {
                    if (PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 57751, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    ZLog.traceMessage("onTimeUp onFinish");
                }

                @Override
                public void onCancel(ScheduledTask scheduledTask) {
                    if (PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 57750, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    ZLog.traceMessage("onTimeUp onCancel");
                }

                @Override
                public void onTimeUp(ScheduledTask scheduledTask) {
                    if (PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 57749, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The timer callback checks the page itself, because it may fire after
                    // destroy.
                    if (!checkPageClosed(ChatPresenter.this)) {
                        dataLoader.refreshWithUser(otherUser, goodsInfo);
                    }
                    ZLog.traceMessage("onTimeUp PullInfoForced");
                }
            }));
        }
    }

    /**
     * Tags each message with otherUser or selfUser by direction, then skips it if an equal message
     * is already listed. Types outside RangeChecker's range go after the last message whose time
     * is at or below theirs; types in the range are appended. Example: times [10, 20, 30] and a
     * new 25 give [10, 20, 25, 30]; a new 5 goes to index 0.
     */
    public void addMessage(ChatMsgBase message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57562, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed() || message == null) {
            return;
        }

        // The user info is set before the duplicate check, so even a message that is skipped as a
        // duplicate carries it.
        if (message.isReceived()) {
            message.setUserInfo(otherUser);
        } else {
            message.setUserInfo(selfUser);
        }

        // contains uses the messages' equals. The spam-bell path in onSendSuccess removes entries
        // first so they are placed again.
        if (messages.contains(message)) {
            return;
        }

        // The search runs from the end, so a message newer than all others costs one comparison.
        if (!RangeChecker.isInRange(message.getType())) {
            // 按时间顺序插入，找不到更早的消息时插到最前面
            boolean inserted = false;
            for (int i = messages.size() - 1; i >= 0; i--) {
                ChatMsgBase msg = messages.get(i);
                if (msg != null && msg.getTime() <= message.getTime()) {
                    inserted = true;
                    messages.add(Math.max(0, i + 1), message);
                    break;
                }
            }
            // No listed message has a time at or below the new one, which happens with an empty
            // list or an oldest message, so it goes first.
            if (!inserted) {
                messages.add(0, message);
            }
        } else {
            // Messages whose type RangeChecker accepts are always appended, whatever their time.
            messages.add(message);
        }

        // Every add refreshes the list and keeps the scroll at the bottom only when it already was
        // there.
        refreshListAutoScroll(messages);
    }

    /**
     * Finishes and drops the helpers, unregisters the listeners and the scheduled task, and leaves
     * the ApiRouter and BlockUserCenter registrations. Nulling backwardMessageHelper makes
     * isPageClosed true, which async callbacks test before using the view.
     */
    @Override
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // finish runs while all helpers still exist, before any field is nulled.
        for (BasePokePresenter pokeEvent : adapterItemList) {
            pokeEvent.finish();
        }
        adapterItemList.clear();

        // From here on isPageClosed is true, because backwardMessageHelper is set to null next.
        dialSellerHelper = null;
        backwardMessageHelper = null;
        dataLoader = null;
        adapter = null;
        msgSender = null;
        chatDialPopup = null;
        popupHelper = null;
        chatEventHandler = null;
        chatSession = null;

        // The IM listeners are removed before their fields are nulled. Removing a null listener
        // would not detach the registered one.
        ImFacade.removeMessageListener(messageListener);
        ImFacade.removeLoginListener(loginListener);
        messageListener = null;
        loginListener = null;

        SchedulerProxy.getInstance().unregisterById("ChatPresenter");
        ApiRouter.getInstance().unregister(this);
        // otherUser must still be set here, because its id is the key under which create
        // registered.
        BlockUserCenter.instance.removeListener(String.valueOf(otherUser.getUserId()), this);
    }
    public ChatPageInfo pageInfo;
    public int status;
    public List<ChatDefaultPresenter> defaultPresenters;
    public ChatMessagePresenter messagePresenter;
    public ChatSendPresenter sendPresenter;
    public PrivatePhonePresenter privatePhonePresenter;
    public ChatGoodsLoader goodsLoader;
    public BasePokePresenter pokePresenter;
    /**
     * Created and attached in create with the other helpers, and finished through adapterItemList
     * in destroy.
     */
    public ChatMetricModel metricModel;
    public boolean started;
    public boolean closed;

    /**
     * 点击Item
     *
     * @param itemType item类型
     * @param index    索引位置
     * @param data     索引位置上的数据
     */
    @Override
    public void onClickListItem(int itemType, int index, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(itemType), new Integer(index), data}, this, changeQuickRedirect, false, 57533, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported || isPageClosed()) {
            return;
        }
        // Clicks are handled in two stages. First by itemType using data alone, where most cases
        // return. Then the types that fall through look up the message at index in messages.
        // chatSession is the goods at click time.
        chatSession = goodsInfo;

        // Cases that end with return never reach the index lookup. The cases from 35 on end with
        // break and do reach it.
        switch (itemType) {
            case 7: {
                if (data instanceof ChatInfoRiskTipVo) {
                    ChatInfoRiskTipVo riskTipVo = (ChatInfoRiskTipVo) data;
                    String url = riskTipVo.getUrl();
                    // A tip whose keyword contains the report text and that has no url files a
                    // text report on the nearest non-poke message before index. url is then set to
                    // the literal keyword for the log.
                    if (riskTipVo.getKeyword() != null && riskTipVo.getKeyword().contains("立即举报")
                            && UtilRegistry.string().isNullOrEmpty(riskTipVo.getUrl(), false)) {
                        // getMessageAt looks at entries before index, so the reported message is
                        // the one above the tip.
                        ChatMsgBase msg = getMessageAt(index);
                        HttpRequestBuilder.create().createDefiner(AddReportRequest2.class)
                                .setBeReportUid(String.valueOf(otherUser.getUserId()))
                                .setReasonId(riskTipVo.getCauseId())
                                .setReason("")
                                .setReportContent(msg != null && msg.getTextContent() != null ? msg.getTextContent() : "")
                                .setPics("")
                                .setReportSource("1")
                                .submitReport(getCancellable());
                        url = "立即举报";
                    } else if (!UtilRegistry.string().isNullOrEmpty(riskTipVo.getUrl(), false) && chatView != null) {
                        RouteHelper.parseRouteBusFromString(UtilRegistry.url()
                                        .appendGetParamsByKeyValue(riskTipVo.getUrl(), "infoid",
                                                StringBuilders.of("").append(chatSession.getGoodsId()).toString()))
                                .addInterceptor(new SubWechatMsgRoute())
                                .jump(chatView.getActivity());
                    }
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatRiskTipClick", "v0", url, "v1", riskTipVo.getTip());
                }
                return;
            }
            case 14: {
                if (data instanceof ChatMsgVideo) {
                    ChatMsgBase videoMsg = (ChatMsgVideo) data;
                    // The viewer opens on all messages, starting at the video's client id.
                    chatView.showBigImageExplorer(messages, videoMsg.getClientId(), null, false, false, true);
                }
                return;
            }
            case 7001: {
                if (data instanceof ChatInfoRiskTipVo) {
                    ChatInfoRiskTipVo riskTipVo = (ChatInfoRiskTipVo) data;
                    if (!UtilRegistry.string().isNullOrEmpty(riskTipVo.getUrl(), false) && chatView != null) {
                        RouteHelper.parseRouteBusFromString(UtilRegistry.url()
                                        .appendGetParamsByKeyValue(riskTipVo.getUrl(), "infoid",
                                                StringBuilders.of("").append(chatSession.getGoodsId()).toString()))
                                .addInterceptor(new SubWechatMsgRoute())
                                .jump(chatView.getActivity());
                    }
                }
                return;
            }
            case 11: {
                // The reportSource codes used by AddReportRequest2 here are "1" for text, "4" for image
                // and "5" for video. Video and image reports always use cause id "0".
                ChatMsgVideo video = (ChatMsgVideo) data;
                // Only a valid video is reported, with its url, its cover md5 and url, and its
                // video md5 and url.
                if (video != null && video.isValid()) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatMessageReport", "type", "2");
                    HttpRequestBuilder.create().createDefiner(AddReportRequest2.class)
                            .setBeReportUid(String.valueOf(otherUser.getUserId()))
                            .setReasonId("0")
                            .setReason("")
                            .setReportContent(video.getVideoUrl())
                            .setPics("")
                            .setReportSource("5")
                            .setPicMd5(video.getVideoPicMd5())
                            .setPicUrl(video.getVideoPicUrl())
                            .setVideoMd5(video.getVideoMd5())
                            .setVideoUrl(video.getVideoUrl())
                            .submitReport(getCancellable());
                }
                return;
            }
            case 12: {
                // check returns null for non-image data, and nothing is reported then.
                ChatMsgImage image = ChatMsgImage.check((ChatMsgBase) data);
                if (image != null) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatMessageReport", "type", "1");
                    HttpRequestBuilder.create().createDefiner(AddReportRequest2.class)
                            .setBeReportUid(String.valueOf(otherUser.getUserId()))
                            .setReasonId("0")
                            .setReason("")
                            .setReportContent(image.getImgUrl())
                            .setPics("")
                            .setReportSource("4")
                            .setPicMd5(image.getImgMd5())
                            .setPicUrl(image.getImgUrl())
                            .submitReport(getCancellable());
                }
                return;
            }
            case 31: {
                if (data instanceof QuickHintMsg) {
                    QuickHintMsg cardMsg = (QuickHintMsg) data;
                    // A name counts as empty after trimming, so a name made only of spaces fails.
                    // The log still records the untrimmed hintTag.
                    if (cardMsg.hintTag != null && !UtilRegistry.string().isEmpty(cardMsg.hintTag.trim(), false)) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardWriteDoneEditClick",
                                "isPass", "1",
                                "type", ChatSpamWxcardHelper.normalizeAccountType(cardMsg.pokeSceneType),
                                "isActive", cardMsg.selectAnswerReply,
                                "name", cardMsg.hintTag);
                        // pokeSceneType is passed as the account type, hintTag as the account and
                        // needGuide as the link.
                        showContactCardSubmitDialog(cardMsg, cardMsg.pokeSceneType, cardMsg.hintTag, cardMsg.needGuide);
                    } else {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardWriteDoneEditClick",
                                "isPass", "0",
                                "type", ChatSpamWxcardHelper.normalizeAccountType(cardMsg.pokeSceneType),
                                "isActive", cardMsg.selectAnswerReply,
                                "name", cardMsg.hintTag);
                        Toaster.make(UtilRegistry.app().getStringById(StringIds.chat_contact_card_edit_action_submit_empty,
                                ChatSpamWxcardHelper.getAccountTypeLabel(cardMsg.pokeSceneType)), ToastStyle.ERROR).show();
                    }
                }
                return;
            }
            case 32: {
                if (data instanceof QuickHintMsg) {
                    QuickHintMsg cardMsg = (QuickHintMsg) data;
                    // The typed name in answerReplys is logged and sent as the card name.
                    NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardPromptSend",
                            "name", cardMsg.answerReplys,
                            "type", ChatSpamWxcardHelper.normalizeAccountType(cardMsg.pokeSceneType),
                            "isActive", cardMsg.selectAnswerReply);
                    // The quick-hint message's client id becomes the trigger, so the prompt is
                    // removed once the card is added.
                    sendText(cardMsg.getClientId(), cardMsg.pokeSceneType, cardMsg.answerReplys, cardMsg.needGuide);
                }
                return;
            }
            case 27: {
                if (data instanceof String) {
                    // Text data is appended to the input box rather than sent.
                    chatView.appendInputEditText((String) data);
                }
                return;
            }
            case 28: {
                if (data instanceof ChatMsgBase) {
                    final ChatMsgBase clickedMsg = (ChatMsgBase) data;
                    ChatMsgBase targetMsg = null;
                    // The listed equal message is used rather than the clicked object. A click on
                    // a message that is no longer listed does nothing.
                    for (ChatMsgBase msg : messages) {
                        if (clickedMsg.equals(msg)) {
                            targetMsg = msg;
                            break;
                        }
                    }
                    if (targetMsg == null) {
                        return;
                    }
                    // Recallable messages go to requestBackwardMessages. Others get the overtime
                    // toast below.
                    if (targetMsg.canBackward()) {
                        chatView.showLoading(true);
                        backwardMessageHelper.requestBackwardMessages(targetMsg, new IProxyListener<BackwardMessageRespVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onRespFailed(IException exception) {
                                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 57663, new Class[]{IException.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                                    return;
                                }
                                chatView.showLoading(false);
                                CustomToast.makeText(getActivity(),
                                        UtilRegistry.app().getStringById(StringIds.chat_backward_error), 3).show();
                            }

                            @Override
                            public void onRespSuccess(BackwardMessageRespVo respVo) {
                                if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 57662, new Class[]{BackwardMessageRespVo.class}, Void.TYPE).isSupported
                                        || ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                                    return;
                                }
                                chatView.showLoading(false);
                                // A nonzero result shows the server's message. The success log
                                // runs whatever the result.
                                if (respVo.getResult() != 0) {
                                    CustomToast.makeText(getActivity(), respVo.getRespMsg(), 3).show();
                                }
                                NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgSuccess",
                                        "clientMsgId", String.valueOf(clickedMsg.getClientId()),
                                        "msgType", String.valueOf(clickedMsg.getType()));
                            }
                        });
                        return;
                    }
                    CustomToast.makeText(getActivity(),
                            UtilRegistry.app().getStringById(StringIds.chat_backward_overtime), 3).show();
                }
                return;
            }
            case 29: {
                if (data instanceof View) {
                    View view = (View) data;
                    // The view's tag carries the risk dialog, and the view's id indexes the
                    // dialog's buttons.
                    if (view.getTag() instanceof ChatMsgRiskDialog) {
                        ChatMsgRiskDialog riskDialog = (ChatMsgRiskDialog) view.getTag();
                        final ChatMsgBase triggerMsg = findMsgByServerId(riskDialog.getTriggerMsgServerId());
                        if (triggerMsg != null && riskDialog.getSpamDialogVo() != null) {
                            // An id outside the button list gives null, and nothing is sent.
                            final ChatSpamDialogVo.Button button = UtilRegistry.collection()
                                    .getItem(riskDialog.getSpamDialogVo().getButtons(), view.getId());
                            if (button != null) {
                                chatView.showLoading(true);
                                HttpRequestBuilder.create().createDefiner(CommitUserTagRequest.class)
                                        .setToUid(String.valueOf(triggerMsg.getTargetUid()))
                                        .setClickId(button.getClickId())
                                        .setInfoId(triggerMsg.getInfoId())
                                        .send(getCancellable(), new IReqWithEntityCaller<Object>() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override
                                            public void onError(ReqError reqError, RequestTask task) {
                                                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 57667, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                // Every callback checks checkPageClosed before
                                                // touching chatView. When the page is closed it
                                                // returns at once, and the loading indicator is left
                                                // as it is.
                                                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                                                    return;
                                                }
                                                chatView.showLoading(false);
                                                Toaster.make("服务端错误", ToastStyle.ERROR).show();
                                            }

                                            @Override
                                            public void onFail(HttpResponse2 error, RequestTask task) {
                                                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57666, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                                                    return;
                                                }
                                                chatView.showLoading(false);
                                                Toaster.make(error != null && !UtilRegistry.string().isEmpty(error.respMsg, false)
                                                        ? error.respMsg : "服务端错误", ToastStyle.ERROR).show();
                                            }

                                            @Override
                                            public void onSuccess(Object result, RequestTask task) {
                                                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 57665, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                if (ChatPresenter.checkPageClosed(ChatPresenter.this)) {
                                                    return;
                                                }
                                                chatView.showLoading(false);
                                                // The button is marked selected only after the
                                                // server accepted the click, then the list redraws
                                                // and the trigger message is saved on io.
                                                button.setSelected(true);
                                                refreshCurrentMessages();
                                                ScalarSynchronousObservable.create(triggerMsg)
                                                        .observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new Action1<ChatMsgBase>() {
                                                            public static ChangeQuickRedirect changeQuickRedirect;

                                                            @Override
                                                            public void call(ChatMsgBase chatMsgBase) {
                                                                if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57668, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                                                    return;
                                                                }
                                                                chatMsgBase.setSpamBellVo(chatMsgBase.getSpamBellVo());
                                                                ImFacade.getSessionManager().saveMessage(chatMsgBase.generate(), false, false);
                                                            }
                                                        });
                                            }
                                        });
                            }
                        }
                    }
                }
                return;
            }
            case 35: {
                // Shows a one-button dialog with the description title and detail. It cannot be
                // dismissed by touch or key, and its callback ignores the result.
                if (data instanceof RespGetBusinessContactInfoVo.Descript) {
                    RespGetBusinessContactInfoVo.Descript descript = (RespGetBusinessContactInfoVo.Descript) data;
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
                    ArgsBuilder params = new ArgsBuilder<>();
                    params.title = descript.descriptTitle;
                    params.content = descript.descriptDetail;
                    params.buttons = new String[]{"知道了"};
                    launcher.params = params;
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = false;
                    config.hideOnKey = false;
                    config.type = 0;
                    launcher.config = config;
                    launcher.callback = new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogResult dialogResult) {
                        }
                    };
                    launcher.show(chatView.getFragmentManager());
                }
                // break instead of return leads to the index lookup below, which has no case for
                // these types, so nothing more happens.
                break;
            }
            case 36: {
                if (data instanceof SpamWxcardMsg) {
                    SpamWxcardMsg wxcardMsg = (SpamWxcardMsg) data;
                    NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardPromptSend",
                            "name", wxcardMsg.contactName,
                            "type", ChatSpamWxcardHelper.normalizeAccountType(wxcardMsg.contactChannel),
                            "isActive", "2");
                    // The spam WeChat card is sent with its contact name and channel, and its
                    // client id as the trigger to remove.
                    sendText(wxcardMsg.getClientId(), wxcardMsg.contactChannel, wxcardMsg.contactName, wxcardMsg.sendTip);
                }
                break;
            }
            case 37: {
                if (chatView != null) {
                    // Entrance "2" is passed to the contact card selection dialog, the same value
                    // case 40's route uses.
                    chatView.showSelectContactCardDialog("2");
                }
                break;
            }
            case 38: {
                if (data instanceof RespGetBusinessContactInfoVo.CallButton) {
                    // The call button's jump url goes through openUri with fromWhere 38.
                    openUri(((RespGetBusinessContactInfoVo.CallButton) data).jumpUrl, 38);
                }
                break;
            }
            case 39: {
                if (data instanceof String) {
                    openUri((String) data, 39);
                }
                break;
            }
            case 40: {
                if (data instanceof MsgInChat.ContentClickItem) {
                    // The route runs with an interceptor for chat/showSelectContactCardDialog,
                    // which opens the selection dialog with "2" when the route asks for it.
                    RouteHelper.parseRouteBusFromString(((MsgInChat.ContentClickItem) data).jumpUrl)
                            .addInterceptor(new InvokeRoute("chat", "showSelectContactCardDialog") {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
                                    if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 57862, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    IChatView view = chatView;
                                    if (view != null) {
                                        view.showSelectContactCardDialog("2");
                                    }
                                }
                            })
                            .jump(getActivity());
                }
                break;
            }
            case 41: {
                if (data instanceof BusinessCardMsg) {
                    final BusinessCardMsg businessCardMsg = (BusinessCardMsg) data;
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "chatCopySelectDialog";
                    ArgsBuilder params = new ArgsBuilder<>();
                    params.extra = null;
                    launcher.params = params;
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = true;
                    config.type = 1;
                    launcher.config = config;
                    launcher.callback = new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogResult dialogResult) {
                            if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 57670, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (dialogResult != null) {
                                // Result code 1 copies the WeChat id, shortened in the toast, and
                                // code 2 copies the mobile number in full. Other codes do nothing.
                                switch (dialogResult.code) {
                                    case 1:
                                        ChatPresenter.copyToClipboard(ChatPresenter.this, businessCardMsg.wechat, "微信号", true);
                                        NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardCopyWXClick");
                                        break;
                                    case 2:
                                        ChatPresenter.copyToClipboard(ChatPresenter.this, businessCardMsg.mobile, "手机号", false);
                                        NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardCopyPhoneClick");
                                        break;
                                }
                            }
                        }
                    };
                    // The activity is cast to FragmentActivity for its fragment manager.
                    launcher.show(((FragmentActivity) getActivity()).getSupportFragmentManager());
                }
                break;
            }
            case 42: {
                if (data instanceof TradeGuideMsg) {
                    RouteHelper.parseRouteBusFromString(((TradeGuideMsg) data).locationLat)
                            .addInterceptor(new SubWechatMsgRoute())
                            .jump(getActivity());
                }
                break;
            }
            case 43: {
                if (data instanceof ChatMsgBase) {
                    // data that is a message is added through addMessage, with the usual ordering
                    // and duplicate check.
                    addMessage((ChatMsgBase) data);
                }
                break;
            }
            default:
                break;
        }

        // 根据Index，获取对应位置的ChatMsgBase
        final ChatMsgBase chatMsg = UtilRegistry.collection().getItem(messages, index);
        // A stale index, or one outside the list, ends the click here.
        if (chatMsg == null) {
            return;
        }

        // 根据itemType，判别类型
        switch (itemType) {
            case 1: {
                // A tap on the resend control goes through resend, which only acts on failed
                // outgoing messages.
                resend(chatMsg);
                break;
            }
            // 用戶頭像
            case 2: {
                // Portrait jump urls come from the goods. A null url opens the person home page
                // for the message's uid. An empty url does nothing.
                if (getActivity() != null) {
                    String jumpUrl;
                    if (chatMsg.isReceived()) {
                        jumpUrl = chatSession.getPortraitJumpUrl();
                    } else {
                        jumpUrl = chatSession.getSelfPortraitJumpUrl();
                    }
                    if (jumpUrl == null) {
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("personHome")
                                .setAction("jump")
                                .putString("uid", String.valueOf(chatMsg.getUserId()))
                                .putString("cateId", chatSession.getInfoCateId())
                                .putString("jumpFrom", "3")
                                .jump(getActivity());
                    } else if (!jumpUrl.isEmpty()) {
                        // 存在跳转地址的跳转逻辑
                        RouteHelper.parseRouteBusFromString(jumpUrl).jump(getActivity());
                    }
                }
                break;
            }
            case 3: {
                // The report carries the other user, the message's spam-bell JSON and its text.
                ChatReportHelper.sendReport(getCancellable(), otherUser.getUserId(),
                        chatMsg.getSpamBellJson(), chatMsg.getTextContent());
                break;
            }
            // 圖片消息
            case 5: {
                // Non-image messages do nothing. The viewer's flags differ by direction and by
                // whether the goods can take added images.
                final ChatMsgImage chatImg = ChatMsgImage.check(chatMsg);
                if (chatImg != null) {
                    // 如果是接收消息，直接显示通用大图
                    if (chatImg.isReceived()) {
                        chatView.showBigImageExplorer(messages, chatImg.getClientId(), chatImg.getImgCompressPath(), true, false, false);
                    }
                    // 如果是发送消息
                    else {
                        // 如果可以添加到发布图集，显示发布图集
                        if (chatSession.canAddImageForPublish()) {
                            // The second boolean is true only here, for an outgoing image when the
                            // goods can take added images.
                            chatView.showBigImageExplorer(messages, chatImg.getClientId(), chatImg.getImgCompressPath(), false, true, false);
                        }
                        // 否则显示当前图集
                        else {
                            chatView.showBigImageExplorer(messages, chatImg.getClientId(), chatImg.getImgCompressPath(), false, false, false);
                        }
                    }
                    // 如果没有下载完成
                    if (!chatImg.hasDownloaded()) {
                        // 刷新界面
                        refreshListAutoScroll(messages);
                    }
                }
                break;
            }
            case 6: {
                // A default dial tip shows loading and asks for the dial popup. Any other dial tip
                // asks for the seller phone with the current order id.
                if (chatMsg instanceof ChatMsgDial) {
                    ChatMsgDial chatMsgDial = (ChatMsgDial) chatMsg;
                    if (chatMsgDial.isDefault()) {
                        setLoading(true);
                        getDialSellerPopup();
                    } else {
                        // The seller phone helper is recreated if it was dropped, so this click
                        // still works.
                        if (dialSellerHelper == null) {
                            dialSellerHelper = new SellerPhonePresenter(this);
                        }
                        dialSellerHelper.requestSellerPhone(chatSession.getOrderId());
                    }
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatPhoneTipClick",
                            "type", String.valueOf(chatMsgDial.getType()));
                }
                break;
            }
            // 视频消息
            case 13: {
                // A jump url takes priority; otherwise only a valid video opens the viewer.
                final ChatMsgVideo chatVideo = ChatMsgVideo.check(chatMsg);
                if (chatVideo != null) {
                    if (!UtilExport.STRING.isEmpty(chatVideo.getJumpUrl())) {
                        RouteHelper.parseRouteBusFromString(chatVideo.getJumpUrl()).jump(getActivity());
                    } else if (chatVideo.isValid()) {
                        chatView.showBigImageExplorer(messages, chatMsg.getClientId(), null, false, false, false);
                    }
                }
                break;
            }
            case 34: {
                // isReceived is logged as "1" for received and "2" for sent.
                ChatMsgBase cardMsg = BusinessCardMsg.cast(chatMsg);
                if (cardMsg != null && !isPageClosed()) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardMsgClick",
                            "isReceived", cardMsg.isReceived() ? "1" : "2");
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("personHome")
                            .setAction("jump")
                            .putLong("uid", cardMsg.getUserId())
                            .putString("jumpFrom", "9")
                            .jump(chatView.getActivity());
                }
            }
            // 继续按链接点击处理文本数据
            case 44: {
                // Opens the url with a white-list extension built from the goods id, then logs the
                // click with the message's direction, target uid and info id.
                if (data instanceof String && chatSession != null) {
                    String url = (String) data;
                    RouteHelper.parseRouteBusFromString(url)
                            .putObject("whiteListExtendVO", new WhiteListExtendVO.Kaquan(
                                    StringBuilders.of("").append(chatSession.getGoodsId()).toString()))
                            .jump(getActivity());
                    NetworkLogUtil.logEventWithState("PAGECHAT", "textMsgUrlClick",
                            "url", url,
                            "received", chatMsg.isReceived() ? "1" : "0",
                            "oppositeUid", String.valueOf(chatMsg.getTargetUid()),
                            "infoId", chatMsg.getInfoId());
                }
                break;
            }
            // 定位消息
            case 15: {
                // Opens the route plan page with the location's coordinates, name and address, and
                // the goods id when chatSession exists.
                final ChatMsgLocation chatLocation = ChatMsgLocation.check(chatMsg);
                if (chatLocation != null) {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("routePlan")
                            .setAction("jump")
                            .putString("fromSource", "chat")
                            .putString("goodLatitude", chatLocation.getLat())
                            .putString("goodLongitude", chatLocation.getLon())
                            .putString("goodVillage", chatLocation.getLocationName())
                            .putString("goodAddress", chatLocation.getLocationInfo())
                            .putString("infoId", chatSession != null ? String.valueOf(chatSession.getGoodsId()) : "")
                            .jump(getActivity());
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatLocationMessageClick",
                            "identity", chatSession.imSeller() ? "seller" : "buyer",
                            "isReceived", String.valueOf(chatLocation.isReceived()));
                }
                break;
            }
            // 服务提示消息
            case 16: {
                // Service ids other than "3" open the message's own route url. For "3", the goods'
                // service prompt url is used when its tcService is also "3"; otherwise the static
                // non-order express url is used.
                ChatMsgServicePrompt servicePromptMsg = ChatMsgServicePrompt.check(chatMsg);
                if (servicePromptMsg == null) {
                    break;
                }
                // The two logs differ in where infoId comes from: the message for other ids, the
                // goods for "3".
                if (!UtilRegistry.string().isEqual(servicePromptMsg.getServiceId(), "3")) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "serviceMsgClick",
                            "oppositeUid", String.valueOf(servicePromptMsg.getTargetUid()),
                            "infoId", servicePromptMsg.getInfoId(),
                            "serviceId", servicePromptMsg.getServiceId());
                    RouteHelper.parseRouteBusFromString(servicePromptMsg.getRouteUrl()).jump(getActivity());
                    break;
                }
                NetworkLogUtil.logEventWithState("PAGECHAT", "serviceMsgClick",
                        "oppositeUid", String.valueOf(servicePromptMsg.getTargetUid()),
                        "infoId", String.valueOf(chatSession.getGoodsId()),
                        "serviceId", servicePromptMsg.getServiceId());
                if (chatSession.getServicePrompt() != null
                        && UtilRegistry.string().isEqual(chatSession.getServicePrompt().getTcService(), "3")) {
                    RouteHelper.parseRouteBusFromString(chatSession.getServicePrompt().getTcPromptUrl()).jump(getActivity());
                    break;
                }
                RouteHelper.parseRouteBusFromString(
                        StaticConfigDataUtils.getInstance().getStaticConfigVo().getNonOrderExpressUrl()
                ).jump(getActivity());
                break;
            }
            case 17: {
                // A hunter jump url takes priority. Otherwise the goods detail page opens with the
                // message's goods id and metric and FROM "48".
                NetworkLogUtil.logEventWithState("PAGECHAT", "goodsShareMsgClick",
                        "userType", chatSession.imSeller() ? "seller" : "buyer");
                final ChatMsgGoodsInfo goodsInfoMsg = ChatMsgGoodsInfo.check(chatMsg);
                if (goodsInfoMsg != null) {
                    if (goodsInfoMsg.getHunter() != null && !UtilRegistry.string().isEmpty(goodsInfoMsg.getHunter().jumpUrl)) {
                        RouteHelper.parseRouteBusFromString(goodsInfoMsg.getHunter().jumpUrl).jump(getActivity());
                    } else {
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("infoDetail")
                                .setAction("jump")
                                .putString("infoId", goodsInfoMsg.getGoodsId())
                                .putString("metric", goodsInfoMsg.getMetric())
                                .putString("FROM", "48")
                                .jump(getActivity());
                    }
                }
                break;
            }
            case 18: {
                // fromChatMsg may give null for another type. poke then shows its unavailable
                // toast.
                PokeReplyMsg pokeReply = PokeReplyMsg.fromChatMsg(chatMsg);
                NetworkLogUtil.logEventWithState("PAGECHAT", "pokePromptSettingMsgClick",
                        "sceneType", "0");
                poke(pokeReply);
                break;
            }
            case 19: {
                // The scene type is logged as "" when the message is not a PokeMsg.
                PokeMsg poke = PokeMsg.cast(chatMsg);
                String sceneType = "";
                if (poke != null) {
                    sceneType = poke.sceneType;
                }
                NetworkLogUtil.logEventWithState("PAGECHAT", "pokePromptSettingMsgClick",
                        "sceneType", sceneType,
                        "sourceType", "1");
                poke(poke);
                break;
            }
            case 20: {
                // urlType 1 to 4 picks a toast text. Any other value, including a failed parse
                // giving 0, shows nothing.
                if (chatMsg.getSpamBellVo() == null) {
                    return;
                }
                int type = UtilRegistry.parse().parseInt(chatMsg.getSpamBellVo().getUrlType(), 0);
                int textType = 0;
                switch (type) {
                    case 1:
                        textType = StringIds.chat_url_official;
                        break;
                    case 2:
                        textType = StringIds.chat_url_safe;
                        break;
                    case 3:
                        textType = StringIds.chat_url_unknown;
                        break;
                    case 4:
                        textType = StringIds.chat_url_unsafe;
                        break;
                }
                if (textType > 0) {
                    CustomToast.makeText(getActivity(), UtilRegistry.app().getStringById(textType), 3).show();
                }
                break;
            }
            case 21: {
                // Logs the time, business code and jump url, then follows the message's go url.
                if (chatMsg instanceof ChatMsgCommon) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "msgInChatMsgClick",
                            "time", chatMsg.getTime() + "",
                            "businessCode", ((ChatMsgCommon) chatMsg).getCommonType(),
                            "jumpUrl", ((ChatMsgCommon) chatMsg).getGoUrl());
                    RouteHelper.parseRouteBusFromString(((ChatMsgCommon) chatMsg).getGoUrl()).jump(getActivity());
                }
                break;
            }
            case 22: {
                // data is the chosen answer index. Both the answer and its reply must exist at
                // that index. The answer becomes the message title and is saved on io, the reply
                // goes out through sendSystemMsg with canPoke as its auto flag, and the server
                // stores the question with the answer.
                if (chatMsg instanceof QuickHintMsg2 && data instanceof Integer) {
                    final QuickHintMsg2 quickHintMsg2 = (QuickHintMsg2) chatMsg;
                    int position = (Integer) data;
                    String answer = UtilRegistry.collection().getItem(quickHintMsg2.quickHintAnswers, position);
                    String answerReply = UtilRegistry.collection().getItem(quickHintMsg2.quickHintAnswerReplys, position);
                    if (UtilRegistry.string().isEmpty(answer, false) || UtilRegistry.string().isEmpty(answerReply, false)) {
                        return;
                    }
                    // The title is set and drawn before the io save, so the choice shows at once.
                    quickHintMsg2.pokeTitle = answer;
                    refreshListAutoScroll(messages);

                    ScalarSynchronousObservable.create(quickHintMsg2)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new Action1<QuickHintMsg2>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(QuickHintMsg2 hintMsg) {
                                    if (PatchProxy.proxy(new Object[]{hintMsg}, this, changeQuickRedirect, false, 57673, new Class[]{QuickHintMsg2.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ImFacade.getSessionManager().saveMessage(hintMsg.generate(), false, false);
                                }
                            });

                    // The reply is sent after the hint is queued for saving, with canPoke as the
                    // autoFetch flag.
                    sendSystemMsg(answerReply, quickHintMsg2.canPoke);

                    // The request is sent with a null callback, so its result is not handled here.
                    SetQuickHintReplyRequest quickHintReplyRequest = HttpRequestBuilder.create().createDefiner(SetQuickHintReplyRequest.class)
                            .setInfoId(quickHintMsg2.getInfoId());
                    List<String> questionList = Arrays.asList(quickHintMsg2.getQuickHintQuestion2());
                    // With auto reply off, the question is sent with an empty answer. For example,
                    // choosing answer "A" sends ["A"] when canPoke is true and [""] when it is
                    // false.
                    List<String> answerList = Arrays.asList(quickHintMsg2.canPoke ? answer : "");
                    quickHintReplyRequest.setQuickHintSet(questionList, answerList, null).send(getCancellable(), null);

                    NetworkLogUtil.logEventWithState("quickMessagePageType", "quickMessageSellerSelectedAnswer",
                            "question", quickHintMsg2.getQuickHintQuestion2(),
                            "answer", answer,
                            "isAutoReply", quickHintMsg2.canPoke ? "1" : "0");
                }
                break;
            }
            case 23: {
                if (chatMsg instanceof QuickHintMsg2) {
                    final QuickHintMsg2 quickHintMsg2 = (QuickHintMsg2) chatMsg;
                    // Toggles canPoke, which case 22 uses as the auto-reply flag, redraws, and
                    // saves the hint on io.
                    quickHintMsg2.canPoke = !quickHintMsg2.canPoke;
                    refreshListAutoScroll(messages);
                    ScalarSynchronousObservable.create(quickHintMsg2)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new Action1<QuickHintMsg2>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(QuickHintMsg2 hintMsg) {
                                    if (PatchProxy.proxy(new Object[]{hintMsg}, this, changeQuickRedirect, false, 57671, new Class[]{QuickHintMsg2.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ImFacade.getSessionManager().saveMessage(hintMsg.generate(), false, false);
                                }
                            });
                }
                break;
            }
            case 24: {
                if (ChatMsgVoice.check(chatMsg) != null) {
                    // The AB test value for chatNavCall is read through AlraTor's proxy and logged
                    // as abv. A null proxy logs "".
                    IABtestConfig abTestConfig = AlraTor.getInstance().createProxy(IABtestConfig.class, true);
                    String abv = "";
                    if (abTestConfig != null) {
                        abv = abTestConfig.getABTestConfig("chatNavCall");
                    }
                    NetworkLogUtil.logEventWithState("PAGECHAT", "voiceMsgClick",
                            "infoId", String.valueOf(chatSession.getGoodsId()),
                            "isSeller", chatSession.imSeller() ? "1" : "0",
                            "abv", abv);
                    chatView.showSendVoiceDialog("voiceMsgClick");
                }
                break;
            }
            case 25: {
                NetworkLogUtil.logEventWithState("PAGECHAT", "voicePromptMsgClick",
                        "infoId", String.valueOf(chatSession.getGoodsId()));
                // Logs the goods id, then opens the privacy settings page.
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("privacySetting")
                        .setAction("jump")
                        .jump(getActivity());
                break;
            }
            case 26: {
                // data indexes the click items. msg is the nearest earlier non-poke message, from
                // getMessageAt.
                ChatMsgRiskTipMultiClick riskTipMultiClick = ChatMsgRiskTipMultiClick.check(chatMsg);
                if (riskTipMultiClick != null && riskTipMultiClick.getMultiClickVo() != null && data instanceof Integer) {
                    int position = (Integer) data;
                    ChatSpamMsgMultiClickVo.ClickItem clickItem = UtilRegistry.collection()
                            .getItem(riskTipMultiClick.getMultiClickVo().getClick(), position);
                    ChatMsgBase msg = getMessageAt(index);
                    if (clickItem != null && msg != null) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatMultiClickRiskMsgClick",
                                "clickId", clickItem.getClickId());
                        boolean needSave = false;
                        // "jump" follows the item url, "report" files a text report with the
                        // message's original or plain text, and "showHidden" reveals the original
                        // text and asks for a save. Other types only mark the item clicked.
                        if ("jump".equals(clickItem.getType())) {
                            RouteHelper.parseRouteBusFromString(clickItem.getUrl())
                                    .addInterceptor(new SubWechatMsgRoute())
                                    .jump(getActivity());
                        } else if ("report".equals(clickItem.getType())) {
                            ChatMsgText chatMsgText = ChatMsgText.check(msg);
                            String targetTxt;
                            if (chatMsgText != null) {
                                targetTxt = chatMsgText.getOriginalText();
                            } else {
                                targetTxt = msg.getTextContent() == null ? "" : msg.getTextContent();
                            }
                            HttpRequestBuilder.create().createDefiner(AddReportRequest2.class)
                                    .setBeReportUid(String.valueOf(otherUser.getUserId()))
                                    .setReasonId(clickItem.getCauseId())
                                    .setReason("")
                                    .setReportContent(targetTxt)
                                    .setPics("")
                                    .setReportSource("1")
                                    .submitReport(getCancellable());
                        } else if ("showHidden".equals(clickItem.getType())) {
                            ChatMsgText chatMsgText = ChatMsgText.check(msg);
                            if (chatMsgText != null) {
                                chatMsgText.showOriginalText(true);
                                needSave = true;
                            }
                        }
                        // The tip's own item is marked clicked whichever type ran.
                        clickItem.setClicked(true);
                        // When the target message carries a click list, its item at the same
                        // position is also marked clicked and saved on io. The tip's span cache is
                        // reset so the clicked state redraws, and needSave is cleared because that
                        // save already covers the showHidden change.
                        if (msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamMsgMultiClick() != null) {
                            ChatSpamMsgMultiClickVo.ClickItem click = UtilRegistry.collection()
                                    .getItem(msg.getSpamBellVo().getSpamMsgMultiClick().getClick(), position);
                            if (click != null) {
                                click.setClicked(true);
                                ScalarSynchronousObservable.create(msg)
                                        .observeOn(rx.schedulers.Schedulers.io())
                                        .subscribe(new Action1<ChatMsgBase>() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override
                                            public void call(ChatMsgBase chatMsgBase) {
                                                if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57675, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                chatMsgBase.setSpamBellVo(chatMsgBase.getSpamBellVo());
                                                ImFacade.getSessionManager().saveMessage(chatMsgBase.generate(), false, true);
                                            }
                                        });
                                riskTipMultiClick.setSpanCache(null);
                                riskTipMultiClick.setSpanCacheKey(-1);
                                refreshCurrentMessages();
                                needSave = false;
                            }
                        }
                        // Reached only for showHidden when the message had no matching click item.
                        // The generated MessageVo is saved on io.
                        if (needSave) {
                            MessageVo messageVo = msg.generate();
                            ScalarSynchronousObservable.create(messageVo)
                                    .observeOn(rx.schedulers.Schedulers.io())
                                    .subscribe(new Action1<MessageVo>() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void call(MessageVo vo) {
                                            if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 57677, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            ImFacade.getSessionManager().saveMessage(vo, false, true);
                                        }
                                    });
                        }
                    }
                }
                break;
            }
            case 33: {
                IChatView view = chatView;
                if (view != null) {
                    // Entrance "0" is passed to the contact card selection dialog.
                    view.showSelectContactCardDialog("0");
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * With network: asks ApiRouter's ApiBradge to log in to IM with type retry_chat when not
     * logged in, otherwise hides the prompt. Without network: opens wireless settings, falling
     * back to general settings. A failure of both is printed.
     */
    @Override
    public void onClickNetworkFailedView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57541, new Class[0], Void.TYPE).isSupported || isPageClosed()) {
            return;
        }
        if (UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            // The login request is enqueued with a null callback. The login listener's callbacks
            // clear the loading state.
            if (!UserInfo2.getInstance().loggedIn) {
                setLoading(true);
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.module = "main";
                request.target = "ApiBradge";
                request.action = "apiBradgeLoginIM";
                request.putParam("apiBradgeLoginIMParamsType", "retry_chat").enqueue(null);
            } else {
                chatView.showNetworkFailedPrompt(false);
            }
        } else {
            // The fallback to the general settings screen runs only when starting wireless
            // settings throws.
            try {
                chatView.getActivity().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } catch (Exception e) {
                try {
                    chatView.getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * A publish event for the same goods id updates the goods' edit flags from the event bundle
     * and redraws the top bar. Other goods ids are ignored.
     */
    @ApiAction(action = "publishSuccess", workThread = false)
    public void onGoodsPublishSuccess(EventMessage eWhat) {
        if (PatchProxy.proxy(new Object[]{eWhat}, this, changeQuickRedirect, false, 57590, new Class[]{EventMessage.class}, Void.TYPE).isSupported || eWhat == null || eWhat.data == null) {
            return;
        }
        // The id is read before the page check, but used only after it.
        String id = eWhat.data.getString("infoId", "");
        if (isPageClosed()) {
            return;
        }

        //编辑相同的物品
        if (UtilRegistry.getStringUtil().isEqual(id, String.valueOf(goodsInfo.getGoodsId()))) {
            goodsInfo.setEditPics(eWhat.data.getBoolean("canAddPicture", false));
            goodsInfo.setEditVideo(eWhat.data.getBoolean("canAddPicture", false));
            chatView.updateViewByInfoDetail(goodsInfo);
        }
    }

    /**
     * Schedules a backward load for the other user whenever the page pauses.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        backwardMessageHelper.scheduleLoad(otherUser.getUserId());
    }

    /**
     * After this user's phone changes, needsDialPrompt is set on the phone presenter and
     * rebindSuccess is logged.
     */
    @ApiAction(action = "changePhoneSuccess", workThread = false)
    public void onMyselfPhoneChanged(EventMessage eWhat) {
        if (PatchProxy.proxy(new Object[]{eWhat}, this, changeQuickRedirect, false, 57589, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isPageClosed()) {
            PrivatePhonePresenter phonePresenter = chatDialPopup;
            if (!PatchProxy.proxy(new Object[0], phonePresenter, PrivatePhonePresenter.changeQuickRedirect, false, 57279, new Class[0], Void.TYPE).isSupported) {
                phonePresenter.needsDialPrompt = true;
                NetworkLogUtil.logEventWithState("pageChatDialPopup", "rebindSuccess");
            }
        }
    }

    /**
     * Refreshes the goods when the event's info id matches, or when its order id matches and the
     * order md5 differs. Example: same order id, stored md5 "a" and event md5 "b" refreshes; equal
     * md5 values do not.
     */
    @ApiAction(action = "chatOrderNeedRefresh", workThread = false)
    public void onOrderNeedRefresh(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 57587, new Class[]{EventMessage.class}, Void.TYPE).isSupported || isPageClosed() || event == null) {
            return;
        }
        Bundle bundle = event.data;
        if (bundle == null) {
            return;
        }

        String orderId = bundle.getString("orderId");
        String infoId = bundle.getString("infoId");
        String orderMd5 = bundle.getString("orderMd5");
        if (UtilRegistry.getStringUtil().isEqual(infoId, String.valueOf(goodsInfo.getGoodsId()))
                || (UtilRegistry.getStringUtil().isEqual(orderId, goodsInfo.getOrderId()) && !UtilRegistry.getStringUtil().isEqual(goodsInfo.getOrderMd5(), orderMd5))) {
            dataLoader.refreshWithUser(otherUser, goodsInfo);
        }
    }

    /**
     * Any refreshChatPage event reloads the goods while the page is open.
     */
    @ApiAction(action = "refreshChatPage", workThread = false)
    public void onRefreshChatPage(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 57588, new Class[]{EventMessage.class}, Void.TYPE).isSupported || isPageClosed()) {
            return;
        }
        dataLoader.refreshWithUser(otherUser, goodsInfo);
    }

    /**
     * Each start calls onDetach on the helpers and prunes older stored messages when the list is
     * not empty. With an order id, it dispatches payResultConfirmFromIM with that id.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (BasePokePresenter item : adapterItemList) {
            item.onDetach();
        }

        // An empty list skips pruning, which keeps the very first start from pruning before
        // history has loaded.
        if (!messages.isEmpty()) {
            backwardMessageHelper.deleteMessagesBefore(otherUser.getUserId());
        }

        if (goodsInfo != null && goodsInfo.getOrderId() != null) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "payResultConfirmFromIM";
            request.putParam("orderId", goodsInfo.getOrderId()).dispatch();
        }
    }

    /**
     * Each stop calls onDestroy on the helpers and logs the goods metric when goods exist.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (BasePokePresenter item : adapterItemList) {
            item.onDestroy();
        }
        if (goodsInfo != null) {
            NetworkLogUtil.logEventWithState("METRIC", "pageChat", "metric", goodsInfo.getMetric());
        }
    }

    /**
     * The user id is not read; this presenter registered only for its own other user's id in
     * create.
     */
    @Override
    public void onUserBlock(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 57611, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        goodsInfo.setBlockOpposite(true);
    }

    @Override
    public void onUserUnblock(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 57612, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        goodsInfo.setBlockOpposite(false);
    }

    /**
     * 从后往前查找带有 spam 弹窗的消息并展示
     * @param list
     */
    public final void addMessages(List<ChatMsgBase> list) {
        // An empty or null list returns before the search.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 57602, new Class[]{List.class}, Void.TYPE).isSupported || UtilRegistry.getCollectionUtil().isEmpty(list)) {
            return;
        }
        ChatMsgBase showSpamMsg = null;
        // If no message has a popup, showSpamMsg ends as the first element, which lacks popup
        // data, so showSpamBell then does nothing.
        for (int i = list.size() - 1; i >= 0; i--) {
            showSpamMsg = list.get(i);
            if (showSpamMsg != null && showSpamMsg.getSpamBellVo() != null && showSpamMsg.getSpamBellVo().getSpamPopup() != null) {
                break;
            }
        }
        showSpamBell(showSpamMsg);
    }

    /**
     * 解析路由传入的 modifyEvaluation 参数并尝试发送，发送后清空该参数
     */
    public final void parseModifyEvaluation() {
        // The payload is tried only when it exists and msgCount is 16. It is cleared only when
        // parseMessage starts the send, so a blocked attempt can run again on a later
        // initMessages.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57565, new Class[0], Void.TYPE).isSupported || mInputModifyEvaluationJson == null || !(16 == msgCount)) {
            return;
        }
        boolean execute = parseMessage(mInputModifyEvaluationJson);
        if (execute) {
            mInputModifyEvaluationJson = null;
        }
    }

    /**
     * 尝试解析并发送 modifyEvaluation 消息
     *
     * @param mInputModifyEvaluationJson
     * @return 是否已发起发送
     */
    private boolean parseMessage(final String mInputModifyEvaluationJson) {
        // Gives false without building the chain when the page is closed, sending is blocked or
        // the payload is empty. isBlockingSendMsg may show its prompt.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mInputModifyEvaluationJson}, this, changeQuickRedirect, false, 57566, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isPageClosed() || isBlockingSendMsg() || UtilRegistry.getStringUtil().isNullOrEmpty(mInputModifyEvaluationJson, false)) {
            return false;
        }

        // The JSON is wrapped, parsed by ParseTextFunc, filtered by NonNullMsgFunc and
        // handed to SendMsgAction. The method returns true once the chain is built, not when the
        // message has gone out.
        Observable observable = ScalarSynchronousObservable.create(mInputModifyEvaluationJson).observeOn(rx.schedulers.Schedulers.io());
        ParseTextFunc parseFunc = new ParseTextFunc(this);
        Observable parsedObservable = observable.map(parseFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        NonNullMsgFunc nonNullFunc = new NonNullMsgFunc(this);
        parsedObservable.filter(nonNullFunc).subscribe(new SendMsgAction(this));

        return true;
    }

    /**
     * 对收到的消息做复制检查
     */
    public final void checkCopy(final ChatMsgBase msg) {
        // Only received messages are checked. The request sends the other user as uid, this user
        // as touid, the text and the info id. Every outcome calls copyChecked, with null on error
        // or failure, while chatView is set.
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57537, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg == null || !msg.isReceived()) {
            return;
        }
        // Each field below is set on the entity directly when the request's own PatchProxy gives
        // no replacement, and skipped when the entity is null.
        ChatCopyCheckRequest request = HttpRequestBuilder.getInstance().obtain(ChatCopyCheckRequest.class);

        String uid = String.valueOf(otherUser.getUserId());
        PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60239, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (uidResult.isSupported) {
            request = (ChatCopyCheckRequest) uidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("uid", uid);
            }
        }

        String toUid = String.valueOf(selfUser.getUserId());
        PatchProxyResult toUidResult = PatchProxy.proxy(new Object[]{toUid}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60240, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (toUidResult.isSupported) {
            request = (ChatCopyCheckRequest) toUidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("touid", toUid);
            }
        }

        String textContent = msg.getTextContent();
        PatchProxyResult contentResult = PatchProxy.proxy(new Object[]{textContent}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60238, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (contentResult.isSupported) {
            request = (ChatCopyCheckRequest) contentResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("content", textContent);
            }
        }

        String infoId = msg.getInfoId();
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60237, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (infoIdResult.isSupported) {
            request = (ChatCopyCheckRequest) infoIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoid", infoId);
            }
        }

        request.send(getCancellable(), new IReqWithEntityCaller<ChatCopyCheckVo>() {

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57686, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IChatView view = ChatPresenter.this.chatView;
                if (view != null) {
                    // A null check result tells the view that the check did not complete.
                    view.copyChecked(msg, null);
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57685, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IChatView view = ChatPresenter.this.chatView;
                if (view != null) {
                    view.copyChecked(msg, null);
                }
            }

            @Override
            public void onSuccess(@Nullable ChatCopyCheckVo chatCopyCheckVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{chatCopyCheckVo, task}, this, changeQuickRedirect, false, 57684, new Class[]{ChatCopyCheckVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IChatView view = ChatPresenter.this.chatView;
                if (view != null) {
                    view.copyChecked(msg, chatCopyCheckVo);
                }
            }
        });
    }

    /**
     * Finds the newest list entry with this client id and passes it to resend, which applies its
     * own status and blocking checks. An unknown id does nothing.
     */
    @Override
    public void resendMessage(long clientId) {
        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 57539, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgBase target = null;
        for (int i = messages.size() - 1; i >= 0; i--) {
            ChatMsgBase msg = UtilRegistry.getCollectionUtil().getItem(messages, i);
            if (msg != null && msg.getClientId() == clientId) {
                target = msg;
                break;
            }
        }
        if (target != null) {
            resend(target);
        }
    }

    /**
     * Goes through chatView, so it needs the view. Callbacks check the page before using it.
     */
    public Activity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57596, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return chatView.getActivity();
    }

    /**
     * Blank drafts are stored as empty strings. The draft is saved under the other user with the
     * goods id and lanrotix id.
     */
    @Override
    public void saveDraft(String draft) {
        if (PatchProxy.proxy(new Object[]{draft}, this, changeQuickRedirect, false, 57545, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        String str = draft;
        if (TextValidator.isBlank(draft)) {
            str = "";
        }
        // The draft is keyed by the other user, the goods id and the lanrotix id.
        ImFacade.getCoreManager().saveDraft(otherUser.getUserId(), str, String.valueOf(goodsInfo.getGoodsId()), goodsInfo.getLanrotixId());
    }

    /**
     * After the confirm dialog returns code 1002, fetches the business contact info.
     * BusinessCardFunc builds the card on io, and ContactCardSendAction handles it on the main
     * thread.
     */
    @Override
    public void sendBusinessCardMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57617, new Class[0], Void.TYPE).isSupported || isPageClosed() || isBlockingSendMsg()) {
            return;
        }
        chatView.showContactCardConfirmDialog("", UtilRegistry.getAppUtil().getStringById(StringRes2.chat_business_card_share_send_confirm), new String[]{"取消", "确认"}, new DialogCallback() {
            @Override
            public void callback(DialogResult aVoid) {
                // Only code 1002 continues. Cancelling the dialog sends nothing.
                if (!PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 57844, new Class[]{DialogResult.class}, Void.TYPE).isSupported && aVoid != null && aVoid.code == 1002) {

                    if (checkPageClosed(ChatPresenter.this)) {
                        return;
                    }
                    NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardConfirmDialogSendClick");

                    chatView.showLoading(true);
                    HttpRequestBuilder.getInstance().create(BusinessContactInfoRequest.class).send(getCancellable(), new IReqWithEntityCaller<RespGetBusinessContactInfoVo>() {

                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            if (!PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57847, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && !checkPageClosed(ChatPresenter.this)) {
                                chatView.showLoading(false);
                                Toaster.makeWithStyle("网络错误，请稍后再试", ToastStyle.DEFAULT).show();
                            }
                        }

                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (!PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57846, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported && !checkPageClosed(ChatPresenter.this)) {
                                chatView.showLoading(false);
                                // The server's errorMsg is shown when present; otherwise a fixed
                                // fallback is shown.
                                String message = (response == null || UtilRegistry.getStringUtil().isEmpty(response.errorMsg, false)) ? "服务器异常，请稍后再试" : response.errorMsg;
                                Toaster.makeWithStyle(message, ToastStyle.DEFAULT).show();
                            }
                        }

                        @Override
                        public void onSuccess(@Nullable RespGetBusinessContactInfoVo respGetBusinessContactInfoVo, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{respGetBusinessContactInfoVo, task}, this, changeQuickRedirect, false, 57845, new Class[]{RespGetBusinessContactInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            if (checkPageClosed(ChatPresenter.this) || respGetBusinessContactInfoVo == null) {
                                return;
                            }

                            chatView.showLoading(false);
                            Observable observable = ScalarSynchronousObservable.create(respGetBusinessContactInfoVo).observeOn(rx.schedulers.Schedulers.io());
                            BusinessCardFunc cardFunc = new BusinessCardFunc(ChatPresenter.this);
                            observable.map(cardFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ContactCardSendAction(ChatPresenter.this));

                        }
                    });
                }
            }
        });
    }
    public ChatInputParams chatParams;
    public int pageState;
    public ChatDefaultPresenter defaultPresenter;
    public AutoReplyPresenter autoReplyPresenter;
    public UserBaseVo targetUser = new UserBaseVo();
    public boolean loaded = false;

    /**
     * Sends a face from a group, subject to the rate limit below. The message is built on io and
     * added on main, and errors are ignored.
     */
    @Override
    public void sendFaceMessage(final ChatFaceGroupVo faceGroup, final ChatFaceVo face) {
        if (isPageClosed()) return;
        if (isBlockingSendMsg()) return;

        // 一分钟内发送次数达到上限时视为发送过快，否则记录本次发送时间
        long currentTimeMillis = System.currentTimeMillis();
        // Too fast means the window is full and its oldest time is under 60000 ms old. Example:
        // with maxCount 20 and 20 stored times, the oldest 30 s ago, the face is refused. If the
        // oldest is 70 s old, 20 - 20 + 1 = 1 entry is removed and the new time is added.
        boolean tooFast = messageCache.sendTimes.size() >= messageCache.maxCount
                && currentTimeMillis - messageCache.sendTimes.getFirst().longValue() < 60000L;
        if (!tooFast) {
            // Trimming keeps the window at most maxCount entries after the add below.
            if (messageCache.sendTimes.size() >= messageCache.maxCount) {
                int removeCount = messageCache.sendTimes.size() - messageCache.maxCount + 1;
                for (int i = 0; i < removeCount && messageCache.sendTimes.size() > 0; i++) {
                    messageCache.sendTimes.removeFirst();
                }
            }
            // Only accepted sends record their time, so refused taps do not extend the window.
            messageCache.sendTimes.add(Long.valueOf(currentTimeMillis));
        }

        // The log puts the literal "gid" or "sid" when the face group or face is missing.
        if(tooFast){
            NetworkLogUtil.logEventWithState("PAGECHAT","sendMsgTooFast",
                    "gid", faceGroup !=null ? String.valueOf(faceGroup.getGid()):"gid",
                    "sid", face !=null ? String.valueOf(face.getSid()):"sid",
                    "msgType",String.valueOf(3));
            CustomToast.makeText(UtilRegistry.appUtil().getApplicationContext(),UtilRegistry.appUtil().getStringById(StringRes2.quick_hint_click_too_fast), 3).show();
            return;
        }

        // The scalar 1 only starts the chain. The face and group are captured by the function.
        Observable.just(1).map(new Func1<Integer, ChatMsgBase>() {

            /**
             * Call.
             *
             * @return 这里返回可以为空，null将被类型转换为最终返回类型
             */
            @Override
            public ChatMsgBase call(Integer para) {
                MessageVo messageVo = null;
                // A missing group or face builds no message, and the null result is logged as an
                // insertFail with msgType 3.
                if (faceGroup != null && face != null) {
                    FaceMessage faceMessage = new FaceMessage();
                    msgSender.applySendParams(faceMessage);
                    faceMessage.sendStatus = 1;
                    // The text content is the face name in square brackets.
                    faceMessage.textContent = StringUtils2.newBuilderWithString("[").append(face.getName()).append("]").toString();
                    faceMessage.faceGid = String.valueOf(faceGroup.getGid());
                    faceMessage.faceSid = String.valueOf(face.getSid());
                    messageVo = ImFacade.getSessionManager().buildMessage(faceMessage, true);
                    StringUtils2.onMessageCreated(messageVo, msgSender);
                }
                ChatMsgBase msg = ChatMsgBase.convert(messageVo);
                return msg;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {
            @Override
            public void call(ChatMsgBase chatMsgBase) {
                addMessage(chatMsgBase);
                //发送表情
                if (chatMsgBase != null) {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgId", String.valueOf(chatMsgBase.getClientId()),
                            "msgType", String.valueOf(chatMsgBase.getType()),
                            "isResend", String.valueOf(false),
                            "metric",inputParams().textValue
                    );
                } else {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgType", String.valueOf(3),
                            "isResend", String.valueOf(false),
                            "dbException", "insertFail",
                            "metric",inputParams().textValue
                    );
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // 忽略异常
            }
        });
    }

    /**
     * Shares a goods card. Validity is checked before the chain and again inside the io map.
     * Errors are ignored.
     */
    @Override
    public void sendGoodsInfoMessage(final ChatGoodsShareParams goodsParams) {
        if (isPageClosed()) return;
        if (isBlockingSendMsg()) return;

        if (!ChatGoodsShareParams.isValid(goodsParams)) {
            return;
        }
        Observable.just("").map(new Func1<String, ChatMsgBase>() {

            /**
             * Call.
             *
             * @return 这里返回可以为空，null将被类型转换为最终返回类型
             */
            @Override
            public ChatMsgBase call(String para) {
                MessageVo messageVo = null;
                if (ChatGoodsShareParams.isValid(goodsParams)) {
                    GoodsMessage goodsMessage = new GoodsMessage();
                    msgSender.applySendParams(goodsMessage);
                    goodsMessage.sendStatus = 1;
                    goodsMessage.textContent = UtilRegistry.appUtil().getStringById(StringRes2.goods_info_message_content_supported);
                    goodsMessage.supportText = UtilRegistry.appUtil().getStringById(StringRes2.goods_info_message_content_supported);
                    goodsMessage.infoId = goodsParams.getInfoId();
                    goodsMessage.goodsTitle = goodsParams.getInfoTitle();
                    goodsMessage.goodsPic = goodsParams.getInfoPic();
                    goodsMessage.goodsPrice = goodsParams.getInfoPrice();
                    // Both price fields are copied: getInfoPrice into goodsPrice and
                    // getInfoPrice_f into goodsPriceCent.
                    goodsMessage.goodsPriceCent = goodsParams.getInfoPrice_f();
                    goodsMessage.freight = goodsParams.getFreight();
                    goodsMessage.metric = goodsParams.getMetric();
                    // The button and hunter objects are turned into JSON only when present;
                    // otherwise the raw fields stay null.
                    goodsMessage.comBtnRaw = goodsParams.getComBtn() == null ? null : UtilRegistry.jsonUtil().toJson(goodsParams.getComBtn());
                    goodsMessage.hunterRaw = goodsParams.getHunter() != null ? UtilRegistry.jsonUtil().toJson(goodsParams.getHunter()) : null;
                    messageVo = ImFacade.getSessionManager().buildMessage(goodsMessage, true);
                    StringUtils2.onMessageCreated(messageVo, msgSender);
                }
                ChatMsgBase msg = ChatMsgBase.convert(messageVo);
                return msg;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {
            @Override
            public void call(ChatMsgBase chatMsgBase) {
                addMessage(chatMsgBase);
                //发送商品信息
                if (chatMsgBase != null) {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgId", String.valueOf(chatMsgBase.getClientId()),
                            "msgType", String.valueOf(chatMsgBase.getType()),
                            "isResend", String.valueOf(false),
                            "userType",goodsInfo.imSeller()?"seller":"buyer",
                            "metric",inputParams().textValue
                    );
                } else {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgType", String.valueOf(6),
                            "isResend", String.valueOf(false),
                            "dbException", "insertFail",
                            "userType",goodsInfo.imSeller()?"seller":"buyer",
                            "metric",inputParams().textValue
                    );
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // 忽略异常
            }
        });
    }

    /**
     * Stores an image message and starts its upload on io, then adds it on main. A null or empty
     * path builds nothing and is logged as insertFail.
     */
    @Override
    public void sendImageMessage(final String imgLocalPath) {
        if (isPageClosed()) return;
        if (isBlockingSendMsg()) return;

        Observable.just(imgLocalPath).map(new Func1<String, ChatMsgBase>() {

            /**
             * Call.
             *
             * @return 这里返回可以为空，null将被类型转换为最终返回类型
             */
            @Override
            public ChatMsgBase call(String para) {
                MessageVo messageVo = null;
                // The same fixed placeholder text fills both textContent and supportText, and
                // width and height are read from the file.
                if (!UtilRegistry.stringUtil().isNullOrEmpty(para, false)) {
                    ImageMessage imageMessage = new ImageMessage();
                    msgSender.applySendParams(imageMessage);
                    imageMessage.sendStatus = 1;
                    imageMessage.textContent = "[\u56fe\u7247\u6d88\u606f]";
                    imageMessage.supportText = "[\u56fe\u7247\u6d88\u606f]";
                    imageMessage.imgLocalPath = para;
                    int[] imageSize = UIImageUtils.getImageSize(para);
                    imageMessage.imgWidth = imageSize[0];
                    imageMessage.imgHeight = imageSize[1];
                    messageVo = ImFacade.getSessionManager().buildMessage(imageMessage, true);
                    // The upload starts only after the message is stored, using the stored client
                    // id and target uid.
                    if (messageVo != null) {
                        ChatImageUploadProxy.getInstance().upload(messageVo.getClientId(), messageVo.getTargetUid(), para, false);
                    }
                }
                ChatMsgBase msg = ChatMsgBase.convert(messageVo);
                return msg;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {
            @Override
            public void call(ChatMsgBase chatMsgBase) {
                addMessage(chatMsgBase);
                //发送图片消息
                if (chatMsgBase != null) {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgId", String.valueOf(chatMsgBase.getClientId()),
                            "msgType", String.valueOf(chatMsgBase.getType()),
                            "isResend", String.valueOf(false),
                            "metric",inputParams().textValue
                    );
                } else {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgType", String.valueOf(2),
                            "isResend", String.valueOf(false),
                            "dbException", "insertFail",
                            "metric",inputParams().textValue
                    );
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // 忽略异常
            }
        });

    }

	/**
	 * Sends a location. A null village or an empty latitude or longitude stops before any work.
	 * The message is built on io and added on main, and errors are ignored.
	 */
	@Override
	public void sendLocationMessage(final VillageVo villageVo, final int zoomSize, final String mapImgUrl) {
		if (PatchProxy.proxy(new Object[]{villageVo, new Integer(zoomSize), mapImgUrl}, this, changeQuickRedirect, false, 57567, new Class[]{VillageVo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) return;
		if (isPageClosed()) return;
		if (isBlockingSendMsg()) return;
		if (villageVo == null) {
			return;
		}
		if (UtilRegistry.getStringUtil().isNullOrEmpty(villageVo.getLat(), false) ||
			UtilRegistry.getStringUtil().isNullOrEmpty(villageVo.getLng(), false)) {
			return;
		}
		// The scalar 1 only starts the chain. The message comes from villageVo, zoomSize and
		// mapImgUrl captured by the Func1.
		Integer integer = 1;
		rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
		Observable observable = ScalarSynchronousObservable.create(integer);
		observable.lift(new r.f.a.x<>(new Func1<Integer, ChatMsgBase>() {

			@Override
			public ChatMsgBase call(Integer integer) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 57715, new Class[]{Integer.class}, ChatMsgBase.class);
				if (result.isSupported) {
					return (ChatMsgBase) result.result;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				ChatMsgBase msg;
				ChatSendPresenter sender = msgSender;
				PatchProxyResult sendResult = PatchProxy.proxy(new Object[]{villageVo, new Integer(zoomSize), mapImgUrl}, sender, ChatSendPresenter.changeQuickRedirect, false, 57451, new Class[]{VillageVo.class, Integer.TYPE, String.class}, ChatMsgBase.class);
				if (sendResult.isSupported) {
					msg = (ChatMsgBase) sendResult.result;
				} else {
					MessageVo msgVo = null;
					if (villageVo != null) {
						LocationMessage message = new LocationMessage();
						sender.applySendParams(message);
						message.sendStatus = 1;
						AppUtil util = UtilRegistry.getAppUtil();
						int location_message_content_supported = StringRes.location_message_content_supported;
						message.textContent = util.getStringById(location_message_content_supported);
						message.supportText = UtilRegistry.getAppUtil().getStringById(location_message_content_supported);
						message.latitude = villageVo.getLat();
						message.longitude = villageVo.getLng();
						// The zoom is stored as text next to the name, address, map image and
						// village id.
						message.locationZoom = String.valueOf(zoomSize);
						message.locationName = villageVo.getVillageName();
						message.locationInfo = villageVo.getAddress();
						message.mapImgUrl = mapImgUrl;
						message.villageId = villageVo.getVillageId();
						msgVo = ImFacade.getSessionManager().buildMessage(message, true);
						StringUtils2.onMessageCreated(msgVo, sender);
					}
					msg = ChatMsgBase.convert(msgVo);
				}
				NBSRunnableInstrumentation.sufRunMethod(this);
				return msg;
			}
		})).subscribeOn(rx.schedulers.Schedulers.io())
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {

			@Override
			public void call(ChatMsgBase msg) {
				if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57711, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) return;
				NBSRunnableInstrumentation.preRunMethod(this);
				// A null message is logged with msgType 5 and insertFail.
				addMessage(msg);
				if (msg != null) {
					NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()), "msgType", String.valueOf(msg.getType()), "isResend", "false", "metric", inputParams().textValue);
				} else {
					NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgType", String.valueOf(5), "isResend", "false", "dbException", "insertFail", "metric", inputParams().textValue);
				}
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, new Action1<Throwable>() {

			@Override
			public void call(Throwable t) {
				if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 57713, new Class[]{Throwable.class}, Void.TYPE).isSupported) return;
				NBSRunnableInstrumentation.preRunMethod(this);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		});
	}

	/**
	 * Handles a poke described by a Bundle. A null scene or scene "0" updates the PokeReplyMsg
	 * whose trigger server id equals unspecifiedId. Other scenes add a message built from the
	 * bundle and mark the PokeMsg whose client id equals unspecifiedId as no longer pokeable.
	 */
	@Override
	public void sendPokeMessage(Bundle bundle) {
		if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 57569, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
		if (isPageClosed()) return;
		if (null == bundle) {
			return;
		}

		String sceneType = bundle.getString("sceneType");
		String unspecifiedId = bundle.getString("unspecifiedId");
		// An unparsable or missing unspecifiedId gives 0.
		long pokedMessageServerId = UtilRegistry.getParseUtil().parseLong(unspecifiedId, 0L);
		if (null == sceneType || sceneType.equals("0")) {
			PokeReplyMsg replyMessage = null;
			CreatePokeMessageVo createPokeMessageVo = bundle.getParcelable("createPokeMessageVo");
			String strNotifyTime = bundle.getString("notifyTime");
			String strNotifyType = bundle.getString("notifyType");
			long notifyTime = UtilRegistry.getParseUtil().parseLong(strNotifyTime, 0L);
			int notifyType = UtilRegistry.getParseUtil().parseInt(strNotifyType, 0);
			// Newest first; the candidate is reset to null after each non-matching reply, so only
			// a match survives the loop.
			for (int i = UtilRegistry.getCollectionUtil().getSize(messages) - 1; i >= 0; i--) {
				replyMessage = PokeReplyMsg.fromChatMsg(messages.get(i));
				if (null != replyMessage) {
					if (replyMessage.getTriggerMsgServerId() == pokedMessageServerId) {
						break;
					}
					replyMessage = null;
				}
			}

			if (null != replyMessage) {
				ChatPokeModel updater = msgUpdater;
				// The reply is sent only when the updater is open and the bundle carried a
				// createPokeMessageVo.
				if (PatchProxy.proxy(new Object[]{replyMessage, createPokeMessageVo, new Integer(notifyType), new Long(notifyTime)}, updater, ChatPokeModel.changeQuickRedirect, false, 57385, new Class[]{PokeReplyMsg.class, CreatePokeMessageVo.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported
					|| updater.isClosed() || createPokeMessageVo == null) {
					return;
				}
				updater.sendPokeMessage(replyMessage, createPokeMessageVo.getPokeId(), createPokeMessageVo.getPokeContent(), notifyType, notifyTime);
			}
		} else {
			// The new message is added before the search, so the search can pass over it too.
			addMessage(ChatPokeModel.createFromBundle(bundle, String.valueOf(otherUser.getUserId()), false));

			PokeMsg pokeMessage = null;
			for (int i = UtilRegistry.getCollectionUtil().getSize(messages) - 1; i >= 0; i--) {
				pokeMessage = PokeMsg.cast(messages.get(i));
				if (null != pokeMessage) {
					if (pokeMessage.getClientId() == pokedMessageServerId) {
						break;
					}
					pokeMessage = null;
				}
			}

			if (null != pokeMessage) {
				pokeMessage.canPoke = false;
				msgUpdater.saveMessage(pokeMessage);
			}
		}
	}

	/**
	 * Decides whether typed text goes through the quick-hint guide check or is sent plainly. The
	 * do/while(false) takes the first source that matches: type 1 as is ("1"), type 2 for a buyer
	 * ("3"), a listed quick hint ("2"), a stored auto-reply question ("2"), or the default reply
	 * ("2"). State -1 or null content means a plain send.
	 */
	@Override
	public boolean sendTextMessage(final int type, final String rawText) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(type), rawText}, this, changeQuickRedirect, false, 57571, new Class[]{Integer.TYPE, String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) return (Boolean) proxyResult.result;
		if (isPageClosed()) return false;
		if (isBlockingSendMsg()) return false;

		// Blank text only shows a toast and returns true, the same as sendText.
		if (TextValidator.isBlank(rawText)) {
			// toast
			Toast.makeText(chatView.getActivity(), StringRes.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
			return true;
		}

		String source;
		String content;
		int state;
		// The loop body runs once. Each break leaves with source, content and state set.
		do {
			source = "none";
			content = null;

			// Type 1 keeps the raw text and state 0; every later source uses state 1.
			if (1 == type) {
				content = rawText;
				source = "1";
				state = 0;
				break;
			}

			// Type 2 from a seller gives state -1, so the text is sent plainly.
			if (2 == type) {
				if (goodsInfo.imBuyer()) {
					source = "3";
					content = KeywordHighlightUtil.stripSeparators(rawText);
					state = 1;
				} else {
					state = -1;
				}
				break;
			}

			// This is a hit only when the goods' quick-hint list contains the exact text and
			// replyMatchCache has not marked it as sent.
			if (goodsInfo.isEnableQuickReplyBuyer()) {
				// The quick-hint match uses the raw text. The auto-reply check below uses the text
				// with separators stripped.
				PatchProxyResult hintResult = PatchProxy.proxy(new Object[]{rawText}, footerHandler, AutoReplyPresenter.changeQuickRedirect, false, 57429, new Class[]{String.class}, Boolean.TYPE);
				// 命中商品快捷提示语，且该提示语尚未发送过
				boolean hitQuickHint = hintResult.isSupported ? (Boolean) hintResult.result
					: rawText != null
					&& !UtilRegistry.getCollectionUtil().isEmpty(footerHandler.listener.inputParams().goodsInfo.getQuickHint())
					&& footerHandler.listener.inputParams().goodsInfo.getQuickHint().contains(rawText)
					&& !UtilRegistry.getParseUtil().parseBoolean(footerHandler.replyMatchCache.get(rawText), false);
				if (hitQuickHint) {
					source = "2";
					content = rawText;
					state = 1;
					break;
				}
			}

			// The stripped text must appear inside the stored question library string. contains is
			// a substring test, so text matching part of one question also counts.
			if (goodsInfo.imBuyer()) {
				PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{rawText}, footerHandler, AutoReplyPresenter.changeQuickRedirect, false, 57430, new Class[]{String.class}, String.class);
				if (queryResult.isSupported) {
					content = (String) queryResult.result;
				} else if (!TextUtils.isEmpty(rawText)) {
					content = KeywordHighlightUtil.stripSeparators(rawText);
					ChangeQuickRedirect utilRedirect = UtilRegistry.changeQuickRedirect;
					// 只有自动回复问题库里的问题才走自动回复
					if (!((SharePreferenceStore) UtilRegistry.prefs).getString("key_auto_reply_questions_library", "").contains(content)) {
						content = null;
					}
				}
				if (content != null) {
					source = "2";
					state = 1;
					break;
				}
			}

			// The default reply is used only for a buyer on goods with a default reply set, and at
			// most once per 12 h per other user.
			if (goodsInfo.imBuyer() && goodsInfo.isSetDefaultReply()) {
				PatchProxyResult defaultResult = PatchProxy.proxy(new Object[0], footerHandler, AutoReplyPresenter.changeQuickRedirect, false, 57428, new Class[0], Boolean.TYPE);
				boolean couldShowDefault;
				checkDefault:
				if (defaultResult.isSupported) {
					couldShowDefault = (Boolean) defaultResult.result;
				} else {
					// 默认回复 12 小时内最多发送一次
					if (footerHandler.defaultReplyTime > 0L) {
						// Example: defaultReplyTime set 2 h ago blocks the default reply. Set 13 h
						// ago, it is reset and the stored record is read again.
						if (System.currentTimeMillis() - footerHandler.defaultReplyTime <= 43200000L) {
							couldShowDefault = false;
							break checkDefault;
						}
						// An expired cached time is cleared so the per-user AppInfo record
						// decides.
						footerHandler.defaultReplyTime = 0L;
					}
					String key = "key_auto_reply_default_timestamp_" + footerHandler.listener.inputParams().toUser.getUserId();
					AppInfo info = AppInfoDaoUtil.getInstance().queryUnique(key);
					// A stored time older than 43200000 ms allows the default reply. No record
					// allows it and creates a new one.
					if (info != null) {
						footerHandler.defaultReplyTime = UtilRegistry.getParseUtil().parseLong(info.getValue(), 0L);
						couldShowDefault = System.currentTimeMillis() - footerHandler.defaultReplyTime > 43200000L;
					} else {
						info = new AppInfo();
						info.setKey(key);
						info.setReserve1("key_auto_reply_default_timestamp");
						couldShowDefault = true;
					}
					// When allowed, the new time is cached at once and the record is saved on io
					// through AppInfoSaveAction.
					if (couldShowDefault) {
						info.setValue(String.valueOf(footerHandler.defaultReplyTime = System.currentTimeMillis()));
						rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
						ScalarSynchronousObservable.create(info).observeOn(rx.schedulers.Schedulers.io()).subscribe(new AppInfoSaveAction(footerHandler));
					}
				}
				if (couldShowDefault) {
					source = "2";
					// The content is a fixed marker string sent as the quickhint parameter instead
					// of the typed text.
					content = "\u9ed8\u8ba4\u56de\u590d";
					state = 1;
					break;
				}
			}

			state = -1;
		} while (false);

		// The guide request carries infoid, type as the state and quickhint as the content. The
		// raw text is kept for sending.
		if (state >= 0 && content != null) {
			chatView.showLoading(true);
			NeedQuickHintGuideRequest request = HttpRequestBuilder.create().createDefiner(NeedQuickHintGuideRequest.class);
			String infoId = String.valueOf(goodsInfo.getGoodsId());
			PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, NeedQuickHintGuideRequest.changeQuickRedirect, false, 60374, new Class[]{String.class}, NeedQuickHintGuideRequest.class);
			if (infoIdResult.isSupported) {
				request = (NeedQuickHintGuideRequest) infoIdResult.result;
			} else {
				HttpRequestBuilder entity = request.entity;
				if (entity != null) {
					entity.addParam("infoid", infoId);
				}
			}
			String stateValue = String.valueOf(state);
			PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{stateValue}, request, NeedQuickHintGuideRequest.changeQuickRedirect, false, 60375, new Class[]{String.class}, NeedQuickHintGuideRequest.class);
			if (typeResult.isSupported) {
				request = (NeedQuickHintGuideRequest) typeResult.result;
			} else {
				HttpRequestBuilder entity = request.entity;
				if (entity != null) {
					entity.addParam("type", stateValue);
				}
			}
			PatchProxyResult hintResult = PatchProxy.proxy(new Object[]{content}, request, NeedQuickHintGuideRequest.changeQuickRedirect, false, 60373, new Class[]{String.class}, NeedQuickHintGuideRequest.class);
			if (hintResult.isSupported) {
				request = (NeedQuickHintGuideRequest) hintResult.result;
			} else {
				HttpRequestBuilder entity = request.entity;
				if (entity != null) {
					entity.addParam("quickhint", content);
				}
			}
			// source is copied into a final local so the callback can pass it to sendContactCard.
			final String sendSource = source;
			request.send(getCancellable(),
					new IReqWithEntityCaller<NeedQuickHintGuideVo>() {

						@Override
						public void onSuccess(NeedQuickHintGuideVo result,
											  RequestTask rawTask) {
							if (PatchProxy.proxy(new Object[]{result, rawTask}, this, changeQuickRedirect, false, 57723, new Class[]{NeedQuickHintGuideVo.class, RequestTask.class}, Void.TYPE).isSupported) return;
							if (checkPageClosed(ChatPresenter.this))
								return;
							// A null result returns with loading still shown.
							if (null == result) {
								return;
							}
							chatView.showLoading(false);
							// needGuide "1" sends a contact card with the answers and replies.
							// Otherwise a selected answer reply sends a card with it. With
							// neither, the text is put back as the draft and not sent.
							if ("1".equals(result.getNeedGuide())) {
								sendContactCard(ChatPresenter.this, sendSource, "1", rawText, null, result.getAnswers(), result.getAnswerReplys());
							} else {
								if (!UtilRegistry.getStringUtil().isEmpty(result.getSelectAnswerReply(), false)) {
									sendContactCard(ChatPresenter.this, sendSource, "0", rawText, result.getSelectAnswerReply(), null, null);
								} else {
									updateDraft(ChatPresenter.this, rawText);
								}
							}
							NetworkLogUtil.logEventWithState("quickMessagePageType", "quickMessageBuyerSend", "isFirst", "1".equals(result.getNeedGuide()) ? "1" : "0", "question", rawText, "source", sendSource, "isSetAutoReply", UtilRegistry.getStringUtil().isEmpty(result.getSelectAnswerReply(), false) ? "0" : "1");
						}

						@Override
						public void onError(ReqError error, RequestTask rawTask) {
							if (PatchProxy.proxy(new Object[]{error, rawTask}, this, changeQuickRedirect, false, 57725, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) return;
							if (checkPageClosed(ChatPresenter.this)) {
								return;
							}
							chatView.showLoading(false);
							// On error or failure the text goes back into the input box, so the
							// user can send it again.
							updateDraft(ChatPresenter.this, rawText);
						}

						@Override
						public void onFail(HttpResponse2 response, RequestTask rawTask) {
							if (PatchProxy.proxy(new Object[]{response, rawTask}, this, changeQuickRedirect, false, 57724, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) return;
							if (checkPageClosed(ChatPresenter.this)) {
								return;
							}
							chatView.showLoading(false);
							updateDraft(ChatPresenter.this, rawText);
						}
					});
		} else {
			// Every path without a guide source sends the raw text through sendLocalMsg.
			sendLocalMsg(rawText);
		}
		return true;
	}

    public boolean initialized;

    public boolean paused = false;

    /**
     * Fills a missing cover, or a cover path ending in .mp4, with a frame grabbed from the video.
     * It then builds the message on io and starts the upload, compressing videos above 5 MB. Null
     * videos are filtered out.
     */
    @Override
    public void sendVideoMessage(VideoVo video, boolean fromCamera) {
        ZLog.traceFormat("ChatFragment sendVideoMessage %s", video);
        if (isPageClosed()) {
            return;
        }
        if(isBlockingSendMsg()){
            return;
        }
        // A null video passes no filter and nothing is sent or logged.
        Observable.just(video)
                .filter(new Func1<VideoVo, Boolean>() {
                    @Override
                    public Boolean call(VideoVo video) {
                        return video == null ? false : true;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<VideoVo, VideoVo>() {
                    @Override
                    public VideoVo call(VideoVo videoVo) {
                        videoVo.getPicLocalPath();
                        // A cover path ending in .mp4 is treated as missing and replaced by a
                        // grabbed frame.
                        if (UtilRegistry.getStringUtil().isEmpty(videoVo.getPicLocalPath()) || videoVo.getPicLocalPath().endsWith(".mp4")) {
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            //根据路径获取视频数据源信息
                            media.setDataSource(videoVo.getVideoLocalPath());
                            //获取第一帧的Bitmap对象
                            Bitmap bitmap = media.getFrameAtTime(-1);
                            //视频封面文件保存路径
                            File pic = VideoFileUtil2.getCoverFile(System.currentTimeMillis(), "im");
                            //把视频截图对象保存为文件
                            UtilRegistry.getBitmapUtil().compressAndSaveBitmap(bitmap, pic, null);
                            // A release failure is rethrown as RuntimeException, which ends the
                            // chain in the empty error action.
                            try {
                                media.release();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            videoVo.setPicLocalPath(pic.getAbsolutePath());
                            ApmLog.logInfoArgs("PAGECHAT", "sendVideoCreateCoverImage", "imagePath", pic.getAbsolutePath(), "imageSize", String.valueOf(pic.length()), "videoPath", videoVo.getVideoLocalPath(), "videoTime", videoVo.getRecordTime(), "videoSize", videoVo.getVideoSize(), "videoUrl", videoVo.getVideoUrl());
                        }
                        // Logging the cover file size is wrapped, so a failure there does not stop
                        // the send.
                        try {
                            ApmLog.logInfoArgs("PAGECHAT", "sendVideoCoverImage", "imagePath", videoVo.getPicLocalPath(), "imageSize", String.valueOf(new File(videoVo.getPicLocalPath()).length()), "videoPath", videoVo.getVideoLocalPath(), "videoTime", videoVo.getRecordTime(), "videoSize", videoVo.getVideoSize(), "videoUrl", videoVo.getVideoUrl());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        return videoVo;
                    }
                })
                .map(new Func1<VideoVo, ChatMsgBase>() {
                    @Override
                    public ChatMsgBase call(VideoVo videoVo) {
                        // When the stated size is missing or 0, the file length is used. Example:
                        // 6000000 bytes exceeds 5242880, so the video is compressed and videoSize
                        // is sent as 0. A stated "3000000" keeps that size.
                        long videoSize = UtilRegistry.getParseUtil().parseLong(videoVo.getVideoSize(), 0);
                        if(videoSize <= 0){
                            videoSize = new File(videoVo.getVideoLocalPath()).length();
                        }
                        // videos above 5 MB are compressed before upload
                        boolean videoNeedCompress = videoSize > 5242880L ? true : false;
                        ChatSendPresenter sender = msgSender;
                        ZLog.traceFormat("sendVideoMsg:%s", String.valueOf(videoVo));
                        VideoMessage message = new VideoMessage();
                        sender.applySendParams(message);
                        message.textContent = UtilRegistry.getAppUtil().getStringById(StringRes2.video_message_content);
                        message.supportText = UtilRegistry.getAppUtil().getStringById(StringRes2.video_message_content_supported);
                        message.videoLocalPicPath = videoVo.getPicLocalPath();
                        message.videoLocalPath = videoVo.getVideoLocalPath();
                        message.videoLength = UtilRegistry.getParseUtil().parseLong(videoVo.getRecordTime(), 0L);
                        // Uncompressed videos send the stated size, not the file length measured
                        // above.
                        message.videoSize = !videoNeedCompress ? UtilRegistry.getParseUtil().parseLong(videoVo.getVideoSize(), 0L) : 0L;
                        message.extendFlag = videoVo.getFromLocal();
                        MessageVo messageVo = ImFacade.getSessionManager().buildMessage(message, true);
                        // The upload starts only after the message is stored, and gets the
                        // compress flag.
                        if (messageVo != null) {
                            ChatUploadVideoProxy.uploadVideo(messageVo.getTargetUid(), messageVo.getClientId(), message.videoLocalPicPath, message.videoLocalPath, videoNeedCompress);
                        }
                        return ChatMsgBase.convert(messageVo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChatMsgBase>() {
                    @Override
                    public void call(ChatMsgBase chatMsgBase) {
                        addMessage(chatMsgBase);
                        if (chatMsgBase != null) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                                    "msgId", String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()),
                                    "isResend", "false",
                                    "metric", inputParams().textValue,
                                    "fromLocal", video.getFromLocal()
                            );
                        } else {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                                    "msgType", String.valueOf(4),
                                    "isResend", "false",
                                    "dbException", "insertFail",
                                    "metric", inputParams().textValue,
                                    "fromLocal", video.getFromLocal()
                            );
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Fetches the user's contact info with from "newmessage", showing loading before the request.
     * A window tip asks for confirmation first; otherwise the selection dialog opens at once with
     * entrance.
     */
    @Override
    public void showContactCardEntrance(final String entrance) {
        chatView.showLoading(true);
        HttpRequestBuilder.create().createEntity(GetUserWechatRequest.class)
                .setFrom("newmessage").send(getCancellable(), new IReqWithEntityCaller<GetUserWechatResponse>() {
            @Override
            public void onSuccess(GetUserWechatResponse entity, RequestTask task) {
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                chatView.showLoading(false);
                if (entity != null) {
                    String windowTip = entity.getWindowTip();
                    // The confirm callback carries the entrance through HasNameDialogHolder.
                    if (!TextUtils.isEmpty(windowTip)) {
                        chatView.showContactCardConfirmDialog("", windowTip, new String[]{"取消", "确认"}, new SendWxcardCallback(new HasNameDialogHolder(ChatPresenter.this, entrance), entity));
                    } else {
                        showContactCardDialog(ChatPresenter.this, entrance, entity);
                    }
                }
            }

            @Override
            public void onError(ReqError e, RequestTask requestQueue) {
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                chatView.showLoading(false);
                Toaster.makeWithStyle("服务端错误", ToastStyle.NORMAL).show();
            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask requestQueue) {
                if (checkPageClosed(ChatPresenter.this)) {
                    return;
                }
                chatView.showLoading(false);
                Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.NORMAL).show();
            }
        });
    }

    /**
     * Returns the nearest message before position that is not poke related, skipping nulls.
     * Position 0, or only poke entries before it, gives null. Example: entries [text, poke, poke]
     * and position 3 give the text entry.
     */
    public final ChatMsgBase getMessageAt(int position) {

        for (int i = position - 1; i >= 0; i--) {
            ChatMsgBase messageItem = UtilRegistry.getCollectionUtil().getItem(messages, i);
            if (messageItem == null) {
                continue;
            }

            int type = messageItem.getType();
            if (!ChatMsgTypes.isPokeRelatedType(type)) {
                return messageItem;
            }
        }

        return null;
    }

    /**
     * Searches newest first for a message with this server id, ignoring poke-related types. Null
     * when none matches.
     */
    @Nullable
    public final ChatMsgBase findMsgByServerId(long msgId) {
        for (int i = UtilRegistry.getCollectionUtil().getSize(messages) - 1; i >= 0; --i) {
            ChatMsgBase message = UtilRegistry.getCollectionUtil().getItem(messages, i);
            if (message == null) {
                continue;
            }

            int type = message.getType();
            if (!ChatMsgTypes.isPokeRelatedType(type) && message.getServerId() == msgId) {

                return message;
            }
        }
        return null;
    }

    /**
     * Only an alert window with actType 1 stops actions. needShow controls the dialog and its log;
     * the result is the same either way.
     */
    public boolean checkPunishDialog(boolean needShow) {
        if (goodsInfo.getAlertWinInfo() != null && goodsInfo.getAlertWinInfo().getActType() == 1) {
            if (needShow) {
                chatView.showUserPunishDialog(goodsInfo.getAlertWinInfo());
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogShow");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads the page of messages older than the first listed one on io, with sinceTime 0 when the
     * list is empty. needScrollToBottom marks a first load. It adds timing logs and is passed to
     * onMessagesLoaded, and when a first load fails, initMessages still runs on the current list.
     */
    @Override
    public void updateData(boolean needScrollToBottom) {
        final boolean finalNeedScrollToBottom = needScrollToBottom;
        long currentTime = System.currentTimeMillis();
        if (finalNeedScrollToBottom){
            NetworkLogUtil.logEventWithState("PAGECHAT" , "msgPerfPullFirstPageStart");
        }
        // The first listed message is the oldest, because addMessage and the merges keep time
        // order.
        long sinceTime = messages.isEmpty() ? 0 : messages.get(0).getTime();
        ChatMessagePresenter helper = backwardMessageHelper;
        long userId = otherUser.getUserId();
        // Both callbacks log before the page check, so the timing of a load that ends after the
        // page closes is still recorded.
        IProxyListener listener = new IProxyListener() {
            @Override
            public void onRespSuccess(Object resp) {
                List<ChatMsgBase> list = (List<ChatMsgBase>) resp;
                if (finalNeedScrollToBottom){
                    NetworkLogUtil.logEventWithState("PAGECHAT" , "msgPerfPullFirstPageEnd",("timeCost") , String.valueOf(System.currentTimeMillis() - currentTime),("isDestroyed") , String.valueOf(checkPageClosed(ChatPresenter.this)));
                }
                if(checkPageClosed(ChatPresenter.this)){
                    return;
                }
                chatDialPopup.reportPhoneTipShown(list);
                onMessagesLoaded(ChatPresenter.this, list, finalNeedScrollToBottom);
            }

            @Override
            public void onRespFailed(IException exception) {
                if (finalNeedScrollToBottom){
                    NetworkLogUtil.logEventWithState("PAGECHAT" , "msgPerfPullFirstPageEndFail",("timeCost") , String.valueOf(System.currentTimeMillis() - currentTime),("isDestroyed") , String.valueOf(checkPageClosed(ChatPresenter.this)));
                }
                if(checkPageClosed(ChatPresenter.this)){
                    return;
                }
                chatView.updateDataFinish(0);
                // A failed first load still adds the hello message, the prompts and the draft
                // through initMessages.
                if (finalNeedScrollToBottom) {
                    initMessages(messages);
                }
            }
        };
        // the page of older messages is queried on the io thread
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new MsgPageQueryAction(helper, userId, sinceTime, listener));
    }

    /**
     * Called by the view. A null goodsInfo is left as it is.
     */
    @Override
    public void updateIsBlockOpposite(boolean isBlocked) {
        if (goodsInfo != null) {
            goodsInfo.setBlockOpposite(isBlocked);
        }
    }

    /**
     * Refreshes both users' info, schedules a backward load, counts stored messages through
     * ServerIdListener, and prunes older stored messages. It uses the helpers directly, and its
     * callers in this class check the page first.
     */
    public final void releaseResources() {
        adapter.refreshUserInfo(getCancellable(), selfUser);
        adapter.refreshUserInfo(getCancellable(), otherUser);

        backwardMessageHelper.scheduleLoad(otherUser.getUserId());
        ChatMessagePresenter helper = backwardMessageHelper;
        long userId = otherUser.getUserId();
        ImFacade.getSessionManager().countMessages(userId, new ServerIdListener(helper, userId));
        backwardMessageHelper
                .deleteMessagesBefore(otherUser.getUserId());
    }

    //被对方拉黑时返回true，needShow为true时给出提示
    public boolean checkBlockedByOpposite(boolean needShow) {
        // Reads the goods' isBlockedByOpposite flag. needShow adds the view's prompt; the result
        // is the same either way.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(needShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57593, new Class[]{boolean.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (goodsInfo.isBlockedByOpposite()) {
            if (needShow) {
                chatView.showBlockedByOppositePrompt();
            }
            return true;
        }
        return false;
    }

    /**
     * True after destroy, the only place that nulls backwardMessageHelper.
     */
    public final boolean isPageClosed() {
        return backwardMessageHelper == null;
    }

    /**
     * Fails for a missing or non-positive other uid, for chatting with oneself, and for an empty
     * own nickname. needShow adds a toast and a log for each case.
     */
    public boolean checkUserInfoValid(boolean needShow) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(needShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57595, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (otherUser == null
                || otherUser.getUserId() <= 0
                || otherUser.getUserId() == selfUser.getUserId()) {
            if (needShow) {
                CustomToast.makeText(getActivity(), "账号信息有误，请退出页面后重试", 3).show();
                NetworkLogUtil.logEventWithState("PAGECHAT", "sendMsgFailByUserId", "toUid", (otherUser != null ? otherUser.getUserId() : "-1") + "");
            }
            return false;
        }
        // The nickname check runs only after the uid checks pass.
        boolean isUserNameValid = !UtilRegistry.getStringUtil().isNullOrEmpty(selfUser.getUserName(), false);
        if (!isUserNameValid && needShow) {
            CustomToast.makeText(getActivity(), "昵称不能为空，请到设置-个人资料页中修改昵称", 3).show();
            NetworkLogUtil.logEventWithState("PAGECHAT", "sendMsgFailByUserName", "toUid", (otherUser != null ? otherUser.getUserId() : "-1") + "");
        }
        return isUserNameValid;
    }

    /**
     * Sends several local image paths. All messages are built in one buildMessages call on io,
     * each stored one is uploaded, and the converted messages are added on main.
     */
    @Override
    public void sendImageMessage(List<String> pathList) {
        if (PatchProxy.proxy(new Object[]{pathList}, this, changeQuickRedirect, false, 57581, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }
        ScalarSynchronousObservable.create(pathList).map(new Func1<List<String>, List<ChatMsgBase>>() {
                    @Override
                    public List<ChatMsgBase> call(List<String> imageVos) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageVos}, this, changeQuickRedirect, false, 57791, new Class[]{List.class}, List.class);
                        if (proxyResult.isSupported) {
                            return (List<ChatMsgBase>) proxyResult.result;
                        }
                        // An empty or null path list gives an empty result, and nothing is added.
                        ArrayList<ChatMsgBase> msgList = new ArrayList<>();
                        if (!UtilRegistry.getCollectionUtil().isEmpty(imageVos)) {
                            ArrayList<MessageBuilder> builders = new ArrayList<>();
                            for (String path : imageVos) {
                                if (!UtilRegistry.getStringUtil().isNullOrEmpty(path, false)) {
                                    ImageMessage imageMessage = new ImageMessage();
                                    msgSender.applySendParams(imageMessage);
                                    imageMessage.sendStatus = 1;
                                    imageMessage.textContent = "[图片消息]";
                                    imageMessage.supportText = "[图片消息]";
                                    imageMessage.imgLocalPath = path;
                                    // extendFlag is "0" here and "1" in the ImageViewVo variant,
                                    // and the logs' fromLocal follows the same values.
                                    imageMessage.extendFlag = "0";
                                    int[] size = UIImageUtils.getImageSize(path);
                                    imageMessage.imgWidth = size[0];
                                    imageMessage.imgHeight = size[1];
                                    builders.add(imageMessage);
                                }
                            }
                            //先入库，再上传图片
                            for (MessageVo vo : ImFacade.getSessionManager().buildMessages(builders)) {
                                if (vo != null) {
                                    ChatImageUploadProxy.getInstance()
                                            .upload(vo.getClientId(), vo.getTargetUid(), vo.getImgLocalPath(), false);
                                }
                                // Messages that do not convert are left out of the result, so the
                                // main-thread loop sees only real messages.
                                ChatMsgBase msg = ChatMsgBase.convert(vo);
                                if (msg != null) {
                                    msgList.add(msg);
                                }
                            }
                        }
                        return msgList;
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ChatMsgBase>>() {
                    @Override
                    public void call(List<ChatMsgBase> vos) {
                        if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 57787, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        for (ChatMsgBase msg : vos) {
                            addMessage(msg);
                            //日志
                            if (msg != null) {
                                NetworkLogUtil.logEventWithState(
                                        "pageChat",
                                        "sendMsg",
                                        "msgId",
                                        String.valueOf(msg.getClientId()),
                                        "msgType",
                                        String.valueOf(msg.getType()),
                                        "isResend",
                                        "false",
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "0");
                            } else {
                                //存数据库失败
                                NetworkLogUtil.logEventWithState(
                                        "pageChat",
                                        "sendMsg",
                                        "msgType",
                                        String.valueOf(2),
                                        "isResend",
                                        "false",
                                        "dbException",
                                        "insertFail",
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "0");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57789, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });

    }

    /**
     * Sends picked images. Width and height from the picker win when positive, and the file is
     * read when either one is missing. Uploads compress unless isOriginal is true.
     */
    @Override
    public void sendImageMessage(final List<ImageViewVo> pathList, final boolean isOriginal) {
        if (PatchProxy.proxy(new Object[]{pathList, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57582, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }
        ScalarSynchronousObservable.create(pathList).map(new Func1<List<ImageViewVo>, List<ChatMsgBase>>() {
            @Override
            public List<ChatMsgBase> call(List<ImageViewVo> imageVos) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageVos}, this, changeQuickRedirect, false, 57799, new Class[]{List.class}, List.class);
                if (proxyResult.isSupported) {
                    return (List<ChatMsgBase>) proxyResult.result;
                }
                ArrayList<ChatMsgBase> msgList = new ArrayList<>();
                if (!UtilRegistry.getCollectionUtil().isEmpty(imageVos)) {
                    ArrayList<MessageBuilder> builders = new ArrayList<>();
                    for (ImageViewVo imageVo : imageVos) {
                        // Entries without an actual path are skipped.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(imageVo.getActualPath(), false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            msgSender.applySendParams(imageMessage);
                            imageMessage.sendStatus = 1;
                            imageMessage.textContent = "[图片消息]";
                            imageMessage.supportText = "[图片消息]";
                            imageMessage.imgLocalPath = imageVo.getActualPath();
                            // isOriginal is stored as "1" or "0" and decides the compress flag of
                            // each upload.
                            imageMessage.imgOriginal = isOriginal ? "1" : "0";
                            imageMessage.extendFlag = "1";
                            if (imageVo.getWidth() > 0) {
                                imageMessage.imgWidth = imageVo.getWidth();
                            }
                            if (imageVo.getHeight() > 0) {
                                imageMessage.imgHeight = imageVo.getHeight();
                            }
                            //没有有效宽高时从图片文件读取
                            if (imageMessage.imgWidth <= 0 || imageMessage.imgHeight <= 0) {
                                int[] size = UIImageUtils.getImageSize(imageMessage.imgLocalPath);
                                imageMessage.imgWidth = size[0];
                                imageMessage.imgHeight = size[1];
                            }
                            builders.add(imageMessage);
                        }
                    }
                    //先入库，再上传图片，非原图时压缩
                    for (MessageVo vo : ImFacade.getSessionManager().buildMessages(builders)) {
                        // uploadImage gets !isOriginal, so original images are uploaded without
                        // compression.
                        if (vo != null) {
                            ChatImageUploadProxy.getInstance()
                                    .uploadImage(vo.getClientId(), vo.getTargetUid(), vo.getImgLocalPath(), false,
                                    !isOriginal);
                        }
                        ChatMsgBase msg = ChatMsgBase.convert(vo);
                        if (msg != null) {
                            msgList.add(msg);
                        }
                    }
                }
                return msgList;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ChatMsgBase>>() {
                    @Override
                    public void call(List<ChatMsgBase> vos) {
                        if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 57793, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        for (ChatMsgBase msg : vos) {
                            addMessage(msg);
                            //日志
                            if (msg != null) {
                                NetworkLogUtil.logEventWithState(
                                        "pageChat",
                                        "sendMsg",
                                        "msgId",
                                        String.valueOf(msg.getClientId()),
                                        "msgType",
                                        String.valueOf(msg.getType()),
                                        "isResend",
                                        "false",
                                        "isOriginal",
                                        String.valueOf(isOriginal),
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "1");
                            } else {
                                //存数据库失败
                                NetworkLogUtil.logEventWithState(
                                        "pageChat",
                                        "sendMsg",
                                        "msgType",
                                        String.valueOf(2),
                                        "isResend",
                                        "false",
                                        "dbException",
                                        "insertFail",
                                        "isOriginal",
                                        String.valueOf(isOriginal),
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "1");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57797, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }

    @Override
    public List<ChatMsgBase> getSendMessageList() {
        return null;
    }

    @Override
    public void reStart(@NonNull UserBaseVo selfUserInfo, @NonNull UserBaseVo otherUser, ChatGoodsVo goodsInfo) {

    }

    /**
     * Reads the stored WeChat subscription guide and, if it has items, shows the guide dialog on the chat page.
     */
    public class SubWechatMsgRoute extends InvokeRoute {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SubWechatMsgRoute() {
            super("core", "subWechatMsg");
        }

        @Override
        public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
            if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 57863, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                return;
            }
            ChangeQuickRedirect registryRedirect = UtilRegistry.changeQuickRedirect;
            // The stored JSON is read on the calling thread. An empty string stops the chain.
            // Parsing runs on io, and guides without items are dropped before the dialog on the
            // main thread.
            String guideJson = ((SharePreferenceStore) UtilRegistry.prefs).getString("spamMsgSubWechat", "");
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            Observable observable = ScalarSynchronousObservable.create(guideJson);
            observable.filter(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57874, new Class[]{Object.class}, Object.class);
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String s = (String) o;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 57873, new Class[]{String.class}, Boolean.class);
                    Boolean notEmpty;
                    if (result.isSupported) {
                        notEmpty = (Boolean) result.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        notEmpty = !TextUtils.isEmpty(s);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return notEmpty;
                }
            }).observeOn(rx.schedulers.Schedulers.io()).map(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57872, new Class[]{Object.class}, Object.class);
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String s = (String) o;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 57871, new Class[]{String.class}, CheatWarnVo.Guide.class);
                    CheatWarnVo.Guide guide;
                    if (result.isSupported) {
                        guide = (CheatWarnVo.Guide) result.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        guide = UtilRegistry.getGsonUtil().fromJson(s, CheatWarnVo.Guide.class);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return guide;
                }
            }).filter(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57870, new Class[]{Object.class}, Object.class);
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    CheatWarnVo.Guide guide = (CheatWarnVo.Guide) o;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 57869, new Class[]{CheatWarnVo.Guide.class}, Boolean.class);
                    Boolean hasItems;
                    if (result.isSupported) {
                        hasItems = (Boolean) result.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        hasItems = guide != null && !UtilRegistry.getCollectionUtil().isEmpty(guide.items);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return hasItems;
                }
            }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57865, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    CheatWarnVo.Guide guide = (CheatWarnVo.Guide) o;
                    if (!PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 57864, new Class[]{CheatWarnVo.Guide.class}, Void.TYPE).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Without a view nothing is shown, and the show event is not logged.
                        if (chatView == null) {
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        } else {
                            DialogLauncher launcher = DialogLauncher.create();
                            launcher.token = "followWechatGuide";
                            ArgsBuilder args = new ArgsBuilder<>();
                            args.data = guide;
                            launcher.params = args;
                            DialogConfig config = new DialogConfig();
                            config.canceledOnTouch = true;
                            config.type = 0;
                            launcher.config = config;
                            // SubscribeMsgCallback receives the guide so the dialog's answer can
                            // act on it.
                            launcher.callback = new SubscribeMsgCallback(this, guide);
                            launcher.show(chatView.getFragmentManager());
                            NetworkLogUtil.logEventWithState("PAGECHAT", "subWechatMsgDialogShow");
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }
}
