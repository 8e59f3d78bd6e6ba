package im.unread.dispatch;

import androidx.annotation.Nullable;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.center.instantnotify.IMessageChanged;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the IMessageChanged listeners of the message center and passes each change on to all of
 * them, in registration order, on the calling thread.
 */
public class MessageListenerRegistry {
    private static volatile MessageListenerRegistry instance;

    /**
     * Copy-on-write, so a listener may remove itself while being notified.
     */
    private final CopyOnWriteArrayList<IMessageChanged> listeners = new CopyOnWriteArrayList<>();

    public static MessageListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (MessageListenerRegistry.class) {
                if (instance == null) {
                    instance = new MessageListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Adds listener once; null and an already registered listener are ignored.
     */
    public void addListener(IMessageChanged listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(IMessageChanged listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifySystemMessageChanged(int newCount, int displayCount, SystemMessageVo vo, String content,
                                           String title, String subContent, String extra) {
        for (IMessageChanged listener : listeners) {
            listener.onSystemMessageChanged(newCount, displayCount, vo, content, title, subContent, extra);
        }
    }

    public void notifyLeftMessageChanged(int newCount, int displayCount, String displayText) {
        for (IMessageChanged listener : listeners) {
            listener.onLeftMessageChanged(newCount, displayCount, displayText);
        }
    }

    public void notifyPrivateMessageChanged(int newCount, int displayCount, ChatMsgBase vo) {
        for (IMessageChanged listener : listeners) {
            listener.onPrivateMessageChanged(newCount, displayCount, vo);
        }
    }

    public void notifyPraiseMsgChanged(int newCount, int displayCount, String displayText) {
        for (IMessageChanged listener : listeners) {
            listener.onPraiseMsgChanged(newCount, displayCount, displayText);
        }
    }

    public void notifyCommonHttpContactsChanged(@Nullable List<GetSpecialUserContactInfoRespVo.SpecialUser> users) {
        for (IMessageChanged listener : listeners) {
            listener.onCommonHttpContactsChanged(users);
        }
    }
}
