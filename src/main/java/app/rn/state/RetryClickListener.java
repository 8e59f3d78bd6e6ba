/*
 * Handles a tap on the retry control of a React Native container fragment. It shows the
 * placeholder's loading view, logs a "retryClick" event describing the container, and asks the
 * container's delegate to reload. Click instrumentation is entered before this work and exited
 * after it, so the trackers bracket the whole retry.
 */
package app.rn.state;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.rn.container.RNContainerFragment;
import com.ralsavex.module.rn.container.RNContainerLayout;
import com.ralsavex.module.rn.databinding.RnFragmentContainerBinding;

import app.rn.network.PageEventLogger;
import app.rn.container.RNContainerParams;

public final class RetryClickListener implements View.OnClickListener {

    public final RnFragmentContainerBinding binding;
    public final RNContainerFragment fragment;

    public RetryClickListener(RnFragmentContainerBinding binding, RNContainerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RnFragmentContainerBinding binding = this.binding;
        RNContainerFragment fragment = this.fragment;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{binding, fragment, v}, null,
                RNContainerFragment.changeQuickRedirect, true, 69641,
                new Class[]{RnFragmentContainerBinding.class, RNContainerFragment.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Loading is shown even when the fragment has no container layout; in that case
            // nothing is logged or reloaded, and the placeholder is left in its loading view.
            binding.placeHolder.showLoading();
            RNContainerLayout layout = fragment.getRnContainerLayout();
            // Inlined retry of the container layout, with its own hotfix hook
            if (layout != null && !PatchProxy.proxy(new Object[0], layout, RNContainerLayout.changeQuickRedirect, false,
                    69685, new Class[0], void.class).isSupported) {
                PageEventLogger logger = PageEventLogger.INSTANCE;
                // Four key/value pairs sit in alternating slots, for example "appName" followed by
                // the layout's app name. Route and URL become null when the layout has no params,
                // and the prerender flag is sent as "1" or "0".
                String[] params = new String[8];
                params[0] = "appName";
                params[1] = layout.appName;
                params[2] = "rnRoute";
                RNContainerParams containerParams = layout.params;
                params[3] = containerParams != null ? containerParams.getRnRoute() : null;
                params[4] = "url";
                params[5] = containerParams != null ? containerParams.getUrl() : null;
                params[6] = "isPrerender";
                params[7] = layout.isPrerender ? "1" : "0";
                logger.log("retryClick", params);
                // The reload comes after the log call, so the event is recorded before any reload
                // work starts.
                layout.delegate.reload();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
