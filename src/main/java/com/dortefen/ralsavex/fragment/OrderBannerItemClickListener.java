/*
 * Opens OrderActiveActivity for a tapped order banner, passing the jump URL of the state indexed
 * by the carousel id under the extra key_for_url.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.OrderActiveActivity;
import com.dortefen.ralsavex.view.IMpwItemListener;

class OrderBannerItemClickListener implements IMpwItemListener {

    final OrderBannerFragment fragment;

    OrderBannerItemClickListener(final OrderBannerFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void onItemClick(View view, int i, int carouselId) {
        // Skips taps when the fragment is detached, has no states, or the chosen state has no jump
        // URL to open.
        if(!fragment.isAdded() || fragment.states == null || fragment.states[carouselId].getJumpUrl() == null){
            return;
        }
        Intent i1 = new Intent(fragment.getActivity(), OrderActiveActivity.class);
        i1.putExtra("key_for_url", fragment.states[carouselId].getJumpUrl());
        fragment.startActivity(i1);
    }
}
