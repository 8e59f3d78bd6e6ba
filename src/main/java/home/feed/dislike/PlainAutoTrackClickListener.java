/*
 * Shared, stateless click listener that only reports the click to AutoTrack, between the NBS enter
 * and exit calls.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class PlainAutoTrackClickListener implements View.OnClickListener {
    public static final PlainAutoTrackClickListener INSTANCE = new PlainAutoTrackClickListener();

    @Override
    public final void onClick(View v) {
        // The patch lookup goes through MyselfChoiceFeedDelegate2's static redirect, so a patch on
        // that class can replace this handler.
        if (!PatchProxy.proxy(new Object[]{v}, null, MyselfChoiceFeedDelegate2.changeQuickRedirect, true, 77062, new Class[]{View.class},
                Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
