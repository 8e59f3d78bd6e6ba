/*
 * Limits the label flow to three visible lines by hiding every child that sits on a fourth or
 * later row; child tops are only known after layout, so this runs as a posted task.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ScrollVisibilityRunnable implements Runnable {
    final HomePageFragment fragment;
    ScrollVisibilityRunnable(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void run() {
        int top = Integer.MIN_VALUE;
        int line = 0;
        for (int i = 0; i < fragment.labelFlow.getChildCount(); i++) {
            View view = fragment.labelFlow.getChildAt(i);
            if (top != view.getTop()) {
                top = view.getTop();
                line++;
            }
            if (line > 3) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
