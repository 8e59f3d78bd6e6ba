/*
 * Runnable that captures a hide reason at construction and, when run later, removes the live float
 * window through the manager singleton with that reason, so the removal can be deferred as a plain
 * Runnable.
 */
package app.live.floatwindow.listener;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager;

/** Removes the float window for the given reason. */
public final class HideReasonRunnable implements Runnable {
  public final WebLiveFloatWindowManager.HideReason reason;

  public HideReasonRunnable(WebLiveFloatWindowManager.HideReason reason) {
    this.reason = reason;
  }

  @Override
  public final void run() {
    WebLiveFloatWindowManager.HideReason reason = this.reason;
    if (PatchProxy.proxy(new Object[]{reason}, null, WebLiveFloatWindowManager.changeQuickRedirect, true, 64868, new Class[]{WebLiveFloatWindowManager.HideReason.class}, Void.TYPE).isSupported) {
      return;
    }
    WebLiveFloatWindowManager.instance.removeFloatWindow(reason);
  }
}
