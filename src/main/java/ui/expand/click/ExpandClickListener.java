/*
 * Reports an expand request: each tap passes true to the given callback, after an auto-track event
 * and inside click-instrumentation enter and exit calls.
 */
package ui.expand.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import kotlin.jvm.functions.Function1;

public final class ExpandClickListener implements View.OnClickListener {
    /**
     * Receives Boolean.TRUE on every tap; CollapseClickListener passes Boolean.FALSE to the same
     * kind of callback.
     */
    public final Function1 callback;

    public ExpandClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // When the Robust proxy reports the call as supported, neither tracking nor the callback
        // runs.
        if (!PatchProxy.proxy(new Object[]{callback, view}, null, null, true, 84972,
                new Class[]{Function1.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The callback's return value is ignored.
            callback.invoke(Boolean.TRUE);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
