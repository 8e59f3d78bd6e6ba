/*
 * Retry handler for the placeholder's text. When a retry listener is set it switches to loading
 * and then runs the listener; otherwise the tap does nothing.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class PlaceholderTextClickListener implements View.OnClickListener {

    final StatusPlaceholderFragment placeholder;

    PlaceholderTextClickListener(StatusPlaceholderFragment fragment) {
        placeholder = fragment;
    }

    @Override
    public void onClick(View v) {
        if (placeholder.retryListener != null) {
            placeholder.showLoading();
            placeholder.retryListener.onClick(v);
        }
    }
}
