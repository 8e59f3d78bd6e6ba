package im.chat.sm.presenter;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.annotation.ApiController;
import app.activity.tracker.StringRes2;
import app.chat.config.ChatSpamWxcardHelper;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;
import app.im.chat.poke.QuickHintMsg;
import app.im.chat.poke.QuickHintReplyMsg;
import app.im.chat.support.TextValidator;
import app.im.message.build.ContactCardMessage;
import app.im.message.build.QuickReplyMessage;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import im.util.MsgInsertHelper;
import im.util.RangeChecker;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFromIterable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Presenter for the SM chat screen. It owns msgList, the in-memory messages the view shows, and
 * drives sending, resending and cancelling of messages. It also receives block changes through
 * BlockUserCenter.IBlockChanged.
 */
@ApiController(controller = "notification", module = "main")
@RouteParam
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    /**
     * Robust patch redirect. Every method first asks PatchProxy, and when isSupported is true the
     * patch's result is used and the rest of the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatParams chatAdapter;
    public int inputMode;
    /**
     * Entries are removed while iterating, both here and in sendTextMsg. That must go through
     * Iterator.remove, or Java throws ConcurrentModificationException.
     */
    public List<ChatMsgBase> msgList;
    public ServicePromptManager servicePromptManager;
    public UserInfoLoader userInfoLoader;
    public ChatMediaSender mediaSender;
    public ChatGoodsLoader goodsLoader;
    public boolean firstPageLoaded;
    public boolean hasMoreMsg;
    public IImSmMessageListener smMessageListener;
    /**
     * These three start non-null so resendMsg can call goodsInfo.imSeller() without a check. They
     * are public, though, so updateIsBlockOpposite still guards goodsInfo.
     */
    public UserBaseVo currentUser = new UserBaseVo();
    public UserBaseVo oppositeUser = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    public boolean blockingSend = false;
    public IChatSmView view;

    /**
     * Resends an outgoing message according to its type. Only send status 2 starts a resend. For
     * video (type 4), status 6 instead cancels the running upload and resets the message to status
     * 2 so it can be resent later.
     */
    public final void resendMsg(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58633, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Received messages are never resent; the call returns with nothing changed.
        if (msg.isReceived()) {
            return;
        }
        // Types 1, 3, 5, 6, 7, 8, 10 and 12 share the ResendTextMsgFunc chain, 2 uses the image
        // chain and 4 the video chain. Any other type is ignored.
        switch (msg.getType()) {
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
                if (2 == msg.getSendStatus()) {
                    // A missing service or blocked sending skips only the resend itself. The
                    // triggered-message cleanup below still runs in either case.
                    if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58667,
                            new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported && !isServiceMissing() && !isBlockingSendMsg()) {
                        // Only this text path tags the event with userType, derived from
                        // goodsInfo.imSeller().
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                "msgType", String.valueOf(msg.getType()), "isResend", "true", "userType",
                                goodsInfo.imSeller() ? "seller" : "buyer");
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        // The message is emitted once. ResendTextMsgFunc maps it, and exactly one
                        // of the success or error actions receives the outcome.
                        Observable observable = new ScalarSynchronousObservable<>(msg).subscribeOn(rx.schedulers.Schedulers.io());
                        ResendTextMsgFunc resendFunc = new ResendTextMsgFunc(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResendTextMsgSuccessAction(this), new ResendTextMsgErrorAction(this));
                    }
                    // Cleanup needs a positive clientId; 0 or a negative id skips it and ends this
                    // case.
                    long clientId = msg.getClientId();
                    if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 58701,
                            new Class[]{Long.TYPE}, Void.TYPE).isSupported || clientId <= 0L) {
                        break;
                    }
                    // drop the messages that were triggered by the resent one
                    Iterator<ChatMsgBase> iterator = msgList.iterator();
                    // Ids are collected during removal so the stored copies can be deleted
                    // afterwards, once the list has already changed.
                    List<Long> removedIds = new ArrayList<>();
                    while (iterator.hasNext()) {
                        ChatMsgBase triggered = iterator.next();
                        // A message triggered by this one is kept when its type lies in
                        // RangeChecker's range. Every other triggered message is dropped.
                        if (triggered.getTriggerMsgClientId() == clientId && !RangeChecker.isInRange(triggered.getType())) {
                            removedIds.add(Long.valueOf(triggered.getClientId()));
                            iterator.remove();
                        }
                    }
                    // The in-memory list and view are updated first. The stored copies are then
                    // deleted by DeleteTriggeredMsgsAction, one id per emission.
                    notifyMsgListChanged();
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    // An empty removedIds emits nothing, so DeleteTriggeredMsgsAction is not
                    // called when no message was triggered.
                    Observable.create(new OnSubscribeFromIterable<>(removedIds)).observeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new DeleteTriggeredMsgsAction(this));
                }
                break;
            case 2:
                if (2 == msg.getSendStatus()) {
                    // Relies on every type-2 message being a ChatMsgImage; any other class throws
                    // ClassCastException here.
                    ChatMsgImage image = (ChatMsgImage) msg;
                    // Unlike the text path, nothing else runs after these checks fail.
                    if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 58671,
                            new Class[]{ChatMsgImage.class}, Void.TYPE).isSupported || isServiceMissing() || isBlockingSendMsg()) {
                        break;
                    }
                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(image.getClientId()),
                            "msgType", String.valueOf(image.getType()), "isResend", "true");
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    Observable observable = new ScalarSynchronousObservable<>(image).subscribeOn(rx.schedulers.Schedulers.io());
                    ResendImageMsgFunc resendFunc = new ResendImageMsgFunc(this);
                    observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ResendImageMsgSuccessAction(this), new ResendImageMsgErrorAction(this));
                }
                break;
            case 4:
                switch (msg.getSendStatus()) {
                    case 2: {
                        // Relies on every type-4 message being a ChatMsgVideo.
                        ChatMsgVideo video = (ChatMsgVideo) msg;
                        // Video resend checks only isBlockingSendMsg, not isServiceMissing.
                        if (PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 58675,
                                new Class[]{ChatMsgVideo.class}, Void.TYPE).isSupported || isBlockingSendMsg()) {
                            break;
                        }
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(video.getClientId()),
                                "msgType", String.valueOf(video.getType()), "isResend", "true");
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable observable = new ScalarSynchronousObservable<>(video).subscribeOn(rx.schedulers.Schedulers.io());
                        ResendVideoMsgFunc resendFunc = new ResendVideoMsgFunc(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResendVideoMsgSuccessAction(this), new ResendVideoMsgErrorAction(this));
                        break;
                    }
                    // Cancels a video upload. Progress returns to 0 and the status to 2, which is
                    // the value the resend branch above accepts.
                    case 6: {
                        ChatMsgVideo video = (ChatMsgVideo) msg;
                        PatchProxyResult cancelResult = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect,
                                false, 58676, new Class[]{ChatMsgVideo.class}, Boolean.TYPE);
                        if (cancelResult.isSupported) {
                            ((Boolean) cancelResult.result).booleanValue();
                            break;
                        }
                        ChatMediaSender sender = mediaSender;
                        PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{video}, sender,
                                ChatMediaSender.changeQuickRedirect, false, 58571,
                                new Class[]{ChatMsgVideo.class}, ChatMsgVideo.class);
                        if (senderResult.isSupported) {
                            final ChatMsgVideo res = (ChatMsgVideo) senderResult.result;
                        } else {
                            video.setProgress(0.0F);
                            video.setSendStatus(2);
                            // Keeps the stored send status equal to the in-memory one before the
                            // upload is cancelled by video path.
                            ImFacade.getInstance().updateSendStatus(video.getClientId(), video.getSendStatus());
                            ChatUploadVideoProxy.cancelUpload(video.getVideoPath());
                        }
                        // The list is refreshed in both branches, including when the patch handled
                        // the cancel.
                        refreshMsgList(msgList);
                        break;
                    }
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds, stores and shows a contact-card message whose content is context. isResend is
     * compared with clientIds: when positive, the message with that id is replaced by the new one.
     * Returns false when the service is missing or sending is blocked. Otherwise it returns true,
     * also for blank text, where only a toast is shown.
     */
    public final boolean sendTextMsg(final long isResend, final String extra, final String context, final String receivedCallBacks) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(isResend), extra, context, receivedCallBacks}, this, changeQuickRedirect, false, 58665, new Class[]{Long.TYPE, String.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (this.isServiceMissing()) {
            return false;
        }
        if (this.isBlockingSendMsg()) {
            return false;
        }
        // Blank text shows a toast and sends nothing, yet still returns true.
        if (TextValidator.isBlank(context)) {
            Toast.makeText(view.getActivity(), StringRes2.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return true;
        }
        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable stringObservable = new ScalarSynchronousObservable<>(context);
        // Turns the text into a stored ContactCardMessage and converts the stored record into a
        // ChatMsgBase for the list.
        Func1<String, ChatMsgBase> contactCardFunc = new Func1<String, ChatMsgBase>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public ChatMsgBase call(String s) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect,
                        false, 58800, new Class[]{Object.class}, Object.class);
                if (proxyResult.isSupported) {
                    return (ChatMsgBase) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult toast = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect,
                        false, 58799, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase msg;
                if (toast.isSupported) {
                    msg = (ChatMsgBase) toast.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // This is a static flag, so resetting it here on every send affects every
                    // other reader of ChatSpamWxcardHelper.enabled.
                    ChatSpamWxcardHelper.enabled = false;
                    ChatMediaSender sender = mediaSender;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{extra, s, receivedCallBacks}, sender,
                            ChatMediaSender.changeQuickRedirect, false, 58564,
                            new Class[]{String.class, String.class, String.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msg = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo vo = null;
                        // Null or empty text inserts nothing. vo stays null, and the success
                        // action then tracks a null message as insertFail.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(s, false)) {
                            ContactCardMessage message = new ContactCardMessage();
                            sender.prepareMessage(message);
                            message.msgFlag = 1;
                            message.content = s;
                            message.extra = extra;
                            message.receivedCallBack = receivedCallBacks;
                            AppUtil util = UtilRegistry.getAppUtil();
                            // The same compact string resource fills both digest and notifyText;
                            // the card text itself goes into content.
                            int compactTextId = StringRes2.chat_contact_card_text_compact;
                            message.digest = util.getStringById(compactTextId);
                            message.notifyText = UtilRegistry.getAppUtil().getStringById(compactTextId);
                            // onMessageInserted needs the record returned by insertMessage, so the
                            // insert must come first.
                            vo = ImFacade.getInstance().insertMessage(message, true);
                            MsgInsertHelper.onMessageInserted(vo, sender);
                        }
                        msg = ChatMsgBase.convert(vo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msg;
            }
        };
        stringObservable.map(contactCardFunc)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ChatMsgBase>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(ChatMsgBase msg) {
                                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect,
                                        false, 58792, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{msg}, this,
                                        changeQuickRedirect, false, 58791,
                                        new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (null != msg) {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId",
                                            String.valueOf(msg.getClientId()),
                                            "msgType", String.valueOf(msg.getType()), "isResend", "false");
                                } else {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType",
                                            String.valueOf(10), "isResend",
                                            "false", "dbException", "insertFail");
                                }
                                // addMsg also receives a null message when the insert produced
                                // none.
                                addMsg(msg);
                                // Replacement happens only after the new message has been added,
                                // so the list is never left without either message.
                                if (isResend > 0) {
                                    // When the service is missing, the in-memory removal is
                                    // skipped, but RemoveMsgAction below still runs for the same
                                    // id.
                                    if (!PatchProxy.proxy(new Object[]{new Long(isResend)}, ChatSmPresenter.this,
                                            ChatSmPresenter.changeQuickRedirect, false, 58655,
                                            new Class[]{Long.TYPE}, Void.TYPE).isSupported && !isServiceMissing()) {
                                        Iterator<ChatMsgBase> iterator = msgList.iterator();
                                        while (iterator.hasNext()) {
                                            // Every entry with that clientId is removed, not just
                                            // the first match.
                                            if (iterator.next().getClientId() == isResend) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    // Boxed so the id can be emitted to RemoveMsgAction.
                                    Long holder = (Long) isResend;
                                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                                    new ScalarSynchronousObservable<>(holder)
                                            .observeOn(rx.schedulers.Schedulers.io())
                                            .subscribe(new RemoveMsgAction(this));
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        }, new Action1<Throwable>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect,
                                        false, 58798, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                // A failure while building or inserting the card ends here. No
                                // toast is shown and the list is not changed.
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{throwable}, this,
                                        changeQuickRedirect, false, 58797,
                                        new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
        return true;
    }

    /**
     * Called on block changes; the flag is stored on goodsInfo only when goodsInfo is non-null.
     */
    @Override
    public void updateIsBlockOpposite(boolean isBlockOpposite) {
        if (PatchProxy.proxy(new Object[]{new Byte(isBlockOpposite ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 58617, new Class[]{Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (goodsInfo != null) {
            goodsInfo.setBlockOpposite(isBlockOpposite);
        }
    }

    /**
     * Sends context as a quick-reply message, storing flag as "1" or "0". Unlike sendTextMsg, it
     * does not check isBlockingSendMsg or blank text; only a null context is rejected.
     */
    public final void sendTextWithFlag(String context, final boolean flag) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect,
                false, 58668, new Class[]{String.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (context == null) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable stringObservable = new ScalarSynchronousObservable<>(context);
        Func1<String, ChatMsgBase> quickReplyFunc = new Func1<String, ChatMsgBase>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public ChatMsgBase call(String s) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect, false, 58821, new Class[]{Object.class},
                        Object.class);
                if (result.isSupported) {
                    return (ChatMsgBase) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect, false, 58820, new Class[]{String.class},
                        ChatMsgBase.class);
                ChatMsgBase msg;
                if (proxyResult.isSupported) {
                    msg = (ChatMsgBase) proxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = mediaSender;
                    int flagValue = flag ? 1 : 0;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{s, new Byte((byte) flagValue)}, sender,
                            ChatMediaSender.changeQuickRedirect, false, 58561,
                            new Class[]{String.class, Boolean.TYPE}, QuickHintReplyMsg.class);
                    if (senderResult.isSupported) {
                        msg = (QuickHintReplyMsg) senderResult.result;
                    } else {
                        SmMessageVo vo = null;
                        // Empty text inserts nothing; vo stays null and the failure is tracked in
                        // the success action.
                        if (!UtilRegistry.getStringUtil().isEmpty(s, false)) {
                            QuickReplyMessage message = new QuickReplyMessage();
                            sender.prepareMessage(message);
                            message.msgFlag = 1;
                            message.digest = s;
                            message.notifyText = s;
                            message.content = s;
                            message.replyType = "1";
                            // flag true stores "1", false stores "0".
                            message.flag = flagValue == 0 ? "0" : "1";
                            vo = ImFacade.getInstance().insertMessage(message, true);
                            MsgInsertHelper.onMessageInserted(vo, sender);
                        }
                        // Relies on convert returning a QuickHintReplyMsg for a QuickReplyMessage
                        // record; any other subtype throws ClassCastException inside the chain.
                        msg = (QuickHintReplyMsg) ChatMsgBase.convert(vo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msg;
            }
        };
        stringObservable.map(quickReplyFunc)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ChatMsgBase>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(ChatMsgBase msgBase) {
                                if (PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect,
                                        false, 58814, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{msgBase}, this,
                                        changeQuickRedirect, false, 58813,
                                        new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // The result is added before tracking, and a null result reaches
                                // addMsg too.
                                addMsg(msgBase);
                                if (null != msgBase) {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId",
                                            String.valueOf(msgBase.getClientId()),
                                            "msgType", String.valueOf(msgBase.getType()), "isResend", "false");
                                } else {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType",
                                            String.valueOf(8),
                                            "isResend", "false", "dbException", "insertFail");
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        }, new Action1<Throwable>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect,
                                        false, 58816, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{throwable}, this,
                                        changeQuickRedirect, false, 58815,
                                        new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
    }


    public void toggleLoading(boolean on) {
        if (PatchProxy.proxy(new Object[]{new Byte(on ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 58646, new Class[]{Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        view.showLoading(on);
    }

    /**
     * Asks the user to confirm sending a contact card. The dialog text shows the label for
     * accountType next to account. ContactCardEditCallback receives the raw accountType, account,
     * msg and triggerKeyword to act on the choice.
     */
    public final void showContactCardConfirm(final QuickHintMsg msg,
                                             String accountType, final String account,
                                             final String triggerKeyword) {
        if (PatchProxy.proxy(new Object[]{msg, accountType, account, triggerKeyword}, this,
                changeQuickRedirect,
                false, 58664,
                new Class[]{QuickHintMsg.class, String.class, String.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // With the service missing, no dialog is shown and nothing is sent.
        if (isServiceMissing()) {
            return;
        }
        String title = UtilRegistry.getAppUtil().getStringById(
                StringRes2.chat_contact_card_edit_action_submit_dialog_title);
        String content =
                UtilRegistry.getAppUtil()
                        .getStringById(
                                StringRes2.chat_contact_card_edit_action_submit_dialog_content,
                                ChatSpamWxcardHelper.getAccountTypeLabel(accountType), account
                        );
        // The two button labels are fixed strings passed in this order.
        view.showContactCardConfirmDialog(
                title,
                content,
                new String[]{"取消", "确认发送"},
                new ContactCardEditCallback(this, accountType, account, msg,
                        triggerKeyword)
        );
    }
}
