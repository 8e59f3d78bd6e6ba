/*
 * Click handler for the recognition header's close control: it logs a click event with a small
 * ordered parameter map and then calls the header's onCloseClickListener if one is set. The
 * instrumentation enter and exit calls bracket all of that work.
 */
package app.drarolio.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.imagepricelookup.widget.RecognitionHeaderView;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecognitionHeaderCloseListener implements View.OnClickListener {
    public final RecognitionHeaderView f$0;

    public RecognitionHeaderCloseListener(RecognitionHeaderView recognitionHeaderView) {
        this.f$0 = recognitionHeaderView;
    }

    @Override
    public final void onClick(View view) {
        RecognitionHeaderView headerView = this.f$0;
        ChangeQuickRedirect changeQuickRedirect = RecognitionHeaderView.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{headerView, view}, (Object) null, RecognitionHeaderView.changeQuickRedirect, true, 49834, new Class[]{RecognitionHeaderView.class, View.class}, Void.TYPE).isSupported) {
            // Returning here skips both instrumentation calls as well as the log and the callback.
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // LinkedHashMap keeps the logged parameters in insertion order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sectionId", "100");
        StringUtils2.putIdAndName(0, map, "sortId", "sortName", "关闭");
        LegoTracker.log("zpmclick", "V1880", map);
        // A null callback still logs the click; only the close action is skipped.
        Function0<Unit> closeCb = headerView.onCloseClickListener;
        if (closeCb != null) {
            closeCb.invoke();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
