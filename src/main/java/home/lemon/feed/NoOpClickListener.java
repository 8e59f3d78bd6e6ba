/*
 * Click listener that runs only the shared click instrumentation and autotrack call, with no
 * action of its own.
 */
package home.lemon.feed;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * One shared instance serves every caller, since the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, FeedMoreOperating.changeQuickRedirect, true, 40728, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
