package com.dortefen.ralsavex.event.personal;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.List;

/**
 * Asks for one page (pageIndex) of the user's orders of a status (2 = sold). listType 1 is the first
 * page, any other value a further page. Result code 1 carries the orders in result.
 */
public class GetOrderListEvent extends MpwBaseEvent<List<OrderDetailVo>> {

    private int status;
    private int pageIndex = 1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** 1 for the first page, 2 for a further page. */
    public int getListType() {
        return pageIndex <= 1 ? 1 : 2;
    }
}
