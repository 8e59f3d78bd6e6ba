/*
 * Click handler that sends the user to subscription editing through the fragment. NBS
 * instrumentation enter and exit calls bracket the action, and an auto-track click event is
 * recorded before navigating.
 */
package subscription.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.subscription.MySubscriptionsFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class SubscriptionClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MySubscriptionsFragment fragment;

    public SubscriptionClickListener(MySubscriptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21649, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the action. Exit is not reached if goEditSubscription throws.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Tracking is recorded before navigation starts.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        fragment.goEditSubscription();
        NBSActionInstrumentation.onClickEventExit();
    }
}
