/*
 * Second click handler for an Entrance on MainPublishActivity; it opens the entrance's jump url
 * through RouteUtils, with the activity as context.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.MainPublishActivity;

import i.p0.v0.d.util.RouteUtils;

public final class PublishActivityNavClickListener implements View.OnClickListener {

    public final Entrance holder;

    public final MainPublishActivity activity;

    @Override
    public final void onClick(View it) {
        Entrance holder = this.holder;
        MainPublishActivity activity = this.activity;
        // Patch lookups go through MainPublishActivity's redirect field. A supported patch returns
        // before the tracking enter call, so the enter and exit calls stay paired.
        if (!PatchProxy.proxy(new Object[]{holder, activity, it}, null, MainPublishActivity.changeQuickRedirect, true, 80096,
                new Class[]{Entrance.class, MainPublishActivity.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            // The jump url is passed on without a null check, so null and empty values are left
            // for RouteUtils to handle.
            RouteUtils.openUrl(holder.getJumpUrl(), activity);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PublishActivityNavClickListener(Entrance holder, MainPublishActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
