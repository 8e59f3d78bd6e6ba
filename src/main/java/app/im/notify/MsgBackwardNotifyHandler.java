/*
 * Applies a recall notification for the ZZ_BACKWARD_NOTIFY command to local data. handleResponse
 * finds the recalled message by client id, calls deleteByTriggerMsgId with its server id and marks
 * it recalled. It then notifies MessageNotifier with the copy read before the mark, and refreshes
 * the sender's cached contact preview when needed. Nothing changes when the message is not stored
 * locally. The handler is a lazily created, double-checked singleton, and each entry point first
 * defers to the patch proxy.
 */
package app.im.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.MsgBackwardNotifyRespVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.notify.dispatch.MessageNotifier;
import im.socket.listener.BaseMsgListener;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import app.im.db.manager.ContactsCache;
import app.im.db.manager.MessageDbManager;
import app.log.ZLog;

/**
 * 消息撤回通知，直接撤回本地数据。
 */
public class MsgBackwardNotifyHandler extends BaseMsgListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile static MsgBackwardNotifyHandler instance;

    public static MsgBackwardNotifyHandler getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48293, new Class[0], MsgBackwardNotifyHandler.class);
        if (proxyResult.isSupported) {
            return (MsgBackwardNotifyHandler) proxyResult.result;
        }
        if (instance == null) {
            synchronized (MsgBackwardNotifyHandler.class) {
                if (instance == null) {
                    instance = new MsgBackwardNotifyHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.ZZ_BACKWARD_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        // True for every notify this method processes, including null ones and recalls of messages
        // that are not stored.
        boolean handled = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseRespDataVo}, this, changeQuickRedirect, false, 48295, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        MsgBackwardNotifyRespVo respVo = (MsgBackwardNotifyRespVo) baseRespDataVo;
        PatchProxyResult notifyProxyResult = PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 48294, new Class[]{MsgBackwardNotifyRespVo.class}, Boolean.TYPE);
        if (notifyProxyResult.isSupported) {
            handled = (Boolean) notifyProxyResult.result;
        } else if (respVo != null) {
            ZLog.debug("receive MsgBackward notify");
            // Queried before markBackward runs; this earlier copy is what notifyBackward receives
            // and what the preview falls back to.
            MessageVo backwardedMsg = MessageDbManager.getInstance().queryMessageByClientId(respVo.getClientMsgId());
            if (backwardedMsg != null) {
                // A null server id becomes 0L, so the delete call receives 0 instead of throwing
                // on unboxing.
                MessageDbManager.getInstance().deleteByTriggerMsgId(backwardedMsg.getServerId() == null ? 0L : backwardedMsg.getServerId().longValue());
                MessageDbManager.getInstance().markBackward(respVo.getClientMsgId(), respVo.getFromUid());
                MessageNotifier.getInstance().notifyBackward(respVo.getFromUid(), respVo.getClientMsgId(), backwardedMsg);
                // The conversation preview is refreshed only when the sender is a cached contact
                // whose latest message is the recalled one. It then shows the message as re-read after the mark.
                ContactsVo contactVo = ContactsCache.getInstance().queryContactByUid(respVo.getFromUid());
                MessageVo latestMsg = contactVo == null ? null : contactVo.getLatestMessage();
                // The null check on the client id lets a latest message without one be skipped
                // instead of failing when it is unboxed for the long comparison.
                if (latestMsg != null && latestMsg.getClientId() != null && latestMsg.getClientId().longValue() == respVo.getClientMsgId()) {
                    // Re-reads the message after markBackward so the preview gets the row as
                    // stored after the mark; if this read returns null, the earlier copy is used.
                    MessageVo markedMsg = MessageDbManager.getInstance().queryMessageByClientId(respVo.getClientMsgId());
                    contactVo.setLatestMessage(markedMsg != null ? markedMsg : backwardedMsg);
                    ContactsCache.getInstance().refreshContact(contactVo, true);
                }
            }
        }
        return handled;
    }

    @Override
    public void onError(IException e) {
    }
}
