/*
 * Adapts a one-argument Kotlin function to a click listener under its own patch entry: patch-proxy
 * check, instrumentation enter hook, then a single helper call that tracks the view and invokes
 * the callback with it.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function1;

/**
 * 委托回调点击监听
 */
public final class DelegateClickListener implements View.OnClickListener {

    public final Function1 callback;

    public DelegateClickListener(Function1 callback) {this.callback = callback;}

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        if (PatchProxy.proxy(new Object[]{callback, view}, null, MyselfBuyFragmentV2.changeQuickRedirect, true, 77223, new Class[]{Function1.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // The tapped view is both the tracked view and the callback's argument.
        StringUtils2.autoTrackAndInvokeWithView(AutoTrackClick.INSTANCE, view, callback, view);
    }
}
