/*
 * Click listener for a placeholder layout. It forwards a click to the layout's callback as a retry
 * request, passing the layout's current state, but only while the layout reports a clickable state
 * and has a callback. It first checks PatchProxy.proxy with its own changeQuickRedirect and
 * returns when that result is isSupported. Otherwise it wraps the work in NBSActionInstrumentation
 * enter and exit calls, with an AutoTrackClick record of the view.
 */
package ui.placeholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/**
 * Function : 占位图点击重试监听器
 */
@NBSInstrumented
public class PlaceHolderRetryListener implements View.OnClickListener{
    /**
     * Static, so one value serves every listener's PatchProxy.proxy check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Any IPlaceHolderLayout works here; it is read on every click rather than copied.
     */
    public final IPlaceHolderLayout layout;
    public PlaceHolderRetryListener(IPlaceHolderLayout layout){
        this.layout = layout;
    }
    @Override
    public void onClick(View v){
        // A handled result skips both the tracking calls and the retry.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93306, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // In a non-clickable state the click is recorded but no retry is requested.
        if (this.layout.isClickableState()){
            PlaceHolderCallback callback = this.layout.callback;
            if (callback != null) {
                // The state is read at click time and handed to onRetry, so the callback can tell
                // which placeholder state the retry came from.
                callback.onRetry(this.layout.state);
            }
        }
        // Runs after the retry decision on every path past the PatchProxy check, matching the
        // enter call.
        NBSActionInstrumentation.onClickEventExit();
    }

}
