package app.im.notify;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.api.sm.SmMsgReadedNotifyVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMReadedMsgNotify;

import app.im.db.manager.SmMessageDaoMgr;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.notify.dispatch.SmMessageNotifier;
import im.notify.dispatch.SmReadTask;
import im.socket.listener.BaseMsgListener;
import im.support.AsyncExecutor;

/**
 * Read notify of a son-account (sm) conversation: its messages up to the read time are marked read.
 */
public class SmReadedNotifyHandler extends BaseMsgListener {
    public volatile static SmReadedNotifyHandler instance;

    public static SmReadedNotifyHandler getInstance() {
        if (instance == null) {
            synchronized (SmReadedNotifyHandler.class) {
                if (instance == null) {
                    instance = new SmReadedNotifyHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.SM_MSG_READED_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        SmMsgReadedNotifyVo respVo = (SmMsgReadedNotifyVo) baseRespDataVo;
        CSMReadedMsgNotify notify = respVo == null ? null : respVo.getResponseVo();
        if (notify == null || notify.m_uid == null || notify.read_time == null) {
            return true;
        }
        ZLog.debug("receive sm msg readed notify");
        SmMessageDaoMgr.getInstance().setReadByUid(notify.m_uid, notify.read_time);
        AsyncExecutor.getInstance().postToMain(new SmReadTask(SmMessageNotifier.getInstance(), notify.m_uid, notify.s_uid == null ? 0L : notify.s_uid, notify.read_time));
        return true;
    }

    @Override
    public void onError(IException e) {
    }
}
