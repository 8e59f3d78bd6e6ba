package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.LinkedList;

public class RecentIdQueue {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int capacity;
    public LinkedList<Long> ids = new LinkedList<>();

    public RecentIdQueue(int capacity) {
        // A negative capacity is clamped to 0.
        this.capacity = Math.max(0, capacity);
    }
}
