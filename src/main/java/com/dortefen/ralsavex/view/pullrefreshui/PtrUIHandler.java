/*
 * Lets a pull-to-refresh frame notify a listener as it moves through its reset, refresh and
 * extra-action stages, and as the header position changes.
 */
package com.dortefen.ralsavex.view.pullrefreshui;

import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;

public interface PtrUIHandler {
  void onUIReset(final PtrFrameLayout frame);
  void onUIExtraAction(final PtrFrameLayout frame);
  void onUIExtraActionPrepare(final PtrFrameLayout frame);
  void onUIRefreshPrepare(final PtrFrameLayout frame);
  void onUIRefreshBegin(final PtrFrameLayout frame);
  void onUIRefreshComplete(final PtrFrameLayout frame);

  /**
   * Also reports whether a touch is still active, the frame's status byte and its position
   * indicator.
   */
  void onUIPositionChange(final PtrFrameLayout frame, final boolean isUnderTouch, final byte status, final PtrIndicator ptrIndicator);
}
