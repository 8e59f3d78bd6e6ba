/*
 * Click listener that forwards a tap on the empty page to the fragment's onRetryClick.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ReloadClickListener2 implements View.OnClickListener {
    final BaseListFragment fragment;

    ReloadClickListener2(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRetryClick(v);
    }
}
