/*
 * Close button handler for the popup kept by MembershipPopupHolder: it dismisses the dialog and
 * sends ZpmTracker a close click, without navigating.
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

public final class MembershipPopupCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String memberLevelId;

    public MembershipPopupCloseListener(Dialog dialog, String memberLevelId) {
        this.dialog = dialog;
        this.memberLevelId = memberLevelId;
    }

    @Override
    public final void onClick(View view) {
        // The patch check reads MembershipPopupHolder's redirect field, while the otherwise
        // identical MembershipClosePopupCloseListener reads MembershipClosePopupHolder's, so the
        // two are patched separately.
        if (!PatchProxy.proxy(new Object[]{dialog, memberLevelId, view}, (Object) null, MembershipPopupHolder.Companion.changeQuickRedirect, true, 77614, new Class[]{Dialog.class, String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            this.dialog.dismiss();
            // The flag 0 and the close label mark the close action; MemberOpenClickListener
            // reports the open button of the same popup through trackPopupClick instead.
            ZpmTracker.INSTANCE.trackCloseClick("P1006", "601", 0, MapsKt.mutableMapOf(TuplesKt.to("popupname", "会员开通引导弹窗"), TuplesKt.to("sortName", "关闭"), TuplesKt.to("memberLevelId", memberLevelId)));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
