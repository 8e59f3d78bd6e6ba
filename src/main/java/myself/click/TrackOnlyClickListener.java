/*
 * Stateless click listener that only records the click. It brackets an auto-track click in
 * instrumentation enter/exit calls and opens nothing.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfRecyclingFragmentV2;

public final class TrackOnlyClickListener implements View.OnClickListener {

    /**
     * Shared single instance; holding no fields, it can be set on any number of views.
     */
    public static final TrackOnlyClickListener INSTANCE = new TrackOnlyClickListener();

    @Override
    public final void onClick(View view) {
        // A supported proxy result means a patch handled the click, so neither tracking nor
        // instrumentation runs.
        if (PatchProxy.proxy(new Object[]{view}, null, MyselfRecyclingFragmentV2.changeQuickRedirect, true, 77547, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
