/*
 * Dials the customer-service number from the loaded logistics info when the header's phone row is
 * tapped.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.PhoneDialUtils;

class CallServiceClickListener implements View.OnClickListener {
    final LogisticsFragment owner;

    CallServiceClickListener(LogisticsFragment fragment) {
        this.owner = fragment;
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        // A tap before any answer has set logisticsInfo does nothing.
        if (this.owner.logisticsInfo != null) {
            PhoneDialUtils.dial(this.owner.getActivity(), this.owner.logisticsInfo.getServicePhoneNum());
        }
    }
}
