/*
 * Click handler for an EntranceTitle on MainPublishActivity that opens the title's jump url
 * through RouteUtils, with the activity as context.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.MainPublishActivity;

import i.p0.v0.d.util.RouteUtils;

public final class PublishAreaClickListener implements View.OnClickListener {

    public final EntranceTitle holder;

    public final MainPublishActivity activity;

    @Override
    public final void onClick(View it) {
        EntranceTitle holder = this.holder;
        MainPublishActivity activity = this.activity;
        // Patchable through MainPublishActivity's redirect field, like the two Entrance listeners,
        // but with its own patch id and an EntranceTitle argument type.
        if (!PatchProxy.proxy(new Object[]{holder, activity, it}, null, MainPublishActivity.changeQuickRedirect,
                true, 80105, new Class[]{EntranceTitle.class, MainPublishActivity.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            // No null check precedes the call; the url reaches RouteUtils exactly as getJumpUrl
            // returns it.
            RouteUtils.openUrl(holder.getJumpUrl(), activity);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PublishAreaClickListener(EntranceTitle holder, MainPublishActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
