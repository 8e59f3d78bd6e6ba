package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Header close button of the company list.
 */
class ExpressCloseListener implements View.OnClickListener {

    final ExpressCompanyFragment fragment;

    ExpressCloseListener( ExpressCompanyFragment fragment) {
        this.fragment = fragment;
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Finishes the host activity. There is no isAdded() check here, unlike MaskBackListener.
        fragment.getActivity().finish();
    }
}
