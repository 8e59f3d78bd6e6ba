/*
 * Checks a feature's runtime permissions, asks the system only for the missing ones, and runs the
 * caller's DoNextListener once they are all granted. checkFunctionPermissions saves the activity,
 * the full permission list, the listener and the close flag in the one shared instance, then
 * starts a system request. onRequestPermissionsResult either runs the listener and resets, or
 * shows a help dialog with "返回" and "设置". The host must pass its onRequestPermissionsResult and
 * onResume calls on to this object, and onResume rechecks while state is saved. A second check
 * started before reset overwrites the first check's saved listener and permissions.
 */
package com.dortefen.ralsavex.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;

/**
 * 功能权限检查器，需要检查的权限可以缩减为更小的权限，如录音，相机权限
 */
public class ZZFunctionPermissionChecker {
    /**
     * Marks this checker's requests; onRequestPermissionsResult ignores results that carry any
     * other code.
     */
    private static final int FUNCTION_PERMISSION_REQUEST_CODE = 2;
    /**
     * Lazily created shared instance, so every caller shares the pending state below.
     */
    private static ZZFunctionPermissionChecker permissionChecker = null;
    /**
     * Saved while a request is pending and cleared by reset; the dialog and onResume use it.
     */
    private Activity mActivity;
    private PermissionValue[] functionPermissions;

    /**
     * True while a system request or the help dialog is pending; onResumeCheckPermission will not
     * start a new request while it is set.
     */
    public boolean mDialogIsShown = false; // 当前是否有权限dialog显示
    /**
     * reset does not clear this, so it keeps the last caller's value until a new request sets it.
     */
    public boolean mNeedClose = false;
    private DoNextListener mListener;

    public static ZZFunctionPermissionChecker getFunctionPermissionChecker() {
        if (permissionChecker == null) {
            synchronized (ZZFunctionPermissionChecker.class) {
                if (permissionChecker == null) {
                    permissionChecker = new ZZFunctionPermissionChecker();
                }
            }
        }
        return permissionChecker;
    }

    /**
     * 检查调用方法是否有对应权限
     *
     * @param activity 当前Activity对象
     * @param listener doNext listener
     * @param needClose 按返回键是否关闭
     * @param values 权限list
     * @return 是否有相应权限
     */
    public boolean checkFunctionPermissions(Activity activity, DoNextListener listener, boolean needClose, PermissionValue... values) {
        // Null or empty varargs, and all-null entries, return true. At the first non-null value
        // that is lacking, the state is saved, a request is made and false is returned, so the
        // caller waits for doNext.
        if (values != null) {
            for (PermissionValue value : values) {
                if (value != null) {
                    if (!checkPermission(activity, value)) {
                        Log.d("permission", "check " + value.getPermission() + " lack");
                        this.mActivity = activity;
                        mDialogIsShown = true;
                        functionPermissions = values;
                        mListener = listener;
                        mNeedClose = needClose;
                        // Example: if A is granted and B is missing, only B is requested, but
                        // functionPermissions keeps A and B so later rechecks cover both.
                        requestPermissions(activity, FUNCTION_PERMISSION_REQUEST_CODE, getLackPermissions(activity, values));
                        return false;
                    } else {
                        Log.d("permission", "check " + value.getPermission() + " granted");

                    }
                }
            }
        }

        return true;
    }

    private void requestPermissions(Activity activity, int code, PermissionValue... values) {
        // Null entries stay null in the string array.
        String[] permissions = new String[values.length];
        for (int i = 0; i < permissions.length; i++) {
            if (values[i] != null) {
                permissions[i] = values[i].getPermission();
            }
        }
        // An empty array, for example when everything was granted between the two checks, only
        // reports and clears the flag. No system result follows, so the listener is not run here.
        if (values.length == 0) {
            AndroidUtil.postCatchException("ZZFunctionPermissionChecker", "get permissions size = 0");
            mDialogIsShown = false;
        } else {
            ActivityCompat.requestPermissions(activity, permissions, code);
        }
    }

    private boolean checkPermission(Context context, PermissionValue permissionValue) {
        // Any exception, including one from a null value, is reported and counted as granted, so a
        // failed check never blocks the caller.
        try {
            return ActivityCompat.checkSelfPermission(context, permissionValue.getPermission()) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            AndroidUtil.postCatchException("ZZFunctionPermissionChecker", e.toString());
            return true;
        }
    }

    /**
     * 获得缺失的功能权限列表
     *
     * @param activity 当前Activity对象
     * @return 返回缺失的功能权限列表
     */
    private PermissionValue[] getLackPermissions(Activity activity, PermissionValue[] permissions) {
        // Returns null when activity or permissions is null; otherwise the lacking entries in
        // their original order, possibly empty. Null entries throw inside checkPermission, count
        // as granted and are skipped.
        PermissionValue[] values = null;
        if (activity != null && permissions != null) {
            ArrayList<PermissionValue> valueArrayList = new ArrayList<>();
            for (PermissionValue permission : permissions) {
                if (!checkPermission(activity, permission)) {
                    valueArrayList.add(permission);
                }
            }
            values = new PermissionValue[valueArrayList.size()];
            if (valueArrayList.size() > 0) {
                for (int i = 0; i < valueArrayList.size(); i++) {
                    values[i] = valueArrayList.get(i);
                }
            }
        }

        return values;
    }

    /**
     * 查看权限弹窗处理结果
     *
     * @param requestCode  需要处理的请求码
     * @param permissions  需要处理的权限
     * @param grantResults 权限结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All granted: run the listener, then clear the state. Otherwise show the help dialog.
        if (requestCode == FUNCTION_PERMISSION_REQUEST_CODE) {
            // 检查所有权限
            if (hasAllPermissionsGranted(grantResults)) {
                mDialogIsShown = false;
                if (mListener != null) {
                    mListener.doNext();
                }
                reset();
            } else {
                showFunctionPermissionDialog();
            }
        }
    }

    /**
     * 检查当前功能权限与权限列表中是否全部权限都有
     *
     * @param grantResults 权限结果列表
     * @return 是否已经获得权限
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // -1 is PackageManager.PERMISSION_DENIED. An empty result array, as when the request is
        // cancelled, passes this loop and depends on the recheck below.
        for (int grantResult : grantResults) {
            if (grantResult == -1) {
                return false;
            }
        }

        // Rechecks the whole saved list rather than only the requested subset, so any lacking
        // entry fails.
        if (functionPermissions != null) {
            for (PermissionValue permission : functionPermissions) {
                if (permission != null) {
                    if (!checkPermission(mActivity, permission)) {
                        Log.d("permission", "check " + permission.getPermission() + " lack");
                        return false;
                    } else {
                        Log.d("permission", "check " + permission.getPermission() + " granted");
                    }
                }
            }
        }
        return true;
    }

    private void showFunctionPermissionDialog() {
        // No dialog is shown for a finished or destroyed activity. In that case the saved state
        // is cleared.
        if (mActivity != null && !AppUtils.isFinishOrDestroyed(mActivity)) {
            ZZAlert.Builder builder = new ZZAlert.Builder(mActivity);
            builder.setTitle("帮助");
            // Lists the names of the permissions that are still missing, taken from the saved
            // list.
            builder.setMessage(ZZPermissionChecker.getPermissionChecker().getLackPermissionName(mActivity, functionPermissions));
            builder.setNegativeButton("返回", new ZZAlert.IOnClickListener() {
                @Override
                public void onClick(View v, int position) {
                    if (mActivity != null) {
                        // If any lacking permission is marked as blocking, the activity finishes
                        // only when mNeedClose is set. Otherwise the listener runs even though
                        // non-blocking permissions are still missing.
                        if (needBlock(mActivity, functionPermissions)) {
                            if (mNeedClose) {
                                mActivity.finish();
                            }
                        } else {
                            if (mListener != null) {
                                mListener.doNext();
                            }
                        }
                        reset();
                    }
                }
            });

            builder.setPositiveButton("设置", new ZZAlert.IOnClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Leaves the state saved, so that onResume can recheck after the user returns
                    // from settings. Clearing the flag lets onResumeCheckPermission request again.
                    ZZPermissionChecker.startAppSettings(mActivity);
                    mDialogIsShown = false;
                }
            });
            ZZAlert alert = builder.create();
            // Not cancelable, so the user must pick one of the two buttons.
            alert.setCancelable(false);
            alert.show();
            mDialogIsShown = true;
        } else {
            reset();
        }
    }

    /**
     * True when at least one lacking value is marked isNeedBlock; a null array gives false.
     */
    private boolean needBlock(Context context, PermissionValue[] values) {
        if (values == null) {
            return false;
        }
        boolean result = false;
        for (PermissionValue value : values) {
            if (!checkPermission(context, value)) {
                result = result || needBlock(context, value);
            }
        }
        return result;
    }

    private boolean needBlock(Context context, PermissionValue permissionValue) {
        // Rechecks the permission itself, so a granted permission never blocks whatever its flag
        // says.
        return !checkPermission(context, permissionValue) && permissionValue.isNeedBlock();
    }

    public void onResume() {
        // Acts only while a request's state is saved. If everything is now granted, it runs the
        // listener and resets; if not, onResumeCheckPermission may ask again.
        if (mActivity != null && functionPermissions != null) {
            boolean allow = onResumeCheckPermission(mActivity, mListener, mNeedClose, functionPermissions);
            if (allow) {
                if (mListener != null) {
                    mListener.doNext();
                }
                reset();
            }
        }
    }

    /**
     * 检查权限，如果没有获取时请求
     * 如果没有dialog在显示 弹出设置dialog
     *
     * @param activity 当前的activity
     * @param listener 确定后执行的方法
     * @param needClose 按返回是否结束
     * @param values 需要判断的权限
     * @return 是否有权限
     */
    public boolean onResumeCheckPermission(Activity activity, DoNextListener listener, boolean needClose, PermissionValue... values) {
        // Works like checkFunctionPermissions, except that while a request or dialog is pending it
        // neither asks again nor replaces the saved list and listener. It still returns false and
        // updates mActivity.
        if (values != null) {
            for (PermissionValue value : values) {
                if (value != null) {
                    if (!checkPermission(activity, value)) {
                        Log.d("permission", "check " + value.getPermission() + " lack");
                        this.mActivity = activity;
                        if (!mDialogIsShown) {
                            mDialogIsShown = true;
                            functionPermissions = values;
                            mListener = listener;
                            mNeedClose = needClose;
                            requestPermissions(activity, FUNCTION_PERMISSION_REQUEST_CODE, getLackPermissions(activity, values));
                        }
                        return false;
                    } else {
                        Log.d("permission", "check " + value.getPermission() + " granted");

                    }
                }
            }
        }
        return true;
    }

    /**
     * Clears the pending state but not mNeedClose; checks that follow start fresh.
     */
    public void reset() {
        mActivity = null;
        functionPermissions = null;
        mListener = null;
        mDialogIsShown = false;
    }

    public interface DoNextListener {
        void doNext();
    }
}
