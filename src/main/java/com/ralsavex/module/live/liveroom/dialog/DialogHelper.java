/*
 * Shows two-button dialogs with a title and content for the live module, using three different
 * dialog builder types. Each builder is shown on the activity's support FragmentManager. Every
 * entry point first rejects a null or finishing activity. It then reports the reason through the
 * exception util under the "ModuleLive" tag and returns null, so callers must handle a null
 * dialog. The overloads differ in the parameter object they accept and in how much configuration
 * they set before calling show.
 */
package com.ralsavex.module.live.liveroom.dialog;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import lib.app.ui.dialog.model.DialogContentInfo;
import lib.app.ui.dialog.framework.DialogBuilder;
import lib.app.ui.dialog.framework.DialogButtons;
import lib.app.ui.dialog.model.DialogConfig;
import app.util.impl.UtilRegistry;

public class DialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static CloseableDialog showMiddleWithLRBtnDialog(FragmentActivity activity, DialogContentInfo contentInfo, DialogButtons btnConfig) {
        // When a patch redirect is installed for this method, PatchProxy runs it and its result is
        // returned in place of the body below; this is the only entry point here with that hook.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, contentInfo, btnConfig}, null, changeQuickRedirect, true, 59613, new Class[]{FragmentActivity.class, DialogContentInfo.class, DialogButtons.class}, CloseableDialog.class);
        if (result.isSupported) {
            return (CloseableDialog) result.result;
        }
        // A null contentInfo is not rejected: it only switches the report text to "param is null"
        // and is then handed to the builder unchanged.
        if (activity == null || activity.isFinishing()) {
            String dialogName = contentInfo == null ? "param is null" : contentInfo.title;
            String cause = "showMiddleWithLRBtnDialog activity is null ! dialogParam=" + dialogName;
            UtilRegistry.getExceptionUtil().postCatchException("ModuleLive", cause);
            return null;
        }
        DialogBuilder builder = DialogBuilder.create();
        builder.type = "titleContentLeftAndRightTwoBtnType";
        builder.contentInfo = contentInfo;
        DialogConfig dialogConfig = new DialogConfig();
        // Layout type 0 is set explicitly here; the second overload passes a default DialogConfig
        // and the third sets none.
        dialogConfig.layoutType = 0;
        builder.config = dialogConfig;
        builder.buttons = btnConfig;
        return builder.show(activity.getSupportFragmentManager());
    }

    public static CloseableDialog showDialog(FragmentActivity activity, app.core.ui.dialog.params.DialogParams params,
                                             app.dialog.builder.DialogCallback adapter) {
        // Unlike the first overload, a null params aborts as well, so this builder never receives
        // null params.
        if (activity == null || activity.isFinishing() || params == null) {
            String cause = "showDialog activity is null ! dialogParam=" + (params == null ? "param is null" : params.title);
            UtilRegistry.getExceptionUtil().postCatchException("ModuleLive", cause);
            return null;
        }
        app.core.ui.dialog.builder.DialogBuilder builder = app.core.ui.dialog.builder.DialogBuilder.create();
        builder.type = "titleContentLeftAndRightTwoBtnType";
        builder.params = params;
        builder.config = new app.core.ui.dialog.params.DialogConfig();
        builder.callback = adapter;
        return builder.show(activity.getSupportFragmentManager());
    }

    /**
     * Same guard as the overload above, but for the generic DialogParam and a third builder type
     * that is given no DialogConfig.
     */
    public static CloseableDialog showDialog(FragmentActivity activity, app.core.ui.dialog.vo.DialogParam<?> param,
                                             app.dialog.builder.DialogCallback callback) {
        if (activity == null || activity.isFinishing() || param == null) {
            String cause = "showDialog activity is null ! dialogParam=" + (param == null ? "param is null" : param.title);
            UtilRegistry.getExceptionUtil().postCatchException("ModuleLive", cause);
            return null;
        }
        app.core.ui.dialog.framework.DialogBuilder builder = app.core.ui.dialog.framework.DialogBuilder.create();
        builder.type = "titleContentLeftAndRightTwoBtnType";
        builder.param = param;
        builder.callback = callback;
        return builder.show(activity.getSupportFragmentManager());
    }

    /**
     * Actions on one audience member, each keyed by userId; nothing in DialogHelper invokes them.
     */
    public interface HandleAudienceListener {
        void sendGoodsToAudience(String userId);
        void bannedAudience(String userId);
        void createNewOrder(String userId);
    }
}
