/*
 * Forwards any click on the view it is attached to to openAgreementPage of the AboutUsFragment it
 * was built with.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ContentClickListener implements View.OnClickListener {

    final AboutUsFragment fragment;

    ContentClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openAgreementPage();
    }
}
