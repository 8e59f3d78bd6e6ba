/*
 * Click listener that only reports the tap: once the patch-proxy check passes, the view goes to
 * the auto-track hook, between the instrumentation enter and exit calls.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MySelfMyWalletFragmentV2;

/**
 * 埋点监听处理
 */
public final class AutoTrackClickListener2 implements View.OnClickListener {

    /**
     * One shared instance can be set on many views, since the listener has no fields.
     */
    public static final AutoTrackClickListener2 INSTANCE = new AutoTrackClickListener2();

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, MySelfMyWalletFragmentV2.changeQuickRedirect, true, 77156, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
