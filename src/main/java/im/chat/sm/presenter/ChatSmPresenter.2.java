package im.chat.sm.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import app.log.ZLog;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.loader.AutoReplyLoader;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatLoaderBase;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ChatMessageManager;
import app.chat.loader.MessageQueryListener;
import app.chat.loader.RecentPromptManager;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;
import app.im.chat.support.ListMerger;
import app.im.chat.support.UserInfoProvider;
import app.chat.config.ChatMsgExpander;
import app.main.im.business.vo.msg.card.ChatMsgFollowWechat;
import im.sdk.facade.ImFacade;
import app.main.imsdk.core.client.account.LoginUserInfo;
import im.listener.empty.EmptyLoginListener;
import im.util.RangeChecker;
import app.im.db.manager.SmMessageDaoMgr;
import im.support.NumberUtils;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    public static ChangeQuickRedirect changeQuickRedirect;
    public IChatSmView view;
    public ChatMessageManager chatService;
    public ChatGoodsLoader chatModel;
    public UserInfoLoader chatMsgQueue;
    public ChatMediaSender contactModel;
    public ServicePromptManager blockModel;
    public RecentPromptManager bellModel;
    public AutoReplyLoader loadHelper;
    public List<ChatMsgBase> msgList;
    public List<ChatLoaderBase> cardList;
    public boolean isBlocked;

    @RouteParam(name = "mUid")
    private long mInputMotherUid;
    @RouteParam(name = "sUid")
    private long mInputSonUid;
    @RouteParam(name = "name")
    private String mInputUserName;
    @RouteParam(name = "portrait")
    private String mInputUserPortrait;

    public int msgCount;

    // true until the first valid dialog has been tracked
    public boolean blocked;

    public int retryCount = 0;
    public boolean blockingSend = false;

    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo otherUserInfo = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    public ChatParams chatAdapter;
    public IImSmMessageListener smMessageListener;
    public IImLoginListener loginListener;

    // client id of the message that triggered the captcha check
    public long captchaMsgClientId = 0L;

    @Override
    public void create(Bundle bundle) {
        // When a Robust patch reports the call as supported, the patched code replaces the body
        // and this method returns at once. Every PatchProxy guard in this file follows that rule.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 58612, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // Injection must come before the route fields are read below. Before it runs, the uids are
        // 0 and the name and portrait are null.
        RouteHelper.inject(this, bundle);
        RouteBus bus = RouteHelper.getRouteBus(bundle);
        if (bus != null) {
            // msgCount comes from the route bus request code and stays 0 when the bundle carries
            // no bus.
            msgCount = bus.requestCode;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58619, new Class[0], void.class).isSupported) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58620, new Class[0], void.class).isSupported) {
                (selfUser = new UserBaseVo()).setUserId(LoginUserInfo.getInstance().uid);
                selfUser.setUserIconUrl(UIImageUtils.toImageUrl(UserInfoProvider.getInstance().getPortrait()));
                selfUser.setUserName(UserInfoProvider.getInstance().getNickname());
                (otherUserInfo = new UserBaseVo()).setUserId(mInputMotherUid);
                otherUserInfo.setUserName(mInputUserName);
                otherUserInfo.setUserIconUrl(mInputUserPortrait);
                ZLog.info("ChatSmPresenter getUserInfo0 motherUid=%s sonUid=%s", mInputMotherUid,
                        mInputSonUid);
                // A son uid of zero or below means none came with the route. The latest stored
                // message for this mother uid, one item below Long.MAX_VALUE, supplies it. When
                // none is found, the uid keeps its routed value.
                if (mInputSonUid <= 0L) {
                    // take the son uid from the latest stored message of this conversation
                    SmMessageVo item = UtilRegistry.getCollectionUtil()
                            .getItem(SmMessageDaoMgr.getInstance().queryByMotherUid(mInputMotherUid, Long.MAX_VALUE, 1), 0);
                    if (item != null) {
                        mInputSonUid = NumberUtils.toLong(item.getSonUid());
                    }
                }
                ZLog.info("ChatSmPresenter getUserInfo1 motherUid=%s sonUid=%s", mInputMotherUid,
                        mInputSonUid);
            }
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58621, new Class[0], void.class).isSupported) {
                goodsInfo = new ChatGoodsVo();
            }
            chatAdapter = new ChatParams();
        }

        // These lists are created outside the patch guards above, so they exist whenever create
        // gets past its first check.
        msgList = new ArrayList<>();
        cardList = new ArrayList<>();

        chatService = new ChatMessageManager(this);
        chatModel = new ChatGoodsLoader(this);
        chatMsgQueue = new UserInfoLoader(this);
        contactModel = new ChatMediaSender(this);
        blockModel = new ServicePromptManager(this);
        loadHelper = new AutoReplyLoader(this);
        bellModel = new RecentPromptManager(this);

        // bellModel is created but not added to cardList, so the loop below does not call its
        // onCreate.
        cardList.add(chatService);
        cardList.add(chatModel);
        cardList.add(chatMsgQueue);
        cardList.add(contactModel);
        cardList.add(blockModel);
        cardList.add(loadHelper);

        // onCreate runs in the order the loaders were added to cardList.
        for (ChatLoaderBase loaderBase : cardList) {
            loaderBase.onCreate();
        }

        // isBlocked starts false and is separate from blocked, which only gates the one-time
        // valid-dialog tracking.
        blocked = true;
        isBlocked = false;

        smMessageListener = new IImSmMessageListener() {

            public final boolean isSonUidMatch(long sonUid) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(sonUid)}, this, changeQuickRedirect, false,
                        58725, new Class[]{long.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return sonUid == getMotherUid(ChatSmPresenter.this);
            }

            // A null message or a message without a mother uid never matches, so callbacks that
            // gate on this ignore such messages.
            public final boolean isMotherMatch(SmMessageVo message) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58724,
                        new Class[]{SmMessageVo.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return message != null
                        && message.getMotherUid() != null
                        && message.getMotherUid() == getMotherUid(ChatSmPresenter.this);
            }

            @Override
            public void onSend(@NonNull SmMessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58718,
                        new Class[]{SmMessageVo.class}, void.class).isSupported) {
                    return;
                }
                // Every message callback returns early once the presenter is destroyed, so nothing
                // touches the view or msgList after teardown.
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                if (isMotherMatch(message)) {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58727, new Class[0],
                            void.class).isSupported) {
                        // Only the first matching send after create is tracked, because blocked is
                        // cleared before the event is sent.
                        if (blocked) {
                            blocked = false;
                            ChatTrackUtils.trackChatEvent("PAGECHAT", "VALIDDIALOGPV",
                                    "TOUID", String.valueOf(otherUserInfo.getUserId()), "metric",
                                    goodsInfo.getMetric(), "groupID", goodsInfo.getLanrotixId(), "infoID", String.valueOf(goodsInfo.getGoodsId()));
                        }
                    }
                    ChatMediaSender contactModel = ChatSmPresenter.this.contactModel;
                    long clientId = message.getClientId();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(clientId)}, contactModel,
                            ChatMediaSender.changeQuickRedirect, false, 58577, new Class[]{long.class}, boolean.class);
                    boolean sentMsg;
                    if (result.isSupported) {
                        sentMsg = (Boolean) result.result;
                    } else {
                        // sentMsgs holds client ids that the media sender has already put in the
                        // list, so those messages are not added a second time. A missing id reads
                        // as FALSE, and a null map counts as not sent.
                        LongSparseArray<Boolean> sentMsgs = contactModel.sentMsgs;
                        sentMsg = sentMsgs != null && sentMsgs.get(clientId, Boolean.FALSE).booleanValue();
                    }
                    if (!sentMsg) {
                        ChatSmPresenter.this.addMsg(ChatMsgBase.convert(message));
                    }
                }
            }

            @Override
            public void onReceived(SmMessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58721,
                        new Class[]{SmMessageVo.class}, void.class).isSupported) {
                    return;
                }

                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }

                if (isMotherMatch(message)) {
                    // convert can return null; then nothing is added and the lob and son uid stay
                    // unchanged.
                    ChatMsgBase is = ChatMsgBase.convert(message);
                    if (null == is) {
                        return;
                    }
                    is.setNewReceive(true);

                    ChatSmPresenter.this.addMsg(is);
                    // Expanded extra messages are added after the received one, in the order
                    // returned.
                    List<ChatMsgBase> array = ChatMsgExpander.expand(is);
                    if (!UtilRegistry.getCollectionUtil().isEmpty(array)) {
                        for (ChatMsgBase chatMsg : array) {
                            ChatSmPresenter.this.addMsg(chatMsg);
                        }
                    }
                    // The new-message prompt appears only when the list is not scrolled to the
                    // bottom.
                    if (!view.isAtListBottom()) {
                        view.showNewMessagePrompt(true);
                    }
                    ChatSmPresenter presenter = ChatSmPresenter.this;
                    if (!PatchProxy.proxy(new Object[]{presenter, is}, null, ChatSmPresenter.changeQuickRedirect, true, 58706,
                            new Class[]{ChatSmPresenter.class, ChatMsgBase.class}, void.class).isSupported) {
                        presenter.showSpamBell(is);
                    }
                    if (is.getSpamBellVo() != null) {
                        ChatMsgExpander.showAlertWin(getHostActivity(), is.getSpamBellVo().getAlertWinInfo());
                    }
                    if (view.isShown()) {
                        chatService.deleteRange(otherUserInfo.getUserId(), getSonUid(ChatSmPresenter.this));
                    }
                    // Lob and son uid are updated after the message is added, so they reflect the
                    // newest received message.
                    ChatSmPresenter.this.setInputLob(ChatSmPresenter.this, NumberUtils.toInt(message.getLob()));
                    ChatSmPresenter.this.setSonUid(ChatSmPresenter.this, NumberUtils.toLong(message.getSonUid()));
                }
            }

            @Override
            public void onSendFailed(SmMessageVo message, IException exception) {
                if (PatchProxy.proxy(new Object[]{message, exception}, this, changeQuickRedirect, false, 58720,
                        new Class[]{SmMessageVo.class, IException.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                // A message without a mother uid is reported here and then fails isMotherMatch, so
                // nothing else happens for it. The try block keeps a tracking error from ending
                // the callback.
                if (message != null && message.getMotherUid() == null) {
                    try {
                        ChatTrackUtils.trackChatEvent("bugly", "4939442", "toUid",
                                String.valueOf(otherUserInfo.getUserId()),
                                "time", String.valueOf(message.getTimestamp()),
                                "msgClientId", String.valueOf(message.getClientId()),
                                "msgType", String.valueOf(message.getType()));
                    } catch (Exception e) {
                        ZLog.infoError("exception", e);
                    }
                }
                if (isMotherMatch(message)) {
                    // A client id of zero or below cannot be matched to a local message, so the
                    // whole failure is dropped, including the captcha and verification handling
                    // below.
                    if (UtilRegistry.getParseUtil().parseLong(message.getClientId()) <= 0) {
                        return;
                    }
                    long clientId = UtilRegistry.getParseUtil().parseLong(message.getClientId());
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), new Integer(2)}, this, changeQuickRedirect,
                            false, 58726, new Class[]{long.class, int.class}, void.class).isSupported && clientId > 0L) {
                        // mark the failed message, searching from the newest one
                        for (int index = msgList.size() - 1; index >= 0; index--) {
                            ChatMsgBase msgBase = msgList.get(index);
                            if (msgBase.getClientId() == clientId) {
                                msgBase.setSendStatus(2);
                                ChatSmPresenter.this.showMessages(ChatSmPresenter.this, msgList);
                                break;
                            }
                        }
                    }
                    if (exception != null) {
                        // Unlike 400010, code 400011 has no guard and opens real-person
                        // verification on every such failure.
                        switch (exception.getCode()) {
                            case 400010:
                                // only the first captcha request is handled until verification passes
                                if (captchaMsgClientId <= 0) {
                                    captchaMsgClientId = message.getClientId();
                                    view.jumpToCaptchaView();
                                }
                                break;
                            case 400011:
                                view.jumpToRealPersonVerify();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onSendSuccess(SmMessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58719,
                        new Class[]{SmMessageVo.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                if (isMotherMatch(message)) {
                    // The sent message passes through a single-value Observable. It is converted
                    // to a ChatMsgBase, dropped if the conversion gives null, dropped if the
                    // presenter is destroyed by the time it reaches that filter, and finally
                    // merged into the local list.
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    Observable observable = new ScalarSynchronousObservable<>(message).observeOn(rx.schedulers.Schedulers.io());
                    Func1 convertFunc = new Func1() {
                        @Override
                        public Object call(Object o1) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect,
                                    false, 58735, new Class[]{Object.class}, Object.class);
                            if (result.isSupported) {
                                return result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            SmMessageVo smMessageVo = (SmMessageVo) o1;
                            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{smMessageVo}, this, changeQuickRedirect,
                                    false, 58734, new Class[]{SmMessageVo.class}, ChatMsgBase.class);
                            ChatMsgBase converted;
                            if (result1.isSupported) {
                                converted = (ChatMsgBase) result1.result;
                            } else {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                converted = ChatMsgBase.convert(smMessageVo);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return converted;
                        }
                    };
                    Observable observable1 = observable.map(convertFunc);
                    Func1 nonNullFunc = new Func1() {
                        @Override
                        public Object call(Object o1) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect,
                                    false, 58733, new Class[]{Object.class}, Object.class);
                            if (result.isSupported) {
                                return result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            ChatMsgBase chatMsgBase = (ChatMsgBase) o1;
                            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect,
                                    false, 58732, new Class[]{ChatMsgBase.class}, Boolean.class);
                            Boolean notNull;
                            if (result1.isSupported) {
                                notNull = (Boolean) result1.result;
                            } else {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                notNull = chatMsgBase != null;
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return notNull;
                        }
                    };
                    Observable observable2 = observable1.filter(nonNullFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                    Func1 aliveFunc = new Func1() {
                        @Override
                        public Object call(Object o1) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect,
                                    false, 58731, new Class[]{Object.class}, Object.class);
                            if (result.isSupported) {
                                return result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{(ChatMsgBase) o1}, this,
                                    changeQuickRedirect, false, 58730, new Class[]{ChatMsgBase.class}, Boolean.class);
                            Boolean alive;
                            if (result1.isSupported) {
                                alive = (Boolean) result1.result;
                            } else {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // The destroyed check at the top of onSendSuccess only covers the
                                // moment of the callback. This check covers the moment the value
                                // reaches the filter.
                                alive = !ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return alive;
                        }
                    };
                    observable2.filter(aliveFunc).q(new Action1() {
                        @Override
                        public void call(Object o1) {
                            if (PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect, false, 58729,
                                    new Class[]{Object.class}, void.class).isSupported) {
                                return;
                            }
                            // The preRunMethod and sufRunMethod calls come in nested pairs. Any
                            // early return added between them must still reach the matching
                            // sufRunMethod calls.
                            NBSRunnableInstrumentation.preRunMethod(this);
                            ChatMsgBase is = (ChatMsgBase) o1;
                            if (!PatchProxy.proxy(new Object[]{is}, this, changeQuickRedirect, false, 58728,
                                    new Class[]{ChatMsgBase.class}, void.class).isSupported) {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // Searches from the newest message for the local copy with the
                                // same client id. Only that first match is updated and shown. If
                                // nothing matches, the list is not redrawn.
                                int index = msgList.size() - 1;
                                while (index >= 0) {
                                    ChatMsgBase localMsg = msgList.get(index);
                                    if (localMsg.getClientId() != is.getClientId()) {
                                        index--;
                                        continue;
                                    }
                                    // Spam-bell outcome: a wxcard or an alert window leaves the
                                    // message at status 2, and the alert window is also opened.
                                    // Otherwise the expanded extra messages are added and status
                                    // becomes 4. Without a spam bell the status is 4.
                                    if (is.getSpamBellVo() != null) {
                                        localMsg.setSpamBell(is.getSpamBellVo(), is.getSpamBellJson());
                                        if (localMsg.getSpamBellVo().getWxcard() != null) {
                                            localMsg.setSendStatus(2);
                                        } else if (localMsg.getSpamBellVo().getAlertWinInfo() != null) {
                                            localMsg.setSendStatus(2);
                                            ChatMsgExpander.showSendAlertWin(getHostActivity(), ChatSmPresenter.this,
                                                    localMsg.getSpamBellVo().getAlertWinInfo(), localMsg.getClientId());
                                        } else {
                                            List<ChatMsgBase> array = ChatMsgExpander.expand(localMsg);
                                            if (!UtilRegistry.getCollectionUtil().isEmpty(array)) {
                                                for (ChatMsgBase chatMsg : array) {
                                                    ChatSmPresenter.this.addMsg(chatMsg);
                                                }
                                            }
                                            localMsg.setSendStatus(4);
                                        }
                                    } else {
                                        localMsg.setSendStatus(4);
                                    }
                                    // Upload progress is reset to 0 on success, for a video or
                                    // else for an image.
                                    ChatMsgVideo video = ChatMsgVideo.check(localMsg);
                                    if (video != null) {
                                        video.setProgress(0.0F);
                                    } else {
                                        ChatMsgImage image = ChatMsgImage.check(localMsg);
                                        if (image != null) {
                                            image.setProgress(0.0);
                                        }
                                    }
                                    // The server id and time are copied from the server's version.
                                    // onBeenRead compares this time against the read time to
                                    // decide which messages turn to status 5.
                                    localMsg.setServerId(is.getServerId());
                                    localMsg.setTime(is.getTime());
                                    ChatSmPresenter presenter = ChatSmPresenter.this;
                                    ChatGoodsVo goods = presenter.goodsInfo;
                                    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenter, goods}, null,
                                            ChatSmPresenter.changeQuickRedirect, true, 58704,
                                            new Class[]{ChatSmPresenter.class, ChatGoodsVo.class}, ChatMsgFollowWechat.class);
                                    ChatMsgFollowWechat followMsg;
                                    if (result.isSupported) {
                                        followMsg = (ChatMsgFollowWechat) result.result;
                                    } else {
                                        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{goods}, presenter,
                                                ChatSmPresenter.changeQuickRedirect, false, 58613, new Class[]{ChatGoodsVo.class},
                                                ChatMsgFollowWechat.class);
                                        if (result2.isSupported) {
                                            followMsg = (ChatMsgFollowWechat) result2.result;
                                        } else {
                                            // the follow-wechat card is shown once per goods
                                            IMChatFollowWechatVo followWechat = goods.getFollowWechat();
                                            // hasShown is set right after the task starts. Any
                                            // later successful send for the same goods gets no
                                            // card, and an empty content never produces one.
                                            if (followWechat != null && !TextUtils.isEmpty(followWechat.getContent())
                                                    && !followWechat.getHasShown()) {
                                                new Thread(new FollowWechatShowTask(followWechat)).start();
                                                followWechat.setHasShown(true);
                                                followMsg = new ChatMsgFollowWechat(followWechat);
                                                ChatMsgBase.addBaseParams(followMsg, presenter.otherUserInfo.getUserId(), null);
                                                MessageVo messageVo = followMsg.generate();
                                                rx.plugins.RxJavaObservableExecutionHook followHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                                                // The generated MessageVo is passed on a
                                                // single-value Observable to FollowWechatMsgAction.
                                                // The card added to the list is the
                                                // ChatMsgFollowWechat built above.
                                                new ScalarSynchronousObservable<>(messageVo).observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new FollowWechatMsgAction(presenter));
                                            } else {
                                                followMsg = null;
                                            }
                                        }
                                    }
                                    // The follow card is appended after the sent message has been
                                    // updated, and the list is redrawn once for the matched
                                    // message.
                                    if (followMsg != null) {
                                        ChatSmPresenter.this.addMsg(followMsg);
                                    }
                                    ChatSmPresenter.this.showMessages(ChatSmPresenter.this, msgList);
                                    break;
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }

            @Override
            public void onBeenRead(long toUid, long sonUid, long messageTime) {
                if (PatchProxy.proxy(new Object[]{new Long(toUid), new Long(sonUid), new Long(messageTime)}, this,
                        changeQuickRedirect, false, 58722, new Class[]{long.class, long.class, long.class},
                        void.class).isSupported) {
                    return;
                }
                // The read receipt is matched on toUid through isSonUidMatch. The sonUid argument
                // is not used.
                if (isSonUidMatch(toUid)) {
                    ChatSmPresenter presenter = ChatSmPresenter.this;
                    if (!PatchProxy.proxy(new Object[]{presenter, new Long(messageTime)}, null, ChatSmPresenter.changeQuickRedirect,
                            true, 58709, new Class[]{ChatSmPresenter.class, long.class}, void.class).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{new Long(messageTime)}, presenter, ChatSmPresenter.changeQuickRedirect,
                                false, 58637, new Class[]{long.class}, void.class).isSupported) {
                            // sent messages up to the read time are shown as read
                            boolean changed = false;
                            for (ChatMsgBase msgBase : presenter.msgList) {
                                // Only sent messages still at status 4 with a time at or before
                                // messageTime become status 5. Failed messages at status 2 and
                                // received messages are left alone, and the list is refreshed only
                                // if something changed.
                                if (msgBase != null && !msgBase.isReceived() && 4 == msgBase.getSendStatus()
                                        && msgBase.getTime() <= messageTime) {
                                    msgBase.setSendStatus(5);
                                    changed = true;
                                }
                            }
                            if (changed) {
                                presenter.refreshMsgList(presenter.msgList);
                            }
                        }
                    }
                }
            }

            @Override
            public void onBackward(long toUid, long sonUid, long backwardCliendId, @NonNull SmMessageVo smMessageVo) {
                if (PatchProxy.proxy(new Object[]{new Long(toUid), new Long(sonUid), new Long(backwardCliendId), smMessageVo},
                        this, changeQuickRedirect, false, 58723,
                        new Class[]{long.class, long.class, long.class, SmMessageVo.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                if (isSonUidMatch(toUid)) {
                    // Every message with the withdrawn client id is marked as withdrawn. The last
                    // of them with a positive server id supplies backwardServerId.
                    long backwardServerId = 0;
                    for (ChatMsgBase msgBase : msgList) {
                        if (msgBase.getClientId() == backwardCliendId) {
                            msgBase.setBackward(true);
                            if (msgBase.getServerId() > 0) {
                                backwardServerId = msgBase.getServerId();
                            }
                        }
                    }
                    if (backwardServerId > 0) {
                        // Removes the messages triggered by the withdrawn message, except types
                        // inside RangeChecker's range. Removal goes through the iterator so the
                        // loop over msgList stays valid.
                        Iterator<ChatMsgBase> iterator = msgList.iterator();
                        while (iterator.hasNext()) {
                            ChatMsgBase msgBase = iterator.next();
                            if (msgBase.getTriggerMsgServerId() == backwardServerId &&
                                    !RangeChecker.isInRange(msgBase.getType())) {
                                iterator.remove();
                            }
                        }
                    }
                    // Reloads after every withdrawal for this uid, even when no local message
                    // matched.
                    ChatSmPresenter.this.reloadMessages();
                }
            }
        };
        loginListener = new EmptyLoginListener() {
            @Override
            public void onConnectionDropped(LoginProxy.LoginException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58762,
                        new Class[]{LoginProxy.LoginException.class}, void.class).isSupported) {
                    return;
                }
                // The network prompt shown here is hidden again in onReloginSuccess.
                view.showNetworkFailedPrompt(true);
            }

            @Override
            public void onKickout(int code, int status, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), new Integer(status), message}, this, changeQuickRedirect,
                        false, 58763, new Class[]{int.class, int.class, String.class}, void.class).isSupported) {
                }
            }

            @Override
            public void onLoginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58760, new Class[0], void.class).isSupported) {
                    return;
                }
                // A first login is handled the same way as a relogin.
                onReloginSuccess();
            }

            @Override
            public void onReloginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58764, new Class[0], void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                view.showNetworkFailedPrompt(false);
                toggleLoading(false);
                // An empty list triggers the full first load. Otherwise the newest page is fetched
                // and merged with what is already shown.
                if (msgList.isEmpty()) {
                    getFirstData();
                } else {
                    toggleLoading(true);
                    ChatMessageManager messageManager = chatService;
                    IProxyListener queryListener = new IProxyListener() {
                        @Override
                        public void onRespFailed(IException exception) {
                            if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58767,
                                    new Class[]{IException.class}, void.class).isSupported
                                    || ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                                return;
                            }
                            toggleLoading(false);
                            // Goods info is loaded again only if the earlier goods load failed.
                            if (chatModel.loadFailed) {
                                chatModel.updateGoodsInfo(otherUserInfo, goodsInfo);
                            }
                        }

                        @Override
                        public void onRespSuccess(Object outerData) {
                            if (PatchProxy.proxy(new Object[]{outerData}, this, changeQuickRedirect, false, 58768,
                                    new Class[]{Object.class}, void.class).isSupported) {
                                return;
                            }
                            List list = (List) outerData;
                            if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58766,
                                    new Class[]{List.class}, void.class).isSupported
                                    && !ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                                ChatSmPresenter.this.toggleLoading(false);
                                int size = UtilRegistry.getCollectionUtil().getSize(list);
                                if (size != 0) {
                                    // a full page means the local list may have gaps, so it is replaced
                                    if (20 == size) {
                                        ChatSmPresenter.this.msgList.clear();
                                        mergeMessages(ChatSmPresenter.this, list, true);
                                    } else {
                                        ChatSmPresenter presenter = ChatSmPresenter.this;
                                        if (!PatchProxy.proxy(new Object[]{presenter, list}, null, ChatSmPresenter.changeQuickRedirect,
                                                true, 58711, new Class[]{ChatSmPresenter.class, List.class}, void.class).isSupported) {
                                            presenter.showLatestSpamBell(list);
                                        }
                                        // msgList is reassigned to the merged result here, so any
                                        // code still holding the previous list reference will not
                                        // see the merged messages.
                                        msgList = ListMerger.mergeLists(msgList, list);
                                        ChatSmPresenter.this.showMessages(ChatSmPresenter.this, ChatSmPresenter.this.msgList);
                                    }
                                }

                                // loadChatData runs after every successful query, even when it
                                // returned no messages.
                                ChatSmPresenter presenter = ChatSmPresenter.this;
                                if (!PatchProxy.proxy(new Object[]{presenter}, null, ChatSmPresenter.changeQuickRedirect, true, 58712,
                                        new Class[]{ChatSmPresenter.class}, void.class).isSupported) {
                                    presenter.loadChatData();
                                }
                            }
                        }
                    };
                    if (!PatchProxy.proxy(new Object[]{queryListener}, messageManager, ChatMessageManager.changeQuickRedirect,
                            false, 58474, new Class[]{IProxyListener.class}, void.class).isSupported) {
                        // The query starts from Long.MAX_VALUE, so it returns the newest page of
                        // 20 messages for this mother and son uid.
                        ImFacade.getConnectionManager().queryMessages(messageManager.presenter.inputParams().motherUid,
                                messageManager.presenter.inputParams().sonUid, Long.MAX_VALUE,
                                20, new MessageQueryListener(messageManager, queryListener));
                    }
                }
            }

            @Override
            public void onReloginFailed(LoginProxy.LoginException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58765,
                        new Class[]{LoginProxy.LoginException.class}, void.class).isSupported) {
                    return;
                }
                // A failed relogin is handled the same way as a failed login.
                onLoginFailed(exception);
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58761,
                        new Class[]{LoginProxy.LoginException.class}, void.class).isSupported) {
                    return;
                }
                view.showNetworkFailedPrompt(true);
                toggleLoading(false);
            }

            @Override
            public void onLoginStart() {}

            @Override
            public void onReloginStart() {}
        };
        // The listeners are registered only after the lists, loaders and users are set up, so
        // early callbacks find them in place.
        ImFacade.addSmMessageListener(smMessageListener);
        ImFacade.addLoginListener(loginListener);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58643, new Class[0], void.class).isSupported) {
            reportAbTestConfig("", "CHATSHOWPV");
            // The unread count is for the other user. Tracking, copying the count into retryCount
            // and loading recent messages all happen only when it is above 0.
            int unreadCount = ImFacade.getCoreManager().getUnreadCount(otherUserInfo.getUserId());
            if (unreadCount > 0) {
                retryCount = unreadCount;
                ChatTrackUtils.trackChatEvent("PAGECHAT", "CHATEFFECTIVEMSGPV", "TOUID",
                        String.valueOf(otherUserInfo.getUserId()), "READCOUNT", String.valueOf(unreadCount));
            }
            if (unreadCount > 0) {
                ImFacade.getSessionManager().loadRecentMessages(otherUserInfo.getUserId(), new UnreadMessagesListener(this));
            }
        }
        ApiRouter.getInstance().register(this);
        // Block changes are received for the other user's id, given as a string.
        BlockUserCenter.INSTANCE.addListener(String.valueOf(otherUserInfo.getUserId()), this);
    }
}
