package com.ralsavex.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Runtime permissions for pages: checks and requests ({@link PermissionManager}'s), and, when a
 * permission turned out to be refused, a dialog that leads the user to the app's settings page.
 */
public class PermissionHelper extends PermissionManager {

    private static volatile PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /** True when every one of the permissions is granted. */
    public boolean hasPermissions(Context context, PermissionValue[] values) {
        if (values == null) {
            return true;
        }
        for (PermissionValue value : values) {
            if (!checkPermission(context, value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pages forward their permission results here. The requests made through this class are
     * answered to their own request fragment, so nothing is left to do with them.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Asks for one permission that the page cannot do without; no answer is reported back. */
    public static void requestPermission(Activity activity, String permission) {
        getInstance().request(activity, null, true, new PermissionValue(permission, true));
    }

    /** The permission was refused: tells the user and offers the app's settings page. */
    public static void handlePermissionDenied(Activity activity, String permission) {
        showPermissionDialog(activity, permission);
    }

    /**
     * A dialog with the permission's description ({@link PermissionDescriptions}) and a button
     * that opens the app's settings page.
     */
    public static void showPermissionDialog(final Activity activity, String permission) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = PermissionDescriptions.getPermissionDescriptions().get(permission);
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                })
                .show();
    }

    /** Opens the system settings page of this app. */
    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
