/*
 * Implements the update callbacks with dialogs, toasts and a progress notification. onCheckStart
 * keeps a cancelable wait dialog in the dialog field, and the availability, no-update, error and
 * progress callbacks dismiss it first. onUpdateAvailable builds a ZZAlert whose two buttons route
 * through PositiveClickListener and NegativeClickListener back into the inherited confirm and skip
 * methods. Download progress reuses one lazily created NotificationManager and builder across
 * calls, refreshing text, intent and bar each time, and at 100 percent starts the install.
 */
package com.dortefen.ralsavex.update;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.NotificationUtil;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

/**
 * 文件名：DialogUpdateView.java
 * <p>
 * 文件功能描述：升级程序对话框UI
 */
public class DialogUpdateView extends AbstractUpdateView {

    /**
     * 下载通知
     */
    private NotificationManager notificationManager = null;

    /**
     * 通知构造者
     */
    private NotificationCompat.Builder notificationBuilder = null;

    /**
     * 提示对话框
     */
    private AlertDialog dialog = null;

    @Override
    public void onCheckStart() {
        Context ctx = getContext();
        if (ctx != null) {
            // Any exception while building or showing is printed and ignored, so the check goes on
            // without the wait dialog.
            try {
                dialog = new AlertDialog.Builder(ctx)
                        .setMessage(ctx.getText(R.string.c0))
                        .setCancelable(true)
                        .create();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpdateAvailable(UpdateInfo info) {
        // Closes the wait dialog from onCheckStart; the field is not cleared, so later callbacks
        // may dismiss the same dialog again.
        if (dialog != null) {
            dialog.dismiss();
        }
        // 获取数据
        if (info == null) {
            return;
        }

        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        //显示对话框，询问用户是否升级
        ZZAlert.Builder builder = new ZZAlert.Builder(ctx);
        builder.setEditable(false);
        builder.setTitle(R.string.c9);
        builder.setMessage(getUpdateDescription(info));
        // Each listener captures this view and this info, so a button press calls
        // onUpdateConfirmed or onUpdateSkipped with the same info shown in the message.
        builder.setPositiveButton(R.string.c1, new PositiveClickListener(this, info));
        builder.setNegativeButton(R.string.bz, new NegativeClickListener(this, info));
        try {
            // This local shadows the dialog field, so the prompt is not kept and later dismiss
            // calls reach only the wait dialog.
            ZZAlert dialog = builder.create();
            // Cancelling the prompt leads home only for update type "1", matching the rule applied
            // after confirm or skip.
            if ("1".equalsIgnoreCase(info.getUpdateType())) {
                dialog.setOnCancelListener(new CancelListener(this));
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoUpdate() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            Context ctx = getContext();
            if (ctx != null) {
                CharSequence text = ctx.getText(R.string.c7);
                ZZCustomToast.makeText(ctx, text, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateError(Throwable t) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String message = "";
        // Only an UpdateException's message is shown as is; any other throwable, or null, uses a
        // resource string, and with no context the message stays empty and no toast is shown.
        if (t != null && t instanceof UpdateException) {
            message = t.getMessage();
        } else {
            Context ctx = getContext();
            if (ctx != null) {
                message = ctx.getText(R.string.c6).toString();
            }
        }
        try {
            Context ctx = getContext();
            if (ctx != null) {
                ZZCustomToast.makeText(ctx, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadProgress(UpdateInfo info, int percent) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Context ctx = getContext();
        if (ctx != null && info != null) {
            //如果尚未下载完毕，则显示进度，否则，提示下载完毕
            String title = ctx.getText(R.string.c4) + info.getVersionNumber();
            String content;
            PendingIntent pendingIntent;
            // Below 100 the notification carries an empty Intent; at 100 or more it carries the
            // install intent for the downloaded file.
            if (percent < 100) {
                pendingIntent = PendingIntent.getActivity(ctx, 0, new Intent(), 0);
                // E.g. percent 42 gives the in-progress resource text followed by "42%".
                content = ctx.getText(R.string.c3).toString() + percent + "%";
            } else {
                Intent apkIntent = new Intent(Intent.ACTION_VIEW);
                apkIntent.setDataAndType(Uri.parse("file://" + info.getLocalApkPath()), "application/vnd.android.package-archive");
                apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(ctx, 0, apkIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
                content = ctx.getText(R.string.c2).toString() + percent + "%";
            }
            if (notificationManager == null) {
                notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Created once and reused, so the title and icons set here come from the first call;
            // later calls only replace the content text, intent and progress.
            if (notificationBuilder == null) {
                notificationBuilder = new NotificationCompat.Builder(ctx);
                try {
                    // Large icon and accent color are set only on Lollipop and later, while both
                    // branches set the same small icon; failures are printed and tracked, and the
                    // builder still gets its text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        notificationBuilder.setSmallIcon(R.drawable.mipush_small_notification);
                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.mipush_notification));
                        notificationBuilder.setColor(AppUtils.getColor2(R.color.mc));
                    } else {
                        notificationBuilder.setSmallIcon(R.drawable.mipush_small_notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LegoUtils.trackEvent("TEST_NOTIFY", "Manual Exception = " + e.toString());
                }
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(content);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);

            }
            notificationBuilder.setContentText(content);
            notificationBuilder.setContentIntent(pendingIntent);
            // Max 100 with determinate progress, so percent maps straight onto the bar.
            notificationBuilder.setProgress(100, percent, false);
            Notification notification = notificationBuilder.build();
            // Id 0 is passed on every call, keeping one id for the whole download.
            NotificationUtil.notify(notificationManager, 0, notification);
            // Besides the tappable notification, completion also starts the installer directly.
            if (percent >= 100) {
                //如果已经下载完毕了，则安装
                installApk(info.getLocalApkPath());
            }
        }
    }

    @Override
    public void sendToHome() {
        Context context = getContext();
        if (context != null) {
            // ACTION_MAIN with CATEGORY_HOME opens the launcher; NEW_TASK allows starting it from
            // a non-Activity context.
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mHomeIntent);
            // The static MainActivity flag is cleared only when a context was available to go
            // home.
            MainActivity.mIsUpdateNotification = false;
        }
    }
}
