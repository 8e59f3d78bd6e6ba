/*
 * Click listener wrapping a one-argument callback. After the patch-proxy check, it opens an
 * instrumentation click event and passes the auto-tracker, the view and the callback to a single
 * helper. No separate tracking or exit call is made in this class.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfMerchantFragment;

import app.util.text.StringUtils2;
import kotlin.jvm.functions.Function1;

public final class CallbackClickListener2 implements View.OnClickListener {

    /**
     * Set once at construction and handed unchanged to the helper on every click.
     */
    public final Function1 callback;

    public CallbackClickListener2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        // The redirect here belongs to a different fragment class than the other listeners in this
        // package; a supported result skips the body.
        if (PatchProxy.proxy(new Object[]{callback, view}, null, MyselfMerchantFragment.changeQuickRedirect,
                true, 77527, new Class[]{Function1.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // The view is passed twice, once after the tracker and once after the callback.
        StringUtils2.autoTrackAndInvokeWithView(AutoTrackClick.INSTANCE, view, callback, view);
    }
}
