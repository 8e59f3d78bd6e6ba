/*
 * Click handler that calls seeAll on the VoucherAdapter it holds, then notifies that adapter so
 * the list redraws.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

class VoucherExpandListener implements View.OnClickListener {

    final VoucherAdapter adapter;

    VoucherExpandListener(VoucherAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.seeAll();
        adapter.notifyDataSetChanged();
    }
}
