/*
 * Handles a tap on the home top pop layout. It reports the tap to two tracking channels using the
 * layout's HomeWindowVo, then runs the layout's dealer action and hides the layout. The layout
 * must already hold homeWindowVo, because every trace below reads from it without a null check.
 */
package app.home.popup2;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.track2.ABTestGroup;
import app.tracking.zpm.ZpmTracker;
import app.util.LegoUtils2;
import common2.DebugLog;

import java.util.HashMap;

@NBSInstrumented
public class HomePopClickListener implements View.OnClickListener{

    public final HomeTopPopLayout layout;

    public HomePopClickListener(HomeTopPopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22553, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket the whole handler, so onClickEventExit
        // at the end must stay reachable on every path after this point.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        LegoUtils2.sendTraceWith2Params("homePage", "homePopWindowClick", "v0", layout.homeWindowVo.getPopupText(), "postId", layout.homeWindowVo.getPostId());
        final HashMap<String, String> traceParams = new HashMap<>();
        traceParams.put("postid", layout.homeWindowVo.getPostId());
        traceParams.put("uiType", "" + layout.homeWindowVo.getUiType());
        // A null or empty popup text falls back to the generic "home popup" label, so the tracked
        // popup name is never blank.
        String popName = layout.homeWindowVo.getPopupText();
        if (TextUtils.isEmpty(popName)) {
            popName = "首页弹窗";
        }
        ZpmTracker.INSTANCE.trackPopupClick(layout.lemonHomeFragment,
                "首页弹窗",
                "1",
                1,
                popName,
                traceParams,
                "700",
                ABTestGroup.of(layout.homeWindowVo.getPostId(), layout.homeWindowVo.getGroupName()));
        // With no dealer, the tap is only tracked: no action runs and the layout stays visible.
        if (layout.dealer != null) {
            DebugLog.info("zccTest", "on click");
            layout.dealer.execute();
            layout.setVisibility(View.INVISIBLE);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
