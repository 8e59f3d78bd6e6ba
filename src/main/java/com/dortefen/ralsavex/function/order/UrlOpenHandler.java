package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.OpenUrlDealer;

/**
 * Order action "turnNativeView": opens the button's native page url.
 * The work is done by OpenUrlDealer, the dealer registered for the same operation id.
 */
public class UrlOpenHandler extends DealerBackedAction {

    public UrlOpenHandler() {
        super(OpenUrlDealer.class);
    }
}
