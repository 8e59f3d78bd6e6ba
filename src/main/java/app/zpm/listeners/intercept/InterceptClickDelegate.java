/*
 * A click listener that forwards each click to the clickListener held by its
 * InterceptTouchViewGroup. NBSActionInstrumentation enter and exit calls bracket the tracking and
 * the forwarding.
 */
package app.zpm.listeners.intercept;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zpm.zpmheat.ext.InterceptTouchViewGroup;

public final class InterceptClickDelegate implements View.OnClickListener {

    public final InterceptTouchViewGroup group;

    public InterceptClickDelegate(InterceptTouchViewGroup group) {
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        ChangeQuickRedirect changeQuickRedirect = InterceptTouchViewGroup.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{group, v}, null, InterceptTouchViewGroup.changeQuickRedirect, true, 95032, new Class[]{InterceptTouchViewGroup.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The field is read on every click, not at construction, so a listener set on the group
        // later is still used.
        View.OnClickListener clickListener = group.clickListener;
        // With no listener on the group, the click is only tracked and instrumented.
        if (clickListener != null) {
            clickListener.onClick(v);
        }

        // This is reached whether or not a listener was present, pairing the onClickEventEnter
        // call above.
        NBSActionInstrumentation.onClickEventExit();
    }
}
