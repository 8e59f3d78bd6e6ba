/*
 * Shows a single-choice list of an order's available buttons and runs the one picked.
 * showDealerDialog asks BtnControllerSelector for a dealer per available button vo, passing this
 * dealer's activity, callback and data source. Each dealer's button text labels one list row. When
 * a row is picked, the dealer at that position gets beforeDeal and then dealFunc.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.BaseBtnDealer;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.OrderDetailBtnVo;

import java.util.ArrayList;

public class MutiOpDealer extends BaseOrderBtnDealer {
    private void showDealerDialog() {
        if (Wormhole.check(342252735)) {
            Wormhole.hook("db8806611e207a8a32bb95cee0f7a58f");
        }
        // Returns without a dialog when there is no button vo, or when its available-button list
        // is null or empty.
        if (mOrderDetailBtnVo == null || (mOrderDetailBtnVo.getAvailableBtnVos() == null || mOrderDetailBtnVo.getAvailableBtnVos().size() == 0)) {
            return;
        }
        ArrayList<OrderDetailBtnVo> orderDetailBtnVoArrayList = mOrderDetailBtnVo.getAvailableBtnVos();
        final ArrayList<BaseBtnDealer> availableDealers = BtnControllerSelector.getAvailableBtnController(getActivity(), orderDetailBtnVoArrayList, mCallBack, mDataSource, false);
        // A null dealer list from the selector also means no dialog.
        if (availableDealers != null) {
            String[] strings = new String[availableDealers.size()];
            for (int i = 0; i < availableDealers.size(); i++) {
                final BaseBtnDealer baseBtnDealer = availableDealers.get(i);
                // A single null dealer aborts the whole dialog rather than skipping that row, so
                // either every label is filled or nothing is shown.
                if (baseBtnDealer == null) {
                    return;
                }
                strings[i] = baseBtnDealer.getBtnText();
            }
            // Row i of the labels matches index i of availableDealers, which the pick handler
            // relies on.
            showSingleDialog(strings, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                    if (Wormhole.check(1940475851)) {
                        Wormhole.hook("1ccd648f2a10f025b5b7ba47dbc3ab91");
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (Wormhole.check(1344172299)) {
                        Wormhole.hook("c9910a3e76f49c342a0089e5c21ca79d");
                    }
                    // The position is bounds-checked: with 3 dealers, only positions 0, 1 and 2
                    // run a dealer. A negative or larger position, a null entity or a missing
                    // activity does nothing.
                    if (menuCallbackEntity != null && availableDealers.size() > menuCallbackEntity.getPosition() && menuCallbackEntity.getPosition() >= 0
                            && getActivity() != null) {
                        BaseBtnDealer baseBtnDealer = availableDealers.get(menuCallbackEntity.getPosition());
                        if (baseBtnDealer != null) {
                            // beforeDeal always runs before dealFunc on the chosen dealer.
                            baseBtnDealer.beforeDeal();
                            baseBtnDealer.dealFunc();
                        }
                    }
                }
            }, 0);
        }
    }

    @Override
    public void deal() {
        if (Wormhole.check(-1466217722)) {
            Wormhole.hook("27b967f90f94813c19159b2ff4dba1a8");
        }
        // showDealerDialog repeats this null check, so this outer check only avoids the call.
        if (mOrderDetailBtnVo != null) {
            showDealerDialog();
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1143933156)) {
            Wormhole.hook("e816f5819e8fcc1b8fcee4c2846e5aa5");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1458374999)) {
            Wormhole.hook("c4cac18345f05e82413a8e199babb125");
        }
    }
}
