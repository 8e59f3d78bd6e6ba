/*
 * Back button handler for the return form: it finishes the host activity only while the fragment
 * is added, so getActivity is non-null.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ReturnGoodsBackClickListener implements View.OnClickListener {

    final ReturnGoodsFragment fragment;

    ReturnGoodsBackClickListener(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        if(fragment.isAdded()) {
            fragment.getActivity().finish();
        }
    }
}
