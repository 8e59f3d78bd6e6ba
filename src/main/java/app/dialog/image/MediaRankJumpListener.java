/*
 * Jump-button listener for a B2CNewMediaRankDialog that closes the dialog, reports code 1004, and
 * then navigates to the button's jump URL. The navigation context comes from the dialog's more
 * button.
 */
package app.dialog.image;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.module.B2CNewMediaRankDialog;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

/**
 * b2c/排行榜的跳转按钮监听
 */
public final class MediaRankJumpListener implements View.OnClickListener {

    public final B2CNewMediaRankDialog dialog;
    public final B2CNewMediaRankDialog.DialogParams dialogParams;

    public MediaRankJumpListener(B2CNewMediaRankDialog dialog, B2CNewMediaRankDialog.DialogParams dialogParams) {
        this.dialog = dialog;
        this.dialogParams = dialogParams;
    }

    @Override
    public final void onClick(View v) {
        B2CNewMediaRankDialog dialog = this.dialog;
        B2CNewMediaRankDialog.DialogParams dialogParams = this.dialogParams;
        // If a patch covers this method, it handles the whole click and nothing below runs.
        if (PatchProxy.proxy(new Object[]{dialog, dialogParams, v}, null, null, true, 90832,
                new Class[]{B2CNewMediaRankDialog.class, B2CNewMediaRankDialog.DialogParams.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        dialog.closeDialog();
        dialog.callBack(1004);
        B2CNewMediaRankDialog.DialogParams.ButtonVo buttonInfo = dialogParams.getButtonInfo();
        // With no buttonInfo in the params, the route is built from a null URL.
        RouteBus bus = RouteHelper.fromUrl(buttonInfo != null ? buttonInfo.getJumpUrl() : null);
        // The context for navigate is borrowed from the more button's view; if getMoreButton
        // returns null, navigate receives a null context.
        TextView textView = dialog.getMoreButton();
        bus.navigate(textView != null ? textView.getContext() : null);
        NBSActionInstrumentation.onClickEventExit();
    }
}
