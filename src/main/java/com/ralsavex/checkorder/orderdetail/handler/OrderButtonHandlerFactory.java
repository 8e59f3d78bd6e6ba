package com.ralsavex.checkorder.orderdetail.handler;

import com.ralsavex.base.page.BaseFragment;

import com.ralsavex.check.base.order.OrderButtonVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one OrderButtonHandler per button of the order detail page, in the buttons' order, so
 * the n-th handler belongs to the n-th button.
 */
public class OrderButtonHandlerFactory {

    public static List<OrderButtonHandler> create(BaseFragment fragment, List<OrderButtonVo> buttons) {
        List<OrderButtonHandler> handlers = new ArrayList<>();
        if (buttons != null) {
            for (OrderButtonVo button : buttons) {
                handlers.add(new OrderButtonHandler(fragment, button));
            }
        }
        return handlers;
    }
}
