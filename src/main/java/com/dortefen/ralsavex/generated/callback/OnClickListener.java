/*
 * Adapts one shared Listener to View.OnClickListener: each instance carries a fixed position, and
 * onClick forwards that position with the clicked view to listener._internalCallbackOnClick, so
 * one listener can serve many views. Click-tracking hooks run around the forwarded call unless a
 * patch set in changeQuickRedirect takes the call over.
 */
package com.dortefen.ralsavex.generated.callback;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public final class OnClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final Listener listener;

  /**
   * Fixed at construction and passed on unchanged; an instance built with 3 makes every click call
   * _internalCallbackOnClick(3, view).
   */
  public final int position;

  public OnClickListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22576, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    NBSActionInstrumentation.onClickEventEnter(view);
    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
    listener._internalCallbackOnClick(position, view);
    NBSActionInstrumentation.onClickEventExit();
  }

  public interface Listener {
    void _internalCallbackOnClick(int position, View view);
  }
}
