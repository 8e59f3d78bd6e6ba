package com.dortefen.ralsavex.function.orderaction;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import app.order.refund.dealer.YoupinReturnAddressRefundDealer;

/**
 * Order action "agreeRefundYoupin": agrees to the refund with a return address.
 * The work is done by YoupinReturnAddressRefundDealer, the dealer registered for the same operation id.
 */
public class RefundDealerAddressPresenter extends DealerBackedAction {

    public RefundDealerAddressPresenter() {
        super(YoupinReturnAddressRefundDealer.class);
    }
}
