/*
 * Turns stored chat messages into display items for the chat page and forwards message loading and
 * deletion requests to the IM facade. convertMessageList assigns each message's user from the
 * page's input parameters and collapses the list through ChatMsgExpander. While the page is open
 * and goods info is present, it may insert a voice guide after the newest matching voice message.
 * Messages are loaded by mapping a cursor on the io scheduler and delivering the result on the
 * main thread. Fetching older server messages and deleting a message go straight through ImFacade.
 */
package app.chat.goods;

import app.core.im.chat.conversation.sm.presenter.FilterImgSupport;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BackwardMessageRespVo;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoiceGuide;

import java.util.ArrayList;
import java.util.List;

import app.chat.config.ChatMsgExpander;
import app.chat.presenter.ChatPresenter;
import app.activity.tracker.NetworkLogUtil;
import app.im.chat.support.PrivateMessageUnreadSubscriber;
import app.im.chat.support.PushMessageUtils;
import app.im.chat.support.TargetMessageMapper;
import im.sdk.facade.ImFacade;
import rx.Observable;

public class ChatMessagePresenter extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatMessagePresenter(ChatPresenter listener) {
        super(listener);
    }

    /**
     * Lets the query listeners of this package convert stored messages through presenter.
     */
    public static List<ChatMsgBase> convertMessageList(ChatMessagePresenter presenter, List<MessageVo> messageVoList) {
        return presenter.convertMessageList(messageVoList);
    }

    /**
     * 将db数据转为屏幕chat数据
     *
     * @param messageVoList db数据
     */
    private List<ChatMsgBase> convertMessageList(List<MessageVo> messageVoList) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{messageVoList}, this, changeQuickRedirect, false, 57253, new Class[]{List.class}, List.class);
        if (patchResult.isSupported) {
            return (List<ChatMsgBase>) patchResult.result;
        }
        List<ChatMsgBase> baseInfoList = new ArrayList<>();
        // A null input list gives an empty list to collapse, so the method never returns null.
        if (messageVoList != null) {
            ChatMsgBase baseInfo;
            for (MessageVo messageVo : messageVoList) {
                if (messageVo == null) {
                    continue;
                }
                baseInfo = ChatMsgBase.convert(messageVo);
                // Messages that ChatMsgBase.convert cannot turn into a display item come back as
                // null and are left out.
                if (baseInfo == null) {
                    continue;
                }
                // Received messages are shown with the chat partner (toUser), and sent messages
                // with the local user (fromUser).
                if (baseInfo.isReceived()) {
                    // 收到
                    baseInfo.setUserInfo(listener.inputParams().toUser);
                } else {
                    baseInfo.setUserInfo(listener.inputParams().fromUser);
                }
                baseInfoList.add(baseInfo);
            }
        }
        List<ChatMsgBase> collapseMsgList=ChatMsgExpander.collapse(baseInfoList);
        // Once finished, no guide is inserted and the collapsed list is returned as is.
        if (!isClosed()) {
            ChatGoodsVo goodsVo = listener.inputParams().goodsInfo;
            // The guide step is skipped if the FilterImgSupport patch hook handles it, or if the
            // collapsed list or the goods info is null.
            if (!PatchProxy.proxy(new Object[]{collapseMsgList, goodsVo}, null, FilterImgSupport.changeQuickRedirect, true, 57314, new Class[]{List.class, ChatGoodsVo.class}, void.class).isSupported
                    && collapseMsgList != null && goodsVo != null) {
                // 只看最后一条已收到且状态为101的语音消息，未记录过引导时在其后插入语音引导
                for (int index = collapseMsgList.size() - 1; index >= 0; index--) {
                    // The scan goes from the end of the list, so the first match is the newest
                    // voice message. The break stops at that message whether or not a guide is
                    // added.
                    ChatMsgVoice voice = ChatMsgVoice.check(collapseMsgList.get(index));
                    if (voice == null || !voice.isReceived() || 101 != voice.getStatusType()) {
                        continue;
                    }
                    // The guide is only added when the session manager reports no unread messages
                    // of kind 1007 for this target.
                    if (!ImFacade.getSessionManager().hasUnreadMessages(voice.getTargetUid(), 1007)) {
                        ChatMsgBase guide = new ChatMsgVoiceGuide(voice.getTargetUid(), goodsVo);
                        // The guide's time is one unit after the voice message, so it sorts
                        // directly after it. For example, a voice at time 5000 gets a guide at
                        // time 5001.
                        guide.setTime(voice.getTime() + 1L);
                        // The guide is also saved through the session manager, not just added to
                        // the returned list.
                        ImFacade.getSessionManager().saveMessage(guide.generate(), false, false);
                        // Inserting at index + 1 puts the guide right after the voice message.
                        // Because the loop then breaks, the inserted item is never scanned.
                        collapseMsgList.add(index + 1, guide);
                        NetworkLogUtil.logEventWithState("PAGECHAT", "voicePromptMsgShow", "infoId",
                                String.valueOf(goodsVo.getGoodsId()));
                    }
                    break;
                }
            }
        }
        return collapseMsgList == null ? new ArrayList<>() : collapseMsgList;
    }

    /**
     * 向服务器方向请求补充消息
     *
     * @param current 当前
     */
    public void requestBackwardMessages(@NonNull ChatMsgBase current, IProxyListener<BackwardMessageRespVo> callback) {
        if (PatchProxy.proxy(new Object[]{current, callback}, this, changeQuickRedirect, false, 57257, new Class[]{ChatMsgBase.class, IProxyListener.class}, void.class).isSupported) {
            return;
        }
        // The server is asked for messages relative to the current item, using its target user,
        // client id, server id and time as the anchor.
        ImFacade.getMessageSender().fetchBackwardMessages(current.getTargetUid(), current.getClientId(), current.getServerId(), current.getTime(), callback);
    }

    /**
     * 调度加载消息
     *
     * @param after 历史数据指针
     */
    public void scheduleLoad(long after) {
        if (PatchProxy.proxy(new Object[]{after}, this, changeQuickRedirect, false, 57255, new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        // The load runs only if the PushMessageUtils patch hook does not handle it. The cursor is
        // mapped by TargetMessageMapper on io, and PrivateMessageUnreadSubscriber receives the
        // result on the Android main thread.
        if (!PatchProxy.proxy(new Object[]{after}, null, PushMessageUtils.changeQuickRedirect, true, 60545, new Class[]{long.class}, void.class).isSupported) {
            Observable.just(after)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .map(new TargetMessageMapper())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PrivateMessageUnreadSubscriber());
        }
    }

    /**
     * 删除此人此条之前的消息
     *
     * @param targetClientId 此条Id
     */
    public void deleteMessagesBefore(long targetClientId) {
        if (PatchProxy.proxy(new Object[]{targetClientId}, this, changeQuickRedirect, false, 57256, new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        // The given client id is passed to the session manager's deleteMessage as is.
        ImFacade.getSessionManager().deleteMessage(targetClientId);
    }
}
