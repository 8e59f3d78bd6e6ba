/*
 * Click listener that runs a captured Kotlin Function0 when its view is clicked, after calling the
 * instrumentation enter hook. A hot patch on CommercialPendantView's redirect can take over the
 * whole click.
 */
package app.pendant.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.view.CommercialPendantView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function0;

public final class ReportingClickListener implements View.OnClickListener {
    public final Function0 function;

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{function, view}, null, CommercialPendantView.changeQuickRedirect, true, 19773,
                new Class[]{Function0.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            // Tracking and the function call both go through autoTrackAndInvoke, which receives
            // the tracker, the clicked view and the function together.
            StringUtils2.autoTrackAndInvoke(AutoTrackClick.INSTANCE, view, function);
        }
    }

    public ReportingClickListener(Function0 function) {
        this.function = function;
    }
}
