/*
 * Declares the callbacks a pull-to-refresh frame uses to decide on, start and finish refreshes and
 * extra actions.
 */
package com.dortefen.ralsavex.view.pullrefreshui;

import android.view.View;

import java.util.ArrayList;

public interface PtrHandler {
  void onRefreshBegin(final PtrFrameLayout frame);

  void onRefreshUI();

  void onRefreshUI(boolean isRefresh, final PtrFrameLayout frame);

  /**
   * Gets the content views with touch position and movement, so the handler can judge whether a
   * pull may start.
   */
  boolean checkCanDoRefresh(final ArrayList<View> contentViews, final float x, final float y, final float deltaX, final float deltaY);

  void onTouchScroll(final boolean isUp, final float dis);

  void onExtraAction(PtrFrameLayout frame);

  void onExtraActionEnd();
}
