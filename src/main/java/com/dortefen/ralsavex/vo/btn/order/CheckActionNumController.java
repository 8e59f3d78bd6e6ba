/*
 * On click it asks the server for the order's action list with an ActionNumCheckEvent keyed by
 * order id. When that event returns on the main thread it clears busy and shows the actions and
 * text in a dialog.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.event.g.ActionNumCheckEvent;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.util.ArrayList;

public class CheckActionNumController extends BaseOrderBtnController {
    public CheckActionNumController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        getAvailableDataFromServer();
    }

    private void showDialog(ArrayList<String> list, String text) {
        // A null or empty list shows nothing, so a reply with no actions only clears the busy
        // flag.
        if (this.mActivity != null && list != null && list.size() != 0) {
            MenuFactory.showCheckActionNumDialog(this.mActivity.getSupportFragmentManager(), list, text);
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
        // Busy is cleared only for ActionNumCheckEvent results; other events leave the flag raised by sendEvent.
        if (event instanceof ActionNumCheckEvent) {
            setOnBusy(false);
            dealCheckActionNumEvent((ActionNumCheckEvent) event);
        }
    }

    private void dealCheckActionNumEvent(ActionNumCheckEvent event) {
        showDialog(event.getActions(), event.getText());
    }

    public void getAvailableDataFromServer() {
        // With no order held nothing is sent and the busy flag is never raised. This method is
        // public, so it can also be called without a click.
        if (this.mOrderDetailVo != null) {
            ActionNumCheckEvent checkEvent = new ActionNumCheckEvent();
            checkEvent.setOrderId(this.mOrderDetailVo.getOrderId());
            sendEvent(checkEvent);
        }
    }
}
