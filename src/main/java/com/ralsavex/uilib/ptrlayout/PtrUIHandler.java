/*
 * Callbacks a header implements to follow a PtrFrameLayout through reset, refresh prepare, begin
 * and complete, extra-action prepare and run, and position changes with touch state, status and
 * ScrollState.
 */
package com.ralsavex.uilib.ptrlayout;

import app.ptr.indicator.ScrollState;

/**
 * Do ptr UI operation in the method
 */
public interface PtrUIHandler {
    public void onUIReset(PtrFrameLayout frame);

    public void onUIRefreshPrepare(PtrFrameLayout frame);

    public void onUIRefreshBegin(PtrFrameLayout frame);

    public void onUIExtraActionPrepare(PtrFrameLayout frame);

    public void onUIExtraAction(PtrFrameLayout frame);

    public void onUIRefreshComplete(PtrFrameLayout frame);

    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, ScrollState ptrIndicator);
}
