package com.ralsavex.base.permission;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.permission2.PermissionChecker2;

/**
 * Checks the permissions a page declares before it is started. The runtime-permission requests
 * ({@code checkPermissions} and its callback) are those of {@link PermissionManager}; the page checks
 * go through {@link PermissionChecker2}, which reads the target page's PermissionScene.
 */
public class PermissionChecker extends PermissionManager {

    private static volatile PermissionChecker instance;

    /** One start of a page to be checked: its intent, whether to check first, and its request code. */
    public static class Request {
        public final Intent intent;
        public final boolean checkFirst;
        public final int requestCode;

        public Request(Intent intent, boolean checkFirst, int requestCode) {
            this.intent = intent;
            this.checkFirst = checkFirst;
            this.requestCode = requestCode;
        }
    }

    public static PermissionChecker getInstance() {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    public Request buildRequest(Intent intent, boolean checkFirst, int requestCode) {
        return new Request(intent, checkFirst, requestCode);
    }

    /** True when the page may be started now; otherwise the permissions are being asked for. */
    public boolean checkFromActivity(Activity activity, Request request) {
        if (request == null || !request.checkFirst) {
            return true;
        }
        return PermissionChecker2.getInstance().startActivityWithPermissionCheck(activity, request.intent);
    }

    /** The same check, started from a fragment. */
    public boolean checkFromFragment(Fragment fragment, Request request) {
        if (request == null || !request.checkFirst) {
            return true;
        }
        return PermissionChecker2.getInstance().startFragmentWithPermissionCheck(fragment, request.intent);
    }
}
