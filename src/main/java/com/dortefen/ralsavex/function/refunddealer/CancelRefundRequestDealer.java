package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.refund.CancelRefundEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * @description : 撤销申请: withdraws the buyer's refund request on this order (button "cancelRefund").
 */
public class CancelRefundRequestDealer extends BaseRefundBtnDealer {

    /** Sends the withdrawal for the order; nothing happens without an order id. */
    @Override
    public void deal() {
        if (mDataSource == null || StringUtils.isNullOrEmpty(mDataSource.getOrderId())) {
            return;
        }
        CancelRefundEvent event = new CancelRefundEvent();
        event.setOrderId(mDataSource.getOrderId());
        event.setStatus(mDataSource.getStatus());
        sendEvent(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * A returned order means success: its message (if any) is shown, the order page refreshes from
     * it and this page closes. A reply whose status differs from the local one reloads the order
     * state; any other failure shows the server's message or a default one.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (!(event instanceof CancelRefundEvent) || getActivity() == null) {
            return;
        }
        setOnBusy(false);
        CancelRefundEvent result = (CancelRefundEvent) event;
        OrderDetailVo vo = result.getVo();
        if (vo != null) {
            if (!StringUtils.isNullOrEmpty(vo.getMsg())) {
                Crouton.makeText(vo.getMsg(), Style.SUCCESS).show();
            }
            notifyRefreshByOrderVo(vo);
            getActivity().finish();
        } else if (needRefreshOrder(result.getStatus())) {
            changeOrderState();
        } else {
            Crouton.makeText(StringUtils.isNullOrEmpty(event.getErrMsg())
                    ? AppUtils.getString(R.string.zz_refund_operation_fail) : event.getErrMsg(), Style.FAIL).show();
        }
    }
}
