/*
 * Holds a permission-related exception with a message, plus static helpers that build or show a
 * permission hint dialog. Every dialog shows the app name followed by the caller's message or a
 * default string. Its "去开启" button runs the caller's listener or, by default, records the click
 * and opens the app settings. The two getPermissionHintDialog overloads differ only in the
 * negative button, and the show and gotoSystemSetting variants create and show the dialog at once.
 */
package com.ixlelor.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ixlelor.fql_pay.R;
import com.ixlelor.view.dialog.CustomDialogBuilder;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public class CustomPermissionException extends Exception {

    public CustomPermissionException(String message) {
        super(message);
    }

    /**
     * No message, so the default text is used; the default button opens app settings and a cancel
     * button is shown.
     */
    public static void gotoSystemSetting(Context context) {

        showPermissionHintDialog(context, (String) null, null, true);
    }

    public static void gotoSystemSetting(Context context, String msg) {
        showPermissionHintDialog(context, msg, null, true);
    }

    /**
     * Passing "" selects the default text, while the given listener replaces the default settings
     * action.
     */
    public static void showPermissionHintDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        showPermissionHintDialog(context, "", positiveListener, true);
    }

    public static void showPermissionHintDialog(Context context, String msg, DialogInterface.OnClickListener listener, boolean autoFinish) {
        // autoFinish is passed through as showCancel, so true only adds the "取消" button.
        getPermissionHintDialog(context, msg, listener, autoFinish).create().show();
    }

    public static CustomDialogBuilder getPermissionHintDialog(final Context context, String msg, DialogInterface.OnClickListener listener, boolean showCancel) {
        CustomDialogBuilder builder = new CustomDialogBuilder(context);
        String appName = JsUtils.getAppName(context);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default string; the
        // app name is joined to the message with no separator.
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(appName + msg);

        } else {
            builder.setMessage(appName + context.getString(R.string.ixlelor_request_permission_fail));
        }


        if (listener != null) {
            builder.setPositiveButton("去开启", listener);
        } else {
            builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The click is tracked before the settings screen is opened.
                    AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog, which);

                    AppSettingsHelper.openAppSettings(context);
                }
            });
        }
        // When false, the dialog has only the positive button.
        if (showCancel) {
            builder.setNegativeButton("取消", null);
        }
        // Returned unbuilt and not cancelable, so callers can still change it before create().
        builder.setCancelable(false);
        return builder;
    }


    /**
     * 公用的获取权限对话框，两个actions
     */
    public static CustomDialogBuilder getPermissionHintDialog(final Context context, String msg, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener) {
        CustomDialogBuilder builder = new CustomDialogBuilder(context);
        String appName = JsUtils.getAppName(context);
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(appName + msg);

        } else {
            builder.setMessage(appName + context.getString(R.string.ixlelor_request_permission_fail));
        }


        if (listener != null) {
            builder.setPositiveButton("去开启", listener);
        } else {
            builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog, which);

                    AppSettingsHelper.openAppSettings(context);
                }
            });
        }
        if (cancelListener != null) {
            builder.setNegativeButton("取消", cancelListener);
        } else {
            builder.setNegativeButton("取消", null);
        }
        builder.setCancelable(false);
        return builder;
    }


}
