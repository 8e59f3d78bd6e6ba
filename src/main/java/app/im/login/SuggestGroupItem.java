/*
 * Processes the server's reply to sending one SmMessageVo and records the outcome locally. An
 * error, or a reply without a body, stores send status 2 and reports failure through
 * SmMessageNotifier. A full reply copies the server time, id and risk text onto the message,
 * stores status 4 and persists the row. It then updates either the matching contact or the
 * message, and queues a success task.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.sm.SmSendMessageResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMSendMsgResp;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import app.im.db.manager.ContactsCache;
import app.im.db.manager.SmMessageDaoMgr;
import im.notify.dispatch.SmMessageNotifier;
import im.notify.dispatch.SmSendSuccessTask;
import im.support.AsyncExecutor;
import im.support.NumberUtils;

public class SuggestGroupItem implements IMsgListener {

    /**
     * Patch hook shared by the class; when an installed patch supports a method, PatchProxy.proxy
     * returns the patch's result and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every callback mutates and stores this same instance.
     */
    public final SmMessageVo message;

    public SuggestGroupItem(MessageRequestSender sender, SmMessageVo message) {
        this.message = message;
    }

    @Override
    public void onError(IException exception) {
        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 48555, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        // The status is stored before the failure is broadcast, the same order the empty-reply
        // branch uses.
        SmMessageDaoMgr.getInstance().updateSendStatus(message, 2);
        SmMessageNotifier.getInstance().notifySendFailed(message, exception);
    }

    @Override
    public boolean onGetMessage(BaseRespDataVo data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 48556, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        SmSendMessageResponseVo responseVo = (SmSendMessageResponseVo) data;
        PatchProxyResult sendResult = PatchProxy.proxy(new Object[]{responseVo}, this, changeQuickRedirect, false, 48554, new Class[]{SmSendMessageResponseVo.class}, Boolean.TYPE);
        if (sendResult.isSupported) {
            return ((Boolean) sendResult.result).booleanValue();
        }
        // A reply that lacks its protobuf body fails with code -202, exactly as onError does, yet
        // this path still returns true.
        if (responseVo == null || responseVo.getResponseVo() == null) {
            SmMessageDaoMgr.getInstance().updateSendStatus(message, 2);
            SmMessageNotifier.getInstance().notifySendFailed(message, new SocketErrorException("send message resp is null", -202));
            return true;
        }
        CSMSendMsgResp resp = responseVo.getResponseVo();
        // The server's msg_time replaces the local timestamp, so the contact time set below is the
        // server's time.
        message.setTimestamp(NumberUtils.toLong(resp.msg_time));
        message.setRiskTipJson(resp.resp_message);
        message.setServerId(NumberUtils.toLong(resp.msg_id));
        message.setSendStatus(4);
        message.setDataPrepare(null);
        SmMessageDaoMgr.getInstance().insertOrReplace(message);
        // The contact's time is updated only when the type-3 contact for the mother uid holds this
        // message's client id as its SmMsgClientId. The null checks keep equals from throwing. Any
        // mismatch, or a missing contact, falls back to saveMessage with both flags true.
        ContactsVo vo = ContactsCache.getInstance().queryContactByUidAndType(message.getMotherUid(), 3);
        if (vo != null && vo.getSmMsgClientId() != null && message.getClientId() != null && vo.getSmMsgClientId().equals(message.getClientId())) {
            //更新联系人时间
            vo.setTime(message.getTimestamp());
            ContactsCache.getInstance().replaceContacts(vo, true);
        } else {
            SmMessageDaoMgr.getInstance().saveMessage(message, true, true);
        }
        //通知发送成功
        SmMessageNotifier notifier = SmMessageNotifier.getInstance();
        // The notifier's own patch hook is checked inline, and SmSendSuccessTask is handed to
        // AsyncExecutor only when no patch handles it.
        if (!PatchProxy.proxy(new Object[]{message}, notifier, SmMessageNotifier.changeQuickRedirect, false, 48248, new Class[]{SmMessageVo.class}, Void.TYPE).isSupported) {
            AsyncExecutor.getInstance().execute(new SmSendSuccessTask(notifier, message));
        }
        return true;
    }
}
