/*
 * Records a click trace, then opens SendPackageActivity for the current order. No event is sent
 * from here, and both event callbacks only run the Wormhole check.
 */
package com.dortefen.ralsavex.function.order;

import android.content.Intent;

import com.dortefen.ralsavex.activity.SendPackageActivity;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;

/**
 * @Package com.dortefen.ralsavex.function.order
 * @Description: 获取快递
 */
public class GetKuaiDiPhoneDealer extends BaseOrderBtnDealer {
    @Override
    protected void deal() {
        if (Wormhole.check(2088804526)) {
            Wormhole.hook("cb8cf081937c86f90e5ede6cd150bef2");
        }
        // Without mDataSource, neither the trace nor the navigation happens. The order id extra
        // uses the same "order_id" key as the price screen.
        if (mDataSource != null) {
            LegoUtils.trace("PAGEORDER", "BOOKDELIVERYCLICK");
            Intent intent = new Intent(getActivity(), SendPackageActivity.class);
            intent.putExtra("order_id", mDataSource.getOrderId());
            startActivity(intent);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(440248245)) {
            Wormhole.hook("dcd3f46eb0b3d696fa6b4a215267f672");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1012658226)) {
            Wormhole.hook("143f0d6fa2e25c43b55eac8624ab0447");
        }
    }

}
