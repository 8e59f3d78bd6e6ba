/*
 * Handles a tap on the dangle tip image. If the tip's data has an index jump URL, it opens that
 * URL in the fragment's activity, then logs a click event for the same section that the exposure
 * log uses. The NBS click enter and exit calls wrap the work, and AutoTrackClick records the view
 * before anything else happens.
 */
package app.home.reach;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.maintab.DangleTipImageListener;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.track2.LegoTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;

@NBSInstrumented
public class DangleTipClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DangleTipImageListener holder;

    public DangleTipClickListener(DangleTipImageListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51121, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A null or empty URL skips navigation only; the click is still logged below.
            if (!TextUtils.isEmpty(this.holder.showTask.runnable.vo.getIndexJumpUrl())) {
                RouteHelper.from(this.holder.showTask.runnable.vo.getIndexJumpUrl()).navigate(this.holder.showTask.runnable.fragment.getActivity());
            }
            HashMap map = StringUtils2.newHashMapOne("sortName", "气泡");
            LinkedHashMap params = StringUtils2.newLinkedMapOne("sectionId", "118");
            StringUtils2.putIntMapAll(1, params, "sortId", map);
            LegoTracker.INSTANCE.log("zpmclick", "G1001", params);
            // Closes the enter call above. Both calls sit inside the patch check, so a patch that
            // takes over the click skips both.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
