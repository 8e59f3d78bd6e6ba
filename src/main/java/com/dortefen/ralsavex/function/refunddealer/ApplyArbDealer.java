/*
 * Opens the arbitration page for the current order, titled either for applying or for adding
 * files. deal goes straight to goToArbPage, and both event callbacks do nothing.
 */
package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.ArbitrationOperateFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * @description : 仲裁
 */
public class ApplyArbDealer extends BaseRefundBtnDealer {

    @Override
    public void deal() {
        if (Wormhole.check(-1924730981)) {
            Wormhole.hook("2a221f7e21c5e23dff930604473614c0");
        }
        goToArbPage();
    }

    private void goToArbPage() {
        if (Wormhole.check(1473406264)) {
            Wormhole.hook("e7e2940b79ae550fdacf691e5dfa5ccd");
        }
        // Without an order id there is nothing to open.
        if (mDataSource == null || mDataSource.getOrderId() == null) {
            return;
        }

        ArbitrationOperateFragment.jumpToArbitionOperatorPage(getActivity(), mDataSource.getOrderId(), getArbOperateShowText());
    }

    private String getArbOperateShowText() {
        if (Wormhole.check(-750473312)) {
            Wormhole.hook("6204ba196c61c86e5852092300623208");
        }
        // The add-file title is used when arbitration was opened by the viewer's own side or by
        // both sides. For example, a buyer whose order has arbitration opened only by the seller
        // fails both checks and gets the apply title.
        if (mDataSource.isBuyer() && (mDataSource.isArbiByBuyer() || mDataSource.isArbiByAll())) {
            return AppUtils.context.getString(R.string.refund_arbi_add_file_title);
        } else if (!mDataSource.isBuyer() && (mDataSource.isArbiBySeller() || mDataSource.isArbiByAll())) {
            return AppUtils.context.getString(R.string.refund_arbi_add_file_title);
        } else {
            return AppUtils.context.getString(R.string.refund_arbi_apply_file_title);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-131621816)) {
            Wormhole.hook("3f6023c3bf14df80ff7dbf6b30cf105b");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-343642324)) {
            Wormhole.hook("bb1c397063abda0964476cf648482b89");
        }
    }
}
