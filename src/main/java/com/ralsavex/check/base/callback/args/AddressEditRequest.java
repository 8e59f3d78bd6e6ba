/*
 * Holds the arguments for editing one address: the host Activity, the address id and its
 * AddressVo, and the listener to notify with the result. Values are set only by the constructor,
 * since the class has no setters.
 */
package com.ralsavex.check.base.callback.args;

import android.app.Activity;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.callback.AddressSelectListener;

/**
 * 地址编辑
 */
public class AddressEditRequest {

    private Activity activity;

    private String addressId;

    private AddressVo address;

    /**
     * Receives the resulting AddressVo through onAddressSelected.
     */
    private AddressSelectListener listener;

    public AddressEditRequest(final Activity activity,
                              final String addressId,
                              final AddressVo address,
                              final AddressSelectListener listener) {
        this.activity = activity;
        this.addressId = addressId;
        this.address = address;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public AddressSelectListener getListener() {
        return listener;
    }

    public AddressVo getAddress() {
        return address;
    }
}
