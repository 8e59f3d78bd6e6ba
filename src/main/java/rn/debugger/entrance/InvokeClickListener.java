/*
 * Click listener that runs a Kotlin no-argument callback between click-instrumentation enter and
 * exit calls, with auto-tracking recorded first.
 */
package rn.debugger.entrance;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.rn.debugger.widget.LabelValueView;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {

    public final Function0 callback;

    public InvokeClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Function0 callback = this.callback;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{callback, v}, null, LabelValueView.changeQuickRedirect, true, 70278,
                new Class[]{Function0.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A null callback still records the enter, the tracking and the exit, but runs
            // nothing.
            if (callback != null) {
                // The callback's return value is ignored. There is no try/finally, so if the
                // callback throws, the exit call below is not reached.
                callback.invoke();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
