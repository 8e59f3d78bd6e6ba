package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.order.OrderButtonVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The click handlers of a goods card's buttons, made by {@link ButtonActionFactory}: one per
 * button whose operation the list knows, in the buttons' order.
 */
public final class OrderButtonListeners {

    private OrderButtonListeners() {
    }

    public static List<OrderButtonClickListener> create(BaseFragment fragment, List<OrderButtonVo> buttons) {
        return new ArrayList<OrderButtonClickListener>(ButtonActionFactory.createActions(fragment, buttons));
    }
}
