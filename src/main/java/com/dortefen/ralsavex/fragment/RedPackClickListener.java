/*
 * Passes red-pack image clicks to the fragment's presenter, read at click time, so it uses
 * whichever helper the fragment holds then.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class RedPackClickListener implements View.OnClickListener {

    final OrderDetailFragment3 fragment;

    RedPackClickListener(OrderDetailFragment3 context) {
        fragment = context;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.onRedPackageClick();
    }
}
