package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.ConfirmReceiptPresenter;

/**
 * Order action "confirmReceipt": confirms receipt of the goods (buyer).
 * The work is done by ConfirmReceiptPresenter, the dealer registered for the same operation id.
 */
public class ConfirmReceiptFunction extends DealerBackedAction {

    public ConfirmReceiptFunction() {
        super(ConfirmReceiptPresenter.class);
    }
}
