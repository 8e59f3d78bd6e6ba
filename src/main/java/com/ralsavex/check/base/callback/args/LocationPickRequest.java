/*
 * Carries the host Activity and the AddressSelectListener passed to
 * AddressActionHandler.openAddressList when the address list is opened.
 */
package com.ralsavex.check.base.callback.args;

import android.app.Activity;

import com.ralsavex.check.base.callback.AddressSelectListener;

/**
 * 地址选择
 */
public class LocationPickRequest {

    private Activity activity;

    /**
     * Receives the AddressVo picked from the list.
     */
    private AddressSelectListener listener;

    public LocationPickRequest(final Activity activity,
                               final AddressSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public AddressSelectListener getListener() {
        return listener;
    }
}
