/*
 * Handles the IM SDK's message events: incoming messages, backward messages, send success and send
 * failure. onReceived converts the raw MessageVo to a ChatMsgBase, raises a private-message
 * notification, logs shown multi-click risk tips, saves any guide message and may show a
 * station-wide popup over the foreground activity. onSendSuccess runs an Rx chain on the io
 * scheduler that converts the sent message, drops nulls and acts on spam-bell data by saving tip
 * and card messages, logging and setting message status 2, then may post a one-time contact-card
 * prompt. onSendFailed logs under one of two events and may notify a send failure. Each method
 * first offers its call to the hot-patch proxy and skips its own body when the proxy reports it as
 * supported.
 */
package app.im.chat.support;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.view.popup.TotalStationInfoVo;
import com.ralsavex.module.im.vo.chat.ChatSpamBellVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTipMultiClick;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;

import java.util.ArrayList;
import java.util.List;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.chat.config.ChatMessageSubscriber;
import app.chat.config.ChatMsgExpander;
import app.chat.config.ChatSpamWxcardHelper;
import app.chat.goods.ChatGuideProvider;
import app.im.chat.poke.ChatMsgTypes;
import app.im.chat.poke.SpamWxcardMsg;
import app.log.ZLog;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import im.listener.empty.EmptyMessageListener;
import im.notify.dispatch.MessageNotifier;
import im.sdk.facade.ImFacade;
import im.station.popup.TotalStationHelper;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class ChatMessageCallback extends EmptyMessageListener {

	/**
	 * Handle passed to every PatchProxy.proxy call made on behalf of this class's own methods.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onReceived(MessageVo messageVo) {
        // When the proxy reports the call as supported, the patched handling stands in for the
        // whole body.
        if(PatchProxy.proxy(new Object[]{messageVo},this,changeQuickRedirect,false,60578,new Class[]{MessageVo.class},Void.TYPE).isSupported){
            return;
        }
		// convert may return null; a null message or one not flagged as received skips every step
		// below.
		final ChatMsgBase message = ChatMsgBase.convert(messageVo);
		if (message != null && message.isReceived()) {
			// The sender name from the raw vo is set before the notification call, which receives
			// this message object.
			message.setUserName(messageVo.getFromName());
			PushMessageUtils.notifyPrivateMessage(message, 1);
            // expand may return null, so the loop is guarded; the cast below relies on a non-null
            // check result meaning msg is a ChatMsgRiskTipMultiClick.
            List<ChatMsgBase> msgs = ChatMsgExpander.expand(message);
            if(msgs != null) {
                for(ChatMsgBase msg : msgs) {
                    if(ChatMsgRiskTipMultiClick.check(msg) != null) {
                        ChatSpamMsgMultiClickVo vo = ((ChatMsgRiskTipMultiClick) msg).getMultiClickVo();
                        if(vo != null) {
                            // The show event is logged only when the tip carries a multi-click vo,
                            // with its showId.
                            NetworkLogUtil.logEventWithState("PAGECHAT", "chatMultiClickRiskMsgShow",
                                    "showId", vo.getShowId());
                        }
                    }
                }
            }
            ChatGuideProvider provider = ChatGuideProvider.instance;
            // Proxy guard for the shared provider's method; getGuideMessage runs only when no
            // patch handles it, and a null guide saves nothing.
            if(!PatchProxy.proxy(new Object[]{message},provider,ChatGuideProvider.changeQuickRedirect,false,57303,new Class[]{ChatMsgBase.class},Void.TYPE).isSupported) {
                ChatMsgBase guide = provider.getGuideMessage(message);
                if(guide != null) {
                    ImFacade.getSessionManager().saveMessage(guide.generate(), false, false);
                }
            }
            // The popup needs all three: app in foreground, a current activity, and that activity
            // having no cancel callback; createInfoVo may still return null and then nothing is
            // shown.
            if(ActivityTracker.getInstance().isAppForeground()) {
                BaseActivity activity = ActivityTracker.getInstance().getCurrentActivity();
                if(activity != null && !activity.hasCancelCallback()) {
                    TotalStationInfoVo infoVo = TotalStationHelper.createInfoVo(message);
                    if(infoVo != null){
                        TotalStationHelper.show(activity, infoVo);
                    }
                }
            }
		}
	}

	@Override
	public void onBackward(long startCid, long endCid, @NonNull MessageVo messageVo) {
        if(PatchProxy.proxy(new Object[]{new Long(startCid), new Long(endCid), messageVo},this,changeQuickRedirect,false,60581,new Class[]{long.class, long.class, MessageVo.class},Void.TYPE).isSupported){
            return;
        }
        // Same conversion as onReceived but with no isReceived check; a non-null message gets a
        // local notification instead of the private-message one.
        final ChatMsgBase message = ChatMsgBase.convert(messageVo);
        if(message != null) {
            message.setUserName(messageVo.getFromName());
            PushMessageUtils.showLocalNotification(message);
        }
    }

	@Override
	public void onSendSuccess(MessageVo msg) {
        if(PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,60579,new Class[]{MessageVo.class},Void.TYPE).isSupported){
            return;
        }
        // observeOn moves the conversion, the filter and the subscriber below onto an io thread,
        // so none of this work runs on the caller's thread.
        ScalarSynchronousObservable.create(msg)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Func1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // The Object overload bridges the raw Func1 to the typed call; the cast fails
                    // if anything other than a MessageVo is emitted.
                    @Override
                    public Object call(Object obj) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 60591, new Class[]{Object.class}, Object.class);
                        if (proxyResult.isSupported) {
                            return proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        ChatMsgBase converted = call((MessageVo) obj);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return converted;
                    }

                    public ChatMsgBase call(MessageVo vo) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 60590, new Class[]{MessageVo.class}, ChatMsgBase.class);
                        if (proxyResult.isSupported) {
                            return (ChatMsgBase) proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // convert may return null here; the filter that follows removes that case.
                        ChatMsgBase converted = ChatMsgBase.convert(vo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return converted;
                    }
                })
                .filter(new Func1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Object call(Object obj) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 60589, new Class[]{Object.class}, Object.class);
                        if (proxyResult.isSupported) {
                            return proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Boolean notNull = call((ChatMsgBase) obj);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return notNull;
                    }

                    public Boolean call(ChatMsgBase chatMessage) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chatMessage}, this, changeQuickRedirect, false, 60588, new Class[]{ChatMsgBase.class}, Boolean.class);
                        if (proxyResult.isSupported) {
                            return (Boolean) proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Only non-null messages pass, so the subscriber can dereference
                        // chatMessage without checks.
                        Boolean notNull = chatMessage != null;
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return notNull;
                    }
                })
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object obj) {
                        if(PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false,60583,new Class[]{Object.class},Void.TYPE).isSupported){
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        call((ChatMsgBase) obj);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }

                    public void call(ChatMsgBase chatMessage) {
                        if(PatchProxy.proxy(new Object[]{chatMessage},this,changeQuickRedirect,false,60582,new Class[]{ChatMsgBase.class},Void.TYPE).isSupported){
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // All spam-bell handling is skipped when the sent message carries no bell
                        // vo; the tip logic further down still runs.
                        ChatSpamBellVo spamBell = chatMessage.getSpamBellVo();
                        if (spamBell != null) {
                            ZLog.traceMessage(StringUtils2.newBuilderWithString("onSendSuccess but withSpamBellVo ").append(chatMessage.getSpamBellJson()).toString());
                            // The wxcard branch builds up to two messages, a failure-tip text and
                            // a card message, each first offered to the helper's patch proxy; the
                            // list may end up empty.
                            if (spamBell.getWxcard() != null) {
                                List<ChatMsgBase> msgList = new ArrayList<>();
                                ChatSpamWxcardVo wxcard = spamBell.getWxcard();
                                ChatMsgSimpleText wxTipMsg;
                                PatchProxyResult tipResult = PatchProxy.proxy(new Object[]{chatMessage, wxcard}, null,
                                        ChatSpamWxcardHelper.changeQuickRedirect, true, 60692,
                                        new Class[]{ChatMsgBase.class, ChatSpamWxcardVo.class}, ChatMsgSimpleText.class);
                                if (tipResult.isSupported) {
                                    wxTipMsg = (ChatMsgSimpleText) tipResult.result;
                                } else if (!UtilRegistry.getStringUtil().isEmpty(wxcard.getSendMsgFailTip(), false)) {
                                    wxTipMsg = new ChatMsgSimpleText(chatMessage, wxcard.getSendMsgFailTip(),
                                            UtilRegistry.getJsonUtil().toJson(wxcard));
                                    wxTipMsg.setInnerType(1);
                                } else {
                                    wxTipMsg = null;
                                }
                                if (wxTipMsg != null) {
                                    msgList.add(wxTipMsg);
                                }
                                // The prompt-show event is logged whether or not either message
                                // was built.
                                NetworkLogUtil.logEventWithState("PAGECHAT",
                                        "contactCardPromptShow");
                                ChatSpamWxcardVo cardVo = spamBell.getWxcard();
                                ChatMsgBase wxMsg;
                                PatchProxyResult cardResult = PatchProxy.proxy(new Object[]{chatMessage, cardVo}, null,
                                        ChatSpamWxcardHelper.changeQuickRedirect, true, 60693,
                                        new Class[]{ChatMsgBase.class, ChatSpamWxcardVo.class}, ChatMsgBase.class);
                                if (cardResult.isSupported) {
                                    wxMsg = (ChatMsgBase) cardResult.result;
                                } else if (cardVo.hasValidCardName()) {
                                    wxMsg = new SpamWxcardMsg(chatMessage, cardVo);
                                } else {
                                    wxMsg = null;
                                }
                                if (wxMsg != null) {
                                    msgList.add(wxMsg);
                                }
                                // The list is mapped by ChatMsgConverter on io, then handed to
                                // MessageSaver on the main thread.
                                ScalarSynchronousObservable.create(msgList)
                                        .observeOn(rx.schedulers.Schedulers.io())
                                        .map(new ChatMsgConverter())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new MessageSaver());
                            }
                            // An alert window logs the dialog event with formatted content and
                            // type, and marks the message status 2 by client id.
                            if (spamBell.getAlertWinInfo() != null) {
                                NetworkLogUtil.logEventWithState("PAGECHAT",
                                        "chatTimerDialogShow",
                                        "content",
                                        chatMessage.getTextContentFormatted(),
                                        "msgType",
                                        String.valueOf(chatMessage.getType()));
                                ImFacade.getSessionManager().setMessageStatus(chatMessage.getClientId(), 2);
                            }

                            // A fake delivery that asks to show send failure sets the same status
                            // 2; with an alert window as well, the status is set twice to the same
                            // value.
                            if (spamBell.getFakeDelivery() != null && spamBell.getFakeDelivery().showSendFail()) {
                                ImFacade.getSessionManager().setMessageStatus(chatMessage.getClientId(), 2);
                            }
                        }

                        // 添加提示
                        ChatMsgBase msgTip = null;
                        // Every branch below leaves ChatSpamWxcardHelper.enabled true, so after
                        // the first send that reaches here the prompt branch is skipped until
                        // something resets the flag.
                        PatchProxyResult guideResult = PatchProxy.proxy(new Object[]{chatMessage}, null,
                                ChatSpamWxcardHelper.changeQuickRedirect, true, 60695, new Class[]{ChatMsgBase.class},
                                ChatMsgBase.class);
                        if (guideResult.isSupported) {
                            msgTip = (ChatMsgBase) guideResult.result;
                        } else if (!ChatSpamWxcardHelper.enabled && chatMessage.getType() == 10) {
                            // the prompt is shown only once, remembered in the preferences
                            SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.sharePreference;
                            // Example: first type-10 send with the preference unset sets the
                            // preference and flag, builds the prompt text, saves it and notifies
                            // it; a later run with the preference already true only sets the flag.
                            if (!store.getBoolean("chatWxcardSendPrompt", false)) {
                                store.setBoolean("chatWxcardSendPrompt", true);
                                ChatSpamWxcardHelper.enabled = true;
                                ChatMsgSimpleText text = new ChatMsgSimpleText(chatMessage,
                                        UtilRegistry.getResUtil().getStringById(StringRes2.chat_contact_card_send_prompt));
                                msgTip = text;
                                // The generated vo is saved through ChatMessageSubscriber on io,
                                // apart from the separate generate call used for the notifier
                                // below.
                                MessageVo vo = text.generate();
                                ScalarSynchronousObservable.create(vo).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ChatMessageSubscriber());
                            } else {
                                ChatSpamWxcardHelper.enabled = true;
                            }
                        } else {
                            ChatSpamWxcardHelper.enabled = true;
                        }
                        // The tip reaches the notifier as a received message only when one was
                        // produced, patched or built above.
                        if (null != msgTip) {
                            MessageNotifier.getInstance().notifyReceived(msgTip.generate());
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
	}

	@Override
	public void onSendFailed(MessageVo msg, IException e) {
        if(PatchProxy.proxy(new Object[]{msg,e},this,changeQuickRedirect,false,60580,new Class[]{MessageVo.class,IException.class},Void.TYPE).isSupported){
            return;
        }
        // Either of the two codes marks the failure as a spam failure; a null exception or any
        // other code does not.
        boolean isBell = false;
        if(e != null) {
            switch (e.getCode()) {
                case 400010:
                case 400011:
                    isBell = true;
                    break;
            }
        }
        if(isBell) {
            NetworkLogUtil.logEventWithState("pageChat", "sendMsgFailBySpam",
                    "msgId", String.valueOf(msg.getClientId()),
                    "msgType", String.valueOf(msg.getType()),
                    "failType", "sendFail",
                    "errorCode", e == null ? "EMPTY-CODE" : String.valueOf(e.getCode()),
                    "exception", e == null ? "EMPTY-EXCEPTION" : e.toString());
        } else {
            // This branch also covers a null exception, which is logged with the EMPTY-CODE and
            // EMPTY-EXCEPTION placeholders.
            NetworkLogUtil.logEventWithState("pageChat", "sendMsgFail",
                    "msgId", String.valueOf(msg.getClientId()),
                    "msgType", String.valueOf(msg.getType()),
                    "failType", "sendFail",
                    "errorCode", e == null ? "EMPTY-CODE" : String.valueOf(e.getCode()),
                    "exception", e == null ? "EMPTY-EXCEPTION" : e.toString());
        }
        // The type is parsed with 0 as default on failure; the failure notifier is called only
        // when isNotNineType accepts that value.
        if (ChatMsgTypes.isNotNineType(UtilRegistry.getParseUtil().parseInteger(msg.getType(),0))) {
            MsgNotifier.notifySendMsgFailed();
        }

	}

}
