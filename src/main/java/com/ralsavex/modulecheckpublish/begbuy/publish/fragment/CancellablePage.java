package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

/**
 * A child page of the beg-buy publish screen that needs the screen itself: the screen hands
 * itself over once its children exist, before any request is sent.
 */
public interface CancellablePage {
    void setPublishFragment(BegBuyPublishFragment fragment);
}
