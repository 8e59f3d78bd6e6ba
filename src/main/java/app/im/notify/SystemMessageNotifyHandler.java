package app.im.notify;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.api.respmsg.PushMsgNotifyRespVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import app.im.db.manager.SystemMessageDaoMgr;
import im.notify.dispatch.SystemMessageNotifier;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.socket.listener.BaseMsgListener;

/**
 * System-message push notify: the message is stored unread in its group and the system-message
 * listeners are told.
 */
public class SystemMessageNotifyHandler extends BaseMsgListener {
    public volatile static SystemMessageNotifyHandler instance;

    public static SystemMessageNotifyHandler getInstance() {
        if (instance == null) {
            synchronized (SystemMessageNotifyHandler.class) {
                if (instance == null) {
                    instance = new SystemMessageNotifyHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.ZZ_PUSH_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        PushMsgNotifyRespVo respVo = (PushMsgNotifyRespVo) baseRespDataVo;
        if (respVo == null || respVo.getId() <= 0) {
            return true;
        }
        ZLog.debug("receive system message notify");
        SystemMessageVo vo = new SystemMessageVo(respVo.getId());
        vo.setType(respVo.getType());
        vo.setTime(respVo.getTime());
        vo.setGroupId(respVo.getGroupId());
        vo.setReadStatus(0);
        vo.setOriginalContent(respVo.getData());
        SystemMessageDaoMgr.getInstance().saveMessage(vo, true);
        SystemMessageNotifier.getInstance().notifyReceived(vo);
        return true;
    }

    @Override
    public void onError(IException e) {
    }
}
