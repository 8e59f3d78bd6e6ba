/*
 * Handles the open button of the popup whose patch check uses MembershipPopupHolder's redirect
 * field. It closes the dialog, routes to the stored jump URL from the stored activity, and reports
 * the click to ZpmTracker with the popup name, this button's label and the member level id.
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

public final class MemberOpenClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String jumpUrl;
    public final Activity activity;
    public final String memberLevelId;

    public MemberOpenClickListener(Dialog dialog, String jumpUrl, Activity activity, String memberLevelId) {
        this.dialog = dialog;
        this.jumpUrl = jumpUrl;
        this.activity = activity;
        this.memberLevelId = memberLevelId;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{dialog, jumpUrl, activity, memberLevelId, view}, (Object) null, MembershipPopupHolder.Companion.changeQuickRedirect, true, 77615, new Class[]{Dialog.class, String.class, Activity.class, String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The dialog is dismissed before routing, which is the reverse of the order in
            // ButtonJumpClickListener.
            this.dialog.dismiss();
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(activity);
            // The sort name is left null (its default).
            ZpmTracker.INSTANCE.trackPopupClick("P1006", "会员开通引导弹窗", "", 1, null, MapsKt.mutableMapOf(TuplesKt.to("popupname", "会员开通引导弹窗"), TuplesKt.to("sortName", "立即查看"), TuplesKt.to("memberLevelId", memberLevelId)), "601");
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
