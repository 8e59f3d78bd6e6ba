/*
 * Submit button handler; it calls submitIfValid, which validates the form and, if complete, starts
 * the picture upload.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ReturnGoodsSubmitClickListener implements View.OnClickListener {

    final ReturnGoodsFragment fragment;

    ReturnGoodsSubmitClickListener(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        fragment.submitIfValid();
    }
}
