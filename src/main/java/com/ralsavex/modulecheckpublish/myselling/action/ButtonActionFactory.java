/*
 * Builds the click handlers for a goods row's buttons. Each button descriptor's opId is looked up
 * in a static table of action classes, and a fresh instance of the matching class is created
 * reflectively and bound to the fragment and the descriptor. Null descriptors and opIds missing
 * from the table are skipped, so the result keeps the input order but can be shorter than the
 * input.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 商品列表中按钮的类型，生成工厂类
 */
public class ButtonActionFactory {
    /**
     * 定义 opId 到 Action 的映射 map
     */
    private static Map<String, Class<? extends SellingButtonAction>> mMap = new HashMap<>();

    static {
        mMap.put("infoOffShelves", OffShelvesAction.class);
        // Editing and putting back on shelf share JumpUrlAction, so both only open the
        // descriptor's jump URL.
        mMap.put("infoEdit", JumpUrlAction.class);
        mMap.put("payDeposit", PayDepositAction.class);
        mMap.put("infoDelete", DeleteInfoAction.class);
        mMap.put("onShelfAgain", JumpUrlAction.class);
        mMap.put("noWillToSellAnymore", NotSellAnymoreAction.class);
    }

    public static List<SellingButtonAction> createActions(BaseFragment fragment, List<OrderButtonVo> list) {
        List<SellingButtonAction> actions = new ArrayList<>();
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(list); i++) {
            OrderButtonVo vo = ServiceRegistry.getCollectionUtils().getItem(list, i);
            if (vo != null) {
                Class<? extends SellingButtonAction> aClass = mMap.get(vo.getOpId());
                if (aClass != null) {
                    try {
                        // Needs an accessible no-argument constructor; if creation fails the trace
                        // is printed and this button gets no action.
                        SellingButtonAction action = aClass.newInstance();
                        action.bind(fragment, vo);
                        actions.add(action);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return actions;
    }
}
