/*
 * Open button handler for the upgrade popup: it closes the dialog, routes to the jump URL of the
 * UpgradePopwindow it was built with, and reports the click through
 * ZpmTracker.trackPopupClickDirect with code 600 and memberLevelId as the only extra. Beyond the
 * patch arguments, the image view is used only to supply a Context for routing.
 */
package app.membership.popup.listener;

import android.app.Dialog;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.vo.UpgradePopwindow;

import app.router.RouteHelper;
import app.tracking.zpm.ZpmTracker;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class UpgradePopupOpenClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final UpgradePopwindow upgradePopwindow;
    public final SimpleDraweeView imageView;
    public final String memberLevelId;

    public UpgradePopupOpenClickListener(Dialog dialog, UpgradePopwindow upgradePopwindow, SimpleDraweeView imageView, String memberLevelId) {
        this.dialog = dialog;
        this.upgradePopwindow = upgradePopwindow;
        this.imageView = imageView;
        this.memberLevelId = memberLevelId;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{dialog, upgradePopwindow, imageView, memberLevelId, view}, (Object) null, UpgradePopupHolder.Companion.changeQuickRedirect, true, 77644, new Class[]{Dialog.class, UpgradePopwindow.class, SimpleDraweeView.class, String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            this.dialog.dismiss();
            // Routing uses the image view's context rather than an activity field, and the URL is
            // read from upgradePopwindow when the button is clicked.
            RouteHelper.parseRouteBusFromString(upgradePopwindow.getJumpUrl()).navigate(imageView.getContext());
            // The button label is passed as a direct argument here rather than in the extras map
            // as MemberOpenClickListener does, so the map carries only memberLevelId.
            ZpmTracker.INSTANCE.trackPopupClickDirect("P1006", "会员弹窗", null, 1, "立即查看", MapsKt.mutableMapOf(TuplesKt.to("memberLevelId", memberLevelId)), "600");
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
