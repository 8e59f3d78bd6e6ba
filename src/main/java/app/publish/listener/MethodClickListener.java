/*
 * Click handler for a MethodList entry that opens the entry's jump url through RouteUtils, with
 * the stored MainPublishActivityV1 as context.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.MainPublishActivityV1;
import com.ralsavex.publish.mad.main.MethodList;

import i.p0.v0.d.util.RouteUtils;

public final class MethodClickListener implements View.OnClickListener {

    public final MethodList holder;

    public final MainPublishActivityV1 activity;

    @Override
    public final void onClick(View it) {
        MethodList holder = this.holder;
        MainPublishActivityV1 activity = this.activity;
        // The redirect field used is MainPublishActivityV1's, so a patch for that activity class
        // can replace this click handler.
        if (!PatchProxy.proxy(new Object[]{holder, activity, it}, null, MainPublishActivityV1.changeQuickRedirect, true,
                80151, new Class[]{MethodList.class, MainPublishActivityV1.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            String jumpUrl = holder.getJumpUrl();
            // A null jump url turns the click into tracking only. An empty string passes the check
            // and still reaches RouteUtils.
            if (jumpUrl != null) {
                RouteUtils.openUrl(jumpUrl, activity);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public MethodClickListener(MethodList holder, MainPublishActivityV1 activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
