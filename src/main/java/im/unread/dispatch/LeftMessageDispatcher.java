package im.unread.dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The unread count of left messages (comments on the user's goods) shown in the message center,
 * and the notice that one left message changed (deleted, read) so the pages showing it refresh.
 */
public final class LeftMessageDispatcher {

    public static final LeftMessageDispatcher INSTANCE = new LeftMessageDispatcher();
    /** The same instance, under the name the Java callers use. */
    public static final LeftMessageDispatcher instance = INSTANCE;

    /** Told when a left message changed. */
    public interface Listener {
        void onLeftMessageRefresh(String commentId);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile int unreadCount;

    private LeftMessageDispatcher() {
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Stores the count; a negative count is stored as 0. */
    public void setUnreadCount(int count) {
        unreadCount = Math.max(0, count);
    }

    public void clearUnreadCount() {
        unreadCount = 0;
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners that the left message with this comment id changed. */
    public void dispatchLeftMessageRefresh(String commentId) {
        for (Listener listener : listeners) {
            listener.onLeftMessageRefresh(commentId);
        }
    }
}
