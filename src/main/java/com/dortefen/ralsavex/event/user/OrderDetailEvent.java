/*
 * Paged-query event with a list of order-detail value objects as its type parameter that keeps its
 * own order type and paging fields.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.List;

public class OrderDetailEvent extends QueryPagedEvent<List<OrderDetailVo>> {
    public OrderDetailEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }
    /**
     * Defaults to 2; the setter accepts any int.
     */
    private int orderType = 2;
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Backs the getPageNum and setPageNum overrides, so the page number comes from this field, 0
     * until set, rather than from inherited state.
     */
    private int pageNum;

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


    /**
     * Backs the getPageSize and setPageSize overrides under a different name; it is 0 until
     * setPageSize is called.
     */
    private int pageCount;

    @Override
    public int getPageSize() {
        return pageCount;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageCount = pageSize;
    }

}
