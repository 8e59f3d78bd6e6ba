/*
 * Close button handler for the popup kept by MembershipClosePopupHolder: it dismisses the dialog
 * and reports a close click through ZpmTracker, without navigating.
 */
package app.membership.popup.listener;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.tracking.zpm.ZpmTracker;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MembershipClosePopupCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String memberLevelId;

    public MembershipClosePopupCloseListener(Dialog dialog, String memberLevelId) {
        this.dialog = dialog;
        this.memberLevelId = memberLevelId;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{dialog, memberLevelId, view}, (Object) null, MembershipClosePopupHolder.Companion.changeQuickRedirect, true, 77628, new Class[]{Dialog.class, String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            this.dialog.dismiss();
            // The flag 0 and the close label mark this as the close action.
            // MembershipClosePopupOpenListener makes the same call with 1 and its own label, so a
            // report can tell the two buttons apart by these two values.
            ZpmTracker.INSTANCE.trackCloseClick("P1006", "601", 0, MapsKt.mutableMapOf(TuplesKt.to("popupname", "会员开通引导弹窗"), TuplesKt.to("sortName", "关闭"), TuplesKt.to("memberLevelId", memberLevelId)));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
