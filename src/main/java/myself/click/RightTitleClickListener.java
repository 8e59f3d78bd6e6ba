/*
 * Forwards a tap on the right order area's title to a shared callback. Unless a hot patch takes
 * the call, it reports click-enter and lets a helper auto-track the view and invoke the callback
 * with it.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function1;

public final class RightTitleClickListener implements View.OnClickListener {
    /**
     * The same callback is given to the right subtitle and arrow listeners, so all three targets
     * behave alike.
     */
    public final Function1 function;

    public RightTitleClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.function;
        if (!PatchProxy.proxy(new Object[]{function1, view}, null, MyselfBuyFragmentV2.changeQuickRedirect, true, 77221, new Class[]{Function1.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            StringUtils2.autoTrackAndInvokeWithView(AutoTrackClick.INSTANCE, view, function1, view);
        }
    }
}
