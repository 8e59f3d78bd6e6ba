package app.chat.presenter;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.common.MessageSaveHelper;
import app.im.chat.poke.QuickHintReplyMsg;
import app.im.chat.support.TextValidator;
import app.im.message.build.ContactCardMessage;
import app.im.message.build.QuickReplyMessage;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.chat.config.ChatSpamWxcardHelper;
import app.util.impl.UtilRegistry;
import app.apirouter.annotation.ApiController;
import chat.listeners.ChatSessionInfo;
import im.sdk.facade.ImFacade;
import im.util.RangeChecker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFromIterable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Holds one chat's state (both users, the goods, the in-memory message list) and builds, sends and
 * resends messages through Rx chains.
 */
@ApiController(controller = "notification", module = "main")
@RouteParam
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {
    /**
     * Robust patch hook. It stays null until a patch for this class is loaded, and while it is
     * null PatchProxy.proxy reports no support, so the original code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo otherUser = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    public boolean blocked;

    public List<ChatMsgBase> messages;
    public List<BasePokePresenter> adapterItemList;
    public boolean hasLoaded;
    public int msgCount;
    public ChatSendPresenter msgSender;
    public ChatDefaultPresenter chatEventHandler;

    public ChatUserInfoModel userInfoModel;
    public ChatSessionInfo params;

    public ChatMetricModel chatSession;
    /**
     * 视图容器
     */
    public IChatView view;

    public PrivatePhonePresenter chatDialPopup;

    /**
     * 重发发送失败的消息
     */
    public final void resend(ChatMsgBase msg) {
        // When a Robust patch for this method is installed, isSupported is true and the patched
        // code has already run, so the original body is skipped. The same check opens every method
        // and callback below.
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57540,
                new Class[]{ChatMsgBase.class}, void.class).isSupported) {
            return;
        }
        // Received messages are never resent. Every type starts a resend only from status 2. Type
        // 4 also accepts status 6, which cancels the upload instead of resending.
        if (!msg.isReceived()) {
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
                        if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57576,
                                new Class[]{ChatMsgBase.class}, void.class).isSupported && !isPageClosed() && !isBlockingSendMsg()) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                    "msgType", String.valueOf(msg.getType()), "isResend", "true", "userType",
                                    goodsInfo.imSeller() ? "seller" : "buyer", "metric", inputParams().textValue);
                            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                            Observable observable = new ScalarSynchronousObservable<>(msg).subscribeOn(rx.schedulers.Schedulers.io());
                            ResendTextFunc resendFunc = new ResendTextFunc(this);
                            observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new SendTextResultAction(this), new SendTextErrorAction(this));
                        }
                        // This cleanup runs whether or not the resend above went ahead. A closed
                        // page or blocked sending skips only the resend. A patch, or a clientId of
                        // 0 or less, skips the cleanup.
                        long clientId = msg.getClientId();
                        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 57618,
                                new Class[]{long.class}, void.class).isSupported || clientId <= 0L) {
                            break;
                        }
                        // 删除由该消息触发的系统消息
                        Iterator<ChatMsgBase> ite = messages.iterator();
                        List<Long> msgIds = new ArrayList<>();
                        while (ite.hasNext()) {
                            ChatMsgBase item = ite.next();
                            if (item.getTriggerMsgClientId() == clientId && !RangeChecker.isInRange(item.getType())) {
                                msgIds.add(item.getClientId());
                                // Removal goes through the iterator, so the list can shrink during
                                // the walk without a ConcurrentModificationException.
                                ite.remove();
                            }
                        }
                        // The visible list is refreshed first. The collected ids are then handed
                        // to ChatDeleteAction for removal from storage.
                        refreshCurrentMessages();
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable.create(new OnSubscribeFromIterable<>(msgIds)).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ChatDeleteAction(this));
                    }
                    break;
                case 2:
                    if (2 == msg.getSendStatus()) {
                        // The cast assumes every type 2 message is a ChatMsgImage, and any other
                        // class throws ClassCastException here. Type 4 must likewise be a
                        // ChatMsgVideo.
                        ChatMsgBase imageMsg = (ChatMsgImage) msg;
                        if (PatchProxy.proxy(new Object[]{imageMsg}, this, changeQuickRedirect, false, 57580,
                                new Class[]{ChatMsgImage.class}, void.class).isSupported || isPageClosed() || isBlockingSendMsg()) {
                            break;
                        }
                        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(imageMsg.getClientId()),
                                "msgType", String.valueOf(imageMsg.getType()), "isResend", "true", "metric", inputParams().textValue);
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable observable = new ScalarSynchronousObservable<>(imageMsg).subscribeOn(rx.schedulers.Schedulers.io());
                        ResendImageFunc resendFunc = new ResendImageFunc(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SendImageResultAction(this), new SendImageErrorAction(this));
                    }
                    break;
                case 4:
                    {
                        int sendStatus = msg.getSendStatus();
                        if (sendStatus != 2) {
                            if (sendStatus != 6) {
                                break;
                            }
                            ChatMsgVideo video = (ChatMsgVideo) msg;
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect,
                                    false, 57585, new Class[]{ChatMsgVideo.class}, boolean.class);
                            if (result.isSupported) {
                                ((Boolean) result.result).booleanValue();
                                break;
                            }
                            ChatSendPresenter sender = msgSender;
                            // A missing msgSender fails here with NullPointerException, before the
                            // patch call.
                            Objects.requireNonNull(sender);
                            PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{video}, sender,
                                    ChatSendPresenter.changeQuickRedirect, false, 57464,
                                    new Class[]{ChatMsgVideo.class}, ChatMsgVideo.class);
                            if (senderResult.isSupported) {
                                ChatMsgVideo patchedVideo = (ChatMsgVideo) senderResult.result;
                            } else {
                                // A status 6 video goes back to status 2, the only status resend()
                                // acts on, and its progress is reset to 0. The status is written
                                // through ImFacade before the upload is cancelled, so a reload
                                // shows the same state.
                                video.setProgress(0.0F);
                                video.setSendStatus(2);
                                ImFacade.get().updateSendStatus(video.getClientId(), video.getSendStatus());
                                ChatUploadVideoProxy.cancelUpload(video.getVideoPath());
                            }
                            // Runs on both the patched and the unpatched path.
                            refreshListAutoScroll(messages);
                            break;
                        }
                        ChatMsgBase videoMsg = (ChatMsgVideo) msg;
                        if (PatchProxy.proxy(new Object[]{videoMsg}, this, changeQuickRedirect, false, 57584,
                                new Class[]{ChatMsgVideo.class}, void.class).isSupported || isBlockingSendMsg()) {
                            break;
                        }
                        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(videoMsg.getClientId()),
                                "msgType", String.valueOf(videoMsg.getType()), "isResend", "true", "metric", inputParams().textValue);
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable observable = new ScalarSynchronousObservable<>(videoMsg).subscribeOn(rx.schedulers.Schedulers.io());
                        ResendVideoFunc resendFunc = new ResendVideoFunc(this);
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
     * Builds a contact-card message from text, cardType and tip, then sends it. When triggerMsgId
     * is positive, the message with that client id is removed from the list and from storage after
     * the send.
     */
    public final boolean sendText(long triggerMsgId, String cardType, String text, String tip) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(triggerMsgId), cardType, text, tip}, this,
                changeQuickRedirect, false, 57574, new Class[]{long.class, String.class, String.class, String.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false only when nothing was attempted because the page is closed or sending is
        // blocked.
        if (isPageClosed() || isBlockingSendMsg()) {
            return false;
        }

        // Blank input shows a toast and returns true without sending anything.
        if (TextValidator.isBlank(text)) {
            Toast.makeText(view.getActivity(), StringRes2.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return true;

        }

        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable observable = new ScalarSynchronousObservable<>(text);
        Func1 buildMessage = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object input) {
                PatchProxyResult callResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false,
                        57744, new Class[]{Object.class}, Object.class);
                if (callResult.isSupported) {
                    return callResult.result;
                }
                // Each preRunMethod is paired with a sufRunMethod on every path out of this call.
                // The early return above comes before the first one, so the pairs stay balanced. A
                // new return placed in between would leave one unmatched.
                NBSRunnableInstrumentation.preRunMethod(this);
                String message = (String) input;
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false,
                        57743, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase chatMsg;
                if (typedResult.isSupported) {
                    chatMsg = (ChatMsgBase) typedResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Reset before every build, so a detection left over from an earlier send does
                    // not carry into this one.
                    ChatSpamWxcardHelper.cardDetected = false;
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
                        // For null or empty text nothing is saved, vo stays null, and
                        // ChatMsgBase.convert receives null.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(message, false)) {
                            ContactCardMessage cardMessage = new ContactCardMessage();
                            sender.fillBaseInfo(cardMessage);
                            cardMessage.status = 1;
                            cardMessage.text = message;
                            cardMessage.cardType = type;
                            cardMessage.tip = tipText;
                            AppUtil util = UtilRegistry.getAppUtil();
                            int textResId = StringRes2.chat_contact_card_text_compact;
                            // The summary and the push text share the same compact contact-card
                            // string resource.
                            cardMessage.summary = util.getStringById(textResId);
                            cardMessage.pushText = UtilRegistry.getAppUtil().getStringById(textResId);
                            vo = ImFacade.get().saveMessage(cardMessage, true);
                            MessageSaveHelper.afterSave(vo, sender);
                        }
                        chatMsg = ChatMsgBase.convert(vo);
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
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57738,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase chatMsgBase = (ChatMsgBase) value;
                if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 57737,
                        new Class[]{ChatMsgBase.class}, void.class).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // A null message means nothing was saved. It is logged as an insert failure
                    // with message type 10 and still passed to addMessage.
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
                    // Only a positive id names a trigger message. Every in-memory entry with that
                    // client id is removed, not just the first.
                    if (msgId > 0L) {
                        // 移除触发本次发送的消息
                        ChatPresenter presenter = ChatPresenter.this;
                        Objects.requireNonNull(presenter);
                        if (!PatchProxy.proxy(new Object[]{new Long(msgId)}, presenter, ChatPresenter.changeQuickRedirect,
                                false, 57563, new Class[]{long.class}, void.class).isSupported && !presenter.isPageClosed()) {
                            Iterator<ChatMsgBase> ite = presenter.messages.iterator();
                            while (ite.hasNext()) {
                                if (ite.next().getClientId() == msgId) {
                                    ite.remove();
                                }
                            }
                        }
                        // The storage delete runs even when the page is closed and the in-memory
                        // removal above was skipped.
                        Long boxedMsgId = triggerMsgId;
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        new ScalarSynchronousObservable<>(boxedMsgId).observeOn(rx.schedulers.Schedulers.io()).subscribe(new DeleteTriggerMsgAction(this));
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
                // Errors from building or saving end here. Nothing is shown or logged for them.
                if (!PatchProxy.proxy(new Object[]{(Throwable) value}, this, changeQuickRedirect, false, 57741,
                        new Class[]{Throwable.class}, void.class).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        // True means the build-and-send chain was started, not that the message was saved or
        // delivered. The outcome arrives later in the callbacks.
        return true;
    }

    /**
     * Sends text as a quick-reply message with replyMode "1". The autoFetch flag is stored on the
     * message.
     */
    public final void sendSystemMsg(String text, boolean autoFetch) {
        // The boolean goes to the patch as a Byte of 1 or 0, against the declared boolean.class
        // parameter type.
        if (PatchProxy.proxy(new Object[]{text, new Byte(autoFetch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 57577, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // A null text or a closed page sends nothing, and no callback runs.
        if (!isPageClosed() && text != null) {
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            Observable observable = new ScalarSynchronousObservable<>(text);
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
                        // Kept as 0 or 1 because the same value feeds both the patch argument and
                        // the stored string.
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
                                sender.fillBaseInfo(replyMessage);
                                replyMessage.status = 1;
                                replyMessage.summary = message;
                                replyMessage.pushText = message;
                                replyMessage.content = message;
                                replyMessage.replyMode = "1";
                                // Stored as the string "1" or "0", not as a boolean.
                                replyMessage.autoFetch = autoFetchFlag == 0 ? "0" : "1";
                                vo = ImFacade.get().saveMessage(replyMessage, true);
                                MessageSaveHelper.afterSave(vo, sender);
                            }
                            // The cast requires convert to return a QuickHintReplyMsg or null for
                            // this message. Any other ChatMsgBase subclass throws
                            // ClassCastException here.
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
                        // Here addMessage runs before logging, the reverse of sendText. A null
                        // result is logged as an insert failure with message type 8.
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
                    // Errors are dropped here just as in sendText.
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
     * Builds a message through msgSender.createChatMsg and adds it to the list. A null text or a
     * closed page does nothing.
     */
    public final void sendLocalMsg(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 57572, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (!isPageClosed() && text != null) {
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            Observable observable = new ScalarSynchronousObservable<>(text);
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
                        // A null message is still passed to addMessage and logged as an insert
                        // failure with message type 1.
                        ChatPresenter.this.addMessage(msg);
                        if (msg != null) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                    "msgType", String.valueOf(msg.getType()), "isResend", "false", "metric",
                                    ChatPresenter.this.inputParams().textValue);
                        } else {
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
}
