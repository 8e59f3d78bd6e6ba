/*
 * Shared, stateless click listener that only reports the click to AutoTrack, with the NBS enter
 * and exit calls wrapped around that report.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class AutoTrackClickListener2 implements View.OnClickListener {
    public static final AutoTrackClickListener2 INSTANCE = new AutoTrackClickListener2();

    @Override
    public final void onClick(View v) {
        // The patch lookup uses MyselfChoiceFeedDelegate's redirect as a static call, so a patch
        // on that class can replace this handler.
        if (!PatchProxy.proxy(new Object[]{v}, null, MyselfChoiceFeedDelegate.changeQuickRedirect, true, 77040, new Class[]{View.class},
                Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
