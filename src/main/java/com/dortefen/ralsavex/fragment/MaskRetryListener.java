/*
 * Retry handler for MaskListFragment's empty view: each click re-sends the masked-user list
 * request through requestData, which sets the busy flag again.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class MaskRetryListener implements View.OnClickListener {

    final MaskListFragment fragment;

    MaskRetryListener(MaskListFragment fragment) {
        this.fragment = fragment;
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        fragment.requestData();
    }
}
