/*
 * Handles the button that lets the user choose a relay phone number for an order. deal() sends a
 * CheckActionNumEvent that carries the current order id. eventCallBackMainThread then picks up a
 * CheckActionNumEvent, clears the busy state and shows a dialog listing the event's numbers under
 * its title.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.event.order.CheckActionNumEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.util.ArrayList;

/**
 * 选择代转电话号码 按钮处理
 *
 */
public class CheckActionNumDealer extends BaseOrderBtnDealer {

    private void dealCheckActionNumEvent(CheckActionNumEvent event) {
        if (Wormhole.check(1146165022)) {
            Wormhole.hook("152d77d9ddd8084a25b2a56eabc05913");
        }
        showDialog(event.getActionNums(), event.getTitle());
    }

    private void showDialog(ArrayList<String> actionNums, String title) {
        if (Wormhole.check(546720504)) {
            Wormhole.hook("25a7475d92e0ba77ee434bf2ebf8c0b7");
        }
        // The dialog is skipped when there is no host activity or when the number list is null or
        // empty, so an order with no numbers shows nothing.
        if (getActivity() == null || actionNums == null || actionNums.size() == 0) {
            return;
        }
        MenuFactory.showCheckActionNumDialog(getActivity().getSupportFragmentManager(), actionNums, title);
    }

    @Override
    public void deal() {
        if (Wormhole.check(-115380129)) {
            Wormhole.hook("d99891a69ebfe443ca4d3a502fca46d9");
        }
        getAvailableDataFromServer();
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(934178484)) {
            Wormhole.hook("ebaaee085fc5173f4bf56e803b3c01f5");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(-741968476)) {
            Wormhole.hook("cf2c911da78d28e4d58a0f509a8642dc");
        }
        if (eventWrapper instanceof CheckActionNumEvent) {
            // Busy is cleared before the dialog check, so an empty reply still releases the busy
            // state.
            setOnBusy(false);
            dealCheckActionNumEvent(((CheckActionNumEvent) eventWrapper));
        }
    }

    public void getAvailableDataFromServer() {
        if (Wormhole.check(-593893594)) {
            Wormhole.hook("b06f5e06e1a662630b3582a599decb0f");
        }
        // Without an order id no request goes out, and no CheckActionNumEvent callback follows.
        if (getOrderId() == null) {
            return;
        }
        CheckActionNumEvent event = new CheckActionNumEvent();
        event.setOrderId(getOrderId());
        sendEvent(event);
    }
}
