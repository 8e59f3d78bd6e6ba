package im.chat.sm.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.scheduler.ICallback;
import com.ralsavex.zzrouter.annotation.RouteParam;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.log.ZLog;
import app.net.callback2.RequestNode;
import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;
import app.util.impl.UtilRegistry;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.loader.AutoReplyLoader;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatLoaderBase;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ChatMessageManager;
import app.chat.loader.RecentPromptManager;
import app.chat.loader.ServicePromptManager;
import im.chat.sm.loader.SonAccountCallback;
import app.chat.loader.UserInfoLoader;
import im.msg.spam.SpamPopupRecorder;
import im.msg.type.MsgTypeChecker;
import im.sdk.facade.ImFacade;
import im.sdk.facade.login.ImLoginState;
import im.util.RangeChecker;

/**
 * Presenter for the mother/son account chat page. The route parameters lob, mUid and sUid are
 * injected into the private fields and copied into ChatParams by inputParams(). Every method first
 * asks the hot-patch proxy; when it reports isSupported, the patched result is used instead.
 */
@RouteParam
@ApiController(module = "main", controller = "notification")
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatParams params;
    public int mode;
    public List<ChatMsgBase> msgList;
    public List<ChatLoaderBase> loaders;
    public ChatMessageManager msgManager;
    public ChatGoodsLoader goodsLoader;
    public UserInfoLoader userInfoLoader;
    public ChatMediaSender mediaSender;
    public AutoReplyLoader autoReplyLoader;
    @RouteParam(name = "lob")
    private int mInputLob;
    @RouteParam(name = "mUid")
    private long mInputMotherUid;
    @RouteParam(name = "sUid")
    private long mInputSonUid;
    public ServicePromptManager servicePromptManager;
    public RecentPromptManager recentPromptManager;
    public boolean started;
    public IImSmMessageListener smMessageListener;
    public IImLoginListener loginListener;
    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo peerUser = new UserBaseVo();
    public ChatGoodsVo goodsVo = new ChatGoodsVo();
    public boolean spamPopupShown = false;
    public long pendingResendMsgId = 0L;
    public IChatSmView view;

    @Override
    public void destroy() {
        int i = 0;
        // Every loader is finished before the list is cleared. The scheduler id must match the one
        // registered in getFirstData so a pending delayed pull is cancelled. The block listener is
        // removed with the peer id as a string, so peerUser is deliberately not cleared here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58614, new Class[0], Void.TYPE).isSupported) {
            while (i < this.loaders.size()) {
                this.loaders.get(i).finish();
                i++;
            }
            this.loaders.clear();
            this.msgManager = null;
            this.goodsLoader = null;
            this.userInfoLoader = null;
            this.mediaSender = null;
            this.servicePromptManager = null;
            ImFacade.removeSmMessageListener(this.smMessageListener);
            ImFacade.removeLoginListener(this.loginListener);
            this.smMessageListener = null;
            this.loginListener = null;
            SchedulerProxy.getInstance().unregisterById("ChatPresenter");
            ApiRouter.getInstance().unregister(this);
            BlockUserCenter.instance.removeListener(String.valueOf(this.peerUser.getUserId()), this);
        }
    }

    @Override
    public void dialSeller() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
        }
    }

    @Override
    public RequestNode getCancellable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58694, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        }
        if (getHostActivity() instanceof BaseActivity) {
            return ((BaseActivity) getHostActivity()).getCancellable();
        }
        return null;
    }

    @Override
    public void getDialSellerPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
        }
    }

    @Override
    public void getFirstData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58622, new Class[0], Void.TYPE).isSupported) {
            this.msgList.clear();
            updateMsgList(this.msgList, true);
            updateData(true);
            // Drop any earlier task with this id first, so repeated calls leave at most one
            // delayed pull pending.
            SchedulerProxy.getInstance().unregisterById("ChatPresenter");
            // Without an IM login, pull the goods info once after a short delay
            if (UtilRegistry.getDeviceUtil().isNetworkAvailable() && !ImLoginState.getInstance().loggedIn && this.peerUser.getUserId() > 0L) {
                ZLog.traceMessage("registerSchedulerTask");
                SchedulerProxy.getInstance().register(new ScheduledTask("ChatPresenter", 3000L, 1, new ICallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTimeUp(ScheduledTask scheduledTask) {
                        if (!PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 58817, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                            // destroy() nulls goodsLoader, so the timer must not touch it after
                            // the presenter is gone.
                            if (!ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
                                ChatSmPresenter.this.goodsLoader.updateGoodsInfo(ChatSmPresenter.this.peerUser, ChatSmPresenter.this.goodsVo);
                            }
                            ZLog.traceMessage("onTimeUp PullInfoForced");
                        }
                    }

                    @Override
                    public void onFinish(ScheduledTask scheduledTask) {
                        if (!PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 58819, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                            ZLog.traceMessage("onTimeUp onFinish");
                        }
                    }

                    @Override
                    public void onCancel(ScheduledTask scheduledTask) {
                        if (!PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 58818, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                            ZLog.traceMessage("onTimeUp onCancel");
                        }
                    }
                }));
            }
        }
    }

    @Override
    @NonNull
    public ChatParams inputParams() {
        // Fills and returns the shared params object itself, so every caller sees the same
        // instance. params must already be set.
        ChatParams chatParams = this.params;
        chatParams.selfUser = this.selfUser;
        chatParams.peerUser = this.peerUser;
        chatParams.goods = this.goodsVo;
        chatParams.motherUid = this.mInputMotherUid;
        chatParams.sonUid = this.mInputSonUid;
        chatParams.lob = this.mInputLob;
        return chatParams;
    }

    @Override
    public boolean isBlockingSendMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58680, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Sending is allowed only to a known peer, with a named sender, and without punishment or blocking
        boolean canSend;
        PatchProxyResult userResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58684, new Class[0], Boolean.TYPE);
        if (userResult.isSupported) {
            canSend = (Boolean) userResult.result;
        } else {
            UserBaseVo peer = this.peerUser;
            canSend = peer != null && peer.getUserId() > 0L && this.peerUser.getUserId() != this.selfUser.getUserId()
                    ? !UtilRegistry.getStringUtil().isNullOrEmpty(this.selfUser.getUserName(), false) : false;
        }
        if (canSend) {
            PatchProxyResult punishResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 58683, new Class[]{Boolean.TYPE}, Boolean.TYPE);
            boolean punished;
            if (punishResult.isSupported) {
                punished = (Boolean) punishResult.result;
            } else if (this.goodsVo.getAlertWinInfo() != null && this.goodsVo.getAlertWinInfo().getActType() == 1) {
                this.view.showUserPunishDialog(this.goodsVo.getAlertWinInfo());
                ChatTrackUtils.trace("PAGECHAT", "chatPunishDialogShow");
                punished = true;
            } else {
                punished = false;
            }
            if (!punished) {
                PatchProxyResult blockedByResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 58682, new Class[]{Boolean.TYPE}, Boolean.TYPE);
                boolean blockedByOpposite;
                if (blockedByResult.isSupported) {
                    blockedByOpposite = (Boolean) blockedByResult.result;
                } else if (this.goodsVo.isBlockedByOpposite()) {
                    this.view.showBlockedByOppositePrompt();
                    blockedByOpposite = true;
                } else {
                    blockedByOpposite = false;
                }
                if (!blockedByOpposite) {
                    PatchProxyResult blockResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 58681, new Class[]{Boolean.TYPE}, Boolean.TYPE);
                    boolean blockOpposite;
                    if (blockResult.isSupported) {
                        blockOpposite = (Boolean) blockResult.result;
                    } else if (this.goodsVo.isBlockOpposite()) {
                        this.view.showBlockOppositePrompt();
                        blockOpposite = true;
                    } else {
                        blockOpposite = false;
                    }
                    if (!blockOpposite) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void addMsg(ChatMsgBase chatMsgBase) {
        if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 58654, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported && !isDestroyed() && chatMsgBase != null) {
            // Received messages take the peer's user info and sent ones take our own, overwriting
            // whatever the message carried.
            if (chatMsgBase.isReceived()) {
                chatMsgBase.setUserInfo(this.peerUser);
            } else {
                chatMsgBase.setUserInfo(this.selfUser);
            }
            // contains() relies on ChatMsgBase equality, so a message that is already present is
            // not added or refreshed again.
            if (!this.msgList.contains(chatMsgBase)) {
                if (!RangeChecker.isInRange(chatMsgBase.getType())) {
                    // Insert after the last message that is not newer than this one
                    int index;
                    for (index = this.msgList.size() - 1; index >= 0; index--) {
                        ChatMsgBase other = this.msgList.get(index);
                        if (other != null && other.getTime() <= chatMsgBase.getTime()) {
                            index++;
                            break;
                        }
                    }
                    // With times [10, 20, 30], a new message at 25 stops at 20 and goes to index
                    // 2, before 30. A tie goes after the existing message. If no entry is older,
                    // the loop ends at -1 and the message goes to the head. Null entries are
                    // skipped.
                    this.msgList.add(Math.max(0, index), chatMsgBase);
                } else {
                    // Types inside the checked range are always appended at the end, whatever
                    // their time.
                    this.msgList.add(chatMsgBase);
                }
                refreshMsgList(this.msgList);
            }
        }
    }

    public final void checkSpamPopup(ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58690, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        // Once a popup has been shown on this presenter, no later message shows another.
        if (msg != null && msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamPopup() != null && !this.spamPopupShown) {
            ChatSpamPopupVo spamPopup = msg.getSpamBellVo().getSpamPopup();
            // The recorder lookup runs on the scheduler from Schedulers.c(). The result is
            // delivered on the main thread because the view is touched there.
            Observable.create(new Observable.OnSubscribe() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object subscriberObj) {
                    if (PatchProxy.proxy(new Object[]{subscriberObj}, this, changeQuickRedirect, false, 58879, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Observer observer = (Subscriber) subscriberObj;
                    if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 58878, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        observer.onNext(SpamPopupRecorder.hasShown(msg));
                        observer.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).subscribeOn(Schedulers.c()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58875, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A failed lookup shows nothing and leaves spamPopupShown unchanged.
                    unsubscribe();
                }

                @Override
                public void onNext(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58877, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Boolean shown = (Boolean) value;
                    // The popup appears only when the recorder answers false. A null answer is
                    // ignored.
                    if (!PatchProxy.proxy(new Object[]{shown}, this, changeQuickRedirect, false, 58876, new Class[]{Boolean.class}, Void.TYPE).isSupported && shown != null && !shown) {
                        ChatSmPresenter.this.spamPopupShown = true;
                        ChatSmPresenter.this.view.showMiddleRiskTipPopup(spamPopup);
                    }
                }

                @Override
                public void onCompleted() {
                }
            });
        }
    }

    public final void showLatestSpamBell(List<ChatMsgBase> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58689, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getListUtil().isEmpty(list)) {
            return;
        }
        ChatMsgBase msg = null;
        // Scan from the newest message. If none carries a popup, msg ends up as the first element,
        // and checkSpamPopup rejects it with its own checks.
        for (int i = list.size() - 1; i >= 0; i--) {
            msg = list.get(i);
            if (msg != null && msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamPopup() != null) {
                break;
            }
        }
        checkSpamPopup(msg);
    }

    public Activity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58685, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return this.view.getChatActivity();
    }

    public final ChatMsgBase findPreviousMsg(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 58635, new Class[]{Integer.TYPE}, ChatMsgBase.class);
        if (result.isSupported) {
            return (ChatMsgBase) result.result;
        }
        // Walks backwards from position - 1, skipping nulls and ignored types. A position of 0 or
        // less returns null.
        for (int i = position - 1; i >= 0; i--) {
            ChatMsgBase item = UtilRegistry.getListUtil().getItem(this.msgList, i);
            if (item != null && !MsgTypeChecker.isIgnoredType(item.getType())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void notifyCaptchaVerifyResult(int result) {
        if (PatchProxy.proxy(new Object[]{new Integer(result)}, this, changeQuickRedirect, false, 58698, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Resend only on result 1 and while still alive.
        if (!isDestroyed() && 1 == result) {
            resendMessage(this.pendingResendMsgId);
        }
        // The pending id is cleared on every result, so a later callback cannot resend the same
        // message.
        this.pendingResendMsgId = 0L;
    }

    public final void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Order matters here: user info first, then local messages, then the son account relation,
        // then remote messages for the peer and son uid.
        this.userInfoLoader.loadUserInfo(getCancellable(), this.selfUser);
        this.userInfoLoader.loadUserInfo(getCancellable(), this.peerUser);
        this.msgManager.loadLocalMessages(this.peerUser.getUserId());
        ChatMessageManager manager = this.msgManager;
        long motherUid = this.mInputMotherUid;
        long sonUid = this.mInputSonUid;
        // Requests the mother/son account relation on behalf of the message manager
        Object[] args = {new Long(motherUid), new Long(sonUid)};
        Class[] paramTypes = new Class[2];
        paramTypes[1] = paramTypes[0] = Long.TYPE;
        if (!PatchProxy.proxy(args, manager, ChatMessageManager.changeQuickRedirect, false, 58476, paramTypes, Void.TYPE).isSupported) {
            // The callback is bound to the manager, which receives the mother/son relation result.
            ImFacade.getSmService().querySonAccount(motherUid, sonUid, new SonAccountCallback(manager));
        }
        this.msgManager.loadRemoteMessages(this.peerUser.getUserId(), this.mInputSonUid);
    }
}
