package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.RefundMsgDealer;

/**
 * Order action "checkRefund": shows the refund details.
 * The work is done by RefundMsgDealer, the dealer registered for the same operation id.
 */
public class RefundMsgAction extends DealerBackedAction {

    public RefundMsgAction() {
        super(RefundMsgDealer.class);
    }
}
