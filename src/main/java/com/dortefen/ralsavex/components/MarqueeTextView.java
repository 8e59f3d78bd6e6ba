/*
 * Text view that always reports itself focused, so a marquee keeps scrolling without holding real
 * focus.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.common.ZZTextView;

public class MarqueeTextView extends ZZTextView {
  public static ChangeQuickRedirect changeQuickRedirect;

  public MarqueeTextView(Context context) {
    super(context);
  }
  
  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {                                             
    super(context, attrs, defStyle);
  }
  /**
   * Returns true for every instance whatever the actual focus state, so several of these marquees
   * can run at the same time.
   */
  @Override
  public boolean isFocused() {
    return true;                                     //跑马灯必须有获取焦点
  }
}
