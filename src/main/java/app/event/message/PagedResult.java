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

    public int state = 0;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
