package im.unread.dispatch;

/**
 * The unread count of praise (like) messages shown in the message center.
 */
public final class PraiseDispatcher {

    public static final PraiseDispatcher INSTANCE = new PraiseDispatcher();
    /** The same instance, under the name the Java callers use. */
    public static final PraiseDispatcher instance = INSTANCE;

    private volatile int unreadCount;

    private PraiseDispatcher() {
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Stores the count; a negative count is stored as 0. */
    public void setUnreadCount(int count) {
        unreadCount = Math.max(0, count);
    }
}
