/*
 * Adapts a Kotlin no-argument function to a view click listener, so a float-window click is
 * reported to the network and click tracking SDKs before the function runs.
 */
package fenrotec.floatwindow.support;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.fenrotec.floatwindow.FenroTecViewFactory;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function0;

public final class AutoTrackClickListener2 implements View.OnClickListener {

    public final Function0 callback;

    public AutoTrackClickListener2(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Function0 callback = this.callback;
        // The factory's redirect slot and the static flag with a null target are used, so a patch
        // on FenroTecViewFactory can replace this whole click body.
        if (!PatchProxy.proxy(new Object[]{callback, v}, null, FenroTecViewFactory.changeQuickRedirect, true, 35837,
                new Class[]{Function0.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The tracker, the clicked view and the callback are all handed to
            // StringUtils2.autoTrackAndInvoke, which takes over tracking and calling the function.
            StringUtils2.autoTrackAndInvoke(AutoTrackClick.INSTANCE, v, callback);
        }
    }

}
