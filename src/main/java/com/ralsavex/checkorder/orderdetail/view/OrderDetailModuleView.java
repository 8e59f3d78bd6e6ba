package com.ralsavex.checkorder.orderdetail.view;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;

/**
 * A card of the order detail page: binds itself to the order's detail.
 */
public interface OrderDetailModuleView {
    void bindData(BaseFragment fragment, OrderDetailVo vo, String orderId);
}
