/*
 * Posted on the root view to show the scan tip at the scan button, storing the popup for
 * openScanPage to dismiss.
 */
package com.dortefen.ralsavex.fragment;

class ReturnGoodsInitRunnable implements Runnable {

    final ReturnGoodsFragment fragment;

    ReturnGoodsInitRunnable(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void run() {
        fragment.popupWindow = fragment.showTipPopup(fragment.scanButton);
    }
}
