/*
 * Presents update progress and results to the user as an UpdateListener. Its outputs are a
 * cancelable wait dialog, a popup-queue entry that opens the update dialog, a progress
 * notification that turns into an install link, and toasts. The shared progressDialog is created
 * by onStop and dismissed by the other callbacks. onUpdate queues a PopupMessage at position 11
 * whose callback is an UpdateDialogTask. That task launches the dialog, and its
 * DialogResultCallback acts on the result: it polls position 11, tries an app market for the
 * configured brand, and otherwise falls back to a handler message, a toast and, for update type
 * "1", the home screen.
 */
package app.update;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.update.UpdateException;
import com.dortefen.ralsavex.vo.update.UpdateInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.abtest.PopupWindowConfigLoader;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.notification.NotificationUtils;
import app.popup2.PopupMessage;
import app.toast.CustomToast;
import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;

import java.io.File;

public class UpdateNotifier extends UpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fetched on the first onProgress call that gets past its context and info checks, then
     * reused.
     */
    public NotificationManager notificationManager = null;
    /**
     * Built once on the first onProgress call. Title and auto-cancel are set only then, while
     * content text and intent are refreshed on every call.
     */
    public NotificationCompat.Builder notificationBuilder = null;
    /**
     * Shown by onStop and dismissed by onStart, onUpdate, onProgress, onError and onFinish. It
     * stays null until onStop runs with a context.
     */
    public AlertDialog progressDialog = null;

    @Override
    public void onStop() {
        // When PatchProxy reports the call as supported, the patch has handled it and the body is
        // skipped. Most methods here open with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 27706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a context no dialog is created, and progressDialog keeps whatever it held
        // before.
        if (this.context == null) {
            return;
        }
        Context ctx = this.context;
        // Any exception while building or showing the dialog is printed and swallowed, so onStop
        // does not throw from here.
        try {
            progressDialog = new AlertDialog.Builder(ctx)
                    .setMessage(ctx.getText(R.string.ki))
                    .setCancelable(true).create();
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdate(UpdateInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect,
                false, 27708, new Class[]{UpdateInfo.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (null != this.progressDialog) {
            this.progressDialog.dismiss();
        }

        Context ctx = this.context;
        if (ctx == null) {
            return;
        }

        // Position 11 is also the value DialogResultCallback passes to pollMessage to remove this
        // popup, so both places must use the same number.
        PopupWindowManager manager = PopupWindowManager.Companion.getQueue();
        PopupMessage message = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowUpdateVersion");
        message.position = 11;
        // The popup's callback is an UpdateDialogTask carrying this notifier, the info and the
        // current context; the dialog opens when that task runs.
        manager.offerMessage(message.setCallback(new UpdateDialogTask(this, info, ctx)));
    }

    /**
     * Empty hook that UpdateDialogTask calls after launching the dialog. Because the class is
     * public and not final, a subclass can override it.
     */
    public void onUpdateInfo(UpdateInfo info) {
    }

    @Override
    public void onProgress(UpdateInfo info, int progress) {
        // The progress int is boxed into the argument array because PatchProxy takes Object
        // arguments.
        if (PatchProxy.proxy(new Object[]{info, new Integer(progress)},
                this, changeQuickRedirect, false, 27711, new Class[]{UpdateInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != this.progressDialog) {
            this.progressDialog.dismiss();
        }
        Context ctx = this.context;
        // A null info returns before the notification is touched, leaving any earlier notification
        // as it was.
        if (ctx == null || info == null) {
            return;
        }
        // The title is the version number appended to a resource string. It only reaches the
        // builder when the builder is first created, so later versions keep the first title.
        String title = ctx.getText(R.string.km) + info.getVersionNumber();
        String msg;
        PendingIntent contentIntent;
        String apkFilePath = info.getLocalApkPath();

        // Below 100 the notification carries an empty intent and a percentage text. At 100 or more
        // it links to the package installer when the APK path exists.
        if (progress < 100) {
            //下载状态下通知栏显示
            contentIntent = PendingIntent.getActivity(ctx, 0, new Intent(),
                    0);
            msg = ctx.getText(R.string.kl) + String.valueOf(progress) + "%";
        } else {
            //-- download complete
            //--- file is downloaded to local
            //---- file name exists
            Intent intent;
            // The intent needs both a non-empty path and an existing file; otherwise the branch
            // below uses an empty intent.
            if (!TextUtils.isEmpty(apkFilePath) && StringUtils2.fileExists(apkFilePath)) {
                intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(ctx, "com.dortefen.ralsavex.file-provider", new File(apkFilePath));
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");

                } else {
                    Uri uri = Uri.fromFile(new File(apkFilePath));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                msg = "" + ctx.getText(R.string.kk) + String.valueOf(progress)
                        + "%";

            } else {
                // With no usable APK the intent is empty and the text is a different resource
                // string without a percentage.
                intent = new Intent();
                msg = ctx.getText(R.string.kp).toString();
            }
            // If creating the PendingIntent throws, a pendingIntentError event is reported and an
            // empty intent is used instead.
            try {
                contentIntent = PendingIntent.getActivity(ctx, 0, intent,
                        Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                UpdateHelper.reportUpdateEvent("pendingIntentError");
                contentIntent = PendingIntent.getActivity(ctx, 0, new Intent(),
                        Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        //notification builder init
        int notificationId = 0;
        // The manager and builder are created lazily, so the first onProgress call that gets this
        // far decides the channel builder and title.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ctx
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (notificationBuilder == null) {
            notificationBuilder = NotificationUtils.createChannelBuilder(ctx, 2);
            notificationBuilder.setContentTitle(title);
            if (!NotificationUtils.isOppoDevice()) {
                notificationBuilder.setContentText(msg);
            }
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.setAutoCancel(true);
        }
        notificationBuilder.setContentIntent(contentIntent);
        if (!NotificationUtils.isOppoDevice()) {
            notificationBuilder.setContentText(msg);
        }
        // During download, repeated updates of this notification don't alert again. Because the
        // builder is reused, the setting also stays on for the call at 100.
        if (progress < 100) {
            notificationBuilder.setOnlyAlertOnce(true);
        }
        // The maximum is 100 and the bar is determinate; for example, progress 42 shows 42 of 100.
        notificationBuilder.setProgress(100, progress, false);
        Notification notification = notificationBuilder.build();
        // The id is always 0, so each call replaces the same notification instead of adding a new
        // one.
        NotificationUtils.notifySafely(notificationManager, notificationId, notification);
    }

    @Override
    public void onError(Throwable ex) {
        if (PatchProxy.proxy(new Object[]{ex}, this, changeQuickRedirect,
                false, 27710, new Class[]{Throwable.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (null != this.progressDialog) {
            this.progressDialog.dismiss();
        }
        String errMsg = "";
        // An UpdateException's text is appended after a fixed retry prompt by StringUtils2. Other
        // errors use a resource string, or an empty string when there is no context.
        if (ex instanceof UpdateException) {
            errMsg = StringUtils2.appendAndBuild(ex, StringUtils2
                    .newBuilderWithString(
                            "更新失败，请稍后重试" + '\n'));

        } else {
            errMsg = this.context != null ? this.context
                    .getText(R.string.ko).toString() : "";
        }
        try {
            if (this.context != null) {
                // An exception while making or showing the toast is printed, not rethrown.
                CustomToast.makeText(this.context, errMsg,
                        3).show3();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                27707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only dismisses the wait dialog; the field keeps its reference.
        if (null != this.progressDialog) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dismisses the wait dialog, then shows a resource-string toast when a context exists. An
        // exception in either step is printed and swallowed.
        try {
            if (null != this.progressDialog) {
                this.progressDialog.dismiss();
            }
            if (this.context != null) {
                CustomToast.makeText(this.context, this.context.getText(R.string.kq),
                        1).show3();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openHome() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 27712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.context == null) {
            return;
        }
        Context mContext = this.context;

        // Starts the launcher home screen in a new task, then sets
        // MainActivity.sShowForceUpdateNotification. The dialog result paths call this for update
        // type "1".
        final Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(home);
        MainActivity.sShowForceUpdateNotification = true;
    }

    // 升级弹窗任务
    @NBSInstrumented
    public static class UpdateDialogTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private final UpdateNotifier notifier;
        private final UpdateInfo info;
        private final Context context;

        /**
         * Holds the notifier, used for its context and onUpdateInfo hook, and the context that run
         * casts to FragmentActivity.
         */
        UpdateDialogTask(UpdateNotifier notifier, UpdateInfo info,
                         Context context) {

            super();
            this.notifier = notifier;
            this.info = info;
            this.context = context;
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                    false, 27713, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);

            // Token, data and config describe the dialog to DialogLauncher. canceledOnTouch is
            // false only for update type "1", compared ignoring case.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "UpdateVersionDialog";
            ArgsBuilder<UpdateInfo> args = new ArgsBuilder<>();
            args.data = this.info;
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            config.canceledOnTouch = !"1".equalsIgnoreCase(info.getUpdateType());
            launcher.config = config;
            launcher.callback = new DialogResultCallback(this);
            // The cast throws ClassCastException if the context passed from onUpdate is not a
            // FragmentActivity.
            launcher.show(((FragmentActivity) context).getSupportFragmentManager());

            // Event reporting, popup tracking and the onUpdateInfo hook run after the launch and
            // inside a try, so their failures don't stop the dialog.
            try {
                UpdateHelper
                        .reportUpdateEvent("updateDialogShow");
                ZpmTracker.INSTANCE.trackPopupShowBasic(this.notifier.context, "软件升级提醒弹窗", info.getUpdateType());
                this.notifier.onUpdateInfo(this.info);
            } catch (Exception e) {
                e.printStackTrace();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

        /**
         * 显示更新弹窗回调
         */
        public static class DialogResultCallback extends DialogCallback {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Gives the callback access to the task's info and notifier.
             */
            private final UpdateDialogTask dialogTask;

            public DialogResultCallback(UpdateDialogTask dialogTask) {
                this.dialogTask = dialogTask;
            }

            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect,
                        false, 27714, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Only codes 1000, 1004 and 1003 are handled; any other code does nothing. Code
                // 1004 always polls position 11, while 1000 and 1003 poll it only when the update
                // type is not "1".
                switch (dialogResult.code) {
                    case 1000:
                        if (!"1".equalsIgnoreCase(dialogTask.info.getUpdateType())) {
                            PopupWindowManager.Companion.getQueue().pollMessage(11);
                        }
                        break;
                    // Tracks the click, reports updateNextTime and clears the popup. For update
                    // type "1" it then sends the user to the home screen.
                    case 1004:
                        ZpmTracker.INSTANCE.trackPopupClickBasic(this.dialogTask.notifier.context,
                                "软件升级提醒弹窗", dialogTask.info.getUpdateType(), 1,
                                UtilExport.APP.getStringById(R.string.kh));
                        UpdateHelper.reportUpdateEvent("updateNextTime");
                        PopupWindowManager.Companion.getQueue().pollMessage(11);
                        // 强制更新处理
                        if ("1".equalsIgnoreCase(dialogTask.info.getUpdateType())) {
                            this.dialogTask.notifier.openHome();
                        }
                        break;
                    case 1003: {
                        // 尝试跳转到对应品牌的应用市场
                        AppMarketRegistry registry = AppMarketRegistry.instance;
                        Context appContext = UtilExport.APP.getApplicationContext();
                        String packageName = UtilExport.APP.getApplicationContext().getPackageName();
                        String marketBrand = dialogTask.info.getMarkerBrand();
                        boolean launched = false;
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{appContext, packageName, marketBrand},
                                registry, AppMarketRegistry.changeQuickRedirect, false, 27715,
                                new Class[]{Context.class, String.class, String.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            launched = (Boolean) result.result;
                        } else if (marketBrand != null && marketBrand.length() != 0) {
                            String marketPackage = AppMarketRegistry.marketPackages.get(marketBrand);
                            if (marketPackage != null) {
                                Uri uri = null;
                                // Each brand builds its own launch. One uses a custom detail
                                // action with the package name as an extra. The others build a
                                // market details URI, one of them switching the target package at
                                // API 29 and one adding a query parameter. Any other mapped brand
                                // gets no URI, so nothing launches.
                                switch (marketBrand) {
                                    case "huawei": {
                                        PatchProxyResult huaweiResult = PatchProxy.proxy(new Object[]{appContext, packageName},
                                                registry, AppMarketRegistry.changeQuickRedirect, false, 27717,
                                                new Class[]{Context.class, String.class}, Boolean.TYPE);
                                        if (huaweiResult.isSupported) {
                                            launched = (Boolean) huaweiResult.result;
                                        } else {
                                            try {
                                                Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                                                intent.setPackage(AppMarketRegistry.marketPackages.get("huawei"));
                                                intent.putExtra("APP_PACKAGENAME", packageName);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // resolveActivity is checked first, so a missing
                                                // market app leaves launched false; any exception
                                                // from startActivity is printed and swallowed.
                                                if (intent.resolveActivity(appContext.getPackageManager()) != null) {
                                                    appContext.startActivity(intent);
                                                    launched = true;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }
                                    case "xiaomi":
                                        uri = Uri.parse("market://details?id=" + packageName);
                                        break;
                                    case "oppo":
                                        marketPackage = Build.VERSION.SDK_INT >= 29 ? "com.heytap.market"
                                                : "com.oppo.market";
                                        uri = Uri.parse("market://details?id=" + packageName);
                                        break;
                                    case "vivo":
                                        uri = Uri.parse("market://details?id=" + packageName
                                                + "&th_name=self_update");
                                        break;
                                    default:
                                        break;
                                }
                                // A null URI here means the brand was handled by its own branch or
                                // had no case, so no second launch is attempted.
                                if (uri != null) {
                                    PatchProxyResult marketResult = PatchProxy.proxy(new Object[]{appContext, uri, marketPackage},
                                            registry, AppMarketRegistry.changeQuickRedirect, false, 27716,
                                            new Class[]{Context.class, Uri.class, String.class}, Boolean.TYPE);
                                    if (marketResult.isSupported) {
                                        launched = (Boolean) marketResult.result;
                                    } else {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            intent.setPackage(marketPackage);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            if (intent.resolveActivity(appContext.getPackageManager()) != null) {
                                                appContext.startActivity(intent);
                                                launched = true;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // This fallback runs when no market could be opened, including when the
                        // brand was empty or unknown.
                        if (!launched) {
                            // 无法跳转应用市场时的处理
                            UpdateNotifier notifier = this.dialogTask.notifier;
                            UpdateInfo updateInfo = this.dialogTask.info;
                            // PatchProxy is passed the info and false. When a patch handles the
                            // call, none of the fallback steps below run.
                            if (!PatchProxy.proxy(new Object[]{updateInfo, new Byte((byte) 0)}, notifier,
                                    UpdateListener.changeQuickRedirect, false, 27679,
                                    new Class[]{UpdateInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                Handler handler = notifier.handler;
                                if (handler != null) {
                                    // Message 10 carries arg1 0, arg2 -1 and the info as obj. It
                                    // is only sent when the notifier has a handler, and the toast
                                    // only when it has a context.
                                    handler.obtainMessage(10, 0, -1, updateInfo).sendToTarget();
                                }
                                Context ctx = notifier.context;
                                if (ctx != null) {
                                    CustomToast.makeText(ctx, ctx.getText(R.string.kn), 1).show3();
                                }
                                if (updateInfo != null && "1".equals(updateInfo.getUpdateType())) {
                                    notifier.openHome();
                                }
                            }
                        }

                        // Click tracking and the updateRightNow report run whether or not a market
                        // opened.
                        ZpmTracker.INSTANCE.trackPopupClickBasic(this.dialogTask.notifier.context,
                                "软件升级提醒弹窗", dialogTask.info.getUpdateType(), 0,
                                UtilExport.APP.getStringById(R.string.kj));
                        UpdateHelper.reportUpdateEvent("updateRightNow");
                        if (!"1".equalsIgnoreCase(dialogTask.info.getUpdateType())) {
                            //立即更新后自动清除
                            PopupWindowManager.Companion.getQueue().pollMessage(11);
                        }
                        break;
                    }
                }
            }
        }
    }
}
