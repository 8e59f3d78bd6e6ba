/*
 * Shows the visible side of an update check as callbacks arrive. onStart opens a cancellable
 * "checking" dialog kept in alertDialog, and each later callback dismisses it first, so the dialog
 * never outlives the check result. onShowUpdateUI turns an UpdateInfo into a confirm/cancel prompt
 * wired to informUpdate and informCancel. onShowUpdateProgressUI keeps a single notification
 * manager and builder across calls, refreshing text, tap intent and progress, and hands the APK
 * path to install once progress reaches 100. Errors and "no update" are reported as toasts.
 */
package com.dortefen.ralsavex.update;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.NotificationUtil;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

import java.io.File;

/**
 * 手动更新监听器
 */
public class ManualUpdateListener extends AbstractUpdateListener {
    /**
     * 检查更新时的等待Dialog
     */
    private AlertDialog alertDialog = null;
    /**
     * Fetched on the first progress call and reused afterwards.
     */
    private NotificationManager notificationManager = null;
    /**
     * Built once, so icons, title and auto-cancel are set only on the first progress call; later
     * calls change only text, tap intent and progress, and the title keeps the version number it
     * was built with.
     */
    private NotificationCompat.Builder notificationBuilder = null;


    /**
     * 退出应用
     */
    @Override
    public void ExitApp() {
        // Sends the user to the home screen rather than finishing activities;
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        Context context = getContext();
        if (context != null) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
            // Cleared only when a context was available; with a null context nothing happens at
            // all.
            MainActivity.mIsUpdateNotification=false;
        }
    }

    @Override
    public void onError(Throwable error) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        String errorMessage = "";
        // An UpdateException's message is shown as is; any other throwable, or null, gets the
        // generic error text, and with no context the message stays empty.
        if(error != null && error instanceof UpdateException){
            errorMessage = error.getMessage();
        } else {
            Context context = getContext();
            if (context != null) {
                errorMessage = context.getText(R.string.autoupdate_error).toString();
            }
        }
        // Any failure while showing the toast is printed instead of propagating out of the
        // callback.
        try{
            Context context = getContext();
            if (context != null) {
                ZZCustomToast.makeText(context, errorMessage, 1).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowNoUpdateUI() {
        try {
            // Dismissal and toast share one try, so a failing dismiss also skips the toast.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            Context context = getContext();
            if (context != null) {
                ZZCustomToast.makeText(context, context.getText(R.string.autoupdate_no_update), 1).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onShowUpdateProgressUI(UpdateInfo updateinfo, int progress) {
        // Dismissed before the null checks below, so the checking dialog goes away even when
        // nothing else is shown.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        Context context = getContext();
        if (context == null || updateinfo == null) {
            return;
        }
        // Title is the prefix string with the version number appended directly.
        String tickerText = context.getText(R.string.autoupdate_download_notify_title) + updateinfo.getVersionNumber();
        String contentText;
        PendingIntent intent;
        String path = updateinfo.getLocalApkPath();
        // Below 100 the tap target is an empty Intent; for example progress 42 gives the download
        // text followed by "42%".
        if (progress < 100) {
            intent = PendingIntent.getActivity(context, 0,
                    new Intent(), 0);
            // 当进度小于100%，显示下载提示
            contentText = context.getString(R.string.autoupdate_download_notify_text) + progress + "%";
        } else {
            // At 100 or more, the tap installs only if the path is non-empty and the file exists;
            // otherwise the text becomes the error info and the tap target is empty.
            Intent installIntent;
            // 当下载完毕，显示完成提示，并提供安装apk
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                // 安装应用程序
                installIntent = new Intent(Intent.ACTION_VIEW);
                // 当版本号大于等于 24 时使用 file provider 提供 Uri，否则直接使用 Uri.fromFile
                if (Build.VERSION.SDK_INT >= 24) {
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(context, "com.dortefen.ralsavex.file-provider", new File(path));
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    Uri uri = Uri.fromFile(new File(path));
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                // The leading "" forces string concatenation of the CharSequence and the number.
                contentText = "" + context.getText(R.string.autoupdate_download_finish_notify_text) + progress + "%";
            } else {
                contentText = context.getText(R.string.autoupdate_error_info).toString();
                installIntent = new Intent();
            }
            intent = PendingIntent.getActivity(context, 0, installIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Looked up lazily on the first call that reaches here.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if(notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(context);
            try {
                // API 21 and later also get a large icon and accent color; if any icon setup
                // throws, the error is logged and title, text, intent and auto-cancel are still
                // applied.
                if (Build.VERSION.SDK_INT >= 21) {
                    notificationBuilder.setSmallIcon(R.drawable.mipush_small_notification);
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.mipush_notification));
                    notificationBuilder.setColor(AppUtils.getColor(R.color.zz_notify_small_color));
                } else {
                    notificationBuilder.setSmallIcon(R.drawable.mipush_small_notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LegoUtils.trace("TEST_NOTIFY","Manual Exception = "+ e.toString());
            }

            notificationBuilder.setContentTitle(tickerText);
            notificationBuilder.setContentText(contentText);
            notificationBuilder.setContentIntent(intent);
            notificationBuilder.setAutoCancel(true);
        }
        // Applied on every call, because a reused builder still holds the previous call's text and
        // intent.
        notificationBuilder.setContentText(contentText);
        notificationBuilder.setContentIntent(intent);
        // Determinate bar with max 100, so progress is read as a percentage.
        notificationBuilder.setProgress(100,progress, false);

        Notification notification = notificationBuilder.build();
        // Id 0 each time, so every update replaces the same notification instead of stacking new
        // ones.
        NotificationUtil.notify(notificationManager, 0, notification);
        if (progress >= 100){
            // Installation is also started directly here, in addition to the notification's tap
            // target, and receives the path even if the existence check above failed.
            install(path);
        }
    }

    @Override
    public void onShowUpdateUI(final UpdateInfo update) {
        // Clears the checking dialog before any early return.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (update == null){
            return;
        }
        Context context = getContext();
        if (context == null){
            return;
        }
        // The prompt text is not editable; its message comes from getUpdateTips for this update.
        ZZAlert.Builder builder = new ZZAlert.Builder(context);
        builder.setEditable(false);
        builder.setTitle(R.string.autoupdate_update_tips);
        builder.setMessage(getUpdateTips(update));
        // Confirm and cancel both pass the same UpdateInfo captured by this method to the
        // inherited inform methods.
        builder.setPositiveButton(R.string.autoupdate_confirm, new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View clickView, int position) {
                // 通知升级
                informUpdate(update);
            }
        });
        builder.setNegativeButton(R.string.autoupdate_cancel, new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // 通知取消
                informCancel(update);
            }
        });
        // Any exception from creating or showing the prompt is printed and the prompt is skipped.
        try{
            ZZAlert alert = builder.create();
            // Update type "1", compared case-insensitively, makes cancelling the dialog (rather
            // than pressing a button) send the user to the home screen.
            if ("1".equalsIgnoreCase(update.getUpdateType())) {
                alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ExitApp();
                    }
                });
            }
            alert.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        // With no context no dialog is created, so later callbacks find alertDialog null.
        Context context = getContext();
        if (context != null) {
            try{
                // 在界面中央显示Dialog，提示正在检查新版本
                alertDialog = new AlertDialog.Builder(context).setMessage(
                        context.getText(R.string.autoupdate_checking)).setCancelable(true).create();
                // Stored in the field before show, so if show throws, later callbacks still call
                // dismiss on this dialog.
                alertDialog.show();
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}
