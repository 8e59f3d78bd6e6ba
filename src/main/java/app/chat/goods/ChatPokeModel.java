/*
 * Builds, stores and tracks poke messages for a chat page held by a ChatPresenter. Static helpers
 * turn a Bundle or raw strings into a PokeSendMsg, which can be saved at once. sendPokeMessage
 * answers a PokeReplyMsg: it inserts a new PokeSendMsg on an io thread, then adds it to the
 * presenter's list and stores the reply with canPoke cleared. Read-status events arrive through
 * the static NotifyPokeSendReadStatus.observers list, which onAttach joins and finish leaves, so
 * events reach this instance only between those two calls. Each method first asks PatchProxy; when
 * isSupported is true the patched result is used and the rest of the body is skipped.
 */
package app.chat.goods;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.notify.NotifyPokeSendReadStatus;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.im.chat.poke.PokeSendMsg;
import app.chat.presenter.ChatPresenter;
import im.sdk.facade.ImFacade;
import app.util.core.UtilExport;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 聊天页戳一戳功能
 */
public class ChatPokeModel extends BasePokePresenter implements NotifyPokeSendReadStatus.IObserver {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; the static helpers pass it
     * with a null receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatPokeModel(ChatPresenter listener) {
        super(listener);
    }

    /**
     * 从strBundle解析出IM戳一戳拍一拍消息
     */
    @Nullable
    public static PokeSendMsg createFromBundle(Bundle strBundle, String targetUid, boolean save) {
        // Arguments are boxed for the proxy, and the boolean travels as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strBundle, targetUid, new Byte(save ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 57387, new Class[]{Bundle.class, String.class, Boolean.TYPE}, PokeSendMsg.class);
        if (proxyResult.isSupported) {
            return (PokeSendMsg) proxyResult.result;
        }
        // A null bundle, or one with no parcelable under "createPokeMessageVo", yields null; the
        // four string extras may be null and are passed on as they are.
        if (strBundle == null) {
            return null;
        }
        CreatePokeMessageVo pokeMessageVo = strBundle.getParcelable("createPokeMessageVo");
        String notifyTime = strBundle.getString("notifyTime");
        String notifyType = strBundle.getString("notifyType");
        String sceneType = strBundle.getString("sceneType");
        String infoId = strBundle.getString("infoId");
        if (pokeMessageVo == null) {
            return null;
        }
        // Only the poke id and content come from the parcelable; time, type, info id and scene
        // come from the bundle's strings.
        return createPokeMessage(pokeMessageVo.getPokeId(), pokeMessageVo.getPokeContent(), notifyTime, notifyType, sceneType, infoId, targetUid, save);
    }

    /**
     * Builds an outgoing, not-received poke for targetUid with no goods info. notifyTime,
     * notifyType and targetUid are parsed with 0 passed as the default, so a notifyTime of "1700"
     * gives pokeTime 1700.
     */
    @Nullable
    public static PokeSendMsg createPokeMessage(String pokeId, String pokeContent, String notifyTime, String notifyType, String sceneType, String infoId, String targetUid, boolean save) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pokeId, pokeContent, notifyTime, notifyType, sceneType, infoId, targetUid, new Byte(save ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 57388, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE}, PokeSendMsg.class);
        if (proxyResult.isSupported) {
            return (PokeSendMsg) proxyResult.result;
        }
        long t = UtilExport.getFormatUtil().parseLong(notifyTime, 0L);
        int type = UtilExport.getFormatUtil().parseInt(notifyType, 0);

        PokeSendMsg chatMsg = new PokeSendMsg();
        ChatMsgBase.addBaseParams(chatMsg, UtilExport.getFormatUtil().parseLong(targetUid, 0L), null);
        chatMsg.setInfoId(infoId);
        chatMsg.setReceived(false);
        // Send status 4 is the same value sendPokeMessage sets on its outgoing pokes.
        chatMsg.setSendStatus(4);

        chatMsg.pokeId = pokeId;
        chatMsg.setTextContent(pokeContent);
        chatMsg.pokeType = type;
        chatMsg.pokeTime = t;
        chatMsg.pokeRead = false;
        // The message time is the local creation time, while pokeTime keeps the notify time from
        // the caller.
        chatMsg.setTime(System.currentTimeMillis());
        // With save true, the generated MessageVo is written on the calling thread with both flags
        // true; otherwise the caller decides whether to persist it.
        if (save) {
            ImFacade.getSessionManager().saveMessage(chatMsg.generate(), true, true);
        }
        return chatMsg;
    }

    /**
     * PokeReplyMsg is tested first and gives "0"; any other PokeMsg gives its sceneType; every
     * other message, or null, gives null.
     */
    public static String getTriggerMsgId(ChatMsgBase chatMsg) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chatMsg}, null, changeQuickRedirect, true, 57391, new Class[]{ChatMsgBase.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (chatMsg instanceof PokeReplyMsg) {
            return "0";
        } else if (chatMsg instanceof PokeMsg) {
            return ((PokeMsg) chatMsg).sceneType;
        }
        return null;
    }

    /**
     * Joins the static observer list so this instance receives read-status events; a patch on the
     * registration step replaces the add entirely.
     */
    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 注册已读状态通知，避免重复添加
        if (!PatchProxy.proxy(new Object[]{this}, null, NotifyPokeSendReadStatus.changeQuickRedirect, true, 61865, new Class[]{NotifyPokeSendReadStatus.IObserver.class}, Void.TYPE).isSupported
                && !NotifyPokeSendReadStatus.observers.contains(this)) {
            NotifyPokeSendReadStatus.observers.add(this);
        }
    }

    /**
     * Sets finished before leaving the observer list; without this call the static list keeps a
     * reference to this instance after the page ends.
     */
    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.finished = true;
        if (!PatchProxy.proxy(new Object[]{this}, null, NotifyPokeSendReadStatus.changeQuickRedirect, true, 61866, new Class[]{NotifyPokeSendReadStatus.IObserver.class}, Void.TYPE).isSupported) {
            NotifyPokeSendReadStatus.observers.remove(this);
        }
    }

    /**
     * Replies to replyMsg with a new poke, and does nothing when the page is closed or replyMsg is
     * null. The poke targets the chat's current partner and goods.
     */
    public void sendPokeMessage(final PokeReplyMsg replyMsg, String pokeId, String pokeContent, int pokeType, long sendTime) {
        if (PatchProxy.proxy(new Object[]{replyMsg, pokeId, pokeContent, new Integer(pokeType), new Long(sendTime)}, this, changeQuickRedirect, false, 57386, new Class[]{PokeReplyMsg.class, String.class, String.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        if (replyMsg == null) {
            return;
        }
        final PokeSendMsg chatMsg = new PokeSendMsg();
        ChatMsgBase.addBaseParams(chatMsg, listener.inputParams().toUser.getUserId(), listener.inputParams().goodsInfo);
        chatMsg.setReceived(false);
        chatMsg.setSendStatus(4);
        chatMsg.pokeId = pokeId;
        chatMsg.setTextContent(pokeContent);
        // The reply's trigger server id, which ShowPokePromptAction fills from the prompting
        // message, links the sent poke back to that message.
        chatMsg.triggerMsgId = replyMsg.getTriggerMsgServerId();
        chatMsg.pokeType = pokeType;
        chatMsg.pokeTime = sendTime;
        chatMsg.pokeRead = false;
        chatMsg.setTime(System.currentTimeMillis());
        // The database insert runs on a Schedulers.io() worker, and the list update then runs on
        // the main thread.
        Observable.just(chatMsg)
                .observeOn(Schedulers.io())
                .map(new Func1<PokeSendMsg, PokeSendMsg>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public PokeSendMsg call(PokeSendMsg sendMsg) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sendMsg}, this, changeQuickRedirect, false, 57400, new Class[]{PokeSendMsg.class}, PokeSendMsg.class);
                        if (proxyResult.isSupported) {
                            return (PokeSendMsg) proxyResult.result;
                        }
                        // Runs on the io worker and saves with both flags true, as
                        // createPokeMessage does, before the message moves to the main thread.
                        ImFacade.getSessionManager().saveMessage(sendMsg.generate(), true, true);
                        return sendMsg;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PokeSendMsg>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(PokeSendMsg localMsg) {
                        if (PatchProxy.proxy(new Object[]{localMsg}, this, changeQuickRedirect, false, 57398, new Class[]{PokeSendMsg.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The page can close while the insert runs; the poke is then stored but
                        // not shown, and the reply is left unchanged.
                        if (isClosed()) {
                            return;
                        }
                        listener.addMessage(localMsg);
                        // canPoke is cleared only after the poke is added to the list, and the
                        // reply is stored again with that flag.
                        replyMsg.canPoke = false;
                        saveMessage(replyMsg);
                    }
                });

    }

    /**
     * 存储聊天消息
     * @param msg   聊天消息
     */
    public void saveMessage(ChatMsgBase msg){
        if(PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57384, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported){
            return;
        }
        if(isClosed()){
            return;
        }
        if(msg == null){
            return;
        }
        MessageVo vo = msg.generate();
        Observable.just(vo)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<MessageVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(MessageVo vo) {
                if(PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 57396, new Class[]{MessageVo.class}, Void.TYPE).isSupported){
                    return;
                }
                ImFacade.getSessionManager().saveMessage(vo, false, false);
            }
        });
    }

    /**
     * Finds the shown poke with the event's client id and copies its read flag. Only a change
     * calls refreshCurrentMessages, so repeated events with the same pokeRead value cause no
     * redraw.
     */
    @Override
    public void onNotifyPokeSendReadStatus(final PokeSendMsg event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 57379, new Class[]{PokeSendMsg.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        ChatPresenter presenter = listener;
        long cliendId = event.getClientId();
        ChatMsgBase chatMsg;
        // Inlined ChatPresenter lookup by client id and message type 997; a patch on that
        // presenter method supplies the message directly.
        PatchProxyResult lookupResult = PatchProxy.proxy(new Object[]{new Long(cliendId), new Integer(997)}, presenter, ChatPresenter.changeQuickRedirect, false, 57610, new Class[]{Long.TYPE, Integer.TYPE}, ChatMsgBase.class);
        if (lookupResult.isSupported) {
            chatMsg = (ChatMsgBase) lookupResult.result;
        } else {
            // 从最新的消息倒序查找同一clientId的戳一戳消息
            chatMsg = null;
            // Walking from the end finds the newest match first: with client ids [5, 8, 5] at
            // indices 0 to 2, id 5 matches index 2.
            for (int index = UtilExport.getCollectionUtil().getSize(presenter.messages) - 1; index >= 0; index--) {
                ChatMsgBase item = presenter.messages.get(index);
                if (item != null && item.getClientId() == cliendId && item.getType() == 997) {
                    chatMsg = item;
                    break;
                }
            }
        }
        PokeSendMsg localMsg = PokeSendMsg.fromChatMsg(chatMsg);
        // When conversion yields null, the event is dropped.
        if (localMsg == null) {
            return;
        }
        if (event.pokeRead != localMsg.pokeRead) {
            localMsg.pokeRead = event.pokeRead;
            listener.refreshCurrentMessages();
        }
    }
}
