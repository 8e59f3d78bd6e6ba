/*
 * Posts a simple notification whose tap opens the app with a PushVo marked msg.
 * sendKeyedNotification() puts the key before the text and uses the key's hash as id, so repeats
 * of one key share one id. sendNotification() builds through buildNotification(), which uses the
 * plain Notification constructor below API 11 and a compat builder otherwise. It posts only when
 * the manager, the notification and its content intent all exist; any exception is printed and the
 * notification dropped.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.PushVo;

public class PushNotifier {
   private static int notificationCount = 0;

   public static void sendKeyedNotification(String key, String content) {
      // Both key and content must be non-empty, or nothing is posted.
      if(!StringUtils.isEmptyOrNull(key) && !StringUtils.isEmptyOrNull(content)) {
         sendNotification(key.hashCode(), key + ":" + content);
      }

   }

   public static void sendNotification(int id, String content) {
      Context context = AppUtils.context;
      Logger.log("push", "IMSDKNotificationUtils sendNotification---------" + id + "------" + content);

      try {
         // "notification" is the system service name for NotificationManager.
         NotificationManager manager = (NotificationManager)context.getSystemService("notification");
         Notification notification = buildNotification(context, id, content);
         if(manager != null && notification != null && notification.contentIntent != null) {
              NotificationUtil.notify(manager, id, notification);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static Notification buildNotification(Context context, int id, String content) {
      return Build.VERSION.SDK_INT < 11?buildLegacyNotification(context, id, content):buildCompatNotification(context, id, content);
   }

   public static Notification buildLegacyNotification(Context context, int id, String content) {
      Notification notification = new Notification(R.mipmap.ic_launcher, content, System.currentTimeMillis());
      notification.flags |= 16;
      notification.contentIntent = buildContentIntent(context, id);
      notification.defaults = -1;
      return notification;
   }

   @TargetApi(11)
   private static Notification buildCompatNotification(Context context, int id, String content) {
      android.support.v4.app.NotificationCompat.Builder builder = NotificationUtil.getNotificationBuilder(context);
      // The title comes from the app's string resource, and the text is the full content.
      builder.setContentTitle(context.getString(R.string.as));
      builder.setContentText(content);
      builder.setWhen(System.currentTimeMillis());
      builder.setContentIntent(buildContentIntent(context, id));
      Notification notification;
      // The builder's getNotification() is used below API 16, and build() from 16 on.
      if(Build.VERSION.SDK_INT < 16) {
         notification = builder.getNotification();
      } else {
         notification = builder.build();
      }

      notification.flags |= 16;
      return notification;
   }

   private static PendingIntent buildContentIntent(Context context, int id) {
      PushVo pushVo = new PushVo();
      pushVo.setK("msg");
      Intent intent = null;
      // With explicitLaunch the intent targets DoPushAndWebStartActivity directly; otherwise it is
      // the package's launch intent.
      if(ZZApplication.explicitLaunch) {
         intent = new Intent(context, DoPushAndWebStartActivity.class);
      } else {
         intent = context.getPackageManager().getLaunchIntentForPackage("com.dortefen.ralsavex");
      }

      intent.putExtra("PUSH_VO_KEY", pushVo);
      // The id is also the request code, so notifications with different ids keep separate pending
      // intents.
      return PendingIntent.getActivity(context, id, intent, 134217728);
   }
}
