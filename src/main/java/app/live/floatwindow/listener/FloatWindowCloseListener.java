/*
 * Shared close-button listener that records the click with the monitoring and auto-track hooks. It
 * then asks the live float window manager singleton to hide the window with the user-close reason,
 * unless the patch proxy takes over the call.
 */
package app.live.floatwindow.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager;

/** Hides the float window when the user closes it. */
public final class FloatWindowCloseListener implements View.OnClickListener {
  public static final FloatWindowCloseListener INSTANCE = new FloatWindowCloseListener();

  @Override
  public final void onClick(View view) {
    ChangeQuickRedirect changeQuickRedirect = WebLiveFloatWindowManager.changeQuickRedirect;
    if (!PatchProxy.proxy(new Object[]{view}, null, WebLiveFloatWindowManager.changeQuickRedirect, true, 64865, new Class[]{View.class}, Void.TYPE).isSupported) {
      NBSActionInstrumentation.onClickEventEnter(view);
      AutoTrackClick.INSTANCE.autoTrackOnClick(view);
      // Goes through hideIfShowing, so the listener calls it without checking first whether the
      // window is visible.
      WebLiveFloatWindowManager.instance.hideIfShowing(WebLiveFloatWindowManager.HideReason.USER_CLOSE);
      NBSActionInstrumentation.onClickEventExit();
    }
  }
}
