package com.dortefen.ralsavex.adapter.order;

import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

/**
 * Told when a row of the available-services list (OrderServicesAdapter) is tapped.
 */
public interface ServiceItemListener {
    void onServiceItemClick(OrderSingleServiceVo service, int position);
}
