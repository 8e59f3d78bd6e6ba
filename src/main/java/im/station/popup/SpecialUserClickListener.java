/*
 * Click handler for the special-user variant of the top popup: it navigates to the given route,
 * dismisses the popup and logs the click. After removing the view it clears the static
 * TotalStationHelper.popup, so the helper's next show does not try to remove it again.
 */
package im.station.popup;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.view.popup.TotalStationPop;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

@NBSInstrumented
public class SpecialUserClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TotalStationPop pop;
    public final String route;
    public final String businessCode;

    public SpecialUserClickListener(TotalStationPop pop, String route, String businessCode) {
        this.pop = pop;
        this.route = route;
        this.businessCode = businessCode;
    }

    @Override
    public void onClick(View v) {
        // If a patch handles the click, nothing below runs, including the NBS enter/exit pair.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62381, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Navigation runs first, using the clicked view's context, whether or not the popup is
        // still attached.
        RouteHelper.parseRouteBusFromString(route).jump3(v.getContext());
        // Removal and clearing happen only while the popup has a parent, so a second click still
        // navigates and logs but leaves the view alone.
        if (pop.getParent() != null) {
            ((ViewGroup) pop.getParent()).removeView(pop);
            TotalStationHelper.popup = null;
        }
        // The fixed type "specialUser" and the businessCode captured at construction identify the
        // click.
        NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "specialUser", "businessCode", this.businessCode);
        NBSActionInstrumentation.onClickEventExit();
    }
}
