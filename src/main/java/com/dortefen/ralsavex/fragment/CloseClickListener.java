/*
 * Close button handler that finishes the host activity, checking isAdded first so getActivity is
 * not null.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final WebViewFragment fragment;

    CloseClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.isAdded()) {
            this.fragment.getActivity().finish();
        }
    }
}
