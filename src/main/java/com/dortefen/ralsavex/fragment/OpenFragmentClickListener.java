package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Opens AgreementFragment inside a CommonActivity, which is given the fragment's canonical class
 * name in the fragment_class_name extra.
 */
class OpenFragmentClickListener implements View.OnClickListener {
    final WxLoginFragment fragment;

    OpenFragmentClickListener(WxLoginFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CommonActivity.class);
        intent.putExtra("fragment_class_name",AgreementFragment.class.getCanonicalName());
        fragment.startActivity(intent);
    }
}
