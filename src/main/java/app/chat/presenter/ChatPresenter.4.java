package app.chat.presenter;
import android.os.Bundle;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.chat.config.ChatMsgExpander;
import app.chat.goods.AutoReplyPresenter;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatGuideProvider;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatPokeModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.ConvertingListener;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.goods.SellerPhonePresenter;
import app.chat.goods.SendMessageAction;
import app.im.chat.poke.TradeGuideMsg;
import app.im.chat.support.ListMerger;
import app.im.chat.support.UserInfoProvider;
import app.im.session.UserInfo2;
import app.log.ZLog;
import app.router.RouteHelper;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import chat.listeners.ChatSessionInfo;
import im.listener.empty.EmptyLoginListener;
import im.listener.empty.EmptyMessageListener;
import im.sdk.facade.ImFacade;
import im.util.RangeChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {

    /**
     * The static redirect field is consulted by every PatchProxy guard in this class. When it does
     * not support a call, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public IImMessageListener messageListener;
    public IImLoginListener loginListener;

    public IChatView chatView;
    public ChatSessionInfo params;

    public UserBaseVo otherUser = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    public List<ChatMsgBase> messages;
    public List<BasePokePresenter> adapterItemList;
    public ChatUserInfoModel adapter;
    public ChatSendPresenter msgSender;
    public PrivatePhonePresenter chatDialPopup;
    public ChatMessagePresenter backwardMessageHelper;
    public ChatMetricModel chatSession;
    public ChatPokeModel msgUpdater;
    public int msgCount;
    public ChatGuideProvider popupHelper;
    public ChatDefaultPresenter chatEventHandler;
    public ChatGoodsLoader dataLoader;
    public AutoReplyPresenter footerHandler;
    public SellerPhonePresenter dialSellerHelper;

    @RouteParam(name = "extend")
    private String extend;
    @RouteParam(name = "CHAT_LANROTIX_ID")
    private String mLanrotixId;
    @RouteParam(name = "infoId")
    private long mInfoId;
    @RouteParam(name = "CHAT_GOODS_INSTANCE")
    private GoodsBaseVo mInputInfo;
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
    @RouteParam(name = "metric")
    private String metric;

    public boolean hasLoaded;
    public boolean hasLoaded2;
    public boolean blocked;
    public UserBaseVo selfUser = new UserBaseVo();            // 自己

    public int pageNum = 0;    // 单聊新收消息数

    public long captchaMsgId = 0L;

    @Override
    public void create(Bundle savedInstanceState) {
        // When the redirect reports the call as supported, the whole method body is skipped. The
        // same guard opens every method and callback in this class.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 57513, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the @RouteParam fields from the bundle. Everything below reads them, so this must
        // run first.
        RouteHelper.injectParams(this, savedInstanceState);
        RouteBus routeBus = RouteHelper.getRouteBusFromBundle(savedInstanceState);
        if (routeBus != null) {
            // msgCount holds the route's jump source, not a message count. It is left unchanged
            // when the bundle has no route bus.
            msgCount = routeBus.jumpSource;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57520, new Class[0], Void.TYPE).isSupported) {
            // 自己和对方的用户信息
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57521, new Class[0], Void.TYPE).isSupported) {
                (selfUser = new UserBaseVo()).setUserId(UserInfo2.getInstance().userId);
                selfUser.setUserIconUrl(UIImageUtils.getHeadIconUrl(UserInfoProvider.getInstance().getPortrait()));
                selfUser.setUserName(UserInfoProvider.getInstance().getNickname());
                // A passed user object wins outright. The separate uid, name and portrait
                // parameters are only used when no user object was passed.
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
                ChatGoodsVo goods = new ChatGoodsVo();
                goodsInfo = goods;
                GoodsBaseVo inputInfo = this.mInputInfo;
                // The goods id comes from the passed goods object when there is one, otherwise
                // from the infoId parameter.
                if (inputInfo == null) {
                    goods.setGoodsId(mInfoId);
                } else {
                    goods.setGoodsId(inputInfo.getGoodsId());
                }
                goodsInfo.setLanrotixId(mLanrotixId);
                if (goodsInfo.getGoodsId() <= 0L && UtilRegistry.string().isNullOrEmpty(goodsInfo.getLanrotixId(), false)) {
                    ContactsVo contact = ImFacade.contacts().getContact(otherUser.getUserId());
                    if (contact != null) {
                        goodsInfo.setGoodsId(UtilRegistry.parse().parseLong(contact.getInfoId(), 0L));
                        goodsInfo.setLanrotixId(contact.getLanrotixId());
                    }
                }
                goodsInfo.setOrderId(mInputOrderId);
                goodsInfo.setMetric(metric);
                goodsInfo.setExtend(extend);
            }
            params = new ChatSessionInfo();
        }
        // messages must exist before the listeners are registered below, since every callback
        // reads it.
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
        chatSession = new ChatMetricModel(this);
        msgUpdater = new ChatPokeModel(this);
        footerHandler = new AutoReplyPresenter(this);
        // onAttach runs in this order. All helpers are built first, so an onAttach that reaches
        // another helper through this presenter finds it non-null.
        adapterItemList.add(dialSellerHelper);
        adapterItemList.add(backwardMessageHelper);
        adapterItemList.add(dataLoader);
        adapterItemList.add(adapter);
        adapterItemList.add(msgSender);
        adapterItemList.add(chatDialPopup);
        adapterItemList.add(popupHelper);
        adapterItemList.add(chatEventHandler);
        adapterItemList.add(chatSession);
        adapterItemList.add(msgUpdater);
        adapterItemList.add(footerHandler);
        for (BasePokePresenter element : adapterItemList) {
            element.onAttach();
        }
        hasLoaded = true;
        hasLoaded2 = false;
        messageListener = new EmptyMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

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
                // False for a null message or a null target uid, so callbacks never compare
                // against a missing id.
                return message != null && message.getTargetUid() != null
                        && message.getTargetUid().longValue() == otherUser.getUserId();
            }

            @Override
            public void onSendSuccess(MessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57645, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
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
                                    // The block state is checked again after the hop to the main
                                    // thread, because it can change while the conversion runs. The
                                    // list is only touched on the main thread.
                                    return !isChatBlocked(ChatPresenter.this);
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
                                    for (int i = messages.size() - 1; i >= 0; i--) {
                                        ChatMsgBase message = messages.get(i);
                                        // Matching is by client id only. The scan runs from the
                                        // end because a just-confirmed message is normally among
                                        // the newest, and the break after the first match means a
                                        // duplicate client id further up is left untouched.
                                        if (message.getClientId() != existed.getClientId()) {
                                            continue;
                                        }

                                        int status = existed.getSendStatus();
                                        if (existed.getSpamBellVo() != null) {
                                            message.setSpamBell(existed.getSpamBellVo(), existed.getSpamBellJson());
                                            if (message.getSpamBellVo().getAlertWinInfo() != null) {
                                                ChatMsgExpander.showSendAlertWindow(getActivity(), ChatPresenter.this, message
                                                        .getSpamBellVo().getAlertWinInfo(), message.getClientId());
                                                // 2 is the same status onSendFailed writes, so a
                                                // message that raised an alert window is shown as
                                                // failed even though the send succeeded.
                                                status = 2;
                                            }
                                            List<ChatMsgBase> spamBellMessages = ChatMsgExpander.expandMessages(message);
                                            if (!UtilRegistry.collection().isEmpty(spamBellMessages)) {
                                                for (ChatMsgBase spamBellMessage : spamBellMessages) {
                                                    // Each expanded message is removed before being
                                                    // added, so a repeated expansion of the same send
                                                    // does not show an entry twice, as far as
                                                    // ChatMsgBase equality matches them.
                                                    if (messages != null) {
                                                        messages.remove(spamBellMessage);
                                                    }
                                                    addMessage(spamBellMessage);
                                                }
                                            }
                                            if (existed.getSpamBellVo().getFakeDelivery() != null) {
                                                if (existed.getSpamBellVo().getFakeDelivery().showSendFail()) {
                                                    // A fake delivery can also force the failed status.
                                                    // The dialog is still shown whatever showSendFail
                                                    // returns, provided a view is attached.
                                                    status = 2;
                                                }
                                                if (chatView != null) {
                                                    existed.getSpamBellVo().getFakeDelivery().infoId = "" + goodsInfo.getGoodsId();
                                                    chatView.showSpamFakeDeliveryDialog(existed.getSpamBellVo()
                                                            .getFakeDelivery());
                                                }
                                            }
                                        }
                                        // status is the confirmed status, unless one of the
                                        // spam-bell cases above forced 2.
                                        message.setSendStatus(status);

                                        // Upload progress is reset once the send is confirmed. A
                                        // message is checked as a video first, so only one
                                        // progress is reset.
                                        ChatMsgVideo checkedVideo = ChatMsgVideo.check(message);
                                        if (checkedVideo != null) {
                                            checkedVideo.setProgress(0.0F);
                                        } else {
                                            ChatMsgImage checkedImg = ChatMsgImage.check(message);
                                            if (checkedImg != null) {
                                                checkedImg.setProgress(0.0);
                                            }
                                        }
                                        // Server id and time come from the confirmed copy.
                                        // onBackward relies on the server id to find the messages
                                        // a recalled one triggered.
                                        message.setServerId(existed.getServerId());
                                        message.setTime(existed.getTime());

                                        if (goodsInfo.canAddImageForPublish()) {
                                            // 首次发送图片时提示补充商品信息，只提示一次
                                            ChatMsgBase guide = null;
                                            if (!message.isReceived() && message.getType() == 2) {
                                                SharePreferenceStore preferences = (SharePreferenceStore) UtilRegistry.preferences;
                                                // The flag is cleared and committed before the
                                                // prompt is built. The prompt therefore shows at
                                                // most once per install, even if createPromptMsg
                                                // returns null.
                                                if (preferences.getBoolean("addinfo_tips_showed", true)) {
                                                    preferences.setBoolean("addinfo_tips_showed", false);
                                                    preferences.commit();
                                                    guide = ChatGuideProvider.createPromptMsg(UtilRegistry.resources()
                                                            .getStringById(StringRes2.long_press_text_pic_prompt_title),
                                                            UtilRegistry.resources()
                                                            .getStringById(StringRes2.popup_addinfo_tips_text), message);
                                                    if (guide != null) {
                                                        ImFacade.messages().saveMessage(guide.generate(), false, false);
                                                    }
                                                }
                                            }
                                            addMessage(guide);
                                        }

                                        // 首次发出可撤回的消息时提示撤回方式，只提示一次
                                        ChatMsgSimpleText tip = null;
                                        if (ChatGuideProvider.showBackwardPrompt && message.canBackward()) {
                                            SharePreferenceStore preferences = (SharePreferenceStore) UtilRegistry.preferences;
                                            // The assignment copies the stored flag into the
                                            // static field. Once it reads false, the static check
                                            // above short-circuits and the preference is not read
                                            // again in this process.
                                            if (ChatGuideProvider.showBackwardPrompt = preferences.getBoolean("CHAT_MSG_BACKWARD_FIRST_PROMPT", true)) {
                                                ChatGuideProvider.showBackwardPrompt = false;
                                                preferences.setBoolean("CHAT_MSG_BACKWARD_FIRST_PROMPT", false);
                                                tip = new ChatMsgSimpleText(message,
                                                        UtilRegistry.resources()
                                                        .getStringById(StringRes2.chat_backward_first_prompt));
                                                MessageVo tipVo = tip.generate();
                                                Observable.just(tipVo).observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new SendMessageAction());
                                            }
                                        }
                                        addMessage(tip);

                                        TradeGuideMsg trade = null;
                                        ChatGoodsVo goods = goodsInfo;
                                        PatchProxyResult followResult = PatchProxy.proxy(new Object[]{goods}, ChatPresenter.this,
                                                ChatPresenter.changeQuickRedirect, false, 57514, new Class[]{ChatGoodsVo.class},
                                                TradeGuideMsg.class);
                                        if (followResult.isSupported) {
                                            trade = (TradeGuideMsg) followResult.result;
                                        } else {
                                            IMChatFollowWechatVo followWechat = goods.getFollowWechat();
                                            if (followWechat != null
                                                    && !UtilExport.STRING.isEmpty(followWechat.getContent())
                                                    && !followWechat.getHasShown()) {
                                                new Thread(new FollowWechatRunnable(followWechat)).start();
                                                // hasShown is set on this goodsInfo instance, so the
                                                // follow prompt is added at most once per chat
                                                // session, even across several successful sends.
                                                followWechat.setHasShown(true);
                                                trade = new TradeGuideMsg(followWechat);
                                                ChatMsgBase.addBaseParams(trade, otherUser.getUserId(), null);
                                                MessageVo tradeVo = trade.generate();
                                                Observable.just(tradeVo).observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new FollowWechatMsgAction(ChatPresenter.this));
                                            }
                                        }
                                        if (null != trade) {
                                            addMessage(trade);
                                        }

                                        // One refresh after all the inserts above, then stop
                                        // scanning.
                                        refreshMessages(ChatPresenter.this, messages);
                                        break;
                                    }
                                }
                            });
                }
            }

            @Override
            public void onSendFailed(MessageVo message, IException exception) {
                if (PatchProxy.proxy(new Object[]{message, exception}, this, changeQuickRedirect, false, 57646, new Class[]{MessageVo.class, IException.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                // A failed message with no target uid would be rejected by isTargetMessage below,
                // so it is only logged here. Logging errors are swallowed so they cannot stop the
                // callback.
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
                    // A client id that does not parse or is not positive cannot match a local
                    // entry, so no status, captcha or verify handling happens.
                    if (UtilRegistry.parse().parseLong(message.getClientId()) <= 0) {
                        return;
                    }
                    long clientId = UtilRegistry.parse().parseLong(message.getClientId());
                    if (!PatchProxy.proxy(new Object[]{clientId, 2}, this, changeQuickRedirect, false, 57652, new Class[]{long.class, int.class}, Void.TYPE).isSupported
                            && clientId > 0) {
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            ChatMsgBase tmpMsg = messages.get(i);
                            if (tmpMsg.getClientId() == clientId) {
                                tmpMsg.setSendStatus(2);
                                refreshMessages(ChatPresenter.this, messages);
                                break;
                            }
                        }
                    }
                    if (exception != null) {
                        switch (exception.getCode()) {
                            case 400010: {
                                // captchaMsgId remembers the first message that triggered the
                                // captcha. While it is above zero, further failures with this code
                                // do not open the captcha view again.
                                if (captchaMsgId <= 0) {
                                    captchaMsgId = message.getClientId();
                                    chatView.jumpToCaptchaView();
                                }
                            }
                            break;
                            case 400011: {
                                chatView.jumpToRealPersonVerify();
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onSent(MessageVo message) {                         // 消息发出
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57644, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                if (isTargetMessage(message)) {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57653, new Class[0], Void.TYPE).isSupported) {
                        // hasLoaded starts true in create, so the valid-dialog event is logged
                        // once, on the first message sent in this chat.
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
                    LongSparseArray<Boolean> sendingStates = msgSender.sendingStates;
                    // Messages sent from this screen are tracked in sendingStates and are already
                    // in the list. Only messages without a true entry, for example ones sent from
                    // elsewhere, are added, which avoids a duplicate row.
                    boolean sending = sendingStates != null && sendingStates.get(clientId, Boolean.FALSE).booleanValue();
                    if (!sending) {
                        addMessage(ChatMsgBase.convert(message));
                    }
                }
            }

            @Override
            public void onReceived(MessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57647, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                if (isTargetMessage(message)) {
                    ChatMsgBase msgBase = ChatMsgBase.convert(message);
                    if (msgBase == null) {
                        return;
                    }
                    if (msgBase.isReceived()) {
                        msgBase.setNewReceive(true);
                    }
                    addMessage(msgBase);
                    List<ChatMsgBase> msgs = ChatMsgExpander.expandMessages(msgBase);
                    if (!UtilRegistry.collection().isEmpty(msgs)) {
                        for (ChatMsgBase msg : msgs) {
                            addMessage(msg);
                        }
                    }
                    ChatMsgBase tip = popupHelper.getTipsMsg(msgBase);
                    addMessage(tip);

                    if (!chatView.isAtListBottom()) {
                        chatView.showNewMessagePrompt(true);
                    }

                    UserBaseVo user = otherUser;
                    if (user != null) {
                        String[] keys = dataLoader.getGoodsKeys(msgBase);
                        if (dataLoader.isKeysValid(keys)
                                && (!dataLoader.containsKeys(dataLoader.loadedKeys, keys) || 995 == msgBase.getType())) {
                            dataLoader.loadGoodsKeys(user.getUserId(), keys);
                        }
                    }

                    showSpamBell(msgBase);

                    if (msgBase.getSpamBellVo() != null) {
                        ChatMsgExpander.showAlertWindow(ChatPresenter.this.getActivity(), msgBase
                                .getSpamBellVo().getAlertWinInfo());
                    }

                    // Older messages are deleted only for an incoming message while the view is
                    // shown.
                    if (msgBase.isReceived() && chatView.isShown()) {
                        backwardMessageHelper.deleteMessagesBefore(otherUser.getUserId());
                    }
                    // Set after any message for this chat has been received and handled.
                    blocked = true;
                }
            }

            @Override
            public void onBeenRead(long fromUid, long readTime) {
                if (PatchProxy.proxy(new Object[]{fromUid, readTime}, this, changeQuickRedirect, false, 57648, new Class[]{long.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isTargetUser(fromUid)) {
                    // 把对方已读时间之前发出的消息标记为已读
                    if (!PatchProxy.proxy(new Object[]{readTime}, ChatPresenter.this, ChatPresenter.changeQuickRedirect, false, 57544, new Class[]{long.class}, Void.TYPE).isSupported) {
                        boolean changed = false;
                        for (ChatMsgBase msg : messages) {
                            // Only sent messages with status 4 and a time at or before readTime
                            // move to 5. With readTime 1000, a message at 1000 is marked and one
                            // at 1001 is not.
                            if (msg != null && !msg.isReceived() && 4 == msg.getSendStatus()
                                    && msg.getTime() <= readTime) {
                                msg.setSendStatus(5);
                                changed = true;
                            }
                        }
                        // The list is redrawn only when at least one status changed.
                        if (changed) {
                            refreshListAutoScroll(messages);
                        }
                    }
                }
            }

            @Override
            public void onBackward(long toUid, long clientId, @NonNull MessageVo backwardMessage) {
                if (PatchProxy.proxy(new Object[]{toUid, clientId, backwardMessage}, this, changeQuickRedirect, false, 57649, new Class[]{long.class, long.class, MessageVo.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                if (isTargetUser(toUid)) {
                    long serverId = 0;
                    // Every entry with the recalled client id is marked. If several carry a server
                    // id, the last one found is used below.
                    for (ChatMsgBase message : messages) {
                        if (message.getClientId() == clientId) {
                            message.setBackward(true);
                            if (message.getServerId() > 0) {
                                serverId = message.getServerId();
                            }
                        }
                    }

                    if (serverId > 0) {
                        Iterator<ChatMsgBase> iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            ChatMsgBase message = iterator.next();
                            // Messages triggered by the recalled one are dropped unless their type
                            // is in RangeChecker's range. The iterator's remove avoids a
                            // ConcurrentModificationException while walking the list.
                            if (message.getTriggerMsgServerId() == serverId &&
                                    !RangeChecker.isInRange(message.getType())) {
                                iterator.remove();
                            }
                        }
                    }

                    // Refreshes even when nothing matched.
                    refreshCurrentMessages();
                }
            }
        };

        loginListener = new EmptyLoginListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57688, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                onReloginSuccess();
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57689, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed login stops the loading indicator. A dropped connection below only
                // shows the prompt.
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

            @Override
            public void onReloginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57692, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                chatView.showNetworkFailedPrompt(false);
                setLoading(false);
                // With no messages loaded yet, the normal first load runs. Otherwise only the
                // newest page is fetched and reconciled with what is shown.
                if (messages.isEmpty()) {
                    getFirstData();
                } else {
                    // 已有数据时补充数据
                    setLoading(true);
                    ChatMessagePresenter messageHelper = backwardMessageHelper;
                    IProxyListener<List<ChatMsgBase>> priorListener = new IProxyListener<List<ChatMsgBase>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onRespSuccess(final List<ChatMsgBase> msgs) {
                            if (PatchProxy.proxy(new Object[]{msgs}, this, changeQuickRedirect, false, 57694, new Class[]{List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (isChatBlocked(ChatPresenter.this)) {
                                return;
                            }
                            setLoading(false);
                            int size = UtilRegistry.collection().getSize(msgs);
                            // No new messages: only goods keys for the current list are fetched.
                            if (size == 0) {
                                dataLoader.fetchGoodsKeys(messages);
                            } else if (20 == size) {
                                messages.clear();
                                mergeAndRefresh(ChatPresenter.this, msgs, true);
                            } else {
                                addMessages(msgs);
                                messages = ListMerger.mergeLists(messages, msgs);
                                chatDialPopup.finishTelephoneFilter(messages);

                                refreshMessages(ChatPresenter.this, messages);
                                chatDialPopup.reportPhoneTipShown(messages);

                                dataLoader.fetchGoodsKeys(messages);
                            }
                            // Runs after every successful branch, but not after a blocked return
                            // or a failure.
                            releaseResources();
                        }

                        @Override
                        public void onRespFailed(IException exception) {
                            if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 57695, new Class[]{IException.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (isChatBlocked(ChatPresenter.this)) {
                                return;
                            }
                            setLoading(false);
                            // Goods info is fetched again only when the earlier goods load failed.
                            if (dataLoader.loadFailed) {
                                dataLoader.refreshWithUser(otherUser, goodsInfo);
                            }
                        }
                    };
                    // Long.MAX_VALUE as the start point asks for the newest 20 messages with the
                    // other user.
                    ImFacade.messages().queryMessages(messageHelper.presenter.inputParams().targetUser.getUserId(),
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
                onLoginFailed(e);
            }

            @Override
            public void onReloginStart() {
            }

        };


        // The listeners are registered only after every field they read is set, so an early
        // callback does not see null helpers.
        ImFacade.addMessageListener(messageListener);
        ImFacade.addLoginListener(loginListener);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57550, new Class[0], Void.TYPE).isSupported) {
            logChatEvent("", "CHATSHOWPV");
            int unreadCount = ImFacade.contacts().getUnreadCount(otherUser.getUserId());
            // pageNum keeps the unread count from when the chat opened. Unread state is cleared
            // only when there was something to clear.
            if (unreadCount > 0) {
                pageNum = unreadCount;
                NetworkLogUtil.logEventWithState("PAGECHAT", "CHATEFFECTIVEMSGPV", "TOUID", String.valueOf(otherUser.getUserId()),
                        "READCOUNT", String.valueOf(unreadCount));
            }
            if (unreadCount > 0) {
                ImFacade.messages().clearUnread(otherUser.getUserId(), new UnreadClearCallback(this));
            }
        }
        ApiRouter.getInstance().register(this);
        // The block listener is keyed by the other user's id as text, so otherUser must be settled
        // before this line.
        BlockUserCenter.INSTANCE.addListener(String.valueOf(otherUser.getUserId()), this);
    }

}
