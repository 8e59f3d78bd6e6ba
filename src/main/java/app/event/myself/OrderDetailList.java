/*
 * Paged list of OrderDetailVo with a cursor, hasMore, two columns by default, and time and status
 * filters.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import app.event.message.PagedResult;

import java.util.List;

public class OrderDetailList extends PagedResult<List<OrderDetailVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int columnCount = 2;
    public boolean hasMore;
    public String cursor;
    public int timeFilter;
    public int statusFilter;

    /**
     * Yields timeFilter, not pageNo.
     */
    @Override
    public int getPageNo() {
        return timeFilter;
    }

    /**
     * Yields statusFilter, not pageSize.
     */
    @Override
    public int getPageSize() {
        return statusFilter;
    }
}
