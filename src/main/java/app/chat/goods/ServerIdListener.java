/*
 * Handles the server id returned for a local message. It deletes stored messages between localId
 * and that id. If the chat page is open, it moves messages that were not received, in status 4 and
 * with a time up to that id, to status 5 and refreshes the list. If the ChatPokeModel is also
 * open, it collects server ids of in-range status-5 messages, refreshes current messages, and
 * saves PokeSendMsg copies with status 5 on an io thread.
 */
package app.chat.goods;

import androidx.collection.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.ArrayList;
import java.util.List;

import app.chat.presenter.ChatPresenter;
import app.im.chat.poke.PokeSendMsg;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import im.util.RangeChecker;
import rx.internal.util.ScalarSynchronousObservable;

public class ServerIdListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatMessagePresenter repo;
    /**
     * Lower bound of the range deleted once a server id arrives.
     */
    public final long localId;

    public ServerIdListener(ChatMessagePresenter presenter, long localId) {
        this.repo = presenter;
        this.localId = localId;
    }

    /**
     * Failures are ignored; nothing is deleted or updated.
     */
    @Override
    public void onRespFailed(IException e) {
        /* empty */
    }

    @Override
    public void onRespSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57274, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Long serverId = (Long) o;
        // A null server id stops the handler before anything is deleted.
        if (PatchProxy.proxy(new Object[]{serverId}, this, changeQuickRedirect, false, 57273, new Class[]{Long.class}, Void.TYPE).isSupported || serverId == null) {
            return;
        }

        // The delete runs even if the page then turns out to be closed.
        ImFacade.getSessionManager().deleteMessagesRange(
                localId,
                serverId);

        ChatPresenter presenter = repo.listener;
        // Unboxed once here; the null case has already returned above.
        long longValue = serverId;
        // A closed page stops all in-memory updates below.
        if (PatchProxy.proxy(new Object[]{new Long(longValue)}, presenter, ChatPresenter.changeQuickRedirect, false,
                57532, new Class[]{long.class}, Void.TYPE).isSupported || presenter.isPageClosed()) {
            return;
        }
        // own messages in send status 4 up to this value move to status 5
        boolean changed = false;
        for (ChatMsgBase base : presenter.messages) {
            // The check uses getTime, so a message with time 1000 is updated when the server id is
            // 1000 or more; received messages and other statuses stay as they are.
            if (base != null && !base.isReceived() && 4 == base.getSendStatus() && base.getTime() <= longValue) {
                base.setSendStatus(5);
                changed = true;
            }
        }
        // The list is refreshed only if at least one status changed.
        if (changed) {
            presenter.refreshListAutoScroll(presenter.messages);
        }

        ChatPokeModel msgUpdater = presenter.msgUpdater;
        List<ChatMsgBase> messages = presenter.messages;
        // A separate check: a redirected ChatPokeModel method or a closed model skips the poke
        // step, while the page updates above remain.
        if (PatchProxy.proxy(new Object[]{messages}, msgUpdater, ChatPokeModel.changeQuickRedirect, false, 57389,
                new Class[]{List.class}, Void.TYPE).isSupported || msgUpdater.isClosed()) {
            return;
        }
        // server ids of own messages now in status 5
        LongSparseArray array = new LongSparseArray<>();
        boolean hasUpdated = false;
        // Keys are server ids; only messages not received, whose type passes RangeChecker and
        // whose status is now 5, are recorded.
        for (ChatMsgBase base : messages) {
            if (base != null && !base.isReceived() && RangeChecker.isInRange(base.getType())
                    && base.getSendStatus() == 5) {
                array.put(base.getServerId(), Boolean.TRUE);
                hasUpdated = true;
            }
        }
        // refreshCurrentMessages runs once when any id was recorded, before the stored copies are
        // rewritten.
        if (hasUpdated) {
            msgUpdater.listener.refreshCurrentMessages();
        }
        List<MessageVo> list = new ArrayList<>();
        for (ChatMsgBase base : messages) {
            // Messages for which fromChatMsg gives null are skipped; an id missing from the array
            // gives null, which parseBoolean reads as false.
            PokeSendMsg sendMsg = PokeSendMsg.fromChatMsg(base);
            if (sendMsg != null && UtilRegistry.getParseUtil().parseBoolean((Boolean) array.get(sendMsg.getServerId()), false)) {
                // Status 5 is set on the copy before generate, so the stored form carries the new
                // status.
                sendMsg.setSendStatus(5);
                list.add(sendMsg.generate());
            }
        }
        // The list is handed to SaveMessagesAction even when it is empty.
        ScalarSynchronousObservable.create(list)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SaveMessagesAction(msgUpdater));
    }
}
