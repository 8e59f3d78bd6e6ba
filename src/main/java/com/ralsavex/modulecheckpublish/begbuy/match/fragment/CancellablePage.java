package com.ralsavex.modulecheckpublish.begbuy.match.fragment;

/**
 * A part of the match page that needs the page itself: the page hands itself over once its parts
 * exist, before any data is bound, and passes such parts its activity results.
 */
public interface CancellablePage {
    void setFragment(BegBuyMatchFragment fragment);
}
