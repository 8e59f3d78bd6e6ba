package com.ralsavex.checkorder.listener;

import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;

/**
 * Supplied by the host app through AppConfig.init: opens its address pages for the order pages,
 * which hear the chosen address back through the request's listener.
 */
public interface AddressChangeListener {

    /** Opens the address list so the user can add or pick a delivery address. */
    void handle(LocationPickRequest pickRequest);

    /** Opens the editor for an existing delivery address. */
    void handle(AddressEditRequest editRequest);
}
