/*
 * Handles a tap on the header avatar of a MyMienHeaderHolder. Unless a hot patch takes the call,
 * it brackets the work with network-monitoring enter and exit events, reports the click to
 * auto-tracking, runs the holder's onLoginBtnClick flow and sends a "zpmclick" trace for page
 * P1006, section 101.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.LinkedHashMap;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

public final class AvatarClickListener implements View.OnClickListener {
    public final MyMienHeaderHolder fragment;

    public AvatarClickListener(MyMienHeaderHolder myMienHeaderHolder) {
        this.fragment = myMienHeaderHolder;
    }

    @Override
    public final void onClick(View view) {
        MyMienHeaderHolder myMienHeaderHolder = this.fragment;
        // PatchProxy.proxy reports isSupported as true when a Robust patch has handled the call,
        // and then none of the body runs, the exit event included.
        if (!PatchProxy.proxy(new Object[]{myMienHeaderHolder, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77512, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            myMienHeaderHolder.onLoginBtnClick();
            // A LinkedHashMap keeps insertion order, so sectionId comes before the sort entries
            // that the helper adds.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("sectionId", "101");
            // Passes sort id 0, the sortId and sortName keys and the avatar label so the trace
            // carries them.
            StringUtils2.putIntAndString(0, map, "sortId", "sortName", "头像");
            LegoTracker.INSTANCE.trace("zpmclick", "P1006", map);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
