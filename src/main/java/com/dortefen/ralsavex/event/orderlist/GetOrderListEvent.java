package com.dortefen.ralsavex.event.orderlist;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.List;

/**
 * Asks for one page of the user's bought orders of a status (1 = all). Result code 1 carries the
 * orders in result, 0 an empty page.
 */
public class GetOrderListEvent extends MpwBaseEvent<List<OrderDetailVo>> {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
