/*
 * Back-control handler for MaskListFragment that finishes the host activity, but only while the
 * fragment is attached, since getActivity() is null otherwise.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class MaskBackListener implements View.OnClickListener {

    final MaskListFragment fragment;

    MaskBackListener(MaskListFragment fragment) {
        this.fragment = fragment;
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {
            fragment.getActivity().finish();
        }
    }
}
