/*
 * Drives the fragment's collapsing title bar from the zoom view's scroll offset y. The bar is
 * hidden below zoomHeight minus toolbarHeight and fully shown past zoomHeight. In that band it
 * gets a value rising linearly from 0 to 1.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Build;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.dortefen.ralsavex.view.PullToZoomBase;

/**
 * Description:"我要买"Fragment收缩头部状态Bar随滚动显示/隐藏的逻辑
 */
class HeaderScrollListener implements PullToZoomBase.OnScrollListener {

    final WantBuyFragment fragment;
    final int zoomHeight;
    final int toolbarHeight;

    HeaderScrollListener(WantBuyFragment fragment, int zoomHeight, int toolbarHeight) {
        this.fragment = fragment;
        this.zoomHeight = zoomHeight;
        this.toolbarHeight = toolbarHeight;
    }

    @Override
    public void onScroll(int y) {
        if (y>= zoomHeight-toolbarHeight&&y<=zoomHeight){
            fragment.headerTitleLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                // The divisor reduces to toolbarHeight. With zoomHeight 400 and toolbarHeight 100,
                // y 300 gives 0, y 350 gives 0.5, and y 400 gives 1.
                ViewHelper.a(fragment.headerTitleLayout,1.0f - (zoomHeight-y)*1.0f / (zoomHeight-(zoomHeight-toolbarHeight)));
            }else{
                // Before Honeycomb, the band passes a fixed 0 instead of the ramp.
                ViewHelper.a(fragment.headerTitleLayout,0.0f);
            }
        }else if (y< zoomHeight-toolbarHeight){
            fragment.headerTitleLayout.setVisibility(View.GONE);
        }else if (y>zoomHeight){
            fragment.headerTitleLayout.setVisibility(View.VISIBLE);
            ViewHelper.a(fragment.headerTitleLayout,1.0f);
        }
    }
}
