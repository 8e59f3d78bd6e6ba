/*
 * Reports a collapse request: each tap passes false to the given callback, after an auto-track
 * event and inside click-instrumentation enter and exit calls.
 */
package ui.expand.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import kotlin.jvm.functions.Function1;

public final class CollapseClickListener implements View.OnClickListener {
    /**
     * Receives Boolean.FALSE on every tap; ExpandClickListener passes Boolean.TRUE to the same
     * kind of callback.
     */
    public final Function1 callback;

    public CollapseClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // When the Robust proxy reports the call as supported, neither tracking nor the callback
        // runs.
        if (!PatchProxy.proxy(new Object[]{callback, view}, null, null, true, 84973,
                new Class[]{Function1.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The callback's return value is ignored.
            callback.invoke(Boolean.FALSE);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
