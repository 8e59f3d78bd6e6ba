/*
 * Lets Flutter add and delete calendar reminders under the "calendar" tag. Both calls need the
 * current activity to be a FragmentActivity and request read and write calendar permission through
 * SystemPermissionChecker. The calendar work runs only inside the permission callback, and only
 * when that callback reports true. The reply to Flutter is sent right after the permission request
 * is started, before the user answers, so success means only that the request began. For adds, the
 * real outcome reaches the user as a toast.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.flutter.zzbuzkit.permission.PermissionScenes;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.zzutils.impl.UtilExport;

import app.log.ZLog;
import app.flutter.boost.FlutterInitializer;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import app.toast.ToastStyle;
import app.toast.Toaster;

@TypeTag(buz = "calendar")
public class CalendarApi implements INativeApiExtension {

    public final String className = getClass().getSimpleName();

    /**
     * 添加日历
     *
     * @param params 参数
     * @param result 回调
     */
    @MethodTag
    public void addCalendarEvent(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        // Code -1 means no argument map at all; -2 below covers empty fields inside it.
        if (params == null) {
            result.error(-1, "参数为空");
            return;
        }
        String title = (String) params.get("title");
        String description = (String) params.get("description");
        String startTime = (String) params.get("startTime");
        String endTime = (String) params.get("endTime");
        String remindTime = (String) params.get("remindTime");
        ZLog.debugFormat("%s -> addCalendarEvent:%s, description:%s, startTime:%s, endTime:%s, remindTime:%s", className, title, description, startTime, endTime, remindTime);
        // All five fields are required. The three times arrive as strings and are parsed to
        // numbers before permission is requested.
        if (TextUtils.isEmpty(title)
                || TextUtils.isEmpty(description)
                || TextUtils.isEmpty(startTime)
                || TextUtils.isEmpty(endTime)
                || TextUtils.isEmpty(remindTime)) {
            // Shares code -2 with the parse failure in the catch block, so Flutter sees one code
            // for both empty and badly formatted values.
            result.error(-2, "参数为空");
            return;
        }
        try {
            // Placed inside the try, so any exception from here onward is reported as "参数类型异常".
            Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
            if (!(activity instanceof FragmentActivity)) {
                result.error(-3, "activity is not FragmentActivity");
                return;
            }
            // startTime and endTime are parsed as long and remindTime as int, so a value like
            // "1.5" or "abc" gets the parameter error below.
            final long startTimeValue = Long.parseLong(startTime);
            final long endTimeValue = Long.parseLong(endTime);
            final int remindTimeValue = Integer.parseInt(remindTime);
            // Both calendar permissions use the same description and the activityRemind usage
            // scene, so they are requested together as one scene.
            RequestParams requestParams = RequestParams.obtain()
                    .addPermission(new PermissionInfo2(Manifest.permission.READ_CALENDAR, PermissionScenes.Descriptions.ACTIVITY_REMIND__CALENDAR))
                    .addPermission(new PermissionInfo2(Manifest.permission.WRITE_CALENDAR, PermissionScenes.Descriptions.ACTIVITY_REMIND__CALENDAR))
                    .setUsageScene(PermissionScenes.activityRemind);

            // The callback runs later, after the user answers. The parsed times and title are
            // captured as final locals for it, and result has already been answered by then.
            SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) activity, requestParams, new OnPermissionResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    // On false nothing happens, so a denial shows no toast and sends no later
                    // message to Flutter.
                    if (aBoolean) {
                        final int reMindResult = UtilExport.CALENDAR_REMINDER.addCalendarEvent(
                                FlutterInitializer.Holder.INSTANCE.getContext(), title, description,
                                startTimeValue, endTimeValue, remindTimeValue);
                        // Return values 0 and 1 both count as saved. Any other value, for example
                        // -1, shows the failure toast.
                        if (reMindResult == 0 || reMindResult == 1) {
                            Toaster.makeWithStyle("保存日历提醒成功", ToastStyle.SUCCESS).show();
                        } else {
                            Toaster.makeWithStyle("保存日历提醒失败", ToastStyle.ERROR).show();
                        }
                    }
                }
            });
            // Sent before the permission answer arrives, as explained for the callback above.
            result.success();
        } catch (Exception e) {
            // Catches NumberFormatException from the parses above, for example endTime "abc", and
            // any exception thrown while starting the permission request.
            result.error(-2, "参数类型异常");
        }
    }

    /**
     * 删除日历
     *
     * @param params 参数
     * @param result 回调
     */
    @MethodTag
    public void deleteCalendarEvent(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        // Takes no arguments. The deletion is done by UtilExport from the context alone, so params
        // is never read and may be null.
        ZLog.debugFormat("%s -> deleteCalendarEvent", className);
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            // The activity check uses code -1 here, while addCalendarEvent uses -3 for the same
            // case.
            result.error(-1, "activity is not FragmentActivity");
            return;
        }
        RequestParams requestParams = RequestParams.obtain()
                .addPermission(new PermissionInfo2(Manifest.permission.READ_CALENDAR, PermissionScenes.Descriptions.ACTIVITY_REMIND__CALENDAR))
                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_CALENDAR, PermissionScenes.Descriptions.ACTIVITY_REMIND__CALENDAR))
                .setUsageScene(PermissionScenes.activityRemind);

        SystemPermissionChecker.INSTANCE.requestPermissions((FragmentActivity) activity, requestParams, new OnPermissionResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean) {
                    // The deletion result is not checked and no toast is shown.
                    UtilExport.CALENDAR_REMINDER.deleteCalendarEvent(FlutterInitializer.Holder.INSTANCE.getContext());
                }
            }
        });
        result.success();
    }
}
