package com.ralsavex.modulecheckpublish.bridge;

import com.ralsavex.check.base.callback.AddressActionHandler;
import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;

/**
 * Where the publish pages reach the host app's address screens: the host sets its
 * {@link AddressActionHandler} with {@link #init}; until then the requests are dropped.
 */
public final class AddressPickerHolder {

    public static final AddressPicker addressPicker = new AddressPicker();

    private AddressPickerHolder() {
    }

    public static void init(AddressActionHandler handler) {
        addressPicker.handler = handler;
    }

    /**
     * Opens the address list to pick one (LocationPickRequest) or the editor of one address
     * (AddressEditRequest); the choice comes back to the request's listener.
     */
    public static final class AddressPicker {

        private AddressActionHandler handler;

        private AddressPicker() {
        }

        public void open(LocationPickRequest request) {
            if (handler != null && request != null) {
                handler.openAddressList(request);
            }
        }

        public void open(AddressEditRequest request) {
            if (handler != null && request != null) {
                handler.editAddress(request);
            }
        }

        public void pick(LocationPickRequest request) {
            open(request);
        }

        public void pick(AddressEditRequest request) {
            open(request);
        }

        public void pickAddress(LocationPickRequest request) {
            open(request);
        }

        public void pickAddress(AddressEditRequest request) {
            open(request);
        }

        public void editAddress(AddressEditRequest request) {
            open(request);
        }
    }
}
