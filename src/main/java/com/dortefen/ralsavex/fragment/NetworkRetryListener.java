/*
 * Retry click handler following the same flow as FallbackRetryListener. It reloads behind a
 * loading view when the network is available. Otherwise it shows the "network unavailable" notice
 * and calls retryLoading.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.utils.SystemUtil;

class NetworkRetryListener implements View.OnClickListener {

    final WantBuyFragment fragment;

    NetworkRetryListener(WantBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (SystemUtil.isNetworkAvailable()) {
            fragment.showLoading();
            fragment.refreshData();
        } else {
            Crouton.makeText("当前网络不可用", Style.FAIL).show();
            fragment.retryLoading();
        }
    }
}
