/*
 * Shared mute-button listener for the live float window. Each click flips the manager's current
 * muted flag and applies the new value, wrapped in the same monitoring and auto-track hooks as the
 * other float window listeners.
 */
package app.live.floatwindow.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager;

/** Toggles the float window's mute state. */
public final class FloatWindowToggleListener implements View.OnClickListener {
  public static final FloatWindowToggleListener INSTANCE = new FloatWindowToggleListener();

  @Override
  public final void onClick(View view) {
    ChangeQuickRedirect changeQuickRedirect = WebLiveFloatWindowManager.changeQuickRedirect;
    if (!PatchProxy.proxy(new Object[]{view}, null, WebLiveFloatWindowManager.changeQuickRedirect, true, 64866, new Class[]{View.class}, Void.TYPE).isSupported) {
      NBSActionInstrumentation.onClickEventEnter(view);
      AutoTrackClick.INSTANCE.autoTrackOnClick(view);
      boolean newMuted = !WebLiveFloatWindowManager.muted;
      WebLiveFloatWindowManager manager = WebLiveFloatWindowManager.instance;
      // The new value is stored in muteOnStart before setMuted, so later starts keep the user's
      // choice. For example, muted false gives newMuted true, and then both muteOnStart and the
      // live state become muted.
      WebLiveFloatWindowManager.muteOnStart = newMuted;
      manager.setMuted(newMuted);
      NBSActionInstrumentation.onClickEventExit();
    }
  }
}
