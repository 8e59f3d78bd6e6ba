package app.chat.presenter;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.chat.config.ChatMsgExpander;
import app.chat.config.RecentIdQueue;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatGuideProvider;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhoneCallback;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.goods.SellerPhonePresenter;
import app.http.RequestFactory;
import app.im.session.UserInfo2;
import app.log.ZLog;
import app.net.callback2.RequestNode;
import app.router.RouteHelper;
import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;
import app.util.impl.UtilRegistry;
import chat.listeners.ChatSessionInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.scheduler.ICallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import im.chat.request.GetPrivatePhoneRequest;
import im.sdk.facade.ImFacade;
import im.util.RangeChecker;
import java.util.List;

import rx.Observable;
import rx.Observer;

@RouteParam
@ApiController(module = "main", controller = "notification")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {

    /**
     * Every method first asks PatchProxy.proxy with this field and a fixed number of its own; when
     * the result reports isSupported, the method returns that result and skips the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 主体View
     */
    public IChatView chatView;

    /**
     * 创建会话所需要的实体类
     */
    public ChatSessionInfo params;

    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo otherUser = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    public SellerPhonePresenter dialSellerHelper;

    public PrivatePhonePresenter chatDialPopup;
    public ChatGuideProvider popupHelper;
    public ChatMessagePresenter backwardMessageHelper;
    public ChatDefaultPresenter chatEventHandler;

    public ChatGoodsLoader dataLoader;
    public ChatUserInfoModel adapter;

    public ChatMetricModel chatSession;

    public ChatSendPresenter msgSender;
    public List<BasePokePresenter> adapterItemList;
    public IImMessageListener messageListener;
    public IImLoginListener loginListener;

    public int msgCount;
    public List<ChatMsgBase> messages;


    public boolean blocked;
    public boolean hasLoaded;
    public boolean blockedSend = false; // 是否已弹出中风险提示

    public RecentIdQueue messageCache = new RecentIdQueue(20);

    /**
     * 需要发送验证码的消息ID
     */
    public long captchaMsgId = 0;

    @RouteParam(name = "info_page_type")
    private String infoPageType;

    public final void openUri(String uri, int fromWhere) {
        if (PatchProxy.proxy(new Object[]{uri, new Integer(fromWhere)}, this, changeQuickRedirect, false, 57535,
                new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty uri does nothing. A routed call reports back through CallPhoneRoute with the
        // given fromWhere.
        if (!UtilRegistry.getStringUtil().isEmpty(uri, false)) {
            RouteHelper.parseRouteBus(Uri.parse(uri))
                    .setCallback(new CallPhoneRoute(this, "core", "requestPhoneClick", fromWhere))
                    .navigation(getActivity());
        }

    }

    @Override
    public void notifyCaptchaVerifyResult(int resultCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(resultCode)}, this, changeQuickRedirect,
                false, 57613, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Only result code 1 resends, and only while the page is open.
        if (!isPageClosed() && 1 == resultCode) {
            // 验证码解锁成功
            resendMessage(captchaMsgId);
        }
        // The pending id is cleared on every result, even a failure or a closed page, so a later
        // result cannot resend the same message.
        captchaMsgId = 0;
    }

    public final void showSpamBell(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57603, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed()) {
            return;
        }

        if (msg != null && msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamPopup() != null && !blockedSend) {
            final ChatSpamPopupVo spamPopupVo = msg.getSpamBellVo().getSpamPopup();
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

                    unsubscribe();
                }

                public void onNext(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57827, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    Boolean bool = (Boolean) value;
                    // The tip is shown only when isSpamPopupShown returned false; null or true
                    // skip it.
                    if (PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 57826, new Class[]{Boolean.class}, Void.TYPE).isSupported || bool == null || bool) {
                        return;
                    }

                    // Set before showing, so the middle risk tip appears at most once for this
                    // presenter; the outer check then skips later spam bells.
                    ChatPresenter.this.blockedSend = true;
                    ChatPresenter.this.chatView.showMiddleRiskTipPopup(spamPopupVo);
                }
            });
        }
    }

    @Override
    @NonNull
    public ChatSessionInfo inputParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57607, new Class[0], ChatSessionInfo.class);
        if (result.isSupported) {
            return (ChatSessionInfo) result.result;
        } else {
            // Fills and returns the shared params object rather than a copy, so every caller sees
            // the latest values. params must already be set.
            params.fromUser = selfUser;
            params.toUser = otherUser;
            params.goodsInfo = goodsInfo;
            // A null goodsInfo gives an empty textValue.
            params.textValue = goodsInfo == null ? "" : goodsInfo.getMetric();
            params.extraValue = infoPageType;
            return params;
        }
    }

    @Override
    public RequestNode getCancellable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57609, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        } else {
            // Null when the hosting activity is not a BaseActivity.
            return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getCancellable() : null;
        }
    }

    @Override
    public void dialSeller() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57547, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed()) {
            return;
        }
        PrivatePhonePresenter phonePresenter = chatDialPopup;
        if (!PatchProxy.proxy(new Object[0], phonePresenter, PrivatePhonePresenter.changeQuickRedirect, false, 57277, new Class[0], Void.TYPE).isSupported) {
            // The busy state is set before the private phone request goes out. The uid and infoId
            // come from inputParams(), which refreshes params on each call.
            phonePresenter.presenter.setOnBusy(true);
            RequestFactory.getInstance().create(GetPrivatePhoneRequest.class)
                    .uid(String.valueOf(phonePresenter.presenter.inputParams().toUser.getUserId()))
                    .infoId(String.valueOf(phonePresenter.presenter.inputParams().goodsInfo.getGoodsId()))
                    .send(phonePresenter.presenter.getCancellable(), new PrivatePhoneCallback(phonePresenter));
        }
    }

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

    @Override
    public boolean isBlockingSendMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57591, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (checkUserInfoValid(true) && !checkPunishDialog(true) && !checkBlockedByUser(true)) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list is emptied and redrawn before the first network load, so old messages never mix
        // with the new batch.
        messages.clear();
        refreshList(messages, true);

        updateData(true);

        // Any earlier task with this id is removed first, so at most one delayed refresh is
        // pending.
        SchedulerProxy.getInstance().unregisterById("ChatPresenter");
        // The delayed refresh is scheduled only when the network is up, UserInfo2 has not loaded,
        // and the other user has a positive id.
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

                    // A blocked chat skips the forced refresh of user and goods info.
                    if (!isChatBlocked(ChatPresenter.this)) {
                        dataLoader.refreshWithUser(otherUser, goodsInfo);
                    }
                    ZLog.traceMessage("onTimeUp PullInfoForced");
                }
            }));
        }
    }

    public void addMessage(ChatMsgBase message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57562, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }

        if (isPageClosed() || message == null) {
            return;
        }

        // The sender's info is attached before the duplicate check, so a message that is already
        // listed still gets its user info set.
        if (message.isReceived()) {
            message.setUserInfo(otherUser);
        } else {
            message.setUserInfo(selfUser);
        }

        if (messages.contains(message)) {
            return;
        }

        // Types outside RangeChecker's range are placed by time; the scan runs from the end and
        // inserts after the last message whose time is not later. For times [10, 20, 30], a
        // message at 25 goes to index 2, and one at 20 goes after the existing 20, so equal times
        // keep arrival order. Null entries are skipped.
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
            // No earlier or equal message was found, including on an empty list, so the message
            // becomes the first.
            if (!inserted) {
                messages.add(0, message);
            }
        } else {
            // Types in range are appended without looking at time.
            messages.add(message);
        }

        refreshListAutoScroll(messages);
    }

    @Override
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each poke presenter is finished before the list is cleared. After destroy() the
        // presenter must not be used, because its helpers are null.
        for (BasePokePresenter pokeEvent : adapterItemList) {
            pokeEvent.finish();
        }
        adapterItemList.clear();

        dialSellerHelper = null;
        backwardMessageHelper = null;
        dataLoader = null;
        adapter = null;
        msgSender = null;
        chatDialPopup = null;
        popupHelper = null;
        chatEventHandler = null;
        chatSession = null;

        // Listeners are removed before their fields are nulled, since removal needs the same
        // references.
        ImFacade.removeMessageListener(messageListener);
        ImFacade.removeLoginListener(loginListener);
        messageListener = null;
        loginListener = null;

        // Drops the pending timed refresh; otherwise onTimeUp would call refreshWithUser on the
        // nulled dataLoader.
        SchedulerProxy.getInstance().unregisterById("ChatPresenter");
        ApiRouter.getInstance().unregister(this);
        // The block listener is removed under the other user's id as a string.
        BlockUserCenter.instance.removeListener(String.valueOf(otherUser.getUserId()), this);
    }
}
