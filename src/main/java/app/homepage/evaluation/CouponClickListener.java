/*
 * Handles clicks on the coupon header's receive view. It reads the clicked view's tag and, when
 * the tag is a String, parses it as a route and jumps there from the owning HpCouponHolder's host
 * activity. HpCouponHolder.initView attaches this listener, and onBindViewHolder stores the
 * receive URL in the tag.
 */
package app.homepage.evaluation;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;

@NBSInstrumented
public class CouponClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HpCouponHolder owner;

    public CouponClickListener(HpCouponHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // When the hot-patch proxy reports the call as handled, the method returns before the
        // instrumentation enter call, so the enter and exit calls stay paired.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16124, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        /**
         *  埋点统计代码
         */
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        Object uriString = v.getTag();
        // A missing or non-String tag skips navigation, but the exit call still runs.
        if (uriString instanceof String) {
            RouteHelper.parseRouteBusFromString((String) uriString).jump(owner.getHostActivity());
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
