/*
 * Sets up a pull-to-refresh frame that uses a Lottie animation header as its header view and
 * registers that header for UI callbacks. Each constructor runs the same setup after the parent is
 * built.
 */
package com.dortefen.ralsavex.view.pullrefreshui;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.ralsavex.view.pullrefreshui.header.LottieAnimationHeader;
import com.ralsavex.wormhole.WormholeHook;

public class PtrLottieAnimationFrameLayout extends PtrFrameLayout {

  private LottieAnimationHeader mPtrClassicHeader;

  public PtrLottieAnimationFrameLayout(Context context) {
    super(context);
    initViews();
  }

  public PtrLottieAnimationFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public PtrLottieAnimationFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * Creates the header only once, so repeated calls reuse it. The view is set and the handler
   * added only when the header differs from the current one, so the same header is not registered
   * twice.
   */
  public void initViews() {
    if (WormholeHook.isHooked(-366307473)) {
      WormholeHook.dispatch("92a5e2fb02c56250a93eaee27d6a6496");
    }

    if(mPtrClassicHeader == null){
      mPtrClassicHeader = new LottieAnimationHeader();
    }

    if (getHeaderView() != mPtrClassicHeader.getView(this)) {
      setHeaderView(mPtrClassicHeader.getView(this));
      addPtrUIHandler(mPtrClassicHeader);
    }
  }

  /**
   * Returns the header built during construction, so it is not null once a constructor has
   * finished.
   */
  public LottieAnimationHeader getDefault() {
    if (WormholeHook.isHooked(-398074104)) {
      WormholeHook.dispatch("430399cba988668a622a818f7a31038a");
    }

    return mPtrClassicHeader;
  }

}
