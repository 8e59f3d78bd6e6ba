/*
 * Click listener that asks a ZZPlaceholderLayout's callback to retry. It calls PatchProxy.proxy
 * with ZZPlaceholderLayout's changeQuickRedirect, a null target and the flag true, and runs its
 * body only when that result is not isSupported. The body brackets the work between
 * NBSActionInstrumentation enter and exit calls and records the click with AutoTrackClick. It
 * calls onRetry with the layout's current state only when the layout is in a clickable state and
 * has a callback.
 */
package ui.placeholder;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

public final class PlaceHolderRetryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each click reads the layout's state and callback as they are at
     * that moment.
     */
    public final ZZPlaceholderLayout layout;

    public PlaceHolderRetryClickListener(ZZPlaceholderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Typed as the interface, so isClickableState, callback and state are all reached through
        // IPlaceHolderLayout.
        IPlaceHolderLayout layout = this.layout;
        if (!PatchProxy.proxy(new Object[]{layout, view}, null, ZZPlaceholderLayout.changeQuickRedirect, true, 93357, new Class[]{ZZPlaceholderLayout.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            //可点击状态下回调重试
            if (layout.isClickableState()) {
                PlaceHolderCallback callback = layout.callback;
                // With no callback, the click only reaches the tracking calls.
                if (callback != null) {
                    callback.onRetry(layout.state);
                }
            }
            // Pairs with onClickEventEnter; both run whenever the body runs, whether or not
            // onRetry is called.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
