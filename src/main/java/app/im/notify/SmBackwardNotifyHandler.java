package app.im.notify;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.api.sm.SmMsgBackwardNotifyVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMBackwardMsgNotify;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import app.im.db.manager.SmMessageDaoMgr;
import im.notify.dispatch.SmMessageNotifier;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.socket.listener.BaseMsgListener;

/**
 * Recall notify of a son-account (sm) message: the local message is marked recalled and the
 * listeners are told.
 */
public class SmBackwardNotifyHandler extends BaseMsgListener {
    public volatile static SmBackwardNotifyHandler instance;

    public static SmBackwardNotifyHandler getInstance() {
        if (instance == null) {
            synchronized (SmBackwardNotifyHandler.class) {
                if (instance == null) {
                    instance = new SmBackwardNotifyHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.SM_BACKWARD_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        SmMsgBackwardNotifyVo respVo = (SmMsgBackwardNotifyVo) baseRespDataVo;
        CSMBackwardMsgNotify notify = respVo == null ? null : respVo.getResponseVo();
        if (notify == null || notify.client_msg_id == null || notify.m_uid == null) {
            return true;
        }
        ZLog.debug("receive sm backward notify");
        SmMessageVo backwardedMsg = SmMessageDaoMgr.getInstance().queryByClientId(notify.client_msg_id);
        if (backwardedMsg != null) {
            SmMessageDaoMgr.getInstance().markBackward(notify.client_msg_id, notify.m_uid);
            backwardedMsg.setBackward(true);
            long sonUid = notify.s_uid == null ? 0L : notify.s_uid;
            SmMessageNotifier.getInstance().notifyBackward(notify.m_uid, sonUid, notify.client_msg_id, backwardedMsg);
        }
        return true;
    }

    @Override
    public void onError(IException e) {
    }
}
