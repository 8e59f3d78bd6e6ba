/*
 * Opens the service-window page: a click reads the fragment's mServiceWindow and, when it is set,
 * passes its URL to SpecialActivity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class ServiceWindowClickListener implements View.OnClickListener {

    final ServiceWindowFragment fragment;

    ServiceWindowClickListener(ServiceWindowFragment fragment) {
        this.fragment = fragment;
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mServiceWindow != null) {
            // The clicked view's context is used rather than the fragment's activity, so this call
            // does not depend on the fragment being attached.
            SpecialActivity.jumpToSpecialActivity(v.getContext(), fragment.mServiceWindow.getServiceWinUrl());
        }
    }
}
