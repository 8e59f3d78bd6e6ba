package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.OpenWebPageDealer;

/**
 * Order action "turnMView": opens the button's web page.
 * The work is done by OpenWebPageDealer, the dealer registered for the same operation id.
 */
public class WebPageAction extends DealerBackedAction {

    public WebPageAction() {
        super(OpenWebPageDealer.class);
    }
}
