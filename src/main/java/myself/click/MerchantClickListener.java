/*
 * Forwards a tap on a merchant-area view to a callback. Unless a hot patch registered under
 * MyselfMerchantFragment takes the call, it reports click-enter and lets a helper auto-track the
 * view and invoke the callback with that view.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfMerchantFragment;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function1;

public final class MerchantClickListener implements View.OnClickListener {
    /**
     * Callback supplied by the creator and invoked with the tapped view on each click that no
     * patch handles.
     */
    public final Function1 function;

    public MerchantClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.function;
        if (!PatchProxy.proxy(new Object[]{function1, view}, null, MyselfMerchantFragment.changeQuickRedirect, true, 77528, new Class[]{Function1.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            StringUtils2.autoTrackAndInvokeWithView(AutoTrackClick.INSTANCE, view, function1, view);
        }
    }
}
