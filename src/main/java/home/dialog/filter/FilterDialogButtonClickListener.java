/*
 * Click handler for a button in C2BNewMediaRecallUserDialog: when the view sits in an Activity, it
 * hands a RecallCouponClickAction built from the button data and view to the login check, then
 * reports result code 1004 and closes the dialog.
 */
package home.dialog.filter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.dortefen.ralsavex.utils.LoginHelper;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.dialog.C2BNewMediaRecallUserDialog;
import com.ralsavex.home.dialog.RecallCouponClickAction;

public final class FilterDialogButtonClickListener implements View.OnClickListener {
    public final C2BNewMediaRecallUserDialog dialog;
    public final DialogControllerParamButtonVo buttonVo;

    public FilterDialogButtonClickListener(C2BNewMediaRecallUserDialog dialog, DialogControllerParamButtonVo buttonVo) {
        this.dialog = dialog;
        this.buttonVo = buttonVo;
    }

    @Override
    public final void onClick(View v) {
        // Static-form Robust hook with no target object, so the dialog and button go in as
        // arguments; a handled patch also skips the click-tracking enter and exit calls.
        if (PatchProxy.proxy(new Object[]{dialog, buttonVo, v}, null, C2BNewMediaRecallUserDialog.changeQuickRedirect, true, 40429, new Class[]{C2BNewMediaRecallUserDialog.class, DialogControllerParamButtonVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        Activity activity = null;
        final Context context = v.getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // A context that is not an Activity leaves the dialog open and reports nothing beyond the
        // tracking calls.
        if (activity != null) {
            LoginHelper.create(activity).ensureLogin(new RecallCouponClickAction(buttonVo, v));
            dialog.callBack(1004);
            dialog.closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
