package im.chat.sm.presenter;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.im.module.data.pb.CZZMsgBackwardResp;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.ChatSpamDialogVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommon;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgDial;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgLocation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskDialog;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTipMultiClick;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import im.chat.request.AddReportRequest2;
import im.chat.request.SetQuickHintReplyRequest;
import im.chat.request.SpamDialogClickRequest;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.apirouter.annotation.ApiController;
import app.activity.tracker.StringRes2;
import app.chat.config.ChatReportHelper;
import app.chat.config.ChatSpamWxcardHelper;
import app.chat.loader.AutoReplyLoader;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatLoaderBase;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ChatMessageManager;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.im.chat.poke.BusinessCardMsg;
import app.im.chat.poke.ChatMsgTypes;
import app.im.chat.poke.QuickHintMsg;
import app.im.chat.poke.QuickHintMsg2;
import app.im.chat.poke.SpamWxcardMsg;
import app.im.chat.poke.TradeGuideMsg;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import im.support.NumberUtils;
import java.util.Arrays;
import java.util.List;
import alrator.AlraTor;

import rx.Observable;

/**
 * Presenter for the sm chat page. It turns list clicks into reports, route jumps, dialogs and
 * message updates.
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {

	public static ChangeQuickRedirect changeQuickRedirect;

	public ChatMessageManager chatService;
	public UserInfoLoader chatMsgQueue;
	public ServicePromptManager blockModel;
	public ChatGoodsLoader chatModel;
	public ChatMediaSender contactModel;
	public AutoReplyLoader loadHelper;
	public IChatSmView view;
	public UserBaseVo selfUser = new UserBaseVo();
	/**
	 * 对方用户信息
	 */
	public UserBaseVo otherUserInfo = new UserBaseVo();
	/**
	 * 商品信息
	 */
	public ChatGoodsVo goodsInfo = new ChatGoodsVo();
	public ChatParams chatAdapter;
	public int msgCount;
	public List<ChatLoaderBase> cardList;
	/**
	 * 消息列表
	 */
	public List<ChatMsgBase> msgList;
	public boolean isBlocked;

	public boolean blocked;

	public boolean loaded = false;
	public IImSmMessageListener smMessageListener;
	public IImLoginListener loginListener;

	/**
	 * Dispatches a list click. type selects the action, position indexes msgList, and msg carries
	 * a type-specific payload such as a message, a View, a String or an Integer index.
	 */
	@Override
	public void onClickListItem(final int type, final int position, final Object msg) {
		// When a registered patch reports the call as supported, the patch has handled it and this
		// body is skipped. The same pattern guards each callback below.
		if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(position), msg}, this, changeQuickRedirect, false, 58631, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// While the service is missing, every click is dropped before its type is examined.
		if (isServiceMissing()) {
			return;
		}
		// 不依赖列表中消息的点击
		switch (type) {
			// 风险提示点击
			case 7: {
				if (msg instanceof ChatInfoRiskTipVo) {
					ChatInfoRiskTipVo v = (ChatInfoRiskTipVo) msg;
					String key = v.getUrl();
					// The report is sent only when the keyword contains "立即举报" and the tip has no
					// url. A tip with that keyword and a url is routed instead.
					if (v.getKeyword() != null && v.getKeyword().contains("立即举报")
							&& UtilRegistry.getStringUtil().isNullOrEmpty(v.getUrl(), false)) {
						// The report content comes from the message found for this position, or is
						// empty when no message is found.
						ChatMsgBase base = findReportTargetMsg(position);
						HttpRequestBuilder.create()
								.createDefiner(AddReportRequest2.class)
								.setReportedUid(String.valueOf(otherUserInfo.getUserId()))
								.setCauseId(v.getCauseId())
								.setDescription("")
								.setContent(base != null && base.getTextContent() != null ? base.getTextContent() : "")
								.setPictures("")
								.setReportType("1")
								.submit(getCancellable());
						// The tracked v0 value is this fixed label after a report, and otherwise
						// the tip's url.
						key = "立即举报";
					} else if (!UtilRegistry.getStringUtil().isNullOrEmpty(v.getUrl(), false) && view != null) {
						// The goods id is appended as the infoid parameter, so goods id 123 adds
						// infoid with the value "123".
						RouteHelper.parseRouteBusFromString(UtilRegistry.getUriUtil().appendGetParamsByKeyValue(v.getUrl(), "infoid", new StringBuilder("").append(goodsInfo.getGoodsId()).toString()))
								.addInterceptor(new SubWechatMsgHandler(null))
								.jump3(view.getActivity());
					}
					ChatTrackUtils.trackChatEvent("PAGECHAT",
							"chatRiskTipClick", "v0", key, "v1", v.getTip());
				}
				return;
			}
			// 视频消息点击
			case 14: {
				if (msg instanceof ChatMsgVideo) {
					ChatMsgVideo video = (ChatMsgVideo) msg;
					// A video with a jump url is routed, and otherwise it opens in the explorer.
					// Unlike the risk tip case, view is not null-checked here.
					if (!UtilExport.STRING.isEmpty(video.getJumpUrl())) {
						RouteHelper.parseRouteBusFromString(video.getJumpUrl()).jump3(getHostActivity());
					} else {
						view.showBigImageExplorer(msgList, video.getClientId(), null, false, false, true);
					}
				}
				return;
			}
			case 42: {
				if ((msg instanceof TradeGuideMsg)) {
					TradeGuideMsg tradeGuideMsg = (TradeGuideMsg) msg;
					// The route string is taken from locationLat and passes the same
					// SubWechatMsgHandler interceptor as the risk tip links.
					RouteHelper.parseRouteBusFromString(tradeGuideMsg.locationLat)
							.addInterceptor(new SubWechatMsgHandler(null))
							.jump3(getHostActivity());
				}
				return;
			}
			// 商品风险提示点击
			case 7001: {
				if (msg instanceof ChatInfoRiskTipVo) {
					ChatInfoRiskTipVo v = (ChatInfoRiskTipVo) msg;
					// Same routing as the risk tip case, without the report branch or click
					// tracking.
					if (!UtilRegistry.getStringUtil().isNullOrEmpty(v.getUrl(), false) && view != null) {
						RouteHelper.parseRouteBusFromString(UtilRegistry.getUriUtil().appendGetParamsByKeyValue(v.getUrl(), "infoid", new StringBuilder("").append(goodsInfo.getGoodsId()).toString()))
								.addInterceptor(new SubWechatMsgHandler(null))
								.jump3(view.getActivity());
					}
				}
				return;
			}
			// 举报视频
			case 11: {
				// msg must be a ChatMsgVideo or null here. Any other type fails the cast with a
				// ClassCastException.
				final ChatMsgVideo chatMsg = (ChatMsgVideo) msg;
				if (chatMsg != null && chatMsg.isValid()) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatMessageReport", "type", "2");
					HttpRequestBuilder.create()
							.createDefiner(AddReportRequest2.class)
							.setReportedUid(String.valueOf(otherUserInfo.getUserId()))
							.setCauseId("0")
							.setDescription("")
							.setContent(chatMsg.getVideoUrl())
							.setPictures("")
							.setReportType("5")
							.setPicMd5(chatMsg.getVideoPicMd5())
							.setPicUrl(chatMsg.getVideoPicUrl())
							.setVideoMd5(chatMsg.getVideoMd5())
							.setVideoUrl(chatMsg.getVideoUrl())
							.submit(getCancellable());
				}
				return;
			}
			// 举报图片
			case 12: {
				// msg must be a ChatMsgBase. A null result from check skips the report.
				final ChatMsgImage chatMsg = ChatMsgImage.check((ChatMsgBase) msg);
				if (chatMsg != null) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatMessageReport", "type", "1");
					HttpRequestBuilder.create()
							.createDefiner(AddReportRequest2.class)
							.setReportedUid(String.valueOf(otherUserInfo.getUserId()))
							.setCauseId("0")
							.setDescription("")
							.setContent(chatMsg.getImgUrl())
							.setPictures("")
							.setReportType("4")
							.setPicMd5(chatMsg.getImgMd5())
							.setPicUrl(chatMsg.getImgUrl())
							.submit(getCancellable());
				}
				return;
			}
			// 确认填写的联系方式
			case 31: {
				if (msg instanceof QuickHintMsg) {
					QuickHintMsg quickHintMsg = (QuickHintMsg) msg;
					// hintTag is null-checked before trim. A blank tag tracks isPass "0" and shows
					// the empty-value toast instead of the confirm dialog.
					if (quickHintMsg.hintTag == null || UtilRegistry.getStringUtil().isEmpty(quickHintMsg.hintTag.trim(), false)) {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardWriteDoneEditClick"
								, "isPass", "0"
								, "type", ChatSpamWxcardHelper.normalizeAccountType(quickHintMsg.pokeSceneType)
								, "isActive", quickHintMsg.selectAnswerReply
								, "name", quickHintMsg.hintTag);

						Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_empty, ChatSpamWxcardHelper.getAccountTypeLabel(quickHintMsg.pokeSceneType)
						), ToastStyle.defaultStyle).show3();
						return;
					} else {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardWriteDoneEditClick"
								, "isPass", "1"
								, "type", ChatSpamWxcardHelper.normalizeAccountType(quickHintMsg.pokeSceneType)
								, "isActive", quickHintMsg.selectAnswerReply
								, "name", quickHintMsg.hintTag);

						showContactCardConfirm(quickHintMsg, quickHintMsg.pokeSceneType, quickHintMsg.hintTag, quickHintMsg.needGuide);
					}
				}
				return;
			}
			// 发送联系方式
			case 32: {
				if (msg instanceof QuickHintMsg) {
					QuickHintMsg quickHintMsg = (QuickHintMsg) msg;
					ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardPromptSend"
							, "name", quickHintMsg.answerReplys
							, "type", ChatSpamWxcardHelper.normalizeAccountType(quickHintMsg.pokeSceneType)
							, "isActive", quickHintMsg.selectAnswerReply);

					sendTextMsg(quickHintMsg.getClientId(), quickHintMsg.pokeSceneType, quickHintMsg.answerReplys, quickHintMsg.needGuide);
				}
				return;
			}
			case 27: {
				//将其句子添加到输入框中
				if (msg instanceof String) {
					view.appendInputEditText((String) msg);
				}
				return;
			}
			// 撤回消息
			case 28: {
				if (msg instanceof ChatMsgBase) {
					final ChatMsgBase msgBase = (ChatMsgBase) msg;
					// msgList is iterated directly here, so it must be non-null. Only the first
					// equal message is acted on, and no match does nothing.
					for (final ChatMsgBase chatMsgBase : msgList) {
						if (msgBase.equals(chatMsgBase)) {
							if (chatMsgBase.canBackward()) {
								view.showLoading(true);
								// Loading is shown before the request; each callback hides it once
								// the destroyed check has passed.
								chatService.requestBackward(chatMsgBase, new IProxyListener() {
									@Override
									public void onRespSuccess(Object object) {
										if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 58738, new Class[]{Object.class}, Void.TYPE).isSupported) {
											return;
										}
										onResp((SmBackwardMsgResponseVo) object);
									}

									public void onResp(SmBackwardMsgResponseVo object) {
										if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 58736, new Class[]{SmBackwardMsgResponseVo.class}, Void.TYPE).isSupported) {
											return;
										}
										// The response can arrive after the page is destroyed.
										// Every callback checks this first so that neither view
										// nor host activity is touched afterwards.
										if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
											return;
										}
										view.showLoading(false);
										SmBackwardMsgResponseVo responseVo = object;
										// A non-zero result shows the server's resp_msg. The
										// success event below is tracked for every response,
										// including one with a non-zero result.
										if (responseVo != null && responseVo.getResponseVo() != null && NumberUtils.toInt(((CZZMsgBackwardResp) responseVo.getResponseVo()).result) != 0) {
											CustomToast.makeText(getHostActivity(), ((CZZMsgBackwardResp) responseVo.getResponseVo()).resp_msg, 3).show3();
										}
										ChatTrackUtils.trackChatEvent("PAGECHAT", "backwardMsgSuccess", "sm", "1", "clientMsgId", String.valueOf(msgBase.getClientId()), "msgType", String.valueOf(msgBase.getType()));
									}

									@Override
									public void onRespFailed(IException exception) {
										if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58737, new Class[]{IException.class}, Void.TYPE).isSupported) {
											return;
										}
										if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
											return;
										}
										view.showLoading(false);
										CustomToast.makeText(getHostActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_backward_error), 3).show3();
									}
								});
								break;
							} else {
								CustomToast.makeText(getHostActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_backward_overtime), 3).show3();
								break;
							}
						}
					}
				}
				return;
			}
			// 风险弹窗按钮点击
			case 29: {
				if (msg instanceof View) {
					View clickedView = (View) msg;
					if (clickedView.getTag() instanceof ChatMsgRiskDialog) {
						ChatMsgRiskDialog riskDialog = (ChatMsgRiskDialog) clickedView.getTag();
						long triggerMsgServerId = riskDialog.getTriggerMsgServerId();
						ChatMsgBase triggerMsg = null;
						// When a patch handles this lookup its result is used as the trigger
						// message, and the backward scan below is skipped.
						PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(triggerMsgServerId)}, this, changeQuickRedirect, false, 58636, new Class[]{Long.TYPE}, ChatMsgBase.class);
						if (!result.isSupported) {
							// 从后往前查找触发风险弹窗的消息
							for (int index = UtilRegistry.getArrayUtil().getSize(msgList) - 1; index >= 0; index--) {
								ChatMsgBase chatMsg = UtilRegistry.getArrayUtil().getItem(msgList, index);
								if (chatMsg != null && !ChatMsgTypes.isSystemTip(chatMsg.getType())
										&& chatMsg.getServerId() == triggerMsgServerId) {
									triggerMsg = chatMsg;
									break;
								}
							}
						} else {
							triggerMsg = (ChatMsgBase) result.result;
						}
						if (triggerMsg != null && riskDialog.getSpamDialogVo() != null) {
							final ChatSpamDialogVo.Button button = UtilRegistry.getArrayUtil()
									.getItem(riskDialog.getSpamDialogVo().getButtons(), clickedView.getId());
							if (button != null) {
								view.showLoading(true);
								final ChatMsgBase targetMsg = triggerMsg;
								HttpRequestBuilder.create()
										.createDefiner(SpamDialogClickRequest.class)
										.setTargetUid(String.valueOf(triggerMsg.getTargetUid()))
										.setClickId(button.getClickId())
										.setInfoId(triggerMsg.getInfoId())
										.send(getCancellable(), new IReqWithEntityCaller<Object>() {
											@Override
											public void onError(ReqError error, RequestTask task) {
												if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 58741, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
													return;
												}
												if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
													return;
												}
												view.showLoading(false);
												Toaster.makeWithStyle("服务端错误", ToastStyle.defaultStyle).show3();
											}

											@Override
											public void onFail(HttpResponse2 response, RequestTask task) {
												if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 58740, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
													return;
												}
												if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
													return;
												}
												view.showLoading(false);
												Toaster.makeWithStyle(response != null && !UtilRegistry.getStringUtil().isEmpty(response.errMsg, false)
														? response.errMsg : "服务端错误", ToastStyle.defaultStyle).show3();
											}

											@Override
											public void onSuccess(Object object, RequestTask task) {
												if (PatchProxy.proxy(new Object[]{object, task}, this, changeQuickRedirect, false, 58739, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
													return;
												}
												if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
													return;
												}
												// Loading is hidden before anything else, so the
												// spinner clears even if a later step throws.
												view.showLoading(false);
												button.setSelected(true);
												reloadMessages();
												// The trigger message is written back on the
												// scheduler from rx.schedulers.Schedulers.io(), not inline, after the
												// button is marked selected and the list is
												// reloaded.
												Observable.just(targetMsg)
														.observeOn(rx.schedulers.Schedulers.io())
														.subscribe(base -> {
															base.setSpamBellVo(base.getSpamBellVo());
															ImFacade.getSessionManager().updateMessage(base.generate(), false, false);
														});
											}
										});
							}
						}
					}
				}
				return;
			}
			// 平台支付规则说明
			case 35: {
				if (msg instanceof RespGetBusinessContactInfoVo.Descript) {
					final RespGetBusinessContactInfoVo.Descript descriptVo = (RespGetBusinessContactInfoVo.Descript) msg;
					DialogLauncher launcher = DialogLauncher.create();
					launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
					ArgsBuilder params = new ArgsBuilder<>();
					params.title = descriptVo.descriptTitle;
					params.message = descriptVo.descriptDetail;
					params.items = new String[]{"知道了"};
					launcher.params = params;
					DialogConfig config = new DialogConfig();
					config.canceledOnTouch = false;
					config.showMask = false;
					config.animationType = 0;
					launcher.config = config;
					// The dialog has only the "知道了" button and cannot be cancelled by touch. The
					// empty callback means closing it has no further effect.
					launcher.callback = new DialogCallback() {
						@Override
						public void callback(DialogResult result) {
						}
					};
					launcher.show(view.getFragmentManager());
				}
				return;
			}
			case 36: {
				if (msg instanceof SpamWxcardMsg) {
					SpamWxcardMsg spamWxcardMsg = (SpamWxcardMsg) msg;
					ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardPromptSend"
							, "name", spamWxcardMsg.contactName
							, "type", ChatSpamWxcardHelper.normalizeAccountType(spamWxcardMsg.contactChannel)
							, "isActive", "2");

					// isActive is tracked as the fixed "2" for this card.
					sendTextMsg(spamWxcardMsg.getClientId(), spamWxcardMsg.contactChannel, spamWxcardMsg.contactName, spamWxcardMsg.sendTip);
				}
				return;
			}
			case 37: {
				if (view != null) {
					view.showSelectContactCardDialog("2");
				}
				return;
			}
			// Types not handled above fall through to here. Every case above returns, so only the
			// types below need a message at position.
			default:
				break;
		}

		// 依赖列表中消息的点击
		final ChatMsgBase item = UtilRegistry.getArrayUtil().getItem(msgList, position);
		// An index out of the list or an empty slot ends the click, so the cases below never see a
		// null item.
		if (item == null) {
			return;
		}
		switch (type) {
			case 1:
				handleMsgItemClick(item);
				break;
			// 聊天头像点击
			case 2: {
				if (getHostActivity() != null) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatUserIconClick", "received", item.isReceived() ? "1" : "0");
					// The other user's avatar routes only when the goods carry a portrait url. The
					// own avatar always opens personHome with jumpFrom "3".
					if (item.isReceived()) {//点击对方头像
						if (goodsInfo.getPortraitJumpUrl() != null) {
							RouteHelper.parseRouteBusFromString(goodsInfo.getPortraitJumpUrl())
									.jump3(getHostActivity());
						}
					} else {//点击自己头像
						RouteHelper.newJumpRouteBus().setTradeLine("core")
								.setPageType("personHome")
								.setAction("jump")
								.putString("uid", String.valueOf(item.getUserId()))
								.putString("cateId", goodsInfo.getInfoCateId())
								.putString("jumpFrom", "3")
								.jump3(getHostActivity());
					}
				}
				break;
			}
			// 举报垃圾消息
			case 3: {
				ChatReportHelper.sendReport(getCancellable(), otherUserInfo.getUserId(), item.getSpamBellJson(), item.getTextContent());
				break;
			}
			// 点击图片消息
			case 5: {
				final ChatMsgImage imgMsg = ChatMsgImage.check(item);
				if (imgMsg != null) {
					// A received image opens with the first flag set. A sent one sets the second
					// flag only when the goods allow adding images for publishing.
					if (!imgMsg.isReceived()) {
						if (goodsInfo.canAddImageForPublish()) {
							view.showBigImageExplorer(msgList, imgMsg.getClientId(), imgMsg.getImgCompressPath(), false, true, false);
						} else {
							view.showBigImageExplorer(msgList, imgMsg.getClientId(), imgMsg.getImgCompressPath(), false, false, false);
						}
					} else {//点击对方信息
						view.showBigImageExplorer(msgList, imgMsg.getClientId(), imgMsg.getImgCompressPath(), true, false, false);
					}
					// The list is refreshed when the image has not been downloaded yet.
					if (!imgMsg.hasDownloaded()) {
						refreshMsgList(msgList);
					}
				}
				break;
			}
			//点击了聊天中的号码
			case 6: {
				if (item instanceof ChatMsgDial) {
					final ChatMsgDial tipMsg = (ChatMsgDial) item;
					//切换模式
					if (tipMsg.isDefault()) {
						toggleLoading(true);
						// 热修复桩
						PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58641, new Class[0], Void.TYPE);
					}
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPhoneTipClick", "type", String.valueOf(tipMsg.getType()));
				}
				break;
			}
			//点击播放视频
			case 13: {
				final ChatMsgVideo videoMsg = ChatMsgVideo.check(item);
				if (videoMsg != null && videoMsg.isValid()) {
					view.showBigImageExplorer(msgList, item.getClientId(), null, false, false, false);
				}
				break;
			}
			case 33: {
				if (view != null) {
					view.showSelectContactCardDialog("0");
				}
				break;
			}
			// 名片消息点击
			case 34: {
				ChatMsgBase cardMsg = BusinessCardMsg.check(item);
				// The service check is repeated here because this case routes through view's
				// activity rather than the host activity.
				if (cardMsg != null && !isServiceMissing()) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "businessCardMsgClick", "isReceived", cardMsg.isReceived() ? "1" : "2");
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("personHome")
							.setAction("jump")
							.putLong("uid", cardMsg.getUserId())
							.putString("jumpFrom", "9")
							.jump3(view.getActivity());
				}
				break;
			}
			//查看位置信息
			case 15: {
				final ChatMsgLocation locationMsg = ChatMsgLocation.check(item);
				if (locationMsg != null) {
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("routePlan")
							.setAction("jump")
							.putString("fromSource", "chat")
							.putString("goodLatitude", locationMsg.getLat())
							.putString("goodLongitude", locationMsg.getLon())
							.putString("goodVillage", locationMsg.getLocationName())
							.putString("goodAddress", locationMsg.getLocationInfo())
							.putString("infoId", String.valueOf(goodsInfo != null ? goodsInfo.getGoodsId() : ""))
							.jump3(getHostActivity());
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatLocationMessageClick",
							"identity", goodsInfo.imSeller() ? "seller" : "buyer",
							"isReceived", String.valueOf(locationMsg.isReceived()));
				}
				break;
			}
			// 安全提示（客服）的跳转
			case 16: {
				final ChatMsgServicePrompt servMsg = ChatMsgServicePrompt.check(item);
				if (servMsg != null) {
					// Service id "3" routes through the goods service prompt only when its
					// tcService is also "3". Otherwise it uses the static config url, and other
					// services use the message's own route url.
					if (UtilRegistry.getStringUtil().isEqual(servMsg.getServiceId(), "3")) {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "serviceMsgClick", "oppositeUid", String.valueOf(servMsg.getTargetUid()), "infoId", String.valueOf(goodsInfo.getGoodsId()), "serviceId", servMsg.getServiceId());
						if (goodsInfo.getServicePrompt() != null && UtilRegistry.getStringUtil().isEqual(goodsInfo.getServicePrompt().getTcService(), "3")) {
							RouteHelper.parseRouteBusFromString(goodsInfo.getServicePrompt().getTcPromptUrl()).jump3(getHostActivity());
						} else {
							RouteHelper.parseRouteBusFromString(StaticConfigDataUtils.getInstance().getStaticConfigVo().getNonOrderExpressUrl()).jump3(getHostActivity());
						}
					} else {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "serviceMsgClick", "oppositeUid", String.valueOf(servMsg.getTargetUid()), "infoId", servMsg.getInfoId(), "serviceId", servMsg.getServiceId());
						RouteHelper.parseRouteBusFromString(servMsg.getRouteUrl()).jump3(getHostActivity());
					}
				}
				break;
			}
			//查看商品详情
			case 17: {
				ChatTrackUtils.trackChatEvent("PAGECHAT", "goodsShareMsgClick", "userType", goodsInfo.imSeller() ? "seller" : "buyer");
				final ChatMsgGoodsInfo goodsMsg = ChatMsgGoodsInfo.check(item);
				if (goodsMsg != null) {
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("infoDetail")
							.setAction("jump")
							.putString("infoId", goodsMsg.getGoodsId())
							.putString("metric", goodsMsg.getMetric())
							.putString("FROM", "48")
							.jump3(getHostActivity());
				}
				break;
			}
			// 链接安全类型提示
			case 20: {
				if (item.getSpamBellVo() != null) {
					// A urlType that is missing or not a number parses to 0. Any value outside 1
					// to 4 leaves tipRes at 0, and no toast is shown.
					int urlType = UtilRegistry.getParseUtil().parseInt(item.getSpamBellVo().getUrlType(), 0);
					int tipRes;
					if (urlType == 1) {
						tipRes = StringRes2.chat_url_official;
					} else if (urlType == 2) {
						tipRes = StringRes2.chat_url_safe;
					} else if (urlType == 3) {
						tipRes = StringRes2.chat_url_unknown;
					} else if (urlType == 4) {
						tipRes = StringRes2.chat_url_unsafe;
					} else {
						tipRes = 0;
					}
					if (tipRes > 0) {
						CustomToast.makeText(getHostActivity(), UtilRegistry.getAppUtil().getStringById(tipRes), 3).show3();
					}
				}
				break;
			}
			case 21: {
				if (item instanceof ChatMsgCommon) {
					RouteHelper.parseRouteBusFromString(((ChatMsgCommon) item).getGoUrl()).jump3(getHostActivity());
				}
				break;
			}
			// 卖家选择快捷回复答案
			case 22: {
				if (item instanceof QuickHintMsg2 && (msg instanceof Integer)) {
					QuickHintMsg2 quickHintCard2 = (QuickHintMsg2) item;
					// msg is the chosen answer index and reads both lists at the same position:
					// index 1 takes the second answer and the second reply. Both must be non-empty
					// or nothing changes.
					final String answerText = UtilRegistry.getArrayUtil().getItem(quickHintCard2.quickHintAnswers, (int) msg);
					final String answerReplyText = UtilRegistry.getArrayUtil().getItem(quickHintCard2.quickHintAnswerReplys, (int) msg);
					if (UtilRegistry.getStringUtil().isEmpty(answerText, false) || UtilRegistry.getStringUtil().isEmpty(answerReplyText, false)) {
						break;
					}

					// The card title is updated and persisted before the reply is sent.
					quickHintCard2.pokeTitle = answerText;
					refreshMsgList(msgList);

					Observable.just(quickHintCard2)
							.observeOn(rx.schedulers.Schedulers.io())
							.subscribe((quickHintMsg2) -> {
								ImFacade.getSessionManager().updateMessage(quickHintMsg2.generate(), false, false);
							});

					sendTextWithFlag(answerReplyText, quickHintCard2.canPoke);

					// 更新卖家快捷留言回复
					SetQuickHintReplyRequest requestVo2 = HttpRequestBuilder.create()
							.createDefiner(SetQuickHintReplyRequest.class)
							.setInfoId(quickHintCard2.getInfoId());
					// The server stores the chosen answer only while auto reply (canPoke) is on,
					// and an empty answer otherwise.
					requestVo2.setQuestionAnswers(Arrays.asList(quickHintCard2.getQuickHintQuestion2()),
							Arrays.asList(quickHintCard2.canPoke ? answerText : ""), null)
							.send(getCancellable(), null);

					ChatTrackUtils.trackChatEvent("quickMessagePageType", "quickMessageSellerSelectedAnswer", "question", quickHintCard2.getQuickHintQuestion2(), "answer", answerText, "isAutoReply", quickHintCard2.canPoke ? "1" : "0");
				}
				break;
			}
			// 切换快捷回复的自动回复开关
			case 23: {
				if (item instanceof QuickHintMsg2) {
					QuickHintMsg2 quickHintCard2 = (QuickHintMsg2) item;

					// Flipping canPoke changes only the local card. It is then persisted and does
					// not touch the server-side answer.
					quickHintCard2.canPoke = !quickHintCard2.canPoke;
					refreshMsgList(msgList);

					Observable.just(quickHintCard2)
							.observeOn(rx.schedulers.Schedulers.io())
							.subscribe((quickHintMsg2) -> {
								ImFacade.getSessionManager().updateMessage(quickHintMsg2.generate(), false, false);
							});
				}
				break;
			}
			case 24: {
				final ChatMsgVoice voiceMsg = ChatMsgVoice.check(item);
				if (voiceMsg != null) {// 点击语音条
					// The AB value stays empty when no IABtestConfig proxy is available.
					IABtestConfig iabTestConfig = AlraTor.getInstance().createProxy(IABtestConfig.class, true);
					String ab = "";
					if (iabTestConfig != null) {
						ab = iabTestConfig.getABTestConfig("chatNavCall");
					}
					ChatTrackUtils.trackChatEvent("PAGECHAT", "voiceMsgClick",
							"infoId", String.valueOf(goodsInfo.getGoodsId()),
							"isSeller", goodsInfo.imSeller() ? "1" : "0", "abv", ab);
					view.showSendVoiceDialog("voiceMsgClick");
				}
				break;
			}
			case 25: {
				ChatTrackUtils.trackChatEvent("PAGECHAT", "voicePromptMsgClick", "infoId", String.valueOf(goodsInfo.getGoodsId()));
				RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("privacySetting").setAction("jump").jump3(getHostActivity());
				break;
			}
			// 多次点击的风险项
			case 26: {
				ChatMsgRiskTipMultiClick msgRiskTipMultiClick = ChatMsgRiskTipMultiClick.check(item);
				if (msgRiskTipMultiClick == null || msgRiskTipMultiClick.getMultiClickVo() == null || !(msg instanceof Integer)) {
					break;
				}
				// msg is the index of the clicked item in the multi-click list.
				int clickId = (int) msg;
				ChatSpamMsgMultiClickVo.ClickItem clickItem = UtilRegistry.getArrayUtil().getItem(msgRiskTipMultiClick.getMultiClickVo().getClick(), clickId);
				final ChatMsgBase chatMsgBase = findReportTargetMsg(position);
				if (clickItem == null || chatMsgBase == null) {
					break;
				}

				ChatTrackUtils.trackChatEvent("PAGECHAT", "chatMultiClickRiskMsgClick", "clickId", clickItem.getClickId());

				boolean shouldNotify = false;

				if ("jump".equals(clickItem.getType())) {
					RouteHelper.parseRouteBusFromString(clickItem.getUrl())
							.addInterceptor(new SubWechatMsgHandler(null))
							.jump3(getHostActivity());
				} else if ("report".equals(clickItem.getType())) {
					ChatMsgText msgText = ChatMsgText.check(chatMsgBase);
					// Reports prefer the text message's original text, then the generic text
					// content, then an empty string, so the content is never null.
					String originalText = msgText != null ? msgText.getOriginalText() : chatMsgBase.getTextContent() == null ? "" : chatMsgBase.getTextContent();

					HttpRequestBuilder.create()
							.createDefiner(AddReportRequest2.class)
							.setReportedUid(String.valueOf(otherUserInfo.getUserId()))
							.setCauseId(clickItem.getCauseId())
							.setDescription("")
							.setContent(originalText)
							.setPictures("")
							.setReportType("1")
							.submit(getCancellable());
				} else if ("showHidden".equals(clickItem.getType())) {
					ChatMsgText msgText = ChatMsgText.check(chatMsgBase);
					if (msgText != null) {
						msgText.showOriginalText(true);
						shouldNotify = true;
					}
				}

				// The item is marked clicked for every click type, including unknown ones.
				clickItem.setClicked(true);

				// The same index also marks the matching item in the message's own spam bell data,
				// so the clicked state is persisted. The span cache is reset with key -1 and the
				// list reloaded, and shouldNotify is cleared so the message is not written twice.
				if (chatMsgBase.getSpamBellVo() != null && chatMsgBase.getSpamBellVo().getSpamMsgMultiClick() != null) {
					ChatSpamMsgMultiClickVo.ClickItem spamClickItem = UtilRegistry.getArrayUtil().getItem(chatMsgBase.getSpamBellVo().getSpamMsgMultiClick().getClick(), clickId);
					if (spamClickItem != null) {
						spamClickItem.setClicked(true);
						Observable.just(chatMsgBase)
								.observeOn(rx.schedulers.Schedulers.io())
								.subscribe(chatMsg -> {
									chatMsg.setSpamBellVo(chatMsg.getSpamBellVo());
									ImFacade.getSessionManager().updateMessage(chatMsg.generate(), false, true);
								});
						msgRiskTipMultiClick.setSpanCache(null);
						msgRiskTipMultiClick.setSpanCacheKey(-1);
						reloadMessages();
						shouldNotify = false;
					}
				}

				if (shouldNotify) {
					// The MessageVo is generated now, before the scheduled update runs, so it
					// holds the text state set by showOriginalText above.
					MessageVo messageVo = chatMsgBase.generate();
					Observable.just(messageVo)
							.observeOn(rx.schedulers.Schedulers.io())
							.subscribe((finalMessageVo) -> {
								ImFacade.getSessionManager().updateMessage(finalMessageVo, false, true);
							});
				}
				break;
			}
			default:
				break;
		}
	}
}
