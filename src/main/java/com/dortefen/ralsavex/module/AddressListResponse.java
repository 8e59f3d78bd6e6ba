/*
 * Delivers the outcome of an address list request to AddressListLoader through deliverAddressList,
 * always with the same BackPressEvent. Only a non-null array is put on the event, and it is
 * converted to a list first.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BackPressEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.AddressVo;

import java.util.ArrayList;
import java.util.Arrays;

class AddressListResponse extends ZZStringResponse<AddressVo[]> {

    final AddressListLoader addressModule;
    final BackPressEvent addressEvent;

    AddressListResponse(AddressListLoader addressModule, Class<AddressVo[]> c, BackPressEvent addressEvent) {
        super(c);
        this.addressModule = addressModule;
        this.addressEvent = addressEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(AddressVo[] t) {
        onAddressesLoaded(t);
    }

    public void onAddressesLoaded(AddressVo[] result) {
        if (result != null) {
            // Copies into a new ArrayList because Arrays.asList gives a fixed-size view backed by
            // the array. An empty array still sets an empty list rather than leaving the data
            // unset.
            ArrayList<AddressVo> infos = new ArrayList<>(Arrays.asList(result));
            addressEvent.setData(infos);
        }
        addressModule.deliverAddressList(addressEvent);
    }

    @Override
    public void onFail(String msg) {
        // Failures deliver the event without data, so the receiver has to treat missing data as
        // the failure signal.
        addressModule.deliverAddressList(addressEvent);
    }

    @Override
    public void onError(VolleyError error) {
        addressModule.deliverAddressList(addressEvent);
    }
}
