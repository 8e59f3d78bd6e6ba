/*
 * Deferred voucher click: holds the listener, clicked view, position and item id, and when run
 * forwards them to the listener's fragment, unless that fragment no longer has an activity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class DelayedItemClickRunnable implements Runnable {

    final VoucherItemClickListener listener;
    final View itemView;
    final int position;
    final int itemId;

    DelayedItemClickRunnable(VoucherItemClickListener listener, View view, int position, int itemId) {
        this.listener = listener;
        this.itemView = view;
        this.position = position;
        this.itemId = itemId;
        // keeps a reference to Hack
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void run() {
        if (listener.fragment.getActivity() != null) {
            listener.fragment.onVoucherItemClick(itemView, position, itemId);
        }
    }
}
