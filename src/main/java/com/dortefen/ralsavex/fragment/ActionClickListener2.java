/*
 * Handles a click on the row bound as accountView by launching ZhimaAuthFragment with the settings
 * fragment's host activity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
    final SettingsFragment fragment;

    ActionClickListener2(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View arg0) {
        ZhimaAuthFragment.launch(this.fragment.getActivity());
    }
}
