/*
 * Holds a capacity clamped at zero, so -3 becomes 0, and a linked list of Long values that starts
 * empty.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.LinkedList;

public class RecentIdQueue {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int maxCount;
    public LinkedList<Long> sendTimes = new LinkedList<>();

    public RecentIdQueue(int capacity) {
        this.maxCount = Math.max(0, capacity);
    }
}
