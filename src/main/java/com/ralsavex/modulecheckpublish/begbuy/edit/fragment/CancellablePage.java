package com.ralsavex.modulecheckpublish.begbuy.edit.fragment;

/**
 * A part of the beg-buy edit page that needs the page itself: the page hands itself over as
 * parent once its parts exist.
 */
public interface CancellablePage {
    void setParentFragment(BegBuyEditFragment fragment);
}
