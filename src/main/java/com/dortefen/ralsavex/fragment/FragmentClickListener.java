/*
 * On any click, whichever view was tapped, calls closePage on the given AboutUsFragment.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class FragmentClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    FragmentClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closePage();
    }
}
