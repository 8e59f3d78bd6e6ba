/*
 * Retry handler for the feed placeholder: it starts over from the location request, which leads to
 * loadNearbyData once a location arrives.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class RetryClickListener5 implements View.OnClickListener {
    final NearbyFragment fragment;

    RetryClickListener5(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 重新请求定位
        fragment.requestLocation();
    }
}
