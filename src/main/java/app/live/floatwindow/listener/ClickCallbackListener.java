/*
 * Click listener for the float window that tracks the click with the monitoring and auto-track
 * hooks, then runs the show callback stored in FloatWindowManager.
 */
package app.live.floatwindow.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Invokes the float window callback on click. */
public final class ClickCallbackListener implements View.OnClickListener {
  public static final ClickCallbackListener INSTANCE = new ClickCallbackListener();

  @Override
  public final void onClick(View view) {
    if (!PatchProxy.proxy(new Object[]{view}, null, FloatWindowManager.changeQuickRedirect, true, 64809, new Class[]{View.class}, Void.TYPE).isSupported) {
      NBSActionInstrumentation.onClickEventEnter(view);
      AutoTrackClick.INSTANCE.autoTrackOnClick(view);
      // The callback is read at click time, so whatever is set at that moment is invoked; when
      // none is set, the click is only tracked.
      Function0<Unit> callback = FloatWindowManager.onShowCallback;
      if (callback != null) {
        callback.invoke();
      }
      NBSActionInstrumentation.onClickEventExit();
    }
  }
}
