/*
 * Interface pairing a no-argument onRefresh signal with onOrderDetail, which passes an
 * OrderDetailVo to the implementer.
 */
package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public interface OrderDetailCallback{
    void onRefresh();
    void onOrderDetail(OrderDetailVo orderDetailVo);
}
