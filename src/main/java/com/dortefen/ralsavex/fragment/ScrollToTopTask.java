/*
 * Runnable that refreshContent posts with an 80 ms delay; it smooth-scrolls the detail scroll
 * view's inner view back to the top.
 */
package com.dortefen.ralsavex.fragment;


import com.dortefen.ralsavex.hackdex.Hack;

class ScrollToTopTask implements Runnable {

    final OrderDetailFragment3 fragment;

    ScrollToTopTask(OrderDetailFragment3 fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        fragment.scrollView.getRefreshableView().smoothScrollTo(0, 0);
    }
}
