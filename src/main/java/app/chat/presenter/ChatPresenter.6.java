package app.chat.presenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.module.api.respmsg.BackwardMessageRespVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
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
import com.ralsavex.module.im.vo.notify.MsgInChat;
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.annotation.ApiController;
import app.activity.tracker.NetworkLogUtil;
import app.core.im.module.StringIds;
import app.core.im.module.business.chat.ChatPageInfo;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.goods.SellerPhonePresenter;
import app.chat.config.ChatReportHelper;
import app.core.im.module.data.common.util.ContactCardTypeUtil;
import app.core.im.module.data.request.AddReportRequest;
import im.chat.request.SetQuickHintReplyRequest;
import app.core.im.module.data.request.SpamDialogClickRequest;
import app.im.chat.poke.BusinessCardMsg;
import app.core.im.module.vo.chat.msg.ContactCardMsg;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.im.chat.poke.QuickHintMsg2;
import app.im.chat.poke.SpamWxcardMsg;
import app.im.chat.poke.TradeGuideMsg;
import im.sdk.facade.ImFacade;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.core.net.request.ResponseError;
import alrator.AlraTor;
import app.router.RouteHelper;
import app.route.base.InvokeRoute;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.text.builder.helper.StringBuilders;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * This is the chat page presenter. onClickListItem routes every list click by item type, first for
 * types carried in data, then for types that act on the message at index.
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {
    /**
     * PatchProxy checks this static field at the start of each method. Each anonymous class below
     * declares its own field for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatPageInfo pageInfo;
    public int status;
    public List<ChatMsgBase> messages;
    public List<ChatDefaultPresenter> defaultPresenters;
    public SellerPhonePresenter dialSellerHelper;
    public ChatMessagePresenter messagePresenter;
    public ChatUserInfoModel userInfoModel;
    public ChatSendPresenter sendPresenter;
    public PrivatePhonePresenter privatePhonePresenter;
    public ChatGoodsLoader goodsLoader;
    public BasePokePresenter pokePresenter;
    public ChatMetricModel metricModel;
    public boolean started;
    public boolean closed;
    /**
     * selfUser, otherUser and chatSession start as empty objects rather than null, so the click
     * handlers read them without null checks.
     */
    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo otherUser = new UserBaseVo();
    public ChatGoodsVo chatSession = new ChatGoodsVo();
    public IChatView chatView;

    /**
     * 点击Item
     *
     * @param itemType item类型
     * @param index    索引位置
     * @param data     索引位置上的数据
     */
    @Override
    public void onClickListItem(int itemType, int index, Object data) {
        // If a redirect registered in changeQuickRedirect handles the call, or the page is already
        // closed, no click is processed.
        if (PatchProxy.proxy(new Object[]{new Integer(itemType), new Integer(index), data}, this, changeQuickRedirect, false, 57533, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported || isPageClosed()) {
            return;
        }

        // The first switch handles item types whose payload arrives in data, so they do not need a
        // message at index. Every case from 7 through 43 returns, so those clicks never reach the
        // index lookup below.
        switch (itemType) {
            case 7: {
                if (data instanceof ChatInfoRiskTipVo) {
                    ChatInfoRiskTipVo riskTipVo = (ChatInfoRiskTipVo) data;
                    String url = riskTipVo.getUrl();
                    // Only a tip whose keyword contains the literal shown here and that has no URL
                    // sends a report. A tip that has a URL opens it instead.
                    if (riskTipVo.getKeyword() != null && riskTipVo.getKeyword().contains("立即举报")
                            && UtilRegistry.string().isNullOrEmpty(riskTipVo.getUrl(), false)) {
                        // The reported content is the text of the message at index, or "" when
                        // there is no message or no text.
                        ChatMsgBase msg = getMessageAt(index);
                        HttpRequestBuilder.create().createDefiner(AddReportRequest.class)
                                .setTargetUid(String.valueOf(otherUser.getUserId()))
                                .setCauseId(riskTipVo.getCauseId())
                                .setDescription("")
                                .setContent(msg != null && msg.getTextContent() != null ? msg.getTextContent() : "")
                                .setExtra("")
                                .setMsgType("1")
                                .sendReport(getCancellable());
                        // url is replaced with the keyword literal so the v0 field of the log
                        // below marks a report click rather than carrying an empty URL.
                        url = "立即举报";
                    } else if (!UtilRegistry.string().isNullOrEmpty(riskTipVo.getUrl(), false) && chatView != null) {
                        // The goods id is appended to the tip's URL as the infoid query parameter
                        // before routing.
                        RouteHelper.parseRouteBusFromString(UtilRegistry.url()
                                        .appendGetParamsByKeyValue(riskTipVo.getUrl(), "infoid",
                                                StringBuilders.of("").append(chatSession.getGoodsId()).toString()))
                                .addInterceptor(new RouteCallback(null))
                                .jump(chatView.getHostActivity());
                    }
                    // This event is logged for every ChatInfoRiskTipVo click, including one whose
                    // URL is empty and that takes neither branch.
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatRiskTipClick", "v0", url, "v1", riskTipVo.getTip());
                }
                return;
            }
            case 14: {
                if (data instanceof ChatMsgVideo) {
                    ChatMsgBase videoMsg = (ChatMsgVideo) data;
                    chatView.showBigImageExplorer(messages, videoMsg.getClientId(), null, false, false, true);
                }
                return;
            }
            case 7001: {
                if (data instanceof ChatInfoRiskTipVo) {
                    ChatInfoRiskTipVo riskTipVo = (ChatInfoRiskTipVo) data;
                    // Type 7001 only opens the tip URL. Unlike type 7, it never reports and never
                    // logs.
                    if (!UtilRegistry.string().isNullOrEmpty(riskTipVo.getUrl(), false) && chatView != null) {
                        RouteHelper.parseRouteBusFromString(UtilRegistry.url()
                                        .appendGetParamsByKeyValue(riskTipVo.getUrl(), "infoid",
                                                StringBuilders.of("").append(chatSession.getGoodsId()).toString()))
                                .addInterceptor(new RouteCallback(null))
                                .jump(chatView.getHostActivity());
                    }
                }
                return;
            }
            case 11: {
                // The msgType codes used by AddReportRequest here are "1" for text, "4" for image
                // and "5" for video. Video and image reports always use cause id "0".
                ChatMsgVideo video = (ChatMsgVideo) data;
                // An invalid video sends neither the report nor the log event.
                if (video != null && video.isValid()) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatMessageReport", "type", "2");
                    HttpRequestBuilder.create().createDefiner(AddReportRequest.class)
                            .setTargetUid(String.valueOf(otherUser.getUserId()))
                            .setCauseId("0")
                            .setDescription("")
                            .setContent(video.getVideoUrl())
                            .setExtra("")
                            .setMsgType("5")
                            .setPicMd5(video.getVideoPicMd5())
                            .setPicUrl(video.getVideoPicUrl())
                            .setVideoMd5(video.getVideoMd5())
                            .setVideoUrl(video.getVideoUrl())
                            .sendReport(getCancellable());
                }
                return;
            }
            case 12: {
                ChatMsgImage image = ChatMsgImage.check((ChatMsgBase) data);
                if (image != null) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatMessageReport", "type", "1");
                    HttpRequestBuilder.create().createDefiner(AddReportRequest.class)
                            .setTargetUid(String.valueOf(otherUser.getUserId()))
                            .setCauseId("0")
                            .setDescription("")
                            .setContent(image.getImgUrl())
                            .setExtra("")
                            .setMsgType("4")
                            .setPicMd5(image.getImgMd5())
                            .setPicUrl(image.getImgUrl())
                            .sendReport(getCancellable());
                }
                return;
            }
            case 31: {
                if (data instanceof ContactCardMsg) {
                    ContactCardMsg cardMsg = (ContactCardMsg) data;
                    // A name counts as empty after trimming, so a name made only of spaces fails.
                    // The log still records the untrimmed inputName.
                    if (cardMsg.inputName != null && !UtilRegistry.string().isEmpty(cardMsg.inputName.trim(), false)) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardWriteDoneEditClick",
                                "isPass", "1",
                                "type", ContactCardTypeUtil.normalizeAccountType(cardMsg.contactChannel),
                                "isActive", cardMsg.activeType,
                                "name", cardMsg.inputName);
                        // isPass "1" goes with opening the submit dialog. isPass "0" goes with the
                        // error toast in the else branch.
                        showContactCardSubmitDialog(cardMsg, cardMsg.contactChannel, cardMsg.inputName, cardMsg.sendTip);
                    } else {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardWriteDoneEditClick",
                                "isPass", "0",
                                "type", ContactCardTypeUtil.normalizeAccountType(cardMsg.contactChannel),
                                "isActive", cardMsg.activeType,
                                "name", cardMsg.inputName);
                        Toaster.make(UtilRegistry.app().getStringById(StringIds.chat_contact_card_edit_action_submit_empty,
                                ContactCardTypeUtil.getAccountTypeLabel(cardMsg.contactChannel)), ToastStyle.ERROR).show();
                    }
                }
                return;
            }
            case 32: {
                if (data instanceof ContactCardMsg) {
                    ContactCardMsg cardMsg = (ContactCardMsg) data;
                    NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardPromptSend",
                            "name", cardMsg.contactName,
                            "type", ContactCardTypeUtil.normalizeAccountType(cardMsg.contactChannel),
                            "isActive", cardMsg.activeType);
                    sendText(cardMsg.getClientId(), cardMsg.contactChannel, cardMsg.contactName, cardMsg.sendTip);
                }
                return;
            }
            case 27: {
                if (data instanceof String) {
                    chatView.appendInputEditText((String) data);
                }
                return;
            }
            case 28: {
                if (data instanceof ChatMsgBase) {
                    final ChatMsgBase clickedMsg = (ChatMsgBase) data;
                    ChatMsgBase targetMsg = null;
                    // The clicked object is matched with equals() against the current list, and
                    // the list's own instance is used from then on. If it is not found, the click
                    // ends with no feedback.
                    for (ChatMsgBase msg : messages) {
                        if (clickedMsg.equals(msg)) {
                            targetMsg = msg;
                            break;
                        }
                    }
                    if (targetMsg == null) {
                        return;
                    }
                    // Only messages that still allow recall send a request. Any other message gets
                    // the recall-timeout toast below.
                    if (targetMsg.canBackward()) {
                        chatView.showLoading(true);
                        messagePresenter.backwardMessage(targetMsg, new IProxyListener<BackwardMessageRespVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onRespFailed(IException exception) {
                                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 57663, new Class[]{IException.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // The failure path also returns early when the chat is blocked. In
                                // that case loading is not hidden and no toast is shown.
                                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                                    return;
                                }
                                chatView.showLoading(false);
                                CustomToast.makeText(getActivity(),
                                        UtilRegistry.app().getStringById(StringIds.chat_backward_error), 3).show();
                            }

                            @Override
                            public void onRespSuccess(BackwardMessageRespVo respVo) {
                                if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 57662, new Class[]{BackwardMessageRespVo.class}, Void.TYPE).isSupported
                                        || ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                                    return;
                                }
                                chatView.showLoading(false);
                                // A non-zero result shows the server's message as a toast. The
                                // backwardMsgSuccess event is still logged for every response that
                                // reaches this point.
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
                    if (view.getTag() instanceof ChatMsgRiskDialog) {
                        ChatMsgRiskDialog riskDialog = (ChatMsgRiskDialog) view.getTag();
                        // The dialog is tied to the message that triggered it by server id. If
                        // that message is no longer in the list, or there is no spam dialog data,
                        // the click is ignored.
                        final ChatMsgBase triggerMsg = findMsgByServerId(riskDialog.getTriggerMsgServerId());
                        if (triggerMsg != null && riskDialog.getSpamDialogVo() != null) {
                            // The clicked view's id is used as the position in the dialog's
                            // buttons list. Each button view's id must therefore equal its index
                            // in getButtons().
                            final ChatSpamDialogVo.Button button = UtilRegistry.collection()
                                    .getItem(riskDialog.getSpamDialogVo().getButtons(), view.getId());
                            if (button != null) {
                                chatView.showLoading(true);
                                HttpRequestBuilder.create().createDefiner(SpamDialogClickRequest.class)
                                        .setTargetUid(String.valueOf(triggerMsg.getTargetUid()))
                                        .setClickId(button.getClickId())
                                        .setInfoId(triggerMsg.getInfoId())
                                        .send(getCancellable(), new IReqWithEntityCaller<Object>() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override
                                            public void onError(ReqError reqError, RequestTask task) {
                                                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 57667, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                // Every callback checks isChatBlocked before
                                                // touching chatView. When the chat is blocked it
                                                // returns at once, and the loading indicator is left
                                                // as it is.
                                                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                                                    return;
                                                }
                                                chatView.showLoading(false);
                                                // onError always shows the fixed server error text.
                                                // onFail below prefers the server's own message and
                                                // uses the fixed text only when that message is
                                                // missing or empty.
                                                Toaster.make("服务端错误", ToastStyle.ERROR).show();
                                            }

                                            @Override
                                            public void onFail(ResponseError error, RequestTask task) {
                                                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57666, new Class[]{ResponseError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                                                    return;
                                                }
                                                chatView.showLoading(false);
                                                Toaster.make(error != null && !UtilRegistry.string().isEmpty(error.message, false)
                                                        ? error.message : "服务端错误", ToastStyle.ERROR).show();
                                            }

                                            @Override
                                            public void onSuccess(Object result, RequestTask task) {
                                                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 57665, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                                                    return;
                                                }
                                                chatView.showLoading(false);
                                                // The order on success is: hide loading, mark the
                                                // button selected, redraw the list, then store the
                                                // trigger message. The stored copy is written after
                                                // the screen already shows the selection.
                                                button.setSelected(true);
                                                refreshCurrentMessages();
                                                new ScalarSynchronousObservable<>(triggerMsg)
                                                        .observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new Action1<ChatMsgBase>() {
                                                            public static ChangeQuickRedirect changeQuickRedirect;

                                                            @Override
                                                            public void call(ChatMsgBase chatMsgBase) {
                                                                if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57668, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                                                    return;
                                                                }
                                                                chatMsgBase.setSpamBellVo(chatMsgBase.getSpamBellVo());
                                                                ImFacade.getSessionManager().updateMessage(chatMsgBase.generate(), false, false);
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
                    // The dialog has a single button and cannot be dismissed by touching outside
                    // or by pressing back. The button is the only way to close it, and the
                    // callback does nothing.
                    config.canceledOnTouch = false;
                    config.canceledOnBack = false;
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
                // Cases 35 to 43 break instead of returning, so control goes on to the index
                // lookup and the second switch. None of these types appears there, so nothing more
                // happens. If one of them is added to the second switch, that click would be
                // handled twice.
                break;
            }
            case 36: {
                if (data instanceof SpamWxcardMsg) {
                    SpamWxcardMsg wxcardMsg = (SpamWxcardMsg) data;
                    // This goes through the same sendText path as type 32, but isActive is always
                    // logged as "2" instead of the card's own activeType.
                    NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardPromptSend",
                            "name", wxcardMsg.contactName,
                            "type", ContactCardTypeUtil.normalizeAccountType(wxcardMsg.contactChannel),
                            "isActive", "2");
                    sendText(wxcardMsg.getClientId(), wxcardMsg.contactChannel, wxcardMsg.contactName, wxcardMsg.sendTip);
                }
                break;
            }
            case 37: {
                if (chatView != null) {
                    chatView.showSelectContactCardDialog("2");
                }
                break;
            }
            case 38: {
                if (data instanceof RespGetBusinessContactInfoVo.CallButton) {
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
                    RouteHelper.parseRouteBusFromString(((MsgInChat.ContentClickItem) data).jumpUrl)
                            .addInterceptor(new InvokeRoute("chat", "showSelectContactCardDialog") {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
                                    if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 57862, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // chatView is read when the route is invoked, not when the
                                    // click happens. The page may have dropped its view by then,
                                    // hence the null check.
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
                                // Result code 1 copies the WeChat id and code 2 copies the mobile
                                // number. Any other code, or a null result, copies nothing.
                                switch (dialogResult.code) {
                                    case 1:
                                        ChatPresenter.copyText(ChatPresenter.this, businessCardMsg.wechat, "微信号", true);
                                        NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardCopyWXClick");
                                        break;
                                    case 2:
                                        ChatPresenter.copyText(ChatPresenter.this, businessCardMsg.mobile, "手机号", false);
                                        NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardCopyPhoneClick");
                                        break;
                                }
                            }
                        }
                    };
                    // The host returned by getActivity() must be a FragmentActivity, because its
                    // support fragment manager shows the dialog.
                    launcher.show(((FragmentActivity) getActivity()).getSupportFragmentManager());
                }
                break;
            }
            case 42: {
                if (data instanceof TradeGuideMsg) {
                    RouteHelper.parseRouteBusFromString(((TradeGuideMsg) data).jumpUrl)
                            .addInterceptor(new RouteCallback(null))
                            .jump(getActivity());
                }
                break;
            }
            case 43: {
                if (data instanceof ChatMsgBase) {
                    addMessage2((ChatMsgBase) data);
                }
                break;
            }
            default:
                break;
        }

        // 根据Index，获取对应位置的ChatMsgBase
        final ChatMsgBase chatMsg = UtilRegistry.collection().getItem(messages, index);
        if (chatMsg == null) {
            return;
        }

        // 根据itemType，判别类型
        switch (itemType) {
            case 1: {
                resend(chatMsg);
                break;
            }
            // 用戶頭像
            case 2: {
                if (getActivity() != null) {
                    String jumpUrl;
                    // A received message opens the other side's portrait link. A sent message
                    // opens the user's own.
                    if (chatMsg.isReceived()) {
                        jumpUrl = chatSession.getPortraitJumpUrl();
                    } else {
                        jumpUrl = chatSession.getSelfPortraitJumpUrl();
                    }
                    // A null jumpUrl falls back to the person home page with jumpFrom "3". An
                    // empty jumpUrl opens nothing. Any other value is routed as given.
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
                ChatReportHelper.reportSpam(getCancellable(), otherUser.getUserId(),
                        chatMsg.getSpamBellJson(), chatMsg.getTextContent());
                break;
            }
            // 圖片消息
            case 5: {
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
                if (chatMsg instanceof ChatMsgDial) {
                    ChatMsgDial chatMsgDial = (ChatMsgDial) chatMsg;
                    if (chatMsgDial.isDefault()) {
                        // The default dial tip shows loading and requests the popup. Other dial
                        // tips ask the seller phone helper for the number of the session's order.
                        setLoading(true);
                        getDialSellerPopup();
                    } else {
                        // The helper is created on first use and reused for later clicks.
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
                final ChatMsgVideo chatVideo = ChatMsgVideo.check(chatMsg);
                if (chatVideo != null) {
                    // A video with a jump URL always routes there, even when it is playable. A
                    // video with no URL that is not valid does nothing.
                    if (!UtilExport.STRING.isEmpty(chatVideo.getJumpUrl())) {
                        RouteHelper.parseRouteBusFromString(chatVideo.getJumpUrl()).jump(getActivity());
                    } else if (chatVideo.isValid()) {
                        chatView.showBigImageExplorer(messages, chatMsg.getClientId(), null, false, false, false);
                    }
                }
                break;
            }
            case 34: {
                ChatMsgBase cardMsg = BusinessCardMsg.check(chatMsg);
                if (cardMsg != null && !isPageClosed()) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardMsgClick",
                            "isReceived", cardMsg.isReceived() ? "1" : "2");
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("personHome")
                            .setAction("jump")
                            .putLong("uid", cardMsg.getUserId())
                            .putString("jumpFrom", "9")
                            .jump(chatView.getHostActivity());
                }
            }
            // 继续按链接点击处理文本数据
            case 44: {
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
                    // isReceived is logged as "true" or "false" here, not "1" or "0" as in the
                    // other events.
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatLocationMessageClick",
                            "identity", chatSession.imSeller() ? "seller" : "buyer",
                            "isReceived", String.valueOf(chatLocation.isReceived()));
                }
                break;
            }
            // 服务提示消息
            case 16: {
                ChatMsgServicePrompt servicePromptMsg = ChatMsgServicePrompt.check(chatMsg);
                if (servicePromptMsg == null) {
                    break;
                }
                // Any service id other than "3" routes to the message's own URL and logs the
                // message's info id. Service "3" logs the session goods id instead.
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
                // For service "3", the session's prompt URL is used when the session's prompt is
                // also service "3". Otherwise the non-order express URL from the static config is
                // used.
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
                // This event is logged before the message type is checked, so it is recorded even
                // when the message is not goods info.
                NetworkLogUtil.logEventWithState("PAGECHAT", "goodsShareMsgClick",
                        "userType", chatSession.imSeller() ? "seller" : "buyer");
                final ChatMsgGoodsInfo goodsInfoMsg = ChatMsgGoodsInfo.check(chatMsg);
                if (goodsInfoMsg != null) {
                    // A hunter with a non-empty jumpUrl overrides the default goods detail route,
                    // which otherwise goes out with FROM "48".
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
                PokeReplyMsg pokeReply = PokeReplyMsg.fromChatMsg(chatMsg);
                // Poke reply clicks always log sceneType "0". Plain poke clicks log the poke's own
                // sceneType, or "" when the message is not a poke.
                NetworkLogUtil.logEventWithState("PAGECHAT", "pokePromptSettingMsgClick",
                        "sceneType", "0");
                poke(pokeReply);
                break;
            }
            case 19: {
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
                // This is the only case in the second switch that returns rather than breaks, and
                // it does so when the message carries no spam bell data.
                if (chatMsg.getSpamBellVo() == null) {
                    return;
                }
                // urlType is parsed with 0 as the default. Only the values 1 to 4 pick a text, so
                // a missing, unknown or unparsable type shows no toast.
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
                // 0 stands for "no mapping", so every StringIds value used above must be positive.
                if (textType > 0) {
                    CustomToast.makeText(getActivity(), UtilRegistry.app().getStringById(textType), 3).show();
                }
                break;
            }
            case 21: {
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
                if (chatMsg instanceof QuickHintMsg2 && data instanceof Integer) {
                    final QuickHintMsg2 quickHintMsg2 = (QuickHintMsg2) chatMsg;
                    int position = (Integer) data;
                    // data is the chosen answer's position. The answer and its reply text are
                    // taken from the same position in their lists, and both must be non-empty, or
                    // the click is ignored.
                    String answer = UtilRegistry.collection().getItem(quickHintMsg2.answers, position);
                    String answerReply = UtilRegistry.collection().getItem(quickHintMsg2.replies, position);
                    if (UtilRegistry.string().isEmpty(answer, false) || UtilRegistry.string().isEmpty(answerReply, false)) {
                        return;
                    }
                    // The order is: mark the selection and redraw, store the hint message, send
                    // the reply as a system message, then tell the server.
                    quickHintMsg2.selectedAnswer = answer;
                    refreshListAutoScroll(messages);

                    new ScalarSynchronousObservable<>(quickHintMsg2)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new Action1<QuickHintMsg2>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(QuickHintMsg2 hintMsg) {
                                    if (PatchProxy.proxy(new Object[]{hintMsg}, this, changeQuickRedirect, false, 57673, new Class[]{QuickHintMsg2.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ImFacade.getSessionManager().updateMessage(hintMsg.generate(), false, false);
                                }
                            });

                    sendSystemMsg(answerReply, quickHintMsg2.autoReply);

                    SetQuickHintReplyRequest quickHintReplyRequest = HttpRequestBuilder.create().createDefiner(SetQuickHintReplyRequest.class)
                            .setInfoId(quickHintMsg2.getInfoId());
                    List<String> questionList = Arrays.asList(quickHintMsg2.getQuestion());
                    // With auto reply off, the question is sent with an empty answer. For example,
                    // choosing answer "A" sends ["A"] when autoReply is true and [""] when it is
                    // false.
                    List<String> answerList = Arrays.asList(quickHintMsg2.autoReply ? answer : "");
                    // The request is sent without a callback, so its outcome does not reach the
                    // page.
                    quickHintReplyRequest.setQuickHintSet(questionList, answerList, null).send(getCancellable(), null);

                    NetworkLogUtil.logEventWithState("quickMessagePageType", "quickMessageSellerSelectedAnswer",
                            "question", quickHintMsg2.getQuestion(),
                            "answer", answer,
                            "isAutoReply", quickHintMsg2.autoReply ? "1" : "0");
                }
                break;
            }
            case 23: {
                if (chatMsg instanceof QuickHintMsg2) {
                    final QuickHintMsg2 quickHintMsg2 = (QuickHintMsg2) chatMsg;
                    // Toggling changes the message on screen and in storage, but no request is
                    // sent here. Case 22 sends the answer or "" according to this flag when an
                    // answer is picked.
                    quickHintMsg2.autoReply = !quickHintMsg2.autoReply;
                    refreshListAutoScroll(messages);
                    new ScalarSynchronousObservable<>(quickHintMsg2)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new Action1<QuickHintMsg2>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(QuickHintMsg2 hintMsg) {
                                    if (PatchProxy.proxy(new Object[]{hintMsg}, this, changeQuickRedirect, false, 57671, new Class[]{QuickHintMsg2.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ImFacade.getSessionManager().updateMessage(hintMsg.generate(), false, false);
                                }
                            });
                }
                break;
            }
            case 24: {
                if (ChatMsgVoice.check(chatMsg) != null) {
                    // The A/B test proxy may be null. abv is then logged as "".
                    IABtestConfig abTestConfig = AlraTor.getInstance().createProxy(IABtestConfig.class, true);
                    String abv = "";
                    if (abTestConfig != null) {
                        abv = abTestConfig.getABTestConfig("chatNavCall");
                    }
                    NetworkLogUtil.logEventWithState("PAGECHAT", "voiceMsgClick",
                            "infoId", String.valueOf(chatSession.getGoodsId()),
                            "isSeller", chatSession.imSeller() ? "1" : "0",
                            "abv", abv);
                    // Tapping a voice message opens the send-voice dialog tagged "voiceMsgClick".
                    // It does not play anything.
                    chatView.showSendVoiceDialog("voiceMsgClick");
                }
                break;
            }
            case 25: {
                NetworkLogUtil.logEventWithState("PAGECHAT", "voicePromptMsgClick",
                        "infoId", String.valueOf(chatSession.getGoodsId()));
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("privacySetting")
                        .setAction("jump")
                        .jump(getActivity());
                break;
            }
            case 26: {
                // data is the position of the tapped option inside the multi-click list. msg is
                // fetched again through getMessageAt and must be non-null before anything is
                // reported or stored.
                ChatMsgRiskTipMultiClick riskTipMultiClick = ChatMsgRiskTipMultiClick.check(chatMsg);
                if (riskTipMultiClick != null && riskTipMultiClick.getMultiClickVo() != null && data instanceof Integer) {
                    int position = (Integer) data;
                    ChatSpamMsgMultiClickVo.ClickItem clickItem = UtilRegistry.collection()
                            .getItem(riskTipMultiClick.getMultiClickVo().getClick(), position);
                    ChatMsgBase msg = getMessageAt(index);
                    if (clickItem != null && msg != null) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatMultiClickRiskMsgClick",
                                "clickId", clickItem.getClickId());
                        // Only showHidden changes message content that must be stored. It is set
                        // only when msg really is a text message.
                        boolean needSave = false;
                        if ("jump".equals(clickItem.getType())) {
                            RouteHelper.parseRouteBusFromString(clickItem.getUrl())
                                    .addInterceptor(new RouteCallback(null))
                                    .jump(getActivity());
                        } else if ("report".equals(clickItem.getType())) {
                            // For a report, the original text of a text message is sent. Other
                            // message types fall back to getTextContent(), or "" when that is
                            // null.
                            ChatMsgText chatMsgText = ChatMsgText.check(msg);
                            String targetTxt;
                            if (chatMsgText != null) {
                                targetTxt = chatMsgText.getOriginalText();
                            } else {
                                targetTxt = msg.getTextContent() == null ? "" : msg.getTextContent();
                            }
                            HttpRequestBuilder.create().createDefiner(AddReportRequest.class)
                                    .setTargetUid(String.valueOf(otherUser.getUserId()))
                                    .setCauseId(clickItem.getCauseId())
                                    .setDescription("")
                                    .setContent(targetTxt)
                                    .setExtra("")
                                    .setMsgType("1")
                                    .sendReport(getCancellable());
                        } else if ("showHidden".equals(clickItem.getType())) {
                            ChatMsgText chatMsgText = ChatMsgText.check(msg);
                            if (chatMsgText != null) {
                                chatMsgText.showOriginalText(true);
                                needSave = true;
                            }
                        }
                        clickItem.setClicked(true);
                        // The same position is also marked on the message's own spam bell item,
                        // which is what gets stored. The clickItem above belongs to
                        // riskTipMultiClick's view object. Marking only that one would not survive
                        // a reload.
                        if (msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamMsgMultiClick() != null) {
                            ChatSpamMsgMultiClickVo.ClickItem click = UtilRegistry.collection()
                                    .getItem(msg.getSpamBellVo().getSpamMsgMultiClick().getClick(), position);
                            if (click != null) {
                                click.setClicked(true);
                                new ScalarSynchronousObservable<>(msg)
                                        .observeOn(rx.schedulers.Schedulers.io())
                                        .subscribe(new Action1<ChatMsgBase>() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override
                                            public void call(ChatMsgBase chatMsgBase) {
                                                if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57675, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                chatMsgBase.setSpamBellVo(chatMsgBase.getSpamBellVo());
                                                ImFacade.getSessionManager().updateMessage(chatMsgBase.generate(), false, true);
                                            }
                                        });
                                // The cached span and its key are reset to null and -1 so the tip
                                // is rebuilt with the clicked state on the next refresh instead of
                                // reusing the old rendering.
                                riskTipMultiClick.setSpanCache(null);
                                riskTipMultiClick.setSpanCacheKey(-1);
                                refreshCurrentMessages();
                                // The updateMessage above already stores msg, including any
                                // original text just revealed by showHidden. Clearing needSave
                                // keeps the message from being written a second time.
                                needSave = false;
                            }
                        }
                        if (needSave) {
                            // generate() runs here, before the observable. The stored MessageVo
                            // therefore captures msg as it is at click time.
                            MessageVo messageVo = msg.generate();
                            new ScalarSynchronousObservable<>(messageVo)
                                    .observeOn(rx.schedulers.Schedulers.io())
                                    .subscribe(new Action1<MessageVo>() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void call(MessageVo vo) {
                                            if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 57677, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            ImFacade.getSessionManager().updateMessage(vo, false, true);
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
                    // Type 33 opens the contact card picker with argument "0". Types 37 and 40
                    // pass "2".
                    view.showSelectContactCardDialog("0");
                }
                break;
            }
            default:
                break;
        }
    }

}
