/*
 * Handles a tap on the header's login/register control. Unless a hot patch takes the call, it
 * brackets the work with network-monitoring enter and exit events, reports the click to
 * auto-tracking, runs the holder's onLoginBtnClick and sends a "zpmclick" trace for page P1006,
 * section 117.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.LinkedHashMap;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

public final class LoginClickListener implements View.OnClickListener {
    public final MyMienHeaderHolder fragment;

    public LoginClickListener(MyMienHeaderHolder myMienHeaderHolder) {
        this.fragment = myMienHeaderHolder;
    }

    @Override
    public final void onClick(View view) {
        MyMienHeaderHolder myMienHeaderHolder = this.fragment;
        // When a Robust patch reports isSupported, the whole body is skipped, including
        // onClickEventExit.
        if (!PatchProxy.proxy(new Object[]{myMienHeaderHolder, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77513, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            myMienHeaderHolder.onLoginBtnClick();
            // Insertion order is kept, so sectionId precedes the sort entries added next.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("sectionId", "117");
            // Passes sort id 0, the sortId and sortName keys and the login/register label for the
            // trace.
            StringUtils2.putIntAndString(0, map, "sortId", "sortName", "登录/注册");
            LegoTracker.INSTANCE.trace("zpmclick", "P1006", map);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
