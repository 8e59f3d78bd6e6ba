/*
 * Event object reporting the paging counts of a tab as four int fields that start at zero; nothing
 * here checks that they agree with each other.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：各个tab页计数回调
 */
public class CounterHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 参数

    /**
     * 当前页码
     */
    public int pageIndex;
    /**
     * 分页加载每页尺寸
     */
    public int pageSize;
    /**
     * 总内容
     */
    public int totalCount;
    /**
     * 总页数
     */
    public int totalPages;
    //endregion
}
