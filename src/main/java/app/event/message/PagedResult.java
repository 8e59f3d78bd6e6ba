package app.event.message;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class PagedResult<T> extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String requestId;

    /**
     * Pages start at 1 with 10 items each, and totalCount stays -1 until set.
     */
    public int pageNo = 1;

    public int pageSize = 10;

    public int totalCount = -1;

    public T data;

    /** Outcome set by the task that answers the event: 1 success with data, 0 empty, -1 failure, -2 network error. */
    public int resultCode;

    /** The raw failure message a task may keep besides errMsg. */
    public String errorMsg;

    public int state = 0;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
