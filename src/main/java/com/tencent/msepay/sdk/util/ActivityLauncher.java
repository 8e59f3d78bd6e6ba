/*
 * Starts activities and reports the outcome as a CallResult instead of throwing. startMainActivity
 * resolves the app's own launch intent and passes it through startActivity to
 * startActivityWithCallback. That method may hand the launch to a static interceptor, then runs an
 * optional callback and starts the activity. Exceptions become fail results that carry the
 * exception message, and they are logged.
 */
package com.tencent.msepay.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.msepay.sdk.model.CallResult;

public class ActivityLauncher {

    private static final String TAG = "e";

    private static LaunchInterceptor interceptor;

    public static CallResult startMainActivity(Context context) {
        // Replaced by startActivity's result, or given fail and the message on an exception.
        CallResult result = new CallResult();

        try {
            PackageManager pm = context.getPackageManager();
            String pkname = context.getPackageName();
            Intent intent = pm.getLaunchIntentForPackage(pkname);
            result = startActivity(context, intent);
        } catch (Exception e) {
            result.setCode(CallResult.ResultCode.fail);
            result.setMessage(e.getMessage());
            Logger2.logException(TAG, e, "startMainActivity");
        }
        return result;
    }

    public static CallResult startActivity(Context context, Intent intent) {
        return startActivityWithCallback(context, intent, null);
    }

    public static CallResult startActivityWithCallback(Context context, Intent intent, Runnable callback) {
        CallResult result = new CallResult();
        result.setCode(CallResult.ResultCode.success);
        result.setMessage("success");
        try {
            // A non-Activity context such as the application context has no task of its own, so
            // the intent needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (interceptor != null) {
                CallResult interceptResult = new CallResult();
                // A true return replaces the preset success result with whatever the interceptor
                // wrote into interceptResult, and neither the callback nor the activity launch
                // runs. A false return falls through to a normal launch.
                boolean isSuccess = interceptor.intercept(context, intent, interceptResult);
                if (isSuccess) {
                    result = interceptResult;
                    return result;
                }
            }
            // The callback runs before startActivity, so if it throws, the launch is skipped and
            // the result becomes fail.
            if (callback != null) {
                callback.run();
            }
            context.startActivity(intent);
        } catch (Exception e) {
            result.setCode(CallResult.ResultCode.fail);
            result.setMessage(e.getMessage());
            Logger2.logException(TAG, e, "startActivity");
        } finally {
            // Runs on every path, including the interceptor's early return, and logs from the code
            // of whichever result is returned.
            if (result.getCode() == CallResult.ResultCode.success) {
                Logger2.debug(TAG, new StringBuilder("startActivity ").append(intent.getComponent()).append(" success").toString());
            } else {
                Logger2.debug(TAG, new StringBuilder("startActivity ").append(intent.getComponent()).append(" failed!").toString());
            }
        }
        return result;
    }

    // 返回 true 时以 outResult 作为结果，不再启动 Activity
    public interface LaunchInterceptor {
        boolean intercept(Context context, Intent intent, CallResult outResult);
    }
}
