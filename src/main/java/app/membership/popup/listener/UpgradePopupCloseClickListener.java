/*
 * Close button handler for the upgrade popup kept by UpgradePopupHolder: it dismisses the dialog
 * and reports a close click to ZpmTracker, with no routing.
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

public final class UpgradePopupCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String memberLevelId;

    public UpgradePopupCloseClickListener(Dialog dialog, String memberLevelId) {
        this.dialog = dialog;
        this.memberLevelId = memberLevelId;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{dialog, memberLevelId, view}, (Object) null, UpgradePopupHolder.Companion.changeQuickRedirect, true, 77645, new Class[]{Dialog.class, String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            this.dialog.dismiss();
            // Unlike the membership popups, this report uses code 600 and a different popup name,
            // matching the code that UpgradePopupOpenClickListener sends; the flag 0 and the close
            // label mark the close action.
            ZpmTracker.INSTANCE.trackCloseClick("P1006", "600", 0, MapsKt.mutableMapOf(TuplesKt.to("popupname", "会员弹窗"), TuplesKt.to("sortName", "关闭"), TuplesKt.to("memberLevelId", memberLevelId)));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
