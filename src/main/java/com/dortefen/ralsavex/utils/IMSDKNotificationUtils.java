/*
 * Posts chat notifications that open the app when tapped. sendNotification builds the notification
 * with createNotificationSDK11, which sets the app name as title, the message as text, and a
 * PendingIntent from getPendingIntent carrying a PushVoV2 whose k is msg. It adds sound when the
 * current user's sound switch is on and passes the result to NotificationUtil.notify under the
 * given id. Callers pick that id from a running counter or, for private messages, from the user
 * id's hash.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.PushVoV2;

public class IMSDKNotificationUtils {

	/**
	 * Next id for sendNotification(String). It is incremented after each use, so every such call
	 * gets a new id.
	 */
	private static int NOTIFICATION_ID = 0;

	/**
	 * Uses the legacy constructor below API 11 and the builder path otherwise.
	 */
	private static Notification createNotification(Context context, int id,
			String msgContent) {
		Notification notification = null;
		if (Build.VERSION.SDK_INT < 11) {
			notification = createNotificationSDK9(context, id, msgContent);
		} else {
			notification = createNotificationSDK11(context, id, msgContent);
		}
		return notification;
	}

	@TargetApi(11)
	private static Notification createNotificationSDK11(Context context, int id,
			String msgContent) {
		NotificationCompat.Builder builder = NotificationUtil
				.getNotificationBuilder(context);
		builder.setContentTitle(context
				.getString(R.string.about_ralsavex_app_name));
		builder.setContentText(msgContent);
		builder.setWhen(System.currentTimeMillis());

		PendingIntent pendingIntent = getPendingIntent(context, id);
		builder.setContentIntent(pendingIntent);

		Notification notification = null;
		// Below API 16 the builder is finished with getNotification instead of build.
		if (Build.VERSION.SDK_INT < 16) {
			notification = builder.getNotification();
		} else {
			notification = builder.build();
		}
		// Auto-cancel removes the notification from the shade once it is tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	private static Notification createNotificationSDK9(Context context, int id,
			String msgContent) {
		// Legacy constructor taking the launcher icon, the message as ticker text, and the posting
		// time.
		Notification notification = new Notification(R.mipmap.ic_launcher,
				msgContent, System.currentTimeMillis());
		// 自动关闭消息
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		PendingIntent pendingIntent = getPendingIntent(context, id);
		notification.contentIntent = pendingIntent;
		return notification;
	}

	private static PendingIntent getPendingIntent(Context context,
			int notificationId) {

		PushVoV2 pushVo = new PushVoV2();
		pushVo.setK("msg");

		Intent intent;
		// While the app's UI is showing, a tap goes to DoPushAndWebStartActivity; otherwise it
		// uses the launch intent for this package.
		if (ZZApplication.appViewIsShow) {
			intent = new Intent(context, DoPushAndWebStartActivity.class);
		} else {
			intent = context.getPackageManager().getLaunchIntentForPackage(
					"com.dortefen.ralsavex");
		}
		intent.putExtra("PUSH_VO_KEY", (android.os.Parcelable) pushVo);
		// notificationId doubles as the request code. With FLAG_UPDATE_CURRENT, a later
		// notification with the same id reuses the PendingIntent and replaces its extras.
		return PendingIntent.getActivity(context, notificationId, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static void sendNotification(int id, String msgContent) {
		Context context = AppUtils.context;

		Logger.d("push", "IMSDKNotificationUtils sendNotification---------" + id + "------" + msgContent);
		try {
			NotificationManager manager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = createNotificationSDK11(context, id,
					msgContent);
			// Assigning rather than OR-ing leaves DEFAULT_SOUND as the only default on the
			// notification.
			if (UserUtil.getInstance().getUser().getSoundSwitch()) {
				notification.defaults = Notification.DEFAULT_SOUND;
			}

			// Returns without posting if the manager, notification or content intent is missing.
			// Any exception, including one from the user lookup above, is printed and swallowed.
			if (manager == null || notification == null
					|| notification.contentIntent == null) {
				return;
			}
			NotificationUtil.notify(manager, id, notification);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public static void sendNotification(String msgContent) {
		sendNotification(NOTIFICATION_ID++, msgContent);
	}

	/**
	 * 发送私聊消息
	 *
	 * @param userId 用户ID
	 * @param headString 用户昵称
	 */
	public static void sendPrivateMessageNotification(String userId, String headString) {
		if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(headString)) {
			return;
		}
		// userId.hashCode gives each user one stable id, so a new message from the same user is
		// posted under the same id. The text is the user id and headString joined by a full-width
		// colon.
		sendNotification(userId.hashCode(), userId + "\uff1a" + headString);
	}
}
