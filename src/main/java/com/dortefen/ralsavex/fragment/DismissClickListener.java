/*
 * Closes the home page fragment's tip popup when the attached view is clicked; the popup is
 * dereferenced without a null check, so it must already exist.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class DismissClickListener implements View.OnClickListener {
    final HomePageFragment fragment;

    DismissClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        fragment.tipPopup.dismiss();
    }
}
