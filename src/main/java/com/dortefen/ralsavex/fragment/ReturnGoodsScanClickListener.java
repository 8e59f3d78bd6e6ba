/*
 * Scan button handler; it delegates to openScanPage, which dismisses any scan tip and launches
 * CaptureActivity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ReturnGoodsScanClickListener implements View.OnClickListener {

    final ReturnGoodsFragment fragment;

    ReturnGoodsScanClickListener(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        fragment.openScanPage();
    }
}
