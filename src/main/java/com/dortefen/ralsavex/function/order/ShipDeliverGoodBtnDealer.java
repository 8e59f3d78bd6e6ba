package com.dortefen.ralsavex.function.order;

import android.content.Intent;

import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Function: 发货按钮,跳转填写物流单号
 */
public class ShipDeliverGoodBtnDealer extends BaseOrderBtnDealer {

    /**
     * 跳转发货的填写物流单号界面
     */
    private void sendGoodsByLogistics() {
        if (Wormhole.check(1847010485)) {
            Wormhole.hook("e73e9acbae4a03f9d8e0cb9db37ad0f9");
        }
        if (this.getActivity() == null || mDataSource == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), LogisticsNumberActivity.class);
        intent.putExtra("key_for_order_id", mDataSource.getOrderId());
        intent.putExtra("key_for_info_id", String.valueOf(mDataSource.getInfoId()));
        startActivity(intent);
    }

    @Override
    public void deal() {
        if (Wormhole.check(-1705410799)) {
            Wormhole.hook("b3db32e8123eccf46bd88488e848bf91");
        }
        sendGoodsByLogistics();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1565335550)) {
            Wormhole.hook("af061da1729383e1089d681345ecf5d7");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-297927170)) {
            Wormhole.hook("ae402a0515e178032f7c8017afeffe1d");
        }
    }
}
