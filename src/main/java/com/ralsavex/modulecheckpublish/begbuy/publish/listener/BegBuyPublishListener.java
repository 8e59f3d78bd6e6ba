package com.ralsavex.modulecheckpublish.begbuy.publish.listener;

/**
 * What a buy-demand publish or edit page tells its trackers and children: the entry it came
 * from, the goods it is about, and when the soft keyboard shows or hides.
 */
public interface BegBuyPublishListener {

    String getFrom();

    String getSpuId();

    String getSize();

    String getMetric();

    void onKeyboardShowing(boolean show);
}
