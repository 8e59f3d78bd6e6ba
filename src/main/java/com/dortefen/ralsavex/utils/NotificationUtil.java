/*
 * Prepares notification builders with the app's icons, and posts notifications only when they
 * carry an icon. On API 21 and above, the builder gets the small icon, the large icon decoded to a
 * bitmap and the brand color. Below that, the large drawable serves as the small icon. Any
 * exception while setting these is traced, and the builder is still returned.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dortefen.ralsavex.R;

public class NotificationUtil {

	@SuppressLint("InlinedApi")
	public static NotificationCompat.Builder getNotificationBuilder(Context context) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        try {
            //5.0以上系统使用小图标和大图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(LOLLIPOP_UP_NOTIFICATION_SMALL_ICON);
                builder.setLargeIcon(BitmapFactory.decodeResource(
                        context.getResources(), LOLLIPOP_UP_NOTIFICATION_LARGE_ICON));
                builder.setColor(AppUtils.getColor(R.color.ralsavex_color));
            } else {//5.0以下系统只使用大图标
                builder.setSmallIcon(LOLLIPOP_BLOW_NOTIFICATION_SMALL_ICON);
            }
        }catch (Exception e){
            e.printStackTrace();
            LegoUtils.trace("TEST_NOTIFY","Normal Exception = " + e.toString());
        }
        return builder;
	}
	
	
	/**
	 * lollipop以上的系统通知栏图标
	 */
	private static final int LOLLIPOP_UP_NOTIFICATION_SMALL_ICON = R.drawable.icon_small_notification;
	private static final int LOLLIPOP_UP_NOTIFICATION_LARGE_ICON = R.drawable.icon_large_notification;
	private static final int LOLLIPOP_BLOW_NOTIFICATION_SMALL_ICON = R.drawable.icon_large_notification;

	public static final void notify(NotificationManager nm, int id, Notification notification){

		// When the manager is null or the icon is 0, a non-null notification is not posted; it is
		// traced together with whether its icon is 0. A null notification is dropped without a
		// trace.
		if(nm != null &&notification != null && notification.icon != 0){
			nm.notify(id, notification);
		}else if(notification != null){
			LegoUtils.trace("TEST_NOTIFY","notification.icon == 0 ? " + (notification.icon == 0));
		}
	}
}
