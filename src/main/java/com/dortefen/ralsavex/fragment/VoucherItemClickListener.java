/*
 * Voucher list item listener that acts only when the fragment has an info id. It marks the item
 * selected, redraws the list and schedules the fragment's click handling 500 ms later, cancelling
 * any click still pending so rapid taps collapse into the last one.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.IMpwItemListener;

class VoucherItemClickListener implements IMpwItemListener {

    final VoucherListFragment fragment;

    VoucherItemClickListener(VoucherListFragment fragment) {
        this.fragment = fragment;
        // keeps a reference to Hack
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onItemClick(View view, int position, int itemId) {
        if (fragment.hasInfoId()) {
            fragment.adapter.selectVoucher(itemId);
            fragment.adapter.notifyDataSetChanged();
            if (null != fragment.pendingItemClick) {
                fragment.listView.removeCallbacks(fragment.pendingItemClick);
            }
            fragment.pendingItemClick = new DelayedItemClickRunnable(this, view, position, itemId);
            fragment.listView.postDelayed(fragment.pendingItemClick, 500L);
        }
    }
}
