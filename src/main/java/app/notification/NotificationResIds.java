/*
 * Resource IDs of the parallel channel-ID and channel-name string arrays.
 */
package app.notification;

public final class NotificationResIds {

    public static final int notification_id = 2130903049;
    public static final int notification_name = 2130903050;
}
