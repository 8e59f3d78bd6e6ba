package app.chat.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;
import com.ralsavex.module.im.vo.NeedQuickHintGuideVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.annotation.ApiController;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes;
import app.chat.goods.AppInfoSaveAction;
import app.chat.goods.AutoReplyPresenter;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatPokeModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.common.CodeOutlines;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.im.chat.support.TextValidator;
import app.im.message.build.LocationMessage;
import app.net.callback2.RequestTask;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import chat.goodsinfo.ui.KeywordHighlightUtil;
import chat.listeners.ChatSessionInfo;
import im.chat.request.NeedQuickHintGuideRequest;
import im.sdk.facade.ImFacade;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 聊天页面主界面，管理消息列表和业务逻辑
 */
@ApiController(module = "main", controller = "notification")
@RouteParam
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 跳转参数
	 */
	public ChatSessionInfo params;
	/**
	 * 双方用户信息
	 */
	public UserBaseVo selfUser = new UserBaseVo();
	public UserBaseVo otherUser = new UserBaseVo();
	/**
	 * 商品信息
	 */
	public ChatGoodsVo goodsInfo = new ChatGoodsVo();
	/**
	 * 快捷消息与自动回复
	 */
	public AutoReplyPresenter footerHandler;
	public boolean hasLoaded;
	/**
	 * 消息列表
	 */
	public List<ChatMsgBase> messages;
	public List<BasePokePresenter> adapterItemList;
	/**
	 * chatView
	 */
	public IChatView chatView;
	/**
	 * message操作
	 */
	public ChatSendPresenter msgSender;
	public ChatMetricModel chatSession;
	public ChatDefaultPresenter chatEventHandler;
	public ChatUserInfoModel adapter;
	public PrivatePhonePresenter chatDialPopup;

	public int msgCount;

	public boolean blocked;
	public ChatPokeModel msgUpdater;

	@Override
	public void sendLocationMessage(final VillageVo villageVo, final int zoomSize, final String mapImgUrl) {
		// When a patch supports this method, the patch runs in place of the body.
		if (PatchProxy.proxy(new Object[]{villageVo, new Integer(zoomSize), mapImgUrl}, this, changeQuickRedirect, false, 57567, new Class[]{VillageVo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) return;
		if (isPageClosed()) return;
		if (isBlockingSendMsg()) return;
		if (villageVo == null) {
			return;
		}
		// Latitude and longitude must both be present. Otherwise nothing is sent, and no message
		// is shown.
		if (UtilRegistry.getStringUtil().isNullOrEmpty(villageVo.getLat(), false) ||
			UtilRegistry.getStringUtil().isNullOrEmpty(villageVo.getLng(), false)) {
			return;
		}
		Integer integer = 1;
		rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
		// The value 1 only starts the chain. The mapping step below builds and sends the location
		// message.
		Observable observable = new ScalarSynchronousObservable<>(integer);
		observable.j(new r.f.a.x<>(new Func1<Integer, ChatMsgBase>() {

			@Override
			public ChatMsgBase call(Integer integer) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 57715, new Class[]{Integer.class}, ChatMsgBase.class);
				if (result.isSupported) {
					return (ChatMsgBase) result.result;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				ChatMsgBase msg;
				ChatSendPresenter sender = msgSender;
				// This mirrors the sender's location-message method, including its own patch
				// check.
				PatchProxyResult sendResult = PatchProxy.proxy(new Object[]{villageVo, new Integer(zoomSize), mapImgUrl}, sender, ChatSendPresenter.changeQuickRedirect, false, 57451, new Class[]{VillageVo.class, Integer.TYPE, String.class}, ChatMsgBase.class);
				if (sendResult.isSupported) {
					msg = (ChatMsgBase) sendResult.result;
				} else {
					MessageVo msgVo = null;
					if (villageVo != null) {
						LocationMessage message = new LocationMessage();
						sender.fillBaseFields(message);
						message.status = 1;
						AppUtil util = UtilRegistry.getAppUtil();
						int location_message_content_supported = StringRes.location_message_content_supported;
						message.content = util.getStringById(location_message_content_supported);
						message.summary = UtilRegistry.getAppUtil().getStringById(location_message_content_supported);
						message.latitude = villageVo.getLat();
						message.longitude = villageVo.getLng();
						message.zoom = String.valueOf(zoomSize);
						message.villageName = villageVo.getVillageName();
						message.address = villageVo.getAddress();
						message.mapImageUrl = mapImgUrl;
						message.villageId = villageVo.getVillageId();
						msgVo = ImFacade.getInstance().sendMessage(message, true);
						// This ties the stored message to the sender before it is converted for
						// the list.
						CodeOutlines.bindSentMessage(msgVo, sender);
					}
					// The result is null when no stored message came back. The success handler
					// logs that case separately.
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
				addMessage(msg);
				if (msg != null) {
					NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()), "msgType", String.valueOf(msg.getType()), "isResend", "false", "metric", inputParams().textValue);
				} else {
					// No message object exists here, so a fixed type is logged along with an
					// insertFail marker.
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

	@Override
	public void sendPokeMessage(Bundle bundle) {
		if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 57569, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
		if (isPageClosed()) return;
		if (null == bundle) {
			return;
		}

		String sceneType = bundle.getString("sceneType");
		String unspecifiedId = bundle.getString("unspecifiedId");
		// A missing or unparsable id becomes 0.
		long pokedMessageServerId = UtilRegistry.getParseUtil().parseLong(unspecifiedId, 0L);
		// A missing sceneType or "0" means a reply to an existing poke. Any other value adds a new
		// poke message.
		if (null == sceneType || sceneType.equals("0")) {
			PokeReplyMsg replyMessage = null;
			CreatePokeMessageVo createPokeMessageVo = bundle.getParcelable("createPokeMessageVo");
			String strNotifyTime = bundle.getString("notifyTime");
			String strNotifyType = bundle.getString("notifyType");
			long notifyTime = UtilRegistry.getParseUtil().parseLong(strNotifyTime, 0L);
			int notifyType = UtilRegistry.getParseUtil().parseInt(strNotifyType, 0);
			// The scan runs from the newest message backwards and stops at the first reply whose
			// trigger id matches.
			for (int i = UtilRegistry.getCollectionUtil().getSize(messages) - 1; i >= 0; i--) {
				replyMessage = PokeReplyMsg.cast(messages.get(i));
				if (null != replyMessage) {
					if (replyMessage.getTriggerMsgServerId() == pokedMessageServerId) {
						break;
					}
				}
			}

			if (null != replyMessage) {
				ChatPokeModel updater = msgUpdater;
				// Nothing is updated when a patch handles the call, the updater is closed, or the
				// bundle had no poke data.
				if (PatchProxy.proxy(new Object[]{replyMessage, createPokeMessageVo, new Integer(notifyType), new Long(notifyTime)}, updater, ChatPokeModel.changeQuickRedirect, false, 57385, new Class[]{PokeReplyMsg.class, CreatePokeMessageVo.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported
					|| updater.isClosed() || createPokeMessageVo == null) {
					return;
				}
				updater.replyPoke(replyMessage, createPokeMessageVo.getPokeId(), createPokeMessageVo.getPokeContent(), notifyType, notifyTime);
			}
		} else {
			// The new poke is added first. Then the poke it answers is looked up.
			addMessage(ChatPokeModel.createFromBundle(bundle, String.valueOf(otherUser.getUserId()), false));

			PokeMsg pokeMessage = null;
			for (int i = UtilRegistry.getCollectionUtil().getSize(messages) - 1; i >= 0; i--) {
				pokeMessage = PokeMsg.cast(messages.get(i));
				if (null != pokeMessage) {
					if (pokeMessage.getClientId() == pokedMessageServerId) {
						break;
					}
				}
			}

			if (null != pokeMessage) {
				// The matched poke can no longer be poked, and that change is saved.
				pokeMessage.canPoke = false;
				msgUpdater.saveMessage(pokeMessage);
			}
		}
	}

	@Override
	public boolean sendTextMessage(final int type, final String rawText) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(type), rawText}, this, changeQuickRedirect, false, 57571, new Class[]{Integer.TYPE, String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) return (Boolean) proxyResult.result;
		if (isPageClosed()) return false;
		if (isBlockingSendMsg()) return false;

		if (TextValidator.isBlank(rawText)) {
			// toast
			Toast.makeText(chatView.getActivity(), StringRes.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
			// Blank text shows a toast and still counts as handled. This method returns false only
			// when the page is closed or sending is blocked.
			return true;
		}

		String source;
		String content;
		int state;
		// Each branch sets source, content and state, then breaks out. The order is the priority:
		// type 1, type 2, quick hint, auto-reply library, default reply. A state of -1 means no
		// hint request is made, and the text goes to sendLocalMsg.
		do {
			source = "none";
			content = null;

			if (1 == type) {
				content = rawText;
				source = "1";
				state = 0;
				break;
			}

			// Type 2 always ends the search here. Only a buyer gets a hint request; for anyone
			// else the text is sent locally.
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
			// sentHints has not marked it as sent.
			if (goodsInfo.isEnableQuickReplyBuyer()) {
				PatchProxyResult hintResult = PatchProxy.proxy(new Object[]{rawText}, footerHandler, AutoReplyPresenter.changeQuickRedirect, false, 57429, new Class[]{String.class}, Boolean.TYPE);
				// 命中商品快捷提示语，且该提示语尚未发送过
				boolean hitQuickHint = hintResult.isSupported ? (Boolean) hintResult.result
					: rawText != null
					&& !UtilRegistry.getCollectionUtil().isEmpty(footerHandler.presenter.inputParams().goods.getQuickHint())
					&& footerHandler.presenter.inputParams().goods.getQuickHint().contains(rawText)
					&& !UtilRegistry.getParseUtil().parseBoolean(footerHandler.sentHints.get(rawText), false);
				if (hitQuickHint) {
					source = "2";
					content = rawText;
					state = 1;
					break;
				}
			}

			if (goodsInfo.imBuyer()) {
				PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{rawText}, footerHandler, AutoReplyPresenter.changeQuickRedirect, false, 57430, new Class[]{String.class}, String.class);
				if (queryResult.isSupported) {
					content = (String) queryResult.result;
				} else if (!TextUtils.isEmpty(rawText)) {
					content = KeywordHighlightUtil.stripSeparators(rawText);
					ChangeQuickRedirect utilRedirect = UtilRegistry.changeQuickRedirect;
					// 只有自动回复问题库里的问题才走自动回复
					if (!((SharePreferenceStore) UtilRegistry.spStore).getString("key_auto_reply_questions_library", "").contains(content)) {
						content = null;
					}
				}
				if (content != null) {
					source = "2";
					state = 1;
					break;
				}
			}

			if (goodsInfo.imBuyer() && goodsInfo.isSetDefaultReply()) {
				PatchProxyResult defaultResult = PatchProxy.proxy(new Object[0], footerHandler, AutoReplyPresenter.changeQuickRedirect, false, 57428, new Class[0], Boolean.TYPE);
				boolean couldShowDefault;
				// The labelled block lets a recent in-memory timestamp skip the stored lookup and
				// the save.
				checkDefault:
				if (defaultResult.isSupported) {
					couldShowDefault = (Boolean) defaultResult.result;
				} else {
					// 默认回复 12 小时内最多发送一次
					if (footerHandler.defaultReplyTime > 0L) {
						// 43200000 ms is 12 × 60 × 60 × 1000, the 12-hour window. A value of 0
						// means no timestamp is cached in memory yet.
						if (System.currentTimeMillis() - footerHandler.defaultReplyTime <= 43200000L) {
							couldShowDefault = false;
							break checkDefault;
						}
						// Once the cached timestamp is older than the window, it is cleared so the
						// stored record below decides instead.
						footerHandler.defaultReplyTime = 0L;
					}
					String key = "key_auto_reply_default_timestamp_" + footerHandler.presenter.inputParams().user.getUserId();
					AppInfo info = AppInfoDaoUtil.getInstance().queryUnique(key);
					if (info != null) {
						footerHandler.defaultReplyTime = UtilRegistry.getParseUtil().parseLong(info.getValue(), 0L);
						couldShowDefault = System.currentTimeMillis() - footerHandler.defaultReplyTime > 43200000L;
					} else {
						info = new AppInfo();
						info.setKey(key);
						info.setReserve1("key_auto_reply_default_timestamp");
						couldShowDefault = true;
					}
					if (couldShowDefault) {
						// Setting the in-memory and stored timestamps together keeps the next call
						// within 12 hours on the fast path. The record goes to AppInfoSaveAction
						// through a single-value Observable.
						info.setValue(String.valueOf(footerHandler.defaultReplyTime = System.currentTimeMillis()));
						rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
						new ScalarSynchronousObservable<>(info).observeOn(rx.schedulers.Schedulers.io()).subscribe(new AppInfoSaveAction(footerHandler));
					}
				}
				if (couldShowDefault) {
					source = "2";
					// The request carries this fixed value instead of the typed text, while the
					// callbacks still use rawText.
					content = "\u9ed8\u8ba4\u56de\u590d";
					state = 1;
					break;
				}
			}

			state = -1;
		} while (false);

		// The hint request goes out only when a branch chose content. Otherwise the raw text is
		// sent as an ordinary message.
		if (state >= 0 && content != null) {
			// The loading state is hidden inside the callbacks, after their blocked check.
			chatView.showLoading(true);
			NeedQuickHintGuideRequest request = HttpRequestBuilder.create().createDefiner(NeedQuickHintGuideRequest.class);
			String infoId = String.valueOf(goodsInfo.getGoodsId());
			// Each parameter is added only when request.entity exists. If a patch handles the
			// call, its returned request replaces this one.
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
			// The callback needs a final copy of source.
			final String sendSource = source;
			request.send(getCancellable(),
					new IReqWithEntityCaller<NeedQuickHintGuideVo>() {

						@Override
						public void onSuccess(NeedQuickHintGuideVo result,
											  RequestTask rawTask) {
							if (PatchProxy.proxy(new Object[]{result, rawTask}, this, changeQuickRedirect, false, 57723, new Class[]{NeedQuickHintGuideVo.class, RequestTask.class}, Void.TYPE).isSupported) return;
							if (isChatBlocked(ChatPresenter.this))
								return;
							if (null == result) {
								return;
							}
							chatView.showLoading(false);
							// When a guide is needed, the guide is shown with the answer lists.
							// Otherwise a chosen reply is shown if there is one. With neither, the
							// text goes back to the draft.
							if ("1".equals(result.getNeedGuide())) {
								requestChatInfo(ChatPresenter.this, sendSource, "1", rawText, null, result.getAnswers(), result.getAnswerReplys());
							} else {
								if (!UtilRegistry.getStringUtil().isEmpty(result.getSelectAnswerReply(), false)) {
									requestChatInfo(ChatPresenter.this, sendSource, "0", rawText, result.getSelectAnswerReply(), null, null);
								} else {
									updateDraft(ChatPresenter.this, rawText);
								}
							}
							NetworkLogUtil.logEventWithState("quickMessagePageType", "quickMessageBuyerSend", "isFirst", "1".equals(result.getNeedGuide()) ? "1" : "0", "question", rawText, "source", sendSource, "isSetAutoReply", UtilRegistry.getStringUtil().isEmpty(result.getSelectAnswerReply(), false) ? "0" : "1");
						}

						@Override
						public void onError(ReqError error, RequestTask rawTask) {
							if (PatchProxy.proxy(new Object[]{error, rawTask}, this, changeQuickRedirect, false, 57725, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) return;
							if (isChatBlocked(ChatPresenter.this)) {
								return;
							}
							chatView.showLoading(false);
							// On error or failure, the typed text goes back into the draft.
							updateDraft(ChatPresenter.this, rawText);
						}

						@Override
						public void onFail(HttpResponse2 response, RequestTask rawTask) {
							if (PatchProxy.proxy(new Object[]{response, rawTask}, this, changeQuickRedirect, false, 57724, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) return;
							if (isChatBlocked(ChatPresenter.this)) {
								return;
							}
							chatView.showLoading(false);
							updateDraft(ChatPresenter.this, rawText);
						}
					});
		} else {
			sendLocalMsg(rawText);
		}
		return true;
	}
}
