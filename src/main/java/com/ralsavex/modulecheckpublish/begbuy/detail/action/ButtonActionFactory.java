package com.ralsavex.modulecheckpublish.begbuy.detail.action;

import com.ralsavex.base.page.BaseFragment;

import com.ralsavex.check.base.order.OrderButtonVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one ButtonAction per button of the beg-buy detail page, in the buttons' order, so the
 * n-th action belongs to the n-th button.
 */
public class ButtonActionFactory {

    public static List<ButtonAction> create(BaseFragment fragment, List<OrderButtonVo> buttons) {
        List<ButtonAction> actions = new ArrayList<>();
        if (buttons != null) {
            for (OrderButtonVo button : buttons) {
                actions.add(new ButtonAction(fragment, button));
            }
        }
        return actions;
    }
}
