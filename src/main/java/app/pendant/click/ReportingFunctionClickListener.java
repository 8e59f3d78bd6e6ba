/*
 * Click listener that calls the instrumentation enter hook and then runs a captured Kotlin
 * Function0 for the clicked view. A patch on CommercialPendantView's redirect can replace this
 * whole path.
 */
package app.pendant.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.view.CommercialPendantView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function0;

public final class ReportingFunctionClickListener implements View.OnClickListener {
    public final Function0 function;

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{function, view}, null, CommercialPendantView.changeQuickRedirect, true, 19775,
                new Class[]{Function0.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            // The click tracking and the function call are combined in one call, which receives
            // the tracker, the view and the function.
            StringUtils2.autoTrackAndInvoke(AutoTrackClick.INSTANCE, view, function);
        }
    }

    public ReportingFunctionClickListener(Function0 function) {
        this.function = function;
    }
}
