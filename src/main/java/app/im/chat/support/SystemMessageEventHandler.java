package app.im.chat.support;

import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import java.util.List;

/**
 * Counts the system messages ("zz001") of a signed-in session (registered by LoginInfo): a received
 * message adds one, read messages take theirs off, a group read clears the count. Pass-through
 * messages are not counted.
 */
public class SystemMessageEventHandler implements IImSystemMessageListener {

    private static final String TYPE = "zz001";

    @Override
    public void onReceived(SystemMessageVo systemMessageVo) {
        if (systemMessageVo != null) {
            PushMessageUtils.setUnreadCount(TYPE, PushMessageUtils.getUnreadCountByType(TYPE) + 1);
        }
    }

    @Override
    public void onReceivedPass(SystemMessageVo systemMessageVo) {
    }

    @Override
    public void onRead(List<Long> bid) {
        if (bid != null && !bid.isEmpty()) {
            PushMessageUtils.setUnreadCount(TYPE, PushMessageUtils.getUnreadCountByType(TYPE) - bid.size());
        }
    }

    @Override
    public void onGroupRead(long maxId) {
        PushMessageUtils.setUnreadCount(TYPE, 0);
    }
}
