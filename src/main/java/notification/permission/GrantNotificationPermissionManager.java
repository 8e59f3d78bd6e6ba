/*
 * Decides whether to show the notification-permission prompt and launches it.
 * showGrantDialogWithCallback goes ahead only when notifications are off at app or channel level,
 * the scene is one of six listed values, and enough time has passed since the last showing. The
 * wait grows with how often the prompt has already appeared; the count and the last-shown time are
 * kept in shared preferences under two fixed keys. When it does show, it fills in default text if
 * needed, wraps the caller's callback so button results get logged, and logs the showing itself.
 * showGrantDialog is the same check with no callback.
 */
package notification.permission;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.notification.permission.GrantNotificationPermissionDialogParam;
import com.ralsavex.uilib.dialog.container.IDialogController;

import app.notification.NotificationUtils;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.AppHelper;
import app.util.impl.SharePreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 授予通知权限管理
 */
public class GrantNotificationPermissionManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 检查通知权限弹框
     *
     * @param fragmentManager             FragmentManager
     * @param scene                       场景
     * @param grantNotificationPermission 通知权限弹框参数
     * @return 是否弹窗
     */
    public static boolean showGrantDialog(FragmentManager fragmentManager,
                                          String scene,
                                          GrantNotificationPermissionDialogParam grantNotificationPermission) {
        // When a patch handles the call, its boxed Boolean becomes the return value and nothing
        // below runs; every method here follows the same pattern with its own return type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager, scene, grantNotificationPermission}, null, changeQuickRedirect, true, 37046, new Class[]{FragmentManager.class, String.class, GrantNotificationPermissionDialogParam.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // With a null callback the wrapper still logs button results but has nothing to forward
        // them to.
        return showGrantDialogWithCallback(fragmentManager, scene, grantNotificationPermission, null);
    }

    /**
     * 检查通知权限弹框（带回调函数）
     *
     * @param fragmentManager FragmentManager
     * @param scene           场景
     * @param param           参数
     * @param callback        回调函数
     * @return 是否弹框
     */
    public static boolean showGrantDialogWithCallback(FragmentManager fragmentManager,
                                                      final String scene,
                                                      GrantNotificationPermissionDialogParam param,
                                                      DialogCallback callback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager, scene, param, callback}, null, changeQuickRedirect, true, 37047, new Class[]{FragmentManager.class, String.class, GrantNotificationPermissionDialogParam.class, DialogCallback.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // 已授权
        if (areNotificationsEnabled()) {
            // Already-enabled notifications end the check before the scene, content or stored
            // timing is even looked at.
            return false;
        }
        // 触发检查的场景
        if (scene == null) {
            return false;
        }
        // A switch on a null String throws NullPointerException, hence the null check above. Any
        // scene outside the six cases returns false without touching the stored count or time.
        switch (scene) {
            case "createOrPayOrderBack":
            case "infoDetailCommentSuccess":
            case "infoDetailWantClick":
            case "infoDetailExit":
            case "messageCenterShow":
            case "myWantShow":
                break;
            default:
                return false;
        }
        // 展示内容
        if (param == null || AppHelper.stringUtil().isEmpty(param.title) || AppHelper.collectionUtil().isEmpty(param.contents)) {
            // The whole param is replaced when any one of param, title or contents is missing or
            // empty, so a caller's title is dropped if its contents list is empty.
            param = new GrantNotificationPermissionDialogParam();
            param.title = "你有以下消息没有收到\n请开启集市消息通知";
            param.contents = new ArrayList<>();
            param.contents.add("  ·  你看过的商品降价了");
            param.contents.add("  ·  收到了卖家的新回复");
            param.contents.add("  ·  有人刚发布了你感兴趣的宝贝");
        }
        // 判断展示间隔
        int showCount = getShowCount();
        // Tiers come from the count before this showing: counts 0 to 2 wait 2 days (172,800,000
        // ms), 3 and 4 wait 4 days, and 5 or more wait 10 days. The day products stay within int
        // range before the multiplication by 1000L widens them to long.
        long interval;
        if (showCount < 3) {
            // 两天
            interval = 2 * 24 * 60 * 60 * 1000L;
        } else if (showCount < 5) {
            // 四天
            interval = 4 * 24 * 60 * 60 * 1000L;
        } else {
            // 每隔十天展示一次
            interval = 10 * 24 * 60 * 60 * 1000L;
        }
        long lastShowTimestamp = getLastShowTimestamp();
        // Read from the device clock. On the first ever check the stored time is 0, so the gap is
        // the whole epoch offset and passes any tier.
        long serverTimestamp = System.currentTimeMillis();
        // Worked case: with a count of 3 and the last showing 3 days ago, the gap is 259,200,000
        // ms against 345,600,000 ms, so the dialog is not shown. A gap exactly equal to the
        // interval also fails, and a clock set behind the stored time gives a negative gap that
        // keeps failing until it catches up.
        if (serverTimestamp - lastShowTimestamp <= interval) {
            return false;
        }
        // 记录展示时间
        setShowCount(++showCount);
        // Both values are stored before the launcher is built, so they advance whenever execution
        // reaches this point. The next call then measures from this time and uses the tier for the
        // new count.
        setLastShowTimestamp(serverTimestamp);
        // Final local copy so the anonymous wrapper below can capture the caller's callback.
        final DialogCallback dialogCallback = callback;
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "grantNotificationPermissionDialog";
        DialogConfig config = new DialogConfig();
        config.type = 0;
        config.showMask = true;
        config.canceledOnTouch = true;
        launcher.config = config;
        ArgsBuilder<GrantNotificationPermissionDialogParam> argsBuilder = new ArgsBuilder<>();
        argsBuilder.data = param;
        launcher.params = argsBuilder;
        // Wrapper for the dialog's results. A null result is ignored entirely, with no log and no
        // forwarding. Code 1 (close) and code 2 (jump) log their button click with the scene; any
        // other code is only forwarded.
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 37053, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result != null) {
                    switch (result.code) {
                        // 关闭按钮
                        case 1:
                            NotificationUtils.logNotify("pageNotificationGuide", "negativeButtonClick", "scene", scene);
                            break;
                        // 跳转按钮
                        case 2:
                            NotificationUtils.logNotify("pageNotificationGuide", "positiveButtonClick", "scene", scene);
                            break;
                        default:
                            break;
                    }
                    // 如果用户传入回调函数，则直接调用
                    if (dialogCallback != null) {
                        dialogCallback.callback(result);
                    }
                }
            }

            // The two overloads below log nothing; they forward only when both the caller's
            // callback and the result are non-null.
            @Override
            public void callback(DialogResult result, String redirectUrl) {
                if (PatchProxy.proxy(new Object[]{result, redirectUrl}, this, changeQuickRedirect, false, 37054, new Class[]{DialogResult.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (dialogCallback != null && result != null) {
                    // 如果用户传入回调函数，则直接调用
                    dialogCallback.callback(result, redirectUrl);
                }
            }

            @Override
            public void callback(DialogResult result, IDialogController controller) {
                if (PatchProxy.proxy(new Object[]{result, controller}, this, changeQuickRedirect, false, 37055, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (dialogCallback != null && result != null) {
                    // 如果用户传入回调函数，则直接调用
                    dialogCallback.callback(result, controller);
                }
            }
        };
        // The show log and the true return follow the launch, so callers get true only on the path
        // that reached show.
        launcher.show(fragmentManager);
        NotificationUtils.logNotify("pageNotificationGuide", "dialogShow", "scene", scene);

        return true;
    }

    /**
     * 判断是否授予了通知权限
     *
     * @return 是否授予
     */
    private static boolean areNotificationsEnabled() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37048, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Starts at true, so a throw in the first call leaves it true. A throw in the channel loop
        // can only happen while it is still true, because the loop breaks right after setting
        // false; so the catch always ends with true.
        boolean result = true;
        try {
            result = NotificationManagerCompat.from(AppHelper.appUtil().getApplicationContext()).areNotificationsEnabled();
            // App-level enabled is not enough from Android O on: channels can be switched off one
            // at a time, so each channel is also checked.
            if (result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) AppHelper.appUtil().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    List<NotificationChannel> notificationChannels = manager.getNotificationChannels();
                    for (int i = 0; i < AppHelper.collectionUtil().getSize(notificationChannels); i++) {
                        NotificationChannel notificationChannel = AppHelper.collectionUtil().getItem(notificationChannels, i);
                        // A single channel at IMPORTANCE_NONE or lower is enough to report
                        // notifications as disabled and allow the prompt.
                        if (notificationChannel != null && notificationChannel.getImportance() <= NotificationManager.IMPORTANCE_NONE) {
                            result = false;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // 异常时默认用户授权了，不展示弹框
        }
        return result;
    }

    /**
     * 获取展示次数
     *
     * @return 展示次数
     */
    private static int getShowCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37049, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Defaults to 0 before the first showing, which puts a fresh install in the 2-day tier.
        return ((SharePreferenceStore) AppHelper.sharePreference).getInt("GRANT_NOTIFICATION_PERMISSION_MANAGER_SHOW_COUNT", 0);
    }

    /**
     * 设置展示次数
     *
     * @param showCount 展示次数
     */
    private static void setShowCount(int showCount) {
        // The int is boxed because the proxy takes its arguments as an Object array.
        if (PatchProxy.proxy(new Object[]{new Integer(showCount)}, null, changeQuickRedirect, true, 37050, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) AppHelper.sharePreference).setInt("GRANT_NOTIFICATION_PERMISSION_MANAGER_SHOW_COUNT", showCount);
    }

    /**
     * 获取上次展示时间戳
     *
     * @return 上次展示时间戳
     */
    private static long getLastShowTimestamp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37051, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Defaults to 0L when nothing is stored, which makes the first interval check pass.
        return ((SharePreferenceStore) AppHelper.sharePreference).getLong("GRANT_NOTIFICATION_PERMISSION_MANAGER_LAST_SHOW_TIMESTAMP", 0L);
    }

    /**
     * 设置上次展示时间戳
     *
     * @param lastShowTimestamp 上次展示时间戳
     */
    private static void setLastShowTimestamp(long lastShowTimestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(lastShowTimestamp)}, null, changeQuickRedirect, true, 37052, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) AppHelper.sharePreference).setLong("GRANT_NOTIFICATION_PERMISSION_MANAGER_LAST_SHOW_TIMESTAMP", lastShowTimestamp);
    }
}
