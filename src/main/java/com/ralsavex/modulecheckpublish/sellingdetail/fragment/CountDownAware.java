package com.ralsavex.modulecheckpublish.sellingdetail.fragment;

/**
 * A child of the selling detail list that shows a countdown: the page calls onCountDown once a
 * second while it is resumed.
 */
public interface CountDownAware {
    void onCountDown();
}
