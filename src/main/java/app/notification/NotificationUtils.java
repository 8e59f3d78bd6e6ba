/*
 * Sets up and posts local notifications. createChannelBuilder reads parallel arrays of channel IDs
 * and names and returns a NotificationCompat.Builder with icons and color. On API 26 and above it
 * also registers the channel if it does not exist yet. isOppoDevice decides whether the large icon
 * and color are skipped. notifySafely posts a notification only if it has an icon, and problems
 * are reported through logNotify. Each method first passes its call to PatchProxy and returns
 * early when it reports isSupported.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.res2.ColorRes2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 本地通知工具类
 */
@NBSInstrumented
public class NotificationUtils {

   public static ChangeQuickRedirect changeQuickRedirect;

   // 小图标资源ID
   public static final int smallIconRes = DrawableIds.icon_small_notification;

   // 大图标资源ID
   public static final int largeIconRes = DrawableIds.icon_large_notification;

   public static final int defaultIconRes = largeIconRes;

   /**
    * 创建渠道通知builder
    *
    * @param context      上下文
    * @param channelIndex 渠道在渠道数组中的下标
    * @return 通知builder
    */
   public static NotificationCompat.Builder createChannelBuilder(Context context, int channelIndex) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(channelIndex)}, null, changeQuickRedirect, true, 37035, new Class[]{Context.class, int.class}, NotificationCompat.Builder.class);
      if(result.isSupported) {
         return (NotificationCompat.Builder)result.result;
      } else {
         // Both arrays are indexed with the same channelIndex, so it must be valid in both, or an
         // ArrayIndexOutOfBoundsException is thrown.
         String[] channelIds = context.getResources().getStringArray(NotificationResIds.notification_id);
         String[] channelNames = context.getResources().getStringArray(NotificationResIds.notification_name);

         NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIds[channelIndex]);

         // If anything here fails, the failure is logged and the builder is still returned,
         // possibly without a small icon. notifySafely later refuses to post such a notification.
         try {
            builder.setSmallIcon(smallIconRes);

            // oppo 设备不设置大图标和颜色
            if (!isOppoDevice()) {
               builder.setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), largeIconRes));
               builder.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.ralsavex_color));
            }

            // With false, every update of the same notification can sound or vibrate again.
            builder.setOnlyAlertOnce(false);


         } catch (Exception e) {
            e.printStackTrace();
            logNotify("TEST_NOTIFY", StringUtils2.appendExceptionToString(e, new StringBuilder().append("Normal Exception = ")));
         }
         if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
               // An existing channel is left as it is, so later changes to the name resources
               // never reach it.
               if (notificationManager.getNotificationChannel(channelIds[channelIndex]) == null) {
                  // 3 is NotificationManager.IMPORTANCE_DEFAULT.
                  NotificationChannel notificationChannel = new NotificationChannel(channelIds[channelIndex], channelNames[channelIndex], 3);
                  notificationChannel.setShowBadge(true);
                  notificationManager.createNotificationChannel(notificationChannel);
               }


            }
         }

         return builder;
      }
   }

   /**
    * 是否oppo手机
    *
    * @return true, if is oppo device
    */
   public static boolean isOppoDevice() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37039, new Class[0], Boolean.TYPE);
      if(result.isSupported) {
         return (Boolean)result.result;
      } else {
         // The brand is lower-cased before comparing, so "OPPO" gives true. Any brand that is not
         // exactly oppo gives false.
         String brand = UtilRegistry.getDeviceUtil().getBrand().toLowerCase();
         return "oppo".equals(brand);
      }
   }


   // 仅在通知有效且设置了图标时才发出通知
   public static final void notifySafely(final NotificationManager manager, final int id, final Notification notification) {
      if(PatchProxy.proxy(new Object[]{manager, new Integer(id), notification}, null, changeQuickRedirect, true, 37036, new Class[]{NotificationManager.class, Integer.TYPE, Notification.class}, Void.TYPE).isSupported) {
         return;
      }
      // Needs a non-null manager, a non-null notification and a non-zero icon, because the
      // platform rejects a notification without a valid small icon.
      if (manager != null && notification != null && notification.icon != 0) {
         manager.notify(id, notification);
      } else if (notification != null) {
         // This branch also runs when the manager is null but the notification is not, and then
         // the log reads "notification.icon == 0 ? false".
         NotificationUtils.logNotify("TEST_NOTIFY", StringUtils2.newStringBuilder("notification.icon == 0 ? ").append(notification.icon == 0).toString());
      }

   }

   public static void logNotify(String tag, String msg, String... tags) {
      if(PatchProxy.proxy(new Object[]{tag, msg, tags}, null, changeQuickRedirect, true, 37038, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
         return;
      }
      // Logs through LegoClientLog with the application context, so callers do not need a Context
      // of their own.
      LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), tag, msg, tags);
   }

}
