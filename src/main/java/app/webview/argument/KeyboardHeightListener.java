/*
 * Keeps a content view's height matched to the visible window area on every global layout pass,
 * using state held in an AndroidBug5497Workaround instance. Two patch checks run first, one static
 * and one on the helper instance, and either one can end the call. The helper's contentChild,
 * frameLayoutParams, visibleRect and usableHeightPrevious fields carry the state from one pass to
 * the next.
 */
package app.webview.argument;

import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.PatchProxy;

import java.util.Objects;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final AndroidBug5497Workaround helper;


  public KeyboardHeightListener(AndroidBug5497Workaround helper) {
    this.helper = helper;
  }


  @Override
  public final void onGlobalLayout() {
    AndroidBug5497Workaround helper= this.helper;
    if (PatchProxy.proxy(new Object[]{helper}, null,
      AndroidBug5497Workaround.changeQuickRedirect,true,73864,new Class[]{AndroidBug5497Workaround.class},
      Void.TYPE).isSupported){
      return;
    }
    Objects.requireNonNull(helper);
    if (PatchProxy.proxy(new Object[0], helper,
      AndroidBug5497Workaround.changeQuickRedirect,false,73863,new Class[0],
      Void.TYPE).isSupported){
      return;
    }
    // Resize the content child to the visible window frame when it changes (e.g. soft keyboard shown or hidden)
    View childView = helper.contentChild;
    // Nothing happens until the helper has both its content view and its layout params.
    if (childView != null && helper.frameLayoutParams != null) {
      childView.getWindowVisibleDisplayFrame(helper.visibleRect);
      int bottom = helper.visibleRect.bottom;
      // Only a changed bottom edge causes a relayout. For example, a bottom of 1200 after 1900
      // sets the height to 1200 once, and later passes at 1200 do nothing, which avoids a layout
      // loop.
      if (bottom != helper.usableHeightPrevious) {
        helper.usableHeightPrevious = bottom;
        helper.frameLayoutParams.height = bottom;
        helper.contentChild.requestLayout();
      }
    }
  }
}
