/*
 * Decides whether a set of PermissionValue entries is already granted and, if not, turns them into
 * one permission request for the system checker. checkPermissions calls the listener's onGrant
 * directly when every permission is held. Otherwise it wraps the listener in a
 * PermissionGrantCallback and hands off to requestPermissions. That method looks up a registered
 * PermissionDetail for each permission name, logs and skips names without one, and sends the rest
 * in a single RequestParams. One shared instance is created lazily by getInstance.
 */
package com.ralsavex.base.permission;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.privacy.permission.PermissionDetail;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import java.util.Map;

import app.log.ZLog;
import app.permission2.PermissionGrantCallback;
import app.permission.SystemPermissionChecker;

/**
 * 功能权限检测类
 */
@Deprecated
public class ZZFunctionPermissionChecker {

    /**
     * Set lazily by getInstance; the second null check inside the class lock keeps two threads
     * from both creating an instance.
     */
    public static ZZFunctionPermissionChecker instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static ZZFunctionPermissionChecker getInstance() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 37518, new Class[]{}, ZZFunctionPermissionChecker.class);
        if (proxyResult.isSupported) {
            return (ZZFunctionPermissionChecker) proxyResult.result;
        }
        if (instance == null) {
            synchronized (ZZFunctionPermissionChecker.class) {
                if (instance == null) {
                    instance = new ZZFunctionPermissionChecker();
                }
            }
        }
        return instance;
    }


    /**
     * 检查权限。
     *
     * @param activity     fragmentActivity，用来申请权限
     * @param permissions  所需权限
     * @param doNextListener 权限结果回调
     */
    @Deprecated
    public void checkPermissions(final Activity activity, final PermissionValue[] permissions, final ICheckListener doNextListener) {
        // The scene is fixed to UNKNOWN here, matching the literal "unknown" passed to
        // isAllGranted.
        UsageScene usageScene = UsageScene.UNKNOWN;
        if (isAllGranted(activity, "unknown", permissions)) {
            if (doNextListener != null) {
                doNextListener.onGrant();
            }
        } else {
            // The activity must be a FragmentActivity on this path or the cast throws
            // ClassCastException; when everything is already granted the cast is never reached.
            requestPermissions((FragmentActivity) activity, usageScene, permissions, new PermissionGrantCallback(doNextListener));
        }
    }

    public boolean isAllGranted(Context context, String scene, PermissionValue[] permissions) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context, scene, permissions }, this,
                changeQuickRedirect, false, 37519, new Class[] { Context.class, String.class, PermissionValue[].class },
                boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null or empty array counts as granted, so the result starts as true.
        boolean granted = true;
        if (permissions != null && permissions.length != 0) {
            if (TextUtils.isEmpty(scene)) {
                scene = "unknown";
            }
            int len = permissions.length;
            String[] ps = new String[len];
            for (int i = 0; i < len; i++) {
                // Only the permission names are passed on; the block and dialog flags are not read
                // here.
                ps[i] = permissions[i].getPermission();
            }
            Map<String, Boolean> map = SystemPermissionChecker.INSTANCE.checkPermissions(context.getApplicationContext(), scene, ps);
            // One false entry makes the whole result false, e.g. {CAMERA=true, RECORD_AUDIO=false}
            // gives false; an empty map leaves it true.
            for (Boolean value : map.values()) {
                if (!value) {
                    granted = false;
                    break;
                }
            }
        }
        return granted;
    }

    public void requestPermissions(FragmentActivity activity, @NonNull UsageScene usageScene, PermissionValue[] permissionValues, OnPermissionResultCallback<Boolean> callback) {
        if (PatchProxy.proxy(new Object[]{activity, usageScene, permissionValues, callback}, this, changeQuickRedirect, false, 37520, new Class[]{FragmentActivity.class, UsageScene.class, PermissionValue[].class, OnPermissionResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only each value's permission name is used, and names with no registered detail are
        // dropped, so the request may hold fewer permissions than were passed.
        RequestParams requestParams = RequestParams.obtain().setUsageScene(usageScene);
        // permissionValues must not be null, since the loop dereferences it.
        for (PermissionValue permissionValue : permissionValues) {
            SystemPermissionChecker checker = SystemPermissionChecker.INSTANCE;
            String permission = permissionValue.getPermission();
            // The patch proxy is tried first (the checker object has no patch hook of its own), so a patch can supply the detail.
            // Otherwise it comes from the usage-scene registry.
            PatchProxyResult detailResult = PatchProxy.proxy(new Object[]{permission}, checker, null, false, 67729, new Class[]{String.class}, PermissionDetail.class);
            PermissionDetail detail;
            if (detailResult.isSupported) {
                detail = (PermissionDetail) detailResult.result;
            } else {
                detail = ZZPrivacyUsageScene.INSTANCE.getPermissionDetail(permission);
            }
            if (detail == null) {
                ZLog.infoFormat("checkFunctionPermissions 使用了未注册的权限：%s，请在ZZPrivacy.permission().registerPermissions()中先注册", permissionValue);
                continue;
            }
            requestParams.addPermission(detail);
        }
        // The request is sent even when every entry was skipped above.
        SystemPermissionChecker.INSTANCE.requestPermissions(activity, requestParams, callback);

    }


    @Deprecated
    public interface DoNextListener {
        // 用户授予权限
        void doNext();
        // 用户取消授予权限
        void onCancel();
    }

    /**
     * Listener for checkPermissions; onGrant is called directly when all permissions are already
     * held.
     */
    @Deprecated
    public interface ICheckListener {
        // 用户授予权限
        void onGrant();

        // 用户取消授予权限
        void onCancel();
    }


}
