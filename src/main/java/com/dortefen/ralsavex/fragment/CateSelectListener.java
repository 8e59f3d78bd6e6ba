/*
 * Passes taps from the category grid to the dialog: a pick first dismisses the fragment, which
 * calls the outer listener's onCancel, then forwards the view and position to that same listener.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class CateSelectListener implements OnCateSelectListener {
    final NearbyCateDialogFragment fragment;

    CateSelectListener(NearbyCateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View v, int position) {
        fragment.dismissAndNotify();
        if (fragment.listener != null) {
            fragment.listener.onItemSelected(v, position);
        }
    }

    @Override
    public void onCancel() {

    }
}
