package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CheckOrderDetailController extends BaseOrderBtnController {
    public CheckOrderDetailController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        // Both fields are used without null checks, so init must have set them before a click.
        OrderDetailsFragment.JumpToOrderDetailPage(this.mActivity, this.mOrderDetailVo.getOrderId());
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
    }
}
