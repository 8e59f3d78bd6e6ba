/*
 * Adapts a one-argument Kotlin function to a view click listener: after the patch-proxy check and
 * the instrumentation enter hook, one helper call receives the auto-track hook, the tapped view
 * and the callback.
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
 * 回调点击监听事件
 */
public final class CallbackClickListener implements View.OnClickListener {

    public final Function1 callback;

    public CallbackClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        if (PatchProxy.proxy(new Object[]{callback, view}, null, MyselfBuyFragmentV2.changeQuickRedirect, true, 77222, new Class[]{Function1.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // The view is passed twice, once as the tracked view and once as the argument the callback
        // receives.
        StringUtils2.autoTrackAndInvokeWithView(AutoTrackClick.INSTANCE, view, callback, view);
    }
}
