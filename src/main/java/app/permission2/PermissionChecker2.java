/*
 * Gates Activity launches on a PermissionScene annotation declared on the target class, and shows
 * a dialog explaining denied permissions. The start methods record the caller in weak references.
 * checkPermission reads the annotation by reflection, turns it into a UsageScene and a
 * PermissionValue array, and asks ZZFunctionPermissionChecker whether everything is granted. If
 * something is missing, it either hands the intent to PermissionCheckerActivity or stores the
 * intent and requests permissions with a PermissionToggleCallback. startPendingActivity later
 * replays the stored intent through the caller. All pending state lives on the shared singleton,
 * so a new check overwrites any earlier pending request.
 */
package app.permission2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.PermissionCheckerActivity;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.base.permission.ZZFunctionPermissionChecker;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.uilib.dialog.ZZAlert;

import app.util.impl.UtilRegistry;
import app.permission.SystemPermissionChecker;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限检测
 */
@Deprecated
public class PermissionChecker2 {
    /**
     * Weak references keep the singleton from holding a caller alive. Both are set on each check
     * and cleared by reset.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;
    /**
     * Target intent kept while a request is in flight, so that startPendingActivity can launch it
     * once permissions are granted.
     */
    public Intent intent;
    public boolean inPermissionRequest = false;

    /**
     * Set to the caller's BaseActivity tag when a request starts and to an empty string when it
     * ends. It changes only while activityRef holds a BaseActivity.
     */
    public String activityTag;

    /**
     * 权限切面处理过之后，是否需要关闭父Activity
     */
    public boolean shouldFinishActivity = false;

    public static PermissionChecker2 instance;


    /**
     * Creates the shared instance lazily, re-checking null inside the class lock so concurrent
     * first calls build a single object.
     */
    public static PermissionChecker2 getInstance() {
        if (instance == null) {
            synchronized (PermissionChecker2.class) {
                if (instance == null) {
                    instance = new PermissionChecker2();
                }
            }
        }
        return instance;
    }

    public static ZZFunctionPermissionChecker getPermissionChecker() {
        return ZZFunctionPermissionChecker.getInstance();
    }

    /**
     * 跳转Activity时检测权限
     *
     * @param activity 前往前的Activity
     * @param intent   前往Activity的Intent
     * @return 是否通过检测
     */
    public boolean startActivityWithPermissionCheck(Activity activity, Intent intent) {
        // A null caller or intent means the launch is refused. An intent without an explicit
        // component cannot be mapped to an annotated class, so it passes unchecked. fragmentRef is
        // cleared so that startPendingActivity uses this activity instead of a fragment left from
        // an earlier check.
        if (activity == null || intent == null) {
            return false;
        }
        if (intent.getComponent() == null) {
            return true;
        }
        activityRef = new WeakReference<>(activity);
        fragmentRef = null;
        return checkPermission(activity, intent);
    }

    /**
     * 跳转Activity时检测权限
     *
     * @param fragment 前往前的fragment
     * @param intent   启动的intent
     * @return 是否通过检测
     */
    public boolean startFragmentWithPermissionCheck(Fragment fragment, Intent intent) {
        // The fragment itself must be non-null because it is dereferenced here. Both references
        // are recorded, and startPendingActivity prefers the fragment when it is a BaseFragment.
        if (fragment.getActivity() == null || intent == null) {
            return false;
        }
        if (intent.getComponent() == null) {
            return true;
        }
        fragmentRef = new WeakReference<>(fragment);
        activityRef = new WeakReference<>(fragment.getActivity());
        return checkPermission(fragment.getActivity(), intent);
    }

    /**
     * 检测Activity的权限
     *
     * @param activity 发起跳转的Activity
     * @return 是否通过检测
     */
    public final boolean checkPermission(Activity activity, Intent intent) {
        // Start time used only for the cost values written to the trace logs.
        long current = SystemClock.elapsedRealtime();
        // 通过注解获取Activity需要申请的权限
        PermissionScene permissionScene = getPermissionRequest(intent);
        // No annotation, or a class that cannot be loaded, means no permission is required.
        if (permissionScene == null) {
            return true;
        }
        // 根据权限申请注解，获取到Zpermission库需要的参数
        UsageScene usageScene = toUsageScene(permissionScene);
        PermissionValue[] permissionValues = toPermissionValues(permissionScene);

        // 判断权限状态
        boolean granted = getPermissionChecker().isAllGranted(activity, usageScene.sceneId, permissionValues);
        // Returning true lets the caller perform the launch itself.
        if (granted) {
            ZLog.traceFormat("permission check granted, cost=%s", SystemClock.elapsedRealtime() - current);
            // 权限已申请
            return true;
        }
        ZLog.traceFormat("permission check lack, cost=%s", SystemClock.elapsedRealtime() - current);

        // 权限没有申请
        if (activity.isFinishing()) {
            // Activity即将Finish，跳转到申请页面
            PermissionCheckerActivity.jump(activity, intent, permissionValues);
        } else {
            // 跳转到权限请求页面，并将目标Activity的启动参数存起来
            setRequesting(true);
            // The intent is stored before the request starts so the callback can call
            // startPendingActivity with it.
            this.intent = intent;
            // On this path the caller must be a FragmentActivity, otherwise the cast throws.
            getPermissionChecker().requestPermissions((FragmentActivity) activity, usageScene, permissionValues, new PermissionToggleCallback(this));
        }
        // Both lacking-permission paths return false, so the caller must not launch. The launch
        // happens later or from PermissionCheckerActivity.
        return false;
    }

    /**
     * 获取指定Activity上的权限申请注解
     *
     * @param intent 要检测的Activity的Intent
     * @return 权限注解，如不需要申请权限，请返回null
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Nullable
    public PermissionScene getPermissionRequest(@androidx.annotation.NonNull Intent intent) {
        // Catching Throwable covers ClassNotFoundException and linkage errors. Each failure yields
        // null, which checkPermission treats as "no permission needed".
        try {
            ComponentName componentName = intent.getComponent();
            if (componentName != null) {
                Class<?> clazz = Class.forName(componentName.getClassName());
                return clazz.getAnnotation(PermissionScene.class);
            } else {
                return null;
            }
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * 将注解中的信息，转换成Zpermission库申请权限所需的内容
     *
     * @param permissionScene 权限申请注解
     * @return Zpermission库要用到的参数
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @androidx.annotation.NonNull
    public PermissionValue[] toPermissionValues(@androidx.annotation.NonNull PermissionScene permissionScene) {
        PermissionPolicy[] permissionPolicies = permissionScene.items();
        // 将注解（PermissionPolicy[]）中的内容
        List<PermissionValue> permissionItems = new ArrayList<>();
        // Policies with an empty description are dropped. For example, three items where one has
        // an empty description produce an array of two.
        for (PermissionPolicy permissionPolicy : permissionPolicies) {
            if (!TextUtils.isEmpty(permissionPolicy.description())) {
                PermissionValue permissionItem = new PermissionValue(permissionPolicy.description(), permissionPolicy.block());
                permissionItems.add(permissionItem);
            }
        }
        return permissionItems.toArray(new PermissionValue[0]);
    }


    /**
     * 将注解中的信息，转换成Zpermission库申请权限所需的内容
     *
     * @param permissionScene 权限申请注解
     * @return Zpermission库要用到的参数
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @androidx.annotation.NonNull
    public UsageScene toUsageScene(@androidx.annotation.NonNull PermissionScene permissionScene) {
        String sceneId = permissionScene.sceneId();
        String sceneName = permissionScene.sceneName();
        // Both sceneId and sceneName must be non-empty; otherwise the shared UsageScene.UNKNOWN is
        // used.
        if (!TextUtils.isEmpty(sceneId) && !TextUtils.isEmpty(sceneName)) {
            return new UsageScene(sceneId, sceneName);
        }
        return UsageScene.UNKNOWN;
    }


    /**
     * activityRef is nulled before setRequesting runs, so that call only clears
     * inPermissionRequest and leaves activityTag unchanged.
     */
    public final void reset() {
        activityRef = null;
        intent = null;
        setRequesting(false);
        fragmentRef = null;
    }

    public final void setRequesting(boolean requesting) {
        if (activityRef != null && activityRef.get() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activityRef.get();
            activityTag = requesting ? baseActivity.getTag() : "";
        }

        inPermissionRequest = requesting;
    }

    /**
     * 权限已申请通过，前往目标Activity
     */
    public final void startPendingActivity() {
        // With no stored intent there is nothing pending, so this is a no-op.
        if (intent == null) {
            return;
        }
        // Reads the extras written by putPlayAnimAndRequestCode. When they are absent the defaults
        // are true and -1.
        boolean isPlayAnim = intent.getBooleanExtra("permission_checker_is_play_anim", true);
        int requestCode = intent.getIntExtra("permission_checker_request_code", -1);
        try {
            // The fragment path ignores isPlayAnim. If neither reference holds a BaseFragment or
            // BaseActivity, nothing is launched.
            if (fragmentRef != null && fragmentRef.get() instanceof BaseFragment) {
                ((BaseFragment) fragmentRef.get()).startActivityWithoutCheck(intent, requestCode);
            } else if (activityRef != null && activityRef.get() instanceof BaseActivity) {
                ((BaseActivity) activityRef.get()).startActivityWithoutCheck(intent, isPlayAnim, requestCode);
            }
        } catch (Exception ex) {
            // A launch failure is reported, not rethrown, so the finish step below still runs.
            UtilRegistry.getAndroidUtil().postCatchException("ZZPermissionChecker", ex);
        }
        // Only when this flag is set is the caller finished and all state reset. Otherwise the
        // intent and references stay in place until reset is called elsewhere.
        if (shouldFinishActivity) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
            }
            shouldFinishActivity = false;
            reset();
        }
    }

    /**
     * 每次操作如果需要启动权限页面,需要先在originIntent上
     * putPlayAnimAndRequestCode
     * （方便记录Fragment是否该调用startActivityForResult）
     */
    @Nullable
    public Intent putPlayAnimAndRequestCode(Intent originIntent, boolean isPlayAnim, int requestCode) {
        // A null intent returns null. Otherwise the same instance is modified and returned. The
        // keys must match those read in startPendingActivity.
        if (originIntent == null) {
            return null;
        }
        originIntent.putExtra("permission_checker_is_play_anim", isPlayAnim);
        originIntent.putExtra("permission_checker_request_code", requestCode);
        return originIntent;
    }

    @Deprecated
    public static void showPermissionDeniedDialog(final Context context, String... deniedPermissions) {
        // The context is cast to Activity, so it must be one. No dialog is shown for a finishing
        // or destroyed activity.
        if (UtilRegistry.getAppUtil().isFinishOrDestroyed((Activity) context)) {
            return;
        }
        ZZAlert.Builder alertBuilder = new ZZAlert.Builder(context);
        alertBuilder.title = "温馨提示";
        PermissionChecker2.getInstance();
        getPermissionChecker();
        // 拼接被拒绝权限的说明文案
        StringBuilder builder = new StringBuilder();
        // Each distinct description text is appended once, and permissions absent from the map add
        // nothing.
        for (String permission : deniedPermissions) {
            String description = PermissionDescriptions.descriptions.get(permission);
            if (description != null && builder.indexOf(description) < 0) {
                builder.append(description);
            }
        }
        builder.append("请在\"设置-权限管理\"中开启");
        // Marks where the description section ends. Permission names are appended after this
        // offset.
        int length = builder.length();
        boolean appended = false;
        for (String permission : deniedPermissions) {
            String permissionName;
            if (permission != null) {
                switch (permission) {
                    case "android.permission.ACCESS_FINE_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                        permissionName = "定位";
                        break;
                    case "android.permission.READ_PHONE_STATE":
                        permissionName = "手机信息";
                        break;
                    case "android.permission.CALL_PHONE":
                        permissionName = "拨打电话";
                        break;
                    case "android.permission.CAMERA":
                        permissionName = "相机";
                        break;
                    case "android.permission.WRITE_CALENDAR":
                        permissionName = "日历";
                        break;
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        permissionName = "存储";
                        break;
                    case "android.permission.RECORD_AUDIO":
                        permissionName = "录音";
                        break;
                    default:
                        permissionName = "";
                        break;
                }
            } else {
                permissionName = "";
            }
            // 同一名称只追加一次
            if (!permissionName.isEmpty() && builder.lastIndexOf(permissionName) < length) {
                builder.append(permissionName);
                builder.append('、');
                appended = true;
            }
        }
        // Drops the trailing 、 left after the last name.
        if (appended) {
            StringUtils2.removeLast(builder, 1);
        }
        // For CAMERA and RECORD_AUDIO the message ends with 中开启相机、录音相关权限。 after the descriptions.
        String alertMsg = builder.append("相关权限。").toString();
        alertBuilder.message = alertMsg;
        alertBuilder.negativeText = "返回";
        alertBuilder.negativeListener = new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                // Choosing "返回" finishes the host activity when the context is one.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        };
        alertBuilder.positiveText = "设置";
        alertBuilder.positiveListener = new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                // Choosing "设置" opens the app's system settings page so the user can grant the
                // permissions.
                SystemPermissionChecker.instance.launchAppSettings(context);
            }
        };
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick one of
        // the two buttons.
        alertBuilder.cancelable = false;
        alertBuilder.build().show();
    }
}
