package im.proxy.contract;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import java.util.List;

/**
 * Storage contract for the SystemMessageVo records that SystemMessageXmlParser fills in. Results
 * of loads arrive through the listener.
 */
public abstract class SystemMessageProxy implements IProxy {
    /**
     * Hot patch hook shared by all methods of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SystemMessageProxy() {
        final String TAG = getClass().getSimpleName();
    }

    /**
     * Loads system messages list.
     */
    public abstract void loadSystemMessages(long sessionId,long offset, int limit, IProxyListener<List<SystemMessageVo>> listener);

    /**
     * Batch deletes system messages.
     */
    public abstract void deleteSystemMessages(List<Long> messageIds);

    /**
     * Clears all system messages.
     */
    public abstract void clearSystemMessages();

    /**
     * Marks the system messages of these ids read.
     */
    public abstract void setReadByMsgIds(List<Long> msgIds);

    /**
     * Fetches past system messages to notify them, without storing them.
     */
    public abstract void syncPassSystemMessages();

}
