package app.transfer.db.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralsavex.module.filetransfer.ZZFileTransfer;

/**
 * Progress notification of a file transfer started with notifications on: one notification per task
 * id, replaced on every update. Tapping it sends the task's finished intent; the cancel intent, when
 * given, is sent when the user dismisses it.
 */
public final class DownloadNotifier {
    private static final String CHANNEL_ID = "file_transfer";
    private static final String CHANNEL_NAME = "File transfer";

    private DownloadNotifier() {
    }

    public static void show(String taskId, boolean ongoing, String title, String text, int progress, Intent finishedIntent) {
        show(taskId, ongoing, title, text, progress, finishedIntent, null);
    }

    public static void show(String taskId, boolean ongoing, String title, String text, int progress, Intent finishedIntent, Intent cancelIntent) {
        Context context = ZZFileTransfer.appContext;
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        int id = taskId == null ? 0 : taskId.hashCode();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        int clamped = Math.max(0, Math.min(100, progress));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(text)
                .setProgress(100, clamped, false)
                .setOngoing(ongoing && clamped < 100)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);
        if (finishedIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, finishedIntent, flags));
        }
        if (cancelIntent != null) {
            builder.setDeleteIntent(PendingIntent.getBroadcast(context, id, cancelIntent, flags));
        }
        Notification notification = builder.build();
        manager.notify(id, notification);
    }
}
