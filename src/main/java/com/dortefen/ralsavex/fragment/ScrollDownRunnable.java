/*
 * Scrolls VerifyOldMobileFragment's ScrollView to its bottom when run.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class ScrollDownRunnable implements Runnable {
    final VerifyOldMobileFragment owner;

    ScrollDownRunnable(VerifyOldMobileFragment fragment) {
        this.owner = fragment;
        // Intentionally unused reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        // 130 is the value of View.FOCUS_DOWN, so fullScroll moves to the bottom edge.
        this.owner.scrollView.fullScroll(130);
    }
}
