/*
 * Click listener for the jump button of a B2CNewMediaDialogV2. It closes the dialog, reports code
 * 1004, and routes to the button's jump URL through RouteHelper. Both the dialog and its params
 * are fixed at construction.
 */
package app.dialog.image;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.module.B2CNewMediaDialogV2;

import app.dialog.builder.BaseDialog;
import app.router.RouteHelper;

/**
 * b2c/媒体弹框的跳转按钮监听
 */
public final class MediaDialogJumpListener implements View.OnClickListener {

    public final B2CNewMediaDialogV2 dialog;
    public final B2CNewMediaDialogV2.DialogParams dialogParams;

    public MediaDialogJumpListener(B2CNewMediaDialogV2 dialog, B2CNewMediaDialogV2.DialogParams dialogParams) {
        this.dialog = dialog;
        this.dialogParams = dialogParams;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        B2CNewMediaDialogV2.DialogParams dialogParams = this.dialogParams;
        // Patch hook in static form with the dialog and params as arguments; a supported result
        // skips closing, the callback and navigation.
        if (PatchProxy.proxy(new Object[]{dialog, dialogParams, v}, null, null, true, 90825,
                new Class[]{B2CNewMediaDialogV2.class, B2CNewMediaDialogV2.DialogParams.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The order is close, callback, then navigation, so the callback fires before the route is
        // opened.
        dialog.closeDialog();
        dialog.callBack(1004);
        B2CNewMediaDialogV2.DialogParams.ButtonVo buttonInfo = dialogParams.getButtonInfo();
        // When the params carry no buttonInfo, fromUrl is given null instead of the handler
        // failing here, and jumpInternal is called with a null argument either way.
        RouteHelper.fromUrl(buttonInfo != null ? buttonInfo.getJumpUrl() : null).jumpInternal(null);
        NBSActionInstrumentation.onClickEventExit();
    }
}
