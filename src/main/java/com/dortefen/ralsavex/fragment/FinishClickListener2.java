/*
 * Click handler that finishes the activity hosting the given PublishSuccessFragment; setupTitleBar
 * attaches it to the title bar's back view.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {

    final PublishSuccessFragment
            owner;

    FinishClickListener2(PublishSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getActivity().finish();
    }

}
