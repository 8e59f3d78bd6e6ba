/*
 * Receives UI callbacks from a PtrNestedFrameLayout for refresh prepare, begin, complete and
 * reset, for an extra action and its preparation, and for position changes with touch state,
 * status and scroll state.
 */
package com.ralsavex.home.noni.ptr;

import app.ptr.indicator.ScrollState;

public interface PtrNestedUIHandler {

    void onUIRefreshPrepare(PtrNestedFrameLayout frame);

    void onUIRefreshBegin(PtrNestedFrameLayout frame);

    void onUIRefreshComplete(PtrNestedFrameLayout frame);

    void onUIReset(PtrNestedFrameLayout frame);

    void onUIPositionChange(PtrNestedFrameLayout frame, boolean isUnderTouch, byte status, ScrollState scrollState);

    void onUIExtraActionPrepare(PtrNestedFrameLayout frame);

    void onUIExtraAction(PtrNestedFrameLayout frame);

}
