package com.dortefen.ralsavex.components;

/**
 * Receives MyScrollView's scroll offsets and the hosted list reaching its end.
 */
public abstract interface MyScrollView$IAbsListViewListener
{
  public abstract void onScrollChanged(int l, int t, int oldl, int oldt);

  public abstract void atBottom();
}
