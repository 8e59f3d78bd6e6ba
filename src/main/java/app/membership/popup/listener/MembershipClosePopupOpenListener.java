/*
 * Open button handler for the popup kept by MembershipClosePopupHolder: it dismisses the dialog,
 * routes to the stored jump URL from the stored activity, and reports the click through
 * ZpmTracker's close-click call with action flag 1.
 */
package app.membership.popup.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.tracking.zpm.ZpmTracker;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MembershipClosePopupOpenListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String jumpUrl;
    public final Activity activity;
    public final String memberLevelId;

    public MembershipClosePopupOpenListener(Dialog dialog, String jumpUrl, Activity activity, String memberLevelId) {
        this.dialog = dialog;
        this.jumpUrl = jumpUrl;
        this.activity = activity;
        this.memberLevelId = memberLevelId;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{dialog, jumpUrl, activity, memberLevelId, view}, (Object) null, MembershipClosePopupHolder.Companion.changeQuickRedirect, true, 77629, new Class[]{Dialog.class, String.class, Activity.class, String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // As in MemberOpenClickListener, the dismiss comes before routing.
            this.dialog.dismiss();
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(activity);
            // Although this button opens a page, it reports through trackCloseClick, just like
            // this popup's close button; the flag 1 and the view label mark it as the open action,
            // not the method.
            ZpmTracker.INSTANCE.trackCloseClick("P1006", "601", 1, MapsKt.mutableMapOf(TuplesKt.to("popupname", "会员开通引导弹窗"), TuplesKt.to("sortName", "立即查看"), TuplesKt.to("memberLevelId", memberLevelId)));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
