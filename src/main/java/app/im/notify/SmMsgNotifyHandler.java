package app.im.notify;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.api.sm.SmMsgNotifyVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMSendMsgNotify;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import app.im.db.manager.SmMessageDaoMgr;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.notify.dispatch.SmMessageNotifier;
import im.notify.dispatch.SmReceivedTask;
import im.socket.listener.BaseMsgListener;
import im.support.AsyncExecutor;

/**
 * New-message notify of a son-account (sm) conversation: the message is stored as received
 * (unread, send status 3) under its mother uid, creating the contact when missing.
 */
public class SmMsgNotifyHandler extends BaseMsgListener {
    public volatile static SmMsgNotifyHandler instance;

    public static SmMsgNotifyHandler getInstance() {
        if (instance == null) {
            synchronized (SmMsgNotifyHandler.class) {
                if (instance == null) {
                    instance = new SmMsgNotifyHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.SM_MSG_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        SmMsgNotifyVo respVo = (SmMsgNotifyVo) baseRespDataVo;
        CSMSendMsgNotify notify = respVo == null ? null : respVo.getResponseVo();
        if (notify == null || notify.m_uid == null) {
            return true;
        }
        ZLog.debug("receive sm msg notify");
        SmMessageVo vo = new SmMessageVo();
        vo.setClientId(notify.client_msg_id);
        vo.setServerId(notify.msg_id);
        vo.setMotherUid(notify.m_uid);
        vo.setSonUid(notify.s_uid);
        vo.setTimestamp(notify.msg_time);
        vo.setType(notify.msg_type);
        vo.setData(notify.msg_data);
        vo.setLob(notify.lob);
        vo.setReceived(true);
        vo.setSendStatus(3);
        vo.setReadStatus(0);
        SmMessageDaoMgr.getInstance().saveMessage(vo, true, true);
        AsyncExecutor.getInstance().postToMain(new SmReceivedTask(SmMessageNotifier.getInstance(), vo));
        return true;
    }

    @Override
    public void onError(IException e) {
    }
}
